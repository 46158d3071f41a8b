/*
 * Shows a warning indicator's details: a list of description entries and a pager of feature
 * images, both read from the arguments that newInstance writes, plus a link that fetches the
 * vehicle's owner's manual as a PDF. Tapping the link asks WarningPresenterImpl to load vehicle
 * warnings, and the result comes back to showVehicleWarnings. That method opens a stored PDF when
 * the file exists and its local version is positive; otherwise it downloads the PDF with
 * PRDownloader and shows progress in a full-screen dialog. The dialog buttons and the download
 * callbacks share the download id, the paused flag, the last-click time and the cached dialog
 * views. onCreateView must call showDownloadDialog before any download starts, because that call
 * creates the dialog and initializes PRDownloader.
 */
package com.fenlanix.Live.dom.waringIndicatorDetails;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.pelverex.presenter.ErrorListener;
import app.manual.ui.DescriptionAdapter;
import app.manual.ui.VehiclePhotoPagerAdapter;
import app.model2.ReportData;
import app.util2.AppUtils;
import app.warnings.WarningPresenterImpl;
import app.warnings.WarningView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VehicleAssetVersion;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import dom.BundleEventListener;
import dom.DomConstants;
import dom.FileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Status;
import com.downloader.Progress;
import com.downloader.OnStartOrResumeListener;
import com.downloader.OnPauseListener;
import com.downloader.OnCancelListener;
import com.downloader.OnProgressListener;
import com.downloader.OnDownloadListener;
import com.downloader.core.Core;


public class WIFragment extends BaseFragment implements WarningView {
    @BindView(R.id.l_refer_manual)
    LinearLayout l_refer_manual;
    @BindView(R.id.rv_desc)
    RecyclerView rvDesc;
    @BindView(R.id.vp_assets)
    ViewPager vpAssets;
    @BindView(R.id.cv_left)
    CardView cvLeft;
    @BindView(R.id.cv_right)
    CardView cvRight;
    @BindView(R.id.tv_refer_manual)
    AppCompatTextView tvReferManual;

    /**
     * Bundle keys shared by newInstance, which writes the lists, and setupViews, which reads them
     * back.
     */
    private static String DESCRIPTION_KEY = "Description";
    private static String ASSET_KEY = "FeatureCategoryAsset";
    AppUtils appUtils;
    Context activity;

    /**
     * Raw lists read from the arguments; their element types are left to DescriptionAdapter and
     * VehiclePhotoPagerAdapter to handle.
     */
    List descriptions;
    List featureAssets;
    private BundleEventListener homeCallback;
    private WarningPresenterImpl presenter;
    private ProgressBar progressBar;
    private AppCompatImageView pauseImage;
    private AppCompatTextView percentageText, fileSizeText, progressText;
    private LinearLayout pauseCancelLayout;
    private AppCompatTextView contentText;
    /**
     * Filled by showVehicleWarnings and read in onDownloadComplete, which uses the first record
     * and the last asset; both lists are emptied when showDownloadDialog runs.
     */
    List downloadItems = new ArrayList<>();
    List vehicleAssets = new ArrayList<>();
    private Dialog downloadDialog;
    private ErrorListener manualListener;
    /**
     * Elapsed-realtime of the last accepted pause or cancel tap; both buttons share it, so a tap
     * on either within 1000 ms of the last accepted tap is dropped.
     */
    private long lastClickTime = 0;
    /**
     * Id PRDownloader returned for the current manual download; it stays 0 until
     * startManualDownload runs, and every pause, resume, status and cancel call uses it.
     */
    private int downloadId = 0;
    /**
     * An instance of AlertDialog to show alert.
     */
    AlertDialog alertDialog;
    /**
     * Set when the user pauses through the pause button, so resumeDownload leaves that download
     * paused.
     */
    boolean paused = false;

    View rootView;

    /**
     * Reads both lists from the arguments and fills the views from them; with no arguments or
     * empty lists the matching views are left as inflated, and only the manual link text is set.
     */
    private void setupViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            descriptions = (List) bundle.getSerializable(DESCRIPTION_KEY);
            featureAssets = (List) bundle.getSerializable(ASSET_KEY);

