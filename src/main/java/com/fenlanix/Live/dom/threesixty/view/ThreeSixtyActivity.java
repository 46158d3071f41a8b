/*
 * Shows a vehicle's 360-degree view from local HTML files in a WebView, and downloads and installs
 * the asset archives when they are missing or newer. onCreate binds the views, reads the model
 * code and variant name, sets up the WebView and JavaScript bridge, and then asks the presenter
 * for records. The presenter answers through showRecords, which either loads the local exterior or
 * interior index.html, offers an update, or fills urlDataList and starts downloading. Archives are
 * fetched one at a time: startDownload saves one into a temp folder, unzipAndInstall extracts it,
 * and each success advances currentIndex to the next URL. After the last archive, the temp tree is
 * copied into the DOM folder, the version record goes back to the presenter and the exterior page
 * loads. The pause, cancel, back and exit paths all act on the current download through
 * downloadId, userPaused and lastClickTime.
 */
package com.fenlanix.Live.dom.threesixty.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.UrlData;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VehicleThreeSixtyDegreeItem;

import app.archive.ZipExtractTask;
import app.base.BaseActivity;
import app.model2.ReportData;
import app.threesixty.ThreeSixtyPresenter;
import app.threesixty.ThreeSixtyView;
import app.util2.AppUtils;

import dom.DomConstants;
import dom.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.downloader.PRDownloader;
import com.downloader.Status;
import com.downloader.Progress;
import com.downloader.OnStartOrResumeListener;
import com.downloader.OnPauseListener;
import com.downloader.OnCancelListener;
import com.downloader.OnProgressListener;
import com.downloader.OnDownloadListener;
import com.downloader.core.Core;



/**
 * Implements ThreeSixtyView so the presenter can hand back the version records and asset items
 * through showRecords.
 */