            if (descriptions != null && descriptions.size() > 0) {
                DescriptionAdapter adapter = new DescriptionAdapter(descriptions, getVehicleCode(), getVariantCode());
                rvDesc.setLayoutManager(new LinearLayoutManager(requireActivity()));
                rvDesc.setHasFixedSize(true);
                rvDesc.setNestedScrollingEnabled(false);
                rvDesc.setAdapter(adapter);
                // Opens the list scrolled to its last entry; with three descriptions it shows
                // position 2.
                rvDesc.scrollToPosition(descriptions.size() - 1);
            }
            if (featureAssets != null && featureAssets.size() > 0) {
                // One asset hides both arrows because there is nothing to page to; two or more
                // show them, and updateArrows then dims whichever end is reached.
                if(featureAssets != null && featureAssets.size() == 1)
                {
                    cvLeft.setVisibility(View.GONE);
                    cvRight.setVisibility(View.GONE);
                }
                else if(featureAssets != null && featureAssets.size() > 1)
                {
                    cvLeft.setVisibility(View.VISIBLE);
                    cvRight.setVisibility(View.VISIBLE);
                }
                VehiclePhotoPagerAdapter photoAdapter = new VehiclePhotoPagerAdapter();
                photoAdapter.setData(requireActivity(), featureAssets);
                vpAssets.setAdapter(photoAdapter);
                // Called once after the adapter is set, so the arrows match page 0 before any
                // page-change event fires.
                updateArrows();
                vpAssets.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        updateArrows();
                    }
                });
                cvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The guard keeps the index from going below 0, even though updateArrows
                        // also disables this button on the first page.
                        if (!isFirstPage()) {
                            vpAssets.setCurrentItem(vpAssets.getCurrentItem() - 1, true);
                        }
                    }
                });
                cvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isLastPage()) {
                            vpAssets.setCurrentItem(vpAssets.getCurrentItem() + 1, true);
                        }
                    }
                });
            }
        }
        // Html.fromHtml renders the u tag, so the link text appears underlined.
        tvReferManual.setText(Html.fromHtml("<u>For additional information, refer Owner's manual</u> ", Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Disables the arrow for the end the pager is on and fades it to 20% alpha; with a single page
     * both ends apply, so both arrows are disabled.
     */
    private void updateArrows() {
        if(isFirstPage()) {
            cvLeft.setEnabled(false);
            cvLeft.setAlpha(0.2f);
        } else {
            cvLeft.setEnabled(true);
            cvLeft.setAlpha(1.0f);
        }
        if(isLastPage()) {
            cvRight.setAlpha(0.2f);
            cvRight.setEnabled(false);
        } else {
            cvRight.setAlpha(1.0f);
            cvRight.setEnabled(true);
        }
    }

    private boolean isFirstPage()
    {
        return vpAssets.getCurrentItem()==0;
    }

    private boolean isLastPage()
    {
        // Needs an adapter on the pager; with 3 pages the last index is 2.
        return vpAssets.getCurrentItem()==vpAssets.getAdapter().getCount()-1;
    }

    /**
     * Both lists are cast to Serializable, so each list passed in must be serializable or the cast
     * throws ClassCastException.
     */
    public static WIFragment newInstance(List descriptions, List featureAssets) {
        WIFragment fragment = new WIFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DESCRIPTION_KEY, (Serializable) descriptions);
        bundle.putSerializable(ASSET_KEY, (Serializable) featureAssets);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * As the WarningView handed to the presenter, this receives a vehicle id with its warning
     * records and asset versions, and decides whether to open the stored manual or download it.
     * The first ReportData's getMarginTop value acts as the local manual version, and the last
     * VehicleAssetVersion gives the download address.
     */
    @Override
    public void showVehicleWarnings(String vehicleId, List warningItems, List vehicleAssetVersions) {
        List<ReportData> reportDataList = warningItems;
        downloadItems = warningItems;
        vehicleAssets = vehicleAssetVersions;
        List<VehicleAssetVersion> vehicleAssetVersionList = vehicleAssetVersions;
        String baseDir = FileUtils.getFilesDirPath(activity);
        // Example: for vehicle id V1 the path is the files directory, then domKey,
        // digitalRentaNixKey and V1, each followed by a separator.
        String pdfDirPath = baseDir + DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey + File.separator + vehicleId + File.separator;
        if (downloadItems != null && downloadItems.size() > 0) {
            for (ReportData ridToDeleteDuplicate : reportDataList) {
                // The stored manual directory is removed when any record has a positive marginTop
                // smaller than its marginBottom, so the file check below fails and the download
                // branch is taken.
                if (ridToDeleteDuplicate.getMarginBottom() > ridToDeleteDuplicate.getMarginTop() && ridToDeleteDuplicate.getMarginTop() > 0) {
                    FileUtils.deleteFileInFiles(activity, pdfDirPath);
                }
            }
        }

        if (vehicleAssetVersions != null && vehicleAssetVersions.size() > 0) {
            if (downloadItems != null && downloadItems.size() > 0) {
                VehicleAssetVersion lastFileName = vehicleAssetVersionList.get(vehicleAssetVersions.size() - 1);
                String remoteUri = lastFileName.getVehicleAsset();
                File pdfFile = new File(pdfDirPath + File.separator + DomConstants.manualPdfName);
                int localVersion = reportDataList.get(0).getMarginTop();
                // Needs both a file on disk and a positive local version; with a version of 0 the
                // manual is downloaded again even if the file exists.
                if (pdfFile.isFile() && localVersion > 0) {
                    openPdf(pdfFile);
                } else {
                    if (FileUtils.isNetworkConnected(requireActivity())) {
                        // The dialog is created in onCreateView, so this check normally passes;
                        // initDownloadDialog lays out and shows the dialog before the download
                        // starts.
                        if (downloadDialog != null) {
                            initDownloadDialog();
                            startManualDownload(remoteUri, pdfDirPath);
                        }
                    } else {
                        showMessage(getString(R.string.no_network_com));
                    }
                }
            }
        }
    }

    @Override
    public void showVariantIndicators(List vehicleDorraVexSymbols, List dorravexWarnings) {

    }

    @Override
    public void showDorravexSymbol(DorravexSymbolListItem dorravexSymbol) {

    }

    @Override
    public void showDorravexList(List warningItems) {

    }

    @Override
    public void showIndicatorStatus(boolean status) {

    }

    /**
     * The host must implement BundleEventListener, or attaching fails with a RuntimeException.
     * ErrorListener is optional; without it, download completion skips its notification.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BundleEventListener) {
            homeCallback = (BundleEventListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement HomeFragment");
        }
        if (context instanceof ErrorListener) {
            manualListener = (ErrorListener) context;
        }

    }

    @OnClick(R.id.l_refer_manual)
    void onClickReferManual() {
        presenter.loadVehicleWarnings(getVehicleCode());
    }


    /**
     * Binds the views, keeps the activity as the context and builds the presenter with this
     * fragment as its view; showDownloadDialog then prepares the dialog and the downloader, so all
     * of these exist before the user can tap the manual link.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view.
        rootView = inflater.inflate(R.layout.fragment_wi, null);
        ButterKnife.bind(this, rootView);
        activity = requireActivity();
        presenter = new WarningPresenterImpl(this);
        showDownloadDialog();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle saveInstance) {
        super.onViewCreated(view, saveInstance);
        // setupViews is skipped when the fragment is no longer added, because it calls
        // requireActivity.
        if (isAdded()) {
            setupViews();
        }

    }

    @Override
    public void onDestroyView() {
        // Cancels the tracked download and closes the dialog before the view goes away; if no
        // download was started, the id is 0.
        PRDownloader.cancel(downloadId);
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Resets paused. The dialog is dismissed and PRDownloader.cancelAll() is called unless the status is COMPLETED;
     * a null status also dismisses.
     */
    public void dismissDownloadDialog() {
        boolean isDownloadingOrPaused = false;
        paused = false;
        Status status = PRDownloader.getStatus(downloadId);
        if (status != null) {
            switch (status) {
                case COMPLETED:
                    isDownloadingOrPaused = true;
                    break;
                default:
                    break;
            }
        }
        // cancelAll cancels every PRDownloader download, not only downloadId.
        if (!isDownloadingOrPaused) {
            PRDownloader.cancelAll();
            downloadDialog.dismiss();
        }
    }

    /**
     * Builds and starts a PRDownloader request that saves the file as manualPdfName in the given
     * directory, and returns the request id. The progress and completion listeners use the dialog
     * views that initDownloadDialog looks up, so that method must run first.
     */
    public int startDownload(String remoteUrl, String storageDirPath) {
        return PRDownloader.download(remoteUrl, storageDirPath, DomConstants.manualPdfName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        // With no network on start or resume, an error dialog is shown, but this
                        // listener does not stop the download.
                        if (!appUtils.isNetworkConnected(activity)) {
                            FileUtils.showNetworkErrorDialog(getHostActivity(), alertDialog);
                        }
                        Log.i("PRDownloader", "onStartOrResume: ");
                        // Null checks cover dialog views that have not been looked up yet.
                        if (pauseCancelLayout != null && pauseCancelLayout.getVisibility() == View.GONE)
                            pauseCancelLayout.setVisibility(View.VISIBLE);
                        if (pauseImage != null) {
                            pauseImage.setImageResource(R.drawable.iv_pause);
                        }
                        if (progressText != null)
                            progressText.setText("Please wait...");
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {
                        // The pause callback runs its view updates through the executor taken from
                        // Core, not directly.
                        Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("PRDownloader", "onPause: ");
                                if (pauseImage != null)
                                    pauseImage.setImageResource(R.drawable.dom_ic_play);
                                if (progressText != null) {
                                    progressText.setText("Tap resume to download");
                                }
                            }
                        });

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        Log.i("PRDownloader", "onCancel: ");
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        long downloadedBytes = progress.currentBytes;
                        long totalBytes = progress.totalBytes;
                        // Bytes are multiplied by 100 before dividing to keep integer precision:
                        // 512000 of 1024000 bytes gives 51200000 / 1024000 = 50, while dividing
                        // first would give 0.
                        int percentage = (int) ((downloadedBytes * 100) / totalBytes);
                        progressBar.setProgress(percentage);
                        percentageText.setText(activity.getResources().getString(R.string.percent_progress, percentage));
                        Log.i("PRDownloader", "onProgress: " + percentage);
                        // Below 100% the size line reads downloaded of total; at 100% it is
                        // cleared and the percentage is set to 100 directly.
                        if (percentage < 100) {
                            fileSizeText.setText(FileUtils.formatFileSize(downloadedBytes) + " of " + FileUtils.formatFileSize(totalBytes));
                        } else {
                            fileSizeText.setText("");
                            percentageText.setText(getResources().getString(R.string.percent_progress, 100));
                        }
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Log.i("PRDownloader", "onDownloadComplete: ");
                        if (downloadDialog != null) {
                            downloadDialog.dismiss();
                            progressText.setText("Completed");
                        }
                        if (manualListener != null) {
                            manualListener.onError("View Manual");
                        }
                        // Rebuilt from getVehicleCode(). It points to the file that was just
                        // downloaded only when that value equals the vehicleId used in
                        // showVehicleWarnings.
                        String manualDirPath = FileUtils.getFilesDirPath(activity) +  DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey + File.separator + getVehicleCode() + File.separator + DomConstants.manualPdfName;
                        File pdfFile = new File(manualDirPath);
                        // Takes the last asset version, the same element whose address was
                        // downloaded, and stores its version as the first record's marginTop. It
                        // then saves that record through the presenter, and showVehicleWarnings
                        // reads it as the local version on the next request.
                        VehicleAssetVersion lastFileName = (VehicleAssetVersion) vehicleAssets.get(vehicleAssets.size() - 1);
                        int remoteVersion = lastFileName.getVehicleVersion();
                        ((ReportData) downloadItems.get(0)).setMarginTop(remoteVersion);
                        presenter.saveDorravexSymbol((ReportData) downloadItems.get(0));
                        if (pdfFile.isFile()) {
                            openPdf(pdfFile);
                        }

                    }

                });
    }

    public void startManualDownload(String remoteUrl, String storageDirPath) {
        // Keeps the new id so that pause, resume, cancel and status checks target this download.
        downloadId = startDownload(remoteUrl, storageDirPath);
    }


    /**
     * The file is shared as a content Uri through FileProvider, so the authority must match the
     * provider declared for the app. The read-permission flag lets the viewer open it. Any
     * exception, such as no PDF viewer being installed, is caught and a message is shown.
     */
    private void openPdf(File pdfFile) {

        try {
            Uri path;
            Context applicationContext = requireActivity().getApplicationContext();
            Objects.requireNonNull(applicationContext);
            path = FileProvider.getUriForFile(applicationContext, "com.fenlanix.Live.provider", pdfFile);
            if(path != null) {
                // ShareCompat adds the stream extra; the action is then switched to ACTION_VIEW so
                // a viewer opens the file instead of a share chooser.
                Intent pdfIntent = ShareCompat.IntentBuilder.from(getHostActivity()).setStream(path).getIntent();
                pdfIntent.setAction(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(path, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(pdfIntent);
            }

        } catch (Exception e) {
            Log.e("WIFragment", "Unable to open manual", e);
            showMessage("Unable to open the manual. Please install a PDF viewer.");
        }
    }

    /**
     * Creates the full-screen, title-less dialog without showing it and empties the shared lists.
     * It also initializes PRDownloader with a default config and cancels any download still queued
     * from before.
     */
    public void showDownloadDialog() {
        downloadDialog = new Dialog(getHostActivity(), R.style.full_screen_dialog);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        appUtils = new AppUtils();
        downloadItems.clear();
        vehicleAssets.clear();
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .build();
        PRDownloader.initialize(getHostActivity(), config);
        PRDownloader.cancelAll();

    }

    /**
     * Lays out the download dialog, caches its views in fields for the download callbacks, wires
     * the pause and cancel buttons, then shows the dialog and stretches its window to full screen.
     */
    public void initDownloadDialog() {
        // Not cancelable, so back presses and outside taps cannot close it; only code paths such
        // as completion, cancel confirmation or onDestroyView dismiss it.
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.dialog_pdf_downloading);
        // A transparent window background lets the layout's own background show through.
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressBar = (ProgressBar) downloadDialog.findViewById(R.id.p_download);
        pauseImage = (AppCompatImageView) downloadDialog.findViewById(R.id.ivPause);
        AppCompatImageView cancelImage = (AppCompatImageView) downloadDialog.findViewById(R.id.ivCancelDownload);
        percentageText = (AppCompatTextView) downloadDialog.findViewById(R.id.tvPercentage);
        fileSizeText = (AppCompatTextView) downloadDialog.findViewById(R.id.tvFileSize);
        progressText = (AppCompatTextView) downloadDialog.findViewById(R.id.tvProgress);
        pauseCancelLayout = (LinearLayout) downloadDialog.findViewById(R.id.layPauseCancel);
        contentText = (AppCompatTextView) downloadDialog.findViewById(R.id.tvDownloadContent);
        pauseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops taps that come less than 1000 ms after the last accepted one; for example,
                // a tap at 5400 ms after an accepted tap at 5000 ms is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (appUtils.isNetworkConnected(activity)) {
                    Status status = PRDownloader.getStatus(downloadId);
                    if (status != null) {
                        // PAUSED calls resume and clears paused. QUEUED and RUNNING call pause and
                        // set paused. Any other status is ignored.
                        switch (status) {
                            case PAUSED:
                                paused = false;
                                PRDownloader.resume(downloadId);
                                break;
                            case QUEUED:
                            case RUNNING:
                                paused = true;
                                PRDownloader.pause(downloadId);
                                break;
                        }
                    }
                } else {
                    FileUtils.showNetworkErrorDialog(getHostActivity(), alertDialog);
                }

            }
        });

        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (appUtils.isNetworkConnected(activity)) {
                    // Pauses first so the download does not run while the confirmation is open. OK
                    // cancels and dismisses through dismissDownloadDialog; Cancel or dismissing
                    // the prompt calls resumeDownload.
                    PRDownloader.pause(downloadId);
                    AlertDialog
                            savedDialogNew = new AlertDialog.Builder(activity)
                            .setMessage(activity.getString(R.string.cancel_title))
                            .setPositiveButton(R.string.ok, (dialog, which) -> onConfirm(dialog, which))
                            .setNegativeButton(R.string.cancel, (dialog, which) -> onDecline(dialog, which))
                            .setOnCancelListener(dialog -> resumeDownload()).show();

                    // Fonts are set after show because the message and button views exist only
                    // once the dialog is shown.
                    TextView messageText = savedDialogNew.findViewById(android.R.id.message);
                    Button positiveButton = savedDialogNew.getWindow().findViewById(android.R.id.button1);
                    Button neagtiveButton = savedDialogNew.getWindow().findViewById(android.R.id.button2);
                    Typeface tf = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.roboto_medium);
                    Typeface buttonTypeface = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.roboto_regular);
                    messageText.setTypeface(tf);
                    positiveButton.setTypeface(buttonTypeface);
                    neagtiveButton.setTypeface(buttonTypeface);
                } else {
                    FileUtils.showNetworkErrorDialog(getHostActivity(), alertDialog);
                }

            }

            private void onConfirm(DialogInterface dialogInterface, int which) {
                dismissDownloadDialog();


            }

            private void onDecline(DialogInterface dialogInterface, int which) {
                resumeDownload();
            }
        });
        downloadDialog.show();
        downloadDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Calls resume only if the user hadn't paused through the pause button, so declining the cancel
     * prompt doesn't resume a download the user had paused.
     */
    public void resumeDownload() {
        if (!paused)
            PRDownloader.resume(downloadId);
    }
}