public class ThreeSixtyActivity extends BaseActivity implements ThreeSixtyView {
    @BindView(R.id.webThreeSixty)
    WebView webThreeSixty;
    @BindView(R.id.tvPercent)
    AppCompatTextView tvPercent;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivBackAction)
    AppCompatImageView ivBackAction;
    @BindView(R.id.ivInteriorExterior)
    AppCompatImageView ivInteriorExterior;
    @BindView(R.id.clInteriorExterior)
    ConstraintLayout clInteriorExterior;
    @BindView(R.id.clDownload)
    ConstraintLayout clDownload;
    @BindView(R.id.tvdownloadCount)
    AppCompatTextView tvdownloadCount;
    @BindView(R.id.tvFileSize)
    AppCompatTextView tvFileSize;
    @BindView(R.id.layPauseCancel)
    LinearLayout layPauseCancel;

    @BindView(R.id.l_coach_mark)
    ConstraintLayout l_coach_mark;
    @BindView(R.id.linTab)
    LinearLayout linTab;

    @BindView(R.id.tvExterior)
    AppCompatTextView tvExterior;
    @BindView(R.id.tvInterior)
    AppCompatTextView tvInterior;


    @BindView(R.id.ivPause)
    AppCompatImageView ivPause;

    /**
     * Filled by loadVariantInfo in onCreate, then given to the JsBridge and pushed into the page
     * once after the first page finishes loading.
     */
    String variantName = "";

    /**
     * Filled by loadVariantInfo; it is the folder name between Digital_Owners_Manual and
     * Vehicle_Three_Sixty in getIndexFile, and the key passed to the presenter.
     */
    String modelCode = "";

    @BindView(R.id.btnSkip)
    AppCompatButton btnSkip;

    @BindView(R.id.clUpdateAvailable)
    ConstraintLayout clUpdateAvailable;

    ThreeSixtyPresenter presenter;

    JsBridge jsBridge;

    /**
     * Set by the first onPageFinished so the variant name is sent to the page only once per
     * activity, not again on each later loadPage.
     */
    boolean pageLoaded;

    /**
     * Holds the presenter's ReportData records; only element 0 is read, for its start index and
     * for the update sent after installation.
     */
    List versionList = new ArrayList();

    /**
     * Holds the presenter's VehicleThreeSixtyDegreeItem entries, which btnUpdate filters by
     * version when it builds the download queue.
     */
    List assetItems = new ArrayList();

    int progressCount = 0;
    /**
     * One-based position shown in the "n/total" counter, so the second of three archives shows
     * "2/3"; unzipAndInstall raises it before each next download.
     */
    int downloadIndex = 1;

    /**
     * Queue of archive URLs, consumed in order by downloadNext using currentIndex.
     */
    List<UrlData> urlDataList = new ArrayList<UrlData>();

    /**
     * Turns true once the last queued archive has been extracted, which triggers the copy into DOM
     * and the version update.
     */
    boolean allDownloaded = false;

    Context appContext;

    /**
     * True while the exterior is shown and the toggle offers the interior; initWebView starts it
     * at true.
     */
    boolean interiorMode = false;

    AlertDialog networkDialog;

    private AppUtils connectivityChecker;
    /**
     * Set from the page through the bridge; while true, touches on the WebView do not bring the
     * interior/exterior toggle back.
     */
    boolean hotspotActive;
    /**
     * Marks a pause the user chose, so closing a dialog that paused the download resumes it only
     * when the user had not paused it.
     */
    boolean userPaused = false;

    /**
     * Index in urlDataList of the archive now being downloaded or extracted; it only grows, after
     * each successful extraction.
     */
    private int currentIndex = 0;

    /**
     * 0 selects the exterior and 1 the interior; static, so the choice carries over to a new
     * instance until onDestroy resets it.
     */
    public static int selectedView = 0;
    /**
     * Id returned by PRDownloader for the most recently started download; every status, pause,
     * resume and cancel call uses it.
     */
    private int downloadId=0;
    /**
     * Shared by the cancel and pause handlers, so a tap on either within 500 ms of the last
     * accepted tap is ignored.
     */
    private long lastClickTime = 0;

    @OnClick(R.id.l_coach_mark)
    void OnclickCoachMark(){
        // A tap anywhere on the coach-mark overlay dismisses it.
        l_coach_mark.setVisibility(View.GONE);
    }
    @OnClick(R.id.ivBackAction)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.tvExterior)
    void onClickExterior() {
        // Swaps the highlighted tab to exterior and loads its page; loadPage does nothing if that
        // index.html is not on disk.
        selectedView = 0;
        tvExterior.setBackground(ContextCompat.getDrawable(this, R.drawable.dom_threesixyt_rectangle));
        tvInterior.setBackground(ContextCompat.getDrawable(this, R.drawable.dom_threesixty_button));
        tvExterior.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvInterior.setTextColor(ContextCompat.getColor(this, R.color.black));
        loadPage(getIndexFile("exterior"));
    }

    @OnClick(R.id.tvInterior)
    void onClickInterior() {
        // Mirror of onClickExterior for the interior tab.
        selectedView = 1;
        tvExterior.setBackground(ContextCompat.getDrawable(this, R.drawable.dom_threesixty_button));
        tvInterior.setBackground(ContextCompat.getDrawable(this, R.drawable.dom_threesixyt_rectangle));
        tvExterior.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvInterior.setTextColor(ContextCompat.getColor(this, R.color.white));

        loadPage(getIndexFile("interior"));
    }


    @OnClick(R.id.ivInteriorExterior)
    void onClickInteriorExterior() {
        // When interiorMode is true the exterior is showing, so the tap switches to the interior,
        // and the other branch does the reverse.
        if (interiorMode) {
            interiorMode = false;
            clInteriorExterior.setBackground(ContextCompat.getDrawable(appContext, R.drawable.dom_three_sixty_exterior));
            sendEvent("ThreeSixtyView_Interior_Android", "Interior");
            selectedView = 1;
            loadPage(getIndexFile("interior"));

        } else {
            interiorMode = true;
            clInteriorExterior.setBackground(ContextCompat.getDrawable(appContext, R.drawable.dom_three_sixty_interior));
            sendEvent("ThreeSixtyView_Exterior_Android", "Exterior");
            selectedView = 0;
            loadPage(getIndexFile("exterior"));

        }
    }

    @OnClick(R.id.ivCancel)
    void onClickCancelDownload() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            // Ignore rapid repeated taps
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The download is paused before the dialog appears, so it does not keep running while the
        // user decides; OK goes to handleExit, while Cancel or dismissing the dialog resumes it
        // unless the user had paused it.
        if (connectivityChecker.isNetworkConnected(this)) {
            PRDownloader.pause(downloadId);
            AlertDialog builder = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.cancel_title))
                    .setPositiveButton(R.string.ok, (dialog, which) -> onCancelConfirmed(dialog, which))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> onCancelDismissed(dialog, which))
                    .setOnCancelListener(dialog -> resumeOnCancelDismiss()).show();
            // The message and button views are looked up after show(), because an AlertDialog
            // creates them only when it is shown.
            TextView message = builder.findViewById(android.R.id.message);
            Button positiveButton = builder.getWindow().findViewById(android.R.id.button1);
            Button negativeButton = builder.getWindow().findViewById(android.R.id.button2);
            Typeface tf = ResourcesCompat.getFont(this, R.font.roboto_medium);
            Typeface buttonTypeface = ResourcesCompat.getFont(this, R.font.roboto_regular);
            message.setTypeface(tf);
            positiveButton.setTypeface(buttonTypeface);
            negativeButton.setTypeface(buttonTypeface);
        }


    }

    private void onCancelConfirmed(DialogInterface dialog, int which) {
        // The download's cancel listener, or a direct finish, takes it from here.
        handleExit();
    }

    private void onCancelDismissed(DialogInterface dialog, int which) {
        resumeOnCancelDismiss();
    }

    public void resumeOnCancelDismiss() {
        // Resumes only a download that this dialog paused, not one the user paused with the pause
        // button.
        if (!userPaused) PRDownloader.resume(downloadId);
    }

    @OnClick(R.id.ivPause)
    void onClickPause() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            // Ignore rapid repeated taps
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (connectivityChecker.isNetworkConnected(this)) {
            // RUNNING or QUEUED pauses and marks a user pause, PAUSED resumes and clears the mark,
            // and any other state or a null status does nothing.
            Status status = PRDownloader.getStatus(downloadId);
            if (status != null) {
                switch (status) {
                    case RUNNING:
                    case QUEUED:
                        userPaused = true;
                        PRDownloader.pause(downloadId);
                        break;
                    case PAUSED:
                        userPaused = false;
                        PRDownloader.resume(downloadId);
                        break;
                    default:
                        break;
                }
            }
        } else {
            FileUtils.showNetworkErrorDialog(getHostActivity(), networkDialog);
        }
    }

    /**
     * Builds the queue from only the assets whose version exceeds the start index of the first
     * record. For example, with a start index of 3 and item versions 2, 4 and 5, two URLs are
     * queued and only their sizes are summed. The download panel is shown before the network
     * check, so it stays visible when offline.
     */
    @OnClick(R.id.btnUpdate)
    void btnUpdate() {
        clDownload.setVisibility(View.VISIBLE);
        clUpdateAvailable.setVisibility(View.GONE);
        if (connectivityChecker.isNetworkConnected(this)) {
            List<VehicleThreeSixtyDegreeItem> items = new ArrayList();
            long fileSize = 0;
            urlDataList.clear();
            if (assetItems != null && assetItems.size() > 0) {
                if (versionList != null && versionList.size() > 0) {
                    for (VehicleThreeSixtyDegreeItem vehicleThreeSixtyDegreeItem : (List<VehicleThreeSixtyDegreeItem>) assetItems) {
                        if (vehicleThreeSixtyDegreeItem.getVehicleThreeSixtyVersion() > ((ReportData) versionList.get(0)).getStartIndex()){
                            items.add(vehicleThreeSixtyDegreeItem);
                            fileSize = fileSize + vehicleThreeSixtyDegreeItem.getTotalSize();
                            UrlData urlData = new UrlData();
                            urlData.setUrl(vehicleThreeSixtyDegreeItem.getVehicleThreeSixtyVersionAsset());
                            // URL type 1 makes startDownload prefix the saved file name with
                            // "360_V_".
                            urlData.setUrlType(1);
                            urlDataList.add(urlData);
                        }

                    }
                }
            }
            // The download starts only when free bytes are strictly greater than the summed size;
            // it continues from the current value of currentIndex.
            if (FileUtils.getAvailableStorageBytes() > fileSize) {
                downloadNext(null);
            } else {
                Toast.makeText(this, "No Space available in your storage", Toast.LENGTH_SHORT).show();
            }
        } else {
            FileUtils.showNetworkErrorDialog(getHostActivity(), networkDialog);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_sixty);
        // Views must be bound before loadVariantInfo and initWebView, which touch them. The
        // variant name must be read before the JsBridge is built with it. initWebView also creates
        // connectivityChecker, which showRecords uses, so it runs before the records are
        // requested.
        ButterKnife.bind(this);
        appContext = getHostActivity();
        loadVariantInfo();
        presenter = new ThreeSixtyPresenter(this);
        initWebView();
        presenter.loadThreeSixtyRecords(modelCode);
        sendEvent("ThreeSixtyView_Exterior_Android", "Exterior");

        webThreeSixty.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch hides the toggle first. On ACTION_DOWN (0) or ACTION_UP (1), a WebView
                // without focus only takes focus; once it has focus, the toggle comes back unless
                // a hotspot is open.
                clInteriorExterior.setVisibility(View.GONE);
                switch (motionEvent.getAction()) {
                    case 0:
                    case 1:

                        if (!view.hasFocus()) {
                            view.requestFocus();
                        } else {
                            // The toggle stays hidden while a hotspot is open
                            if (!hotspotActive) {
                                clInteriorExterior.setVisibility(View.VISIBLE);
                            }

                        }
                        break;
                }
                // Returning false leaves the event to the WebView, so the page still receives the
                // gesture.
                return false;
            }
        });
    }

    public void initWebView() {
        // Clears any earlier download queue before a new session starts.
        urlDataList.clear();
        connectivityChecker = new AppUtils();
        jsBridge = new JsBridge(new JsBridge.Callback() {
            @Override
            public void onVariantNameStatus(boolean status) {

            }

            @Override
            public void onPassIdParams(boolean hotspot) {
                // The bridge reports whether a hotspot is open; the view changes are posted with
                // runOnUiThread because the callback is not assumed to arrive on the UI thread.
                hotspotActive = hotspot;

                if (interiorMode) {
                    sendEvent("ThreeSixtyView_Exterior_HotSpotName_Android", "Exterior Hotspot");
                } else {
                    sendEvent("ThreeSixtyView_Interior_HotSpotName_Android", "Interior Hotspot");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hotspot) {
                            clInteriorExterior.setVisibility(View.GONE);
                            ivBackAction.setVisibility(View.INVISIBLE);
                        } else {
                            clInteriorExterior.setVisibility(View.VISIBLE);
                            ivBackAction.setVisibility(View.VISIBLE);
                        }
                        // The tab bar is hidden after any hotspot change, whether it opened or
                        // closed.
                        linTab.setVisibility(View.GONE);

                    }
                });
            }

        }, variantName);
        // Starts in the exterior state, with the toggle showing the interior icon, to match the
        // exterior page loaded first.
        clInteriorExterior.setBackground(ContextCompat.getDrawable(appContext, R.drawable.dom_three_sixty_interior));
        interiorMode = true;
        PRDownloader.initialize(this);
        // Drops any downloads left in the shared downloader before this screen queues its own.
        PRDownloader.cancelAll();
        tvExterior.setTextColor(ContextCompat.getColor(appContext, R.color.dom_red));
        webThreeSixty.getSettings().setAllowFileAccess(true);
        webThreeSixty.getSettings().setJavaScriptEnabled(true);
        webThreeSixty.getSettings().setSaveFormData(true);
        webThreeSixty.getSettings().setBuiltInZoomControls(false);
        webThreeSixty.getSettings().setDomStorageEnabled(true);
        webThreeSixty.getSettings().setAllowFileAccessFromFileURLs(true);
        webThreeSixty.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webThreeSixty.getSettings().setAllowFileAccess(true);
        webThreeSixty.setFocusable(true);
        webThreeSixty.setFocusableInTouchMode(true);
        webThreeSixty.getSettings().setMediaPlaybackRequiresUserGesture(true);

        if (jsBridge != null) {
            // The bridge is exposed to the page under the name javaScriptInterface, through which
            // it calls back into the Callback above.
            webThreeSixty.addJavascriptInterface(jsBridge, "javaScriptInterface");
        }
        webThreeSixty.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!pageLoaded) {
                    pageLoaded = true;
                    // Escape the name so it cannot break out of the JavaScript string literal
                    String safeVariantName = String.valueOf(variantName).replace("\\", "\\\\").replace("'", "\\'");
                    webThreeSixty.loadUrl("javascript:window.getVariantName('" + safeVariantName + "')");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Handle active downloads before leaving
        Status status = PRDownloader.getStatus(downloadId);
        // A running, queued or paused download turns the back press into the exit dialog;
        // otherwise the screen closes normally.
        if (status != null) {

            // Only intervene if the download is running, queued, or paused
            if (status == Status.RUNNING ||
                    status == Status.QUEUED ||
                    status == Status.PAUSED) {

                // Show the exit dialog instead of leaving; 'OK' calls discardDownload()
                showExitDialog();
                return;
            }
        }

        super.onBackPressed();
    }

    public void showExitDialog() {
        // Paused before asking, as in the cancel dialog; OK discards everything and Cancel resumes
        // unless the user had paused.
        PRDownloader.pause(downloadId);
        AlertDialog builder = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.download_exit_text))
                .setPositiveButton(R.string.ok, (dialog, which) -> onExitConfirmed(dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> onExitCancelled(dialog, which)).show();
        TextView message = builder.findViewById(android.R.id.message);
        Button positiveButton = builder.getWindow().findViewById(android.R.id.button1);
        Button negativeButton = builder.getWindow().findViewById(android.R.id.button2);
        Typeface tf = ResourcesCompat.getFont(this, R.font.roboto_medium);
        Typeface buttonTypeface = ResourcesCompat.getFont(this, R.font.roboto_regular);
        message.setTypeface(tf);
        positiveButton.setTypeface(buttonTypeface);
        negativeButton.setTypeface(buttonTypeface);
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        discardDownload();
    }

    private void onExitCancelled(DialogInterface dialog, int which) {
        resumeOnExitCancel();
    }

    public void resumeOnExitCancel() {
        if (!userPaused) PRDownloader.resume(downloadId);
    }

    public void discardDownload() {
        // Deletes the partial files and cancels the downloads, then calls onBackPressed again,
        // which leaves the screen once the status check no longer finds an active download.
        String tempPath = FileUtils.getFilesDirPath(this) + File.separator + "temp";
        FileUtils.deleteFolder(new File(tempPath));
        PRDownloader.cancelAll();
        onBackPressed();
    }

    @OnClick(R.id.btnSkip)
    void btnSkip() {
        // Only hides the update prompt; the installed version already on screen stays in use.
        clUpdateAvailable.setVisibility(View.GONE);
    }

    public void loadPage(File file) {
        try {
            // A missing file loads nothing. The cache mode is set just before a load, and any
            // exception is printed and swallowed, so a failed load leaves the current page in
            // place.
            if (file.isFile()) {
                webThreeSixty.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                webThreeSixty.loadUrl("file://" + file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    File getIndexFile(String path) {
        // For model code ABC and path "exterior" this is
        // <filesDir>/DOM/Digital_Owners_Manual/ABC/Vehicle_Three_Sixty/exterior/index.html.
        return new File(getFilesDir().getPath() + File.separator + "DOM" + File.separator + "Digital_Owners_Manual" + File.separator + modelCode + File.separator + "Vehicle_Three_Sixty" + File.separator + path + File.separator + "index.html");
    }

    public int startDownload(UrlData urlData) {
        String url = urlData.getUrl();
        Uri uri = Uri.parse(url);
        String tempPath = getTempPath(this);
        String fileName = null;
        // A URL ending in /ext.zip is saved as 360_V_ext.zip in the temp folder.
        if (urlData.getUrlType() == 1) {
            fileName = "360_V_" + uri.getLastPathSegment();
        }
        // The full path is kept so the completion listener can hand the same file to
        // unzipAndInstall.
        String filePath = tempPath + "/" + fileName;
        return PRDownloader
                .download(url, tempPath, fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        // Only shows the network dialog; the download is not stopped here.
                        if (!connectivityChecker.isNetworkConnected(appContext)) {
                            FileUtils.showNetworkErrorDialog(getHostActivity(), networkDialog);
                        }
                        if (urlDataList != null && urlDataList.size() > 0) {
                            // With three queued URLs and downloadIndex 2, the counter reads "2/3".
                            tvdownloadCount.setText(String.valueOf(downloadIndex) + "/" + String.valueOf(urlDataList.size()));
                        }
                        tvProgress.setText("Please wait...");
                        ivPause.setImageResource(R.drawable.iv_pause);
                    }
                }).setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {
                        // Label and icon changes are posted to the downloader's main-thread
                        // executor, so they run on the UI thread.
                        Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new Runnable() {
                            @Override
                            public void run() {
                                tvProgress.setText("Tap resume to download");
                                ivPause.setImageResource(R.drawable.dom_ic_play);
                            }
                        });
                    }
                }).setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Runs when handleExit cancels an unfinished download; the screen is left
                        // only if the temp folder was actually deleted.
                        String tempPath = FileUtils.getFilesDirPath(ThreeSixtyActivity.this) + File.separator + "temp";
                        if (FileUtils.deleteFolder(new File(tempPath))) {
                            getHostActivity().onBackPressed();
                        }

                    }
                }).setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        layPauseCancel.setVisibility(View.VISIBLE);
                        tvProgress.setText("Please wait...");
                        // Integer percentage computed in long arithmetic; 512,000 of 2,048,000
                        // bytes gives 25.
                        int downloadedPercent = (int) (progress.currentBytes * 100 / progress.totalBytes);
                        progressBar.setProgress(downloadedPercent);
                        tvPercent.setText(getResources()
                                .getString(R.string.percent_progress, downloadedPercent));
                        long downlodedFileSize = progress.currentBytes;
                        long totalFileSize = progress.totalBytes;
                        // Below 100 the label shows "downloaded of total"; at 100 the size label
                        // is cleared and the percent is pinned to 100.
                        if (downloadedPercent < 100) {
                            tvFileSize.setText(FileUtils.formatFileSize(downlodedFileSize) + " of " + FileUtils.formatFileSize(totalFileSize));
                        } else {
                            tvFileSize.setText("");
                            tvPercent.setText(getResources()
                                    .getString(R.string.percent_progress, 100));
                        }
                    }
                }).start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                       // Each finished archive goes straight to extraction, and the next download
                       // starts only after that extraction succeeds.
                       unzipAndInstall(filePath);
                    }
                });
    }

    public void downloadNext(List list) {
        // The argument is not used; the call starts the URL at currentIndex when it is within the
        // queue, and does nothing once the queue is used up.
        if (urlDataList.size() > 0 && urlDataList.size() > currentIndex) {
                downloadId = startDownload(urlDataList.get(currentIndex));
        }

    }

    public void loadVariantInfo() {
        // The values come from BaseActivity getters and must be read before initWebView and the
        // presenter request use them.
        modelCode = getVehicleCode();
        variantName = getVariantName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving during an active download removes its partial files from the temp folder.
        Status status = PRDownloader.getStatus(downloadId);
        if (status != null) {
            // Clean up partial files if the download is still running, queued or paused
            if (status == Status.RUNNING ||
                    status == Status.QUEUED ||
                    status == Status.PAUSED) {

                String tempPath = FileUtils.getFilesDirPath(appContext) + File.separator + "temp";

                FileUtils.deleteFolder(new File(tempPath));
            }
        }
        // Reset to the exterior view
        selectedView = 0;
    }

    public void handleExit() {
        // Cleared so that no later dialog dismissal is held back by an earlier user pause.
        userPaused = false;
        // Check the current status of the download
        Status downloadStatus = PRDownloader.getStatus(downloadId);
        boolean isCompleted = false;
        if (downloadStatus != null) {
            switch (downloadStatus) {
                case COMPLETED:
                    isCompleted = true;
                    break;
                default:
                    break;
            }
        }
        String tempPath = FileUtils.getFilesDirPath(this) + File.separator + "temp";
        File tempFolder = new File(tempPath);
        // An unfinished download with a temp folder is cancelled, and its cancel listener deletes
        // the folder and backs out; otherwise the activity finishes directly.
        if (!isCompleted && tempFolder.exists()) {
            // Cancel the unfinished download
            PRDownloader.cancel(downloadId);
        } else {
            finish();
        }
    }

    public void unzipAndInstall(String filePath) {
        // Extraction runs on the shared AsyncTask thread pool with filePath passed as both task
        // arguments, and its listener drives the rest of the queue.
        new ZipExtractTask(this, new ZipExtractTask.ExtractListener() {
            @Override
            public void onProgress(int percent) {
                // The pause and cancel buttons act on the downloader, not on extraction, so they
                // are hidden while unzipping.
                layPauseCancel.setVisibility(View.GONE);
                tvProgress.setText("Unzipping...");
                tvPercent.setText("");
            }

            @Override
            public void onSuccess() {
                Uri uri = Uri.parse(filePath);
                String fileName = uri.getLastPathSegment();
                // Only the archive's file name is passed, for example 360_V_ext.zip taken from the
                // temp path.
                FileUtils.deleteTempFile(ThreeSixtyActivity.this, fileName);
                // With three URLs, the first success makes currentIndex 1 and starts the second
                // download; after the third, 3 > 3 fails and allDownloaded turns true.
                currentIndex++;
                System.out.println("-----UpdateFilss-----1-->");
                if (urlDataList.size() > currentIndex) {
                    downloadIndex = downloadIndex + 1;
                    System.out.println("-----UpdateFilss-----2-->");
                    downloadNext(assetItems);
                } else {
                    System.out.println("-----UpdateFilss-----3-->");
                    DomConstants.isCarouselEnabled = true;
                    allDownloaded = true;
                }
                if (allDownloaded) {
                    System.out.println("-----UpdateFilss-----4-->");
                    // Each row writes its version over the start index, so the last row's version
                    // is stored; rows with versions 3 then 5 leave 5, which btnUpdate later
                    // compares against.
                    for (VehicleThreeSixtyDegreeItem vehicleThreeSixtyDegreeItem : (List<VehicleThreeSixtyDegreeItem>) ((ReportData) versionList.get(0)).getRows()) {
                        System.out.println("-----UpdateFilss-----5-->");
                        ((ReportData) versionList.get(0)).setTitle(modelCode);
                        ((ReportData) versionList.get(0)).setStartIndex(vehicleThreeSixtyDegreeItem.getVehicleThreeSixtyVersion());
                    }

                    // The extracted tree is copied from temp into DOM and temp is removed, so
                    // getIndexFile finds the new files under DOM.
                    String tempPath = FileUtils.getFilesDirPath(ThreeSixtyActivity.this) + File.separator + "temp" + File.separator;
                    String destinationPath = FileUtils.getFilesDirPath(ThreeSixtyActivity.this) + File.separator + "DOM";

                    File sourceFolder = new File(tempPath);
                    File destinationFolder = new File(destinationPath);

                    // Copy files recursively
                    FileUtils.copyRecursively(tempPath, destinationPath);

                    // Delete the temp folder after extraction
                    FileUtils.deleteFolder(sourceFolder);
                    File indexFile = getIndexFile("exterior");

                    System.out.println("-----UpdateFilss-----6-->");
                    tvProgress.setText("Completed");
                    clDownload.setVisibility(View.GONE);
                    layPauseCancel.setVisibility(View.GONE);
                    ((ReportData) versionList.get(0)).setPrinted(true);
                    presenter.updateThreeSixty((ReportData) versionList.get(0));
                    // The coach mark appears only while the flag for this mobile number is unset,
                    // and the flag is set at the same time.
                    if (!isFlagSet(getMobileNumber())) {
                        setFlag(getMobileNumber());
                        l_coach_mark.setVisibility(View.VISIBLE);
                    }

                    loadPage(indexFile);
                } else {
                    System.out.println("-----UpdateFilss-----7-->");
                }
            }

            @Override
            public void onFailure() {
                // The queue stops here: currentIndex is not advanced and no next download is
                // started.
                tvProgress.setText("Unzip error");
                layPauseCancel.setVisibility(View.GONE);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                filePath,
                filePath);
    }

    static public String getTempPath(Context context) {
        // Creates the DOM folder if needed and returns the temp path with a trailing slash; the
        // temp folder itself is not created here.
        String path = FileUtils.getFilesDirPath(context);
        File file = new File(path);
        File folder = new File(file, "DOM");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return path + "/" + "temp" + "/";
    }

    @Override
    public void showRecords(List data, List items) {
        // The old lists are cleared and then replaced by the presenter's lists.
        urlDataList.clear();
        versionList.clear();
        assetItems.clear();
        versionList = data;
        assetItems = items;

        for (ReportData e : (List<ReportData>) data) {
            // Any record whose end index is above a nonzero start index means an update is
            // available; for example start 2, end 4 shows the prompt, while start 0, end 4 does
            // not.
            if (e.getEndIndex() > e.getStartIndex() && e.getStartIndex() > 0) {
                clDownload.setVisibility(View.GONE);
                clUpdateAvailable.setVisibility(View.VISIBLE);
                progressCount = 0;
                downloadIndex = 1;

                // While the update prompt is up, the installed exterior page still loads if it
                // exists and the exterior is selected.
                File indexFile = getIndexFile("exterior");
                if (indexFile != null && indexFile.isFile()) {
                    if(selectedView==0)
                    {
                        tvExterior.setTextColor(ContextCompat.getColor(this, R.color.dom_red));
                        tvInterior.setTextColor(ContextCompat.getColor(this, R.color.black));
                        loadPage(getIndexFile("exterior"));
                    }
                }
                return;
            }
        }
        // From here no update is pending, so the tab bar is hidden and the back arrow shown.
        linTab.setVisibility(View.GONE);
        ivBackAction.setVisibility(View.VISIBLE);
        File indexFile = getIndexFile("exterior");
        // An existing local exterior page counts as installed, and the view last selected in
        // selectedView is loaded.
        if (indexFile != null && indexFile.isFile()) {
            if (!isFlagSet(getMobileNumber())) {
                setFlag(getMobileNumber());
                l_coach_mark.setVisibility(View.VISIBLE);
            }

            clDownload.setVisibility(View.GONE);
            if(selectedView==0) {
                loadPage(getIndexFile("exterior"));
                tvExterior.setTextColor(ContextCompat.getColor(this, R.color.dom_red));
                tvInterior.setTextColor(ContextCompat.getColor(this, R.color.black));

            }
            else {
                loadPage(getIndexFile("interior"));
                tvExterior.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvInterior.setTextColor(ContextCompat.getColor(this, R.color.dom_red));

            }
        } else {
            // Nothing is installed yet, so the download panel is shown and, when online with
            // enough space, the whole asset list is queued.
            clDownload.setVisibility(View.VISIBLE);
            if (connectivityChecker.isNetworkConnected(this)) {
                long fileSize = 0;
                if (items != null && items.size() > 0) {
                    for (VehicleThreeSixtyDegreeItem vehicleThreeSixtyDegreeItem : (List<VehicleThreeSixtyDegreeItem>) items) {
                        if (vehicleThreeSixtyDegreeItem.getVehicleThreeSixtyVersion() > ((ReportData) data.get(0)).getMarginTop())
                            fileSize = fileSize + vehicleThreeSixtyDegreeItem.getTotalSize();
                    }
                }
                if (FileUtils.getAvailableStorageBytes() > fileSize) {
                    progressCount = 0;
                    downloadIndex = 1;
                    urlDataList.clear();
                    // Every item is queued, with no version filter, because nothing is installed
                    // yet.
                    for (VehicleThreeSixtyDegreeItem vehicleThreeSixtyDegreeItem : (List<VehicleThreeSixtyDegreeItem>) items) {
                        UrlData urlData = new UrlData();
                        urlData.setUrl(vehicleThreeSixtyDegreeItem.getVehicleThreeSixtyVersionAsset());
                        urlData.setUrlType(1);
                        urlDataList.add(urlData);
                    }
                    downloadNext(items);
                } else {
                    Toast.makeText(this, "No Space available in your storage", Toast.LENGTH_SHORT).show();
                }
            } else {
                FileUtils.showNetworkErrorDialog(getHostActivity(), networkDialog);
            }
        }

    }
}
