/*
 * Shows one visual-guide detail page. On creation it reads ids from the session and then from the
 * fragment arguments, and asks LanvoTraPresenter for the page. Results come back through the
 * ResultView callbacks: showItem builds the breadcrumb trail, showResults fills the detail rows,
 * and showStatus shows the bookmark state. Long row lists start with 25 rows and grow through a
 * delayed page loader driven by a scroll listener; the lifecycle methods cancel that loader's
 * pending Runnable and post it again. Tapping the manual link asks for categories, and
 * showCategories then either opens the cached manual PDF or downloads it with PRDownloader behind
 * a full-screen progress dialog that has pause and cancel, recording the downloaded version when
 * the download finishes.
 */
package com.fenlanix.Live.dom.visualguidelist.view;

import static dom.AnalyticsLabels.bannerLabel;
import static dom.AnalyticsLabels.bookmarkLabel;
import static dom.AnalyticsLabels.quickHelpLabel;
import static dom.AnalyticsLabels.selectedTab;
import static dom.AnalyticsLabels.sourceScreen;
import static dom.AnalyticsLabels.tabOne;
import static dom.AnalyticsLabels.tabOneFour;
import static dom.AnalyticsLabels.tabOneOne;
import static dom.AnalyticsLabels.vgHomeSearchLabel;
import static dom.AnalyticsLabels.wiHomeSearchLabel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvotra.LanvoTraPresenter;
import app.lanvotra.ResultView;
import app.manual.BreadCrumbAdapter;
import app.manual.ManualAdapter;
import app.base.BaseFragment;
import app.adapters.BaseListAdapter;
import app.pelverex.presenter.ErrorListener;
import app.model2.ProductEntry;
import app.model2.ReportData;
import app.model2.TaskEntry;
import app.model2.UserProfile;
import app.util2.AppUtils;
import app.util2.ProgressHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.dashboard.bean.breadcrumb.BreadCrumbs;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VehicleAssetVersion;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.utils.LockableNestedScrollView;
import com.fenlanix.Live.dom.warningindicators.view.ImageZoomActivity;

import dom.BundleEventListener;
import dom.DomConstants;
import dom.FileUtils;

import java.io.File;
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

/**
 * Detail screen of the visual guide. It shows the breadcrumb trail and detail rows for a category,
 * subcategory or sub-subcategory, keeps the bookmark state, and downloads and opens the reference
 * PDF. A subcategorySubId of 0, or -1 (the id that a subcategory's own lines are stored under, which the
 * index, quick help and exterior/interior hand on), means a subcategory-level page; a positive one a
 * sub-subcategory page.
 */
public class VGDetailsFragment extends BaseFragment implements ResultView, BaseListAdapter.OnItemClickListener {
    @BindView(R.id.rv_bread_crumb)
    RecyclerView rvBreadCrumb;
    private View rootView;
    private Context context;
    @BindView(R.id.visual_guide_details)
    RecyclerView RecylerDetails;
    /**
     * Set from the arguments in readArguments. Bundle.getInt gives 0 when the key is missing, so a
     * page opened without this id is treated as subcategory-level.
     */
    private int subcategorySubId = 0;
    private String referenceId = "";
    private String vehicleId = "";
    private String variantId = "";
    private int categoryId;
    private int subcategoryId;
    private LanvoTraPresenter presenter;
    private BundleEventListener navigator;
    private boolean isInteriorExterior = false;
    /**
     * Runs the delayed page appends. It is set to null once the rows run out, and that null stops
     * further paging and makes the lifecycle methods skip removing and reposting.
     */
    Handler handler = new Handler();
    boolean isReady = false;
    /**
     * Rows handed to the adapter, always a leading slice of dataList. While a page is loading, the
     * list ends with a null entry that stands for the loading view.
     */
    ArrayList displayedItems = new ArrayList();
    /**
     * True from the moment a page load is scheduled until its Runnable has appended the rows. It
     * stops the scroll listener from starting a second load, and it tells onResume to repost an
     * interrupted one.
     */
    boolean isLoading = false;
    private List dataList;
    private ManualAdapter adapter;
    @BindView(R.id.iv_bookmark)
    AppCompatCheckBox ivBookmark;
    @BindView(R.id.nestedView)
    LockableNestedScrollView nestedView;
    AlertDialog alertDialog;
    AppUtils connectivityChecker;
    ProgressHelper helper;
    /**
     * The page-append task last scheduled by loadNextPage, kept so that onPause, onStop and
     * onDestroy can remove it and onResume can post it again.
     */
    Runnable pendingRunnable;
    private ErrorListener manualListener;
    /**
     * categoryName and variantName are filled in showItem from the loaded entry and passed with
     * every saveStatus call, so they are stored with the bookmark.
     */
    String categoryName;
    String variantName;
    @BindView(R.id.tv_refer_manual)
    AppCompatTextView tvReferManual;
    /**
     * Replaced by showCategories with the presenter's lists. The first ReportData's marginTop
     * holds the version already downloaded, and the last VehicleAssetVersion in versionList
     * supplies the asset URL and the version recorded after a download.
     */
    List downloadItems = new ArrayList<>();
    List versionList = new ArrayList();
    /**
     * Shared by the pause and cancel buttons, so a tap on either button within one second of a tap
     * on either button is ignored.
     */
    private long lastClickTime = 0;
    /**
     * Id returned by PRDownloader for the current manual download; the pause, resume, status and
     * cancel paths all use it.
     */
    private int downloadId = 0;
    private Dialog downloadDialog;
    private ProgressBar downloadProgressBar;
    private AppCompatImageView pauseButton;
    private AppCompatTextView percentageText;
    private AppCompatTextView fileSizeText;
    private AppCompatTextView progressText;
    private LinearLayout pauseCancelLayout;
    private AppCompatTextView downloadContentText;
    /**
     * True when the pause button paused the download. resumeDownload checks it, so closing the
     * cancel prompt does not restart a download the user paused.
     */
    boolean isPaused = false;

    /**
     * Starts another page load when the last row becomes completely visible. With 25 rows shown it
     * fires when row 24 is fully on screen. Only showResults installs it, and only for lists over
     * 100 rows.
     */
    private void setupScrollListener() {

        RecylerDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Log.i("onScrolled--------", "isLoading: " + isLoading);
                // Skipped while a load is pending and after handler has been nulled, so once the
                // data runs out scrolling no longer adds anything.
                if (!isLoading && handler != null) {
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == displayedItems.size() - 1) {
                        //bottom of list!
                        loadNextPage();
                        isLoading = true;
                    }
                }
            }
        });


    }

    /**
     * Appends a null loading row now, then two seconds later replaces it with the next slice of
     * dataList. Example: with 25 rows shown, the Runnable removes the placeholder, starts at index
     * 25 with nextLimit 35 and loops while currentSize - 1 < 35. It adds entries 25 through 35,
     * leaving 36 rows.
     */
    private void loadNextPage() {
        try {
            //---add loading view ---
            displayedItems.add(null);
            adapter.notifyItemInserted(displayedItems.size() - 1);
        } catch (Exception e) {
        }

        pendingRunnable = new Runnable() {
            @Override
            public void run() {

                // Removes the placeholder that loadNextPage appended as the last entry before
                // posting this Runnable.
                displayedItems.remove(displayedItems.size() - 1);
                int scrollPosition = displayedItems.size();
                adapter.notifyItemRemoved(scrollPosition);
                int currentSize = scrollPosition;
                int nextLimit = currentSize + 10;

                while (currentSize - 1 < nextLimit) {
                    // Past the end of dataList no row is added and handler is nulled, which ends
                    // paging; the loop still counts up to nextLimit. Example: with 130 entries and
                    // 124 shown, entries 124 to 129 are added and the remaining passes only null
                    // the handler.
                    if (currentSize >= dataList.size()) {
                        Log.i("checkPosition", "Data not available");
                        handler = null;
                    } else {
                        Log.i("checkPosition", "Data available");
                        displayedItems.add((UserProfile) dataList.get(currentSize));
                    }
                    currentSize++;
                }
                // Reports only the rows actually added, from the old end to the new end; the count
                // is zero when nothing was left.
                adapter.notifyItemRangeInserted(scrollPosition, displayedItems.size() - scrollPosition);

                isLoading = false;
            }
        };
        // The scroll listener calls this only while handler is non-null. The two-second delay is
        // how long the loading row stays visible.
        handler.postDelayed(pendingRunnable, 2000);

    }

    /**
     * Requests category data for the current vehicle code. The answer arrives in showCategories,
     * which opens or downloads the manual.
     */
    @OnClick(R.id.l_refer_manual)
    void onClickReferManual() {
        presenter.loadCategories(getVehicleCode());
    }


    /**
     * Exceptions here, such as a file outside the provider's configured paths or no app that can
     * view PDFs, are logged and a message is shown.
     */
    private void openPdf(File file) {
        try {
            Context applicationContext = requireActivity().getApplicationContext();
            // The authority string must match the FileProvider the app declares; otherwise
            // getUriForFile throws into the catch below.
            Uri uri = FileProvider.getUriForFile(Objects.requireNonNull(applicationContext),
                    "com.fenlanix.Live.provider", file);
            if (uri != null) {

                // ShareCompat attaches the file as a stream extra. The action and data type are
                // then set so a PDF viewer handles it, and the read-permission flag lets that app
                // read the content URI.
                Intent intent = ShareCompat.IntentBuilder.from(getHostActivity())
                        .setStream(uri)
                        .getIntent();
                intent.setAction(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/pdf")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }

        } catch (Exception e) {
            Log.i("TAG", "openPDF:Error " + e.getMessage());
            showMessage("Unable to open the manual. Please install a PDF viewer.");
        }
    }


    /**
     * Builds the breadcrumb trail from the loaded entry, which is a ProductEntry on
     * sub-subcategory pages and a TaskEntry otherwise. The first crumb always pairs the tab label
     * with the source screen. The entry also supplies categoryName and variantName for later
     * bookmark saves.
     */
    @Override
    public void showItem(Object item) {
        rvBreadCrumb.setHasFixedSize(true);
        rvBreadCrumb.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        String variantTitle;
        List<BreadCrumbs> breadCrumbs = new ArrayList();
        breadCrumbs.add(new BreadCrumbs(selectedTab, sourceScreen));
        if (subcategorySubId > 0) {
            ProductEntry productEntry = (ProductEntry) item;
            // Under tabOne the trail gets three more crumbs, from getBrand, getModel and getColor.
            // Under each of the other listed labels it gets only the getColor crumb. A tab
            // matching none of them leaves only the first crumb.
            if (selectedTab.equalsIgnoreCase(tabOne)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getRating()), productEntry.getBrand()));
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getCount()), productEntry.getModel()));
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getYear()), productEntry.getColor()));
            } else if (selectedTab.equalsIgnoreCase(tabOneFour)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getYear()), productEntry.getColor()));

            } else if (selectedTab.equalsIgnoreCase(tabOneOne)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getYear()), productEntry.getColor()));

            } else if (selectedTab.equalsIgnoreCase(bookmarkLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getYear()), productEntry.getColor()));
            } else if (selectedTab.equalsIgnoreCase(quickHelpLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getYear()), productEntry.getColor()));
            } else if (selectedTab.equalsIgnoreCase(vgHomeSearchLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getYear()), productEntry.getColor()));
            } else if (selectedTab.equalsIgnoreCase(wiHomeSearchLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getYear()), productEntry.getColor()));
            } else if (selectedTab.equalsIgnoreCase(bannerLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(productEntry.getYear()), productEntry.getColor()));
            }

            categoryName = productEntry.getColor();
            variantTitle = productEntry.getSku();
        } else {
            TaskEntry taskEntry = (TaskEntry) item;
            // For the listed labels the trail gets only the title crumb. Any other tab, tabOne
            // included, gets the label crumb followed by the title crumb.
            if (selectedTab.equalsIgnoreCase(bookmarkLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(taskEntry.getDuration()), taskEntry.getTitle()));
            } else if (selectedTab.equalsIgnoreCase(quickHelpLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(taskEntry.getDuration()), taskEntry.getTitle()));
            } else if (selectedTab.equalsIgnoreCase(vgHomeSearchLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(taskEntry.getDuration()), taskEntry.getTitle()));
            } else if (selectedTab.equalsIgnoreCase(wiHomeSearchLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(taskEntry.getDuration()), taskEntry.getTitle()));
            } else if (selectedTab.equalsIgnoreCase(bannerLabel)) {
                breadCrumbs.add(new BreadCrumbs(String.valueOf(taskEntry.getDuration()), taskEntry.getTitle()));
            } else {
                //subcategoriesList
                breadCrumbs.add(new BreadCrumbs(String.valueOf(taskEntry.getPriority()), taskEntry.getLabel()));
                breadCrumbs.add(new BreadCrumbs(String.valueOf(taskEntry.getDuration()), taskEntry.getTitle()));
            }
            categoryName = taskEntry.getTitle();
            variantTitle = taskEntry.getNote();
        }
        variantName = variantTitle;
        // Crumb taps map by position to a navigation event or a back press, and positions with no
        // mapping do nothing. Any exception raised while navigating is swallowed.
        BreadCrumbAdapter breadCrumbAdapter = new BreadCrumbAdapter(breadCrumbs, new BreadCrumbAdapter.OnBreadCrumbClickListener() {
            @Override
            public void onItemClick(BreadCrumbs item, int position) {
                try {
                    if (!isInteriorExterior) {
                        // Any nonzero subcategorySubId, -1 included, takes this three-position
                        // branch. The next branch is reached only when the id is 0.
                        if (subcategorySubId != 0 && selectedTab.equalsIgnoreCase(tabOne)) {
                            if (position == 0) {
                                navigator.onEvent("AlmeTorCategoryListFragment", null);
                            } else if (position == 1) {
                                navigator.onEvent("VGSubCategoryListFragment", null);
                            } else if (position == 2) {
                                navigator.onEvent("VGSubcategorySubListFragment", null);
                            }
                        } else if (subcategorySubId <= 0 && selectedTab.equalsIgnoreCase(tabOne)) {
                            if (position == 0) {
                                navigator.onEvent("AlmeTorCategoryListFragment", null);
                            } else if (position == 1) {
                                navigator.onEvent("VGSubCategoryListFragment", null);
                            }
                        } else if (selectedTab.equalsIgnoreCase(tabOneFour)) {
                            if (position == 0) {
                                navigator.onEvent("VGIndexFragment", null);
                            }
                        } else if (selectedTab.equalsIgnoreCase(tabOneOne)) {
                            if (position == 0) {
                                navigator.onEvent("InteriorExterior", null);
                            }
                        } else if (selectedTab.equalsIgnoreCase(bookmarkLabel)) {
                            if (position == 0) {
                                requireActivity().onBackPressed();
                            }
                        } else if (selectedTab.equalsIgnoreCase(quickHelpLabel)) {
                            if (position == 0) {
                                requireActivity().onBackPressed();
                            }
                        } else if (selectedTab.equalsIgnoreCase(vgHomeSearchLabel)) {
                            if (position == 0) {
                                requireActivity().onBackPressed();
                            }
                        } else if (selectedTab.equalsIgnoreCase(wiHomeSearchLabel)) {
                            if (position == 0) {
                                requireActivity().onBackPressed();
                            }
                        } else if (selectedTab.equalsIgnoreCase(bannerLabel)) {
                            if (position == 0) {
                                requireActivity().onBackPressed();
                            }
                        }
                    } else {
                        // On the interior/exterior view only the second-to-last crumb acts, going
                        // back one screen; with two crumbs that is the first one.
                        if (position == breadCrumbs.size() - 2) {
                            requireActivity().onBackPressed();
                        }
                    }
                } catch (Exception ex) {

                }

            }
        });
        rvBreadCrumb.setAdapter(breadCrumbAdapter);
        // Scrolls the trail so that the last crumb, the current page, is in view.
        rvBreadCrumb.smoothScrollToPosition(breadCrumbs.size() - 1);
    }

    /**
     * Fills the ids from the session. readArguments runs afterwards and overwrites vehicleId and
     * variantId when arguments exist, while referenceId keeps the value set here.
     */
    public void initIds() {
        vehicleId = getVehicleCode();
        variantId = getVariantCode();
        referenceId = getMobileNumber();
    }

    /**
     * Besides reading the arguments, this prepares the download machinery: the full-screen dialog,
     * the connectivity helper and emptied download lists. PRDownloader is initialised with the
     * default config, and cancelAll stops any download still running from before. Missing string
     * keys read as null, int keys as 0 and the boolean as false.
     */
    public void readArguments() {
        downloadDialog = new Dialog(getHostActivity(), R.style.full_screen_dialog);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        connectivityChecker = new AppUtils();
        downloadItems.clear();
        versionList.clear();
        PRDownloaderConfig request = PRDownloaderConfig.newBuilder()
                .build();
        PRDownloader.initialize(getHostActivity(), request);
        PRDownloader.cancelAll();
        Bundle bundle = getArguments();
        if (bundle != null) {
            vehicleId = bundle.getString("vehicleID");
            variantId = bundle.getString("variantID");
            categoryId = bundle.getInt("categoryID");
            subcategoryId = bundle.getInt("subcategoryID");
            subcategorySubId = bundle.getInt("subcategorySubID");
            isInteriorExterior = bundle.getBoolean("InteriorExteriorWebView");
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void showList(List list) {

    }

    /**
     * Row taps are handled by the ManualAdapter detail listener set in showResults, not here.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * The host must implement BundleEventListener, or attaching fails with a RuntimeException.
     * ErrorListener is optional; when present it is told when a manual download completes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BundleEventListener) {
            navigator = (BundleEventListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement VGSubcategorySubListFragment");
        }

        if (context instanceof ErrorListener) {
            manualListener = (ErrorListener) context;
        }
    }

    /**
     * Order matters here. initIds runs before readArguments so the arguments win, and the
     * presenter must exist before the load calls. A positive subcategorySubId loads a single
     * sub-subcategory item, and any other value loads the subcategory details. loadAlmeTor
     * receives the current subcategorySubId on either branch, because the else branch only runs
     * when it is 0.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_visual_guide_details, null);
        ButterKnife.bind(this, rootView);
        context = getHostActivity();
        helper = new ProgressHelper(getHostActivity());
        initIds();
        presenter = new LanvoTraPresenter(this);
        readArguments();
        Log.i("DBCall", "End: " + System.currentTimeMillis());
        if (subcategorySubId > 0) {
            presenter.loadSubCategoryItem(vehicleId, variantId, categoryId, subcategoryId, subcategorySubId);
        } else {
            presenter.loadVehicleDetails(vehicleId, variantId, categoryId, subcategoryId);
        }

        if (subcategorySubId != 0) {
            presenter.loadAlmeTor(vehicleId, variantId, categoryId, subcategoryId, subcategorySubId);
        } else {

            presenter.loadAlmeTor(vehicleId, variantId, categoryId, subcategoryId, 0);
        }
        return rootView;
    }

    /**
     * Drops a pending page append so that it cannot touch the adapter after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        super.onDestroy();
    }

    /**
     * A page load cut off by onPause or onStop leaves isLoading true. Its Runnable is posted again
     * with the full two-second delay so that the loading row still gets replaced.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLoading && handler != null && pendingRunnable != null) {
            handler.postDelayed(pendingRunnable, 2000);
        }
    }

    /**
     * Removes the pending append while the screen is not in the foreground; onResume reposts it.
     */
    @Override
    public void onPause() {
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        super.onPause();
        Log.i("LifeCyless", "onPause: ");
    }

    @Override
    public void onStop() {
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        super.onStop();
        Log.i("LifeCyless", "onStop: ");
    }

    /**
     * When the click listener runs, the checkbox has already toggled, so isChecked is the new
     * state. A checked box saves the bookmark and an unchecked one removes it, each with its
     * message. fetchStatus asks for the stored state, which comes back through showStatus.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAdded()) {
            ivBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ivBookmark.isChecked()) {
                        showMessage(getString(R.string.added_bookmark));
                    } else {
                        showMessage(getString(R.string.remove_bookmark));
                    }
                    ivBookmark.setChecked(ivBookmark.isChecked());
                    presenter.saveStatus(vehicleId, variantId, categoryId, subcategoryId, subcategorySubId, referenceId, categoryName, variantName, ivBookmark.isChecked());
                }
            });

            presenter.fetchStatus(vehicleId, variantId, categoryId, subcategoryId, subcategorySubId, referenceId);
            tvReferManual.setText(Html.fromHtml("<u>For additional information, refer Owner's manual</u> ", Html.FROM_HTML_MODE_LEGACY));
        }
    }


    /**
     * Decides between opening the cached manual and downloading it. A marginTop of 0 on the first
     * entry means no version is recorded as downloaded. Example: marginTop 2 and marginBottom 3
     * delete the module folder, so the file check fails and a download starts. marginTop 3 with
     * the file present opens it directly.
     */
    @Override
    public void showCategories(String moduleName, List list, List versionList) {
        downloadItems = list;
        this.versionList = versionList;
        // Module folder: files dir, then domKey, then digitalRentaNixKey, then the module name.
        String downloadedPath = FileUtils.getFilesDirPath(context) + DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey + File.separator + moduleName + File.separator;
        if (downloadItems != null && downloadItems.size() > 0) {
            for (int i = 0; i < downloadItems.size(); i++) {
                ReportData item = (ReportData) downloadItems.get(i);
                // a newer version is available than the one already downloaded
                if (item.getMarginBottom() > item.getMarginTop() && item.getMarginTop() > 0) {
                    // Deleting the whole module folder removes the old PDF, so the isFile check
                    // below fails and a fresh download starts.
                    FileUtils.deleteFolder(new File(downloadedPath));
                }
            }
        }
        if (versionList != null && versionList.size() > 0 && downloadItems != null && downloadItems.size() > 0) {
            VehicleAssetVersion versionObjectList = (VehicleAssetVersion) versionList.get(versionList.size() - 1);
            String assetUrl = versionObjectList.getVehicleAsset();
            File pdfContent = new File(downloadedPath + File.separator + DomConstants.manualPdfName);
            // A file on disk is opened only when the first entry records a downloaded version.
            // With marginTop 0 the file is downloaded again under the same name.
            if (pdfContent.isFile()) {
                ReportData item = (ReportData) downloadItems.get(0);
                if (item.getMarginTop() > 0) {
                    openPdf(pdfContent);
                } else {
                    if (FileUtils.isNetworkConnected(requireActivity())) {
                        if (downloadDialog != null) {
                            showDownloadDialog();
                            downloadFile(assetUrl, downloadedPath);
                        }
                    } else {
                        showMessage(getString(R.string.no_network_com));
                    }
                }
            } else {
                if (FileUtils.isNetworkConnected(requireActivity())) {
                    if (downloadDialog != null) {
                        showDownloadDialog();
                        downloadFile(assetUrl, downloadedPath);
                    }
                } else {
                    showMessage(getString(R.string.no_network_com));
                }
            }
        }
    }

    /**
     * Lists over 100 rows start with the first 25 and page in through the scroll listener; lists
     * of 100 or fewer are shown whole. For example, 250 rows show 25 at first and 100 rows show
     * all 100. Each row is cast to UserProfile. sendLanvoTra is called even when the list is null
     * or empty.
     */
    @Override
    public void showResults(Object item) {
        dataList = (List) item;
        if (dataList != null && dataList.size() > 0) {
            displayedItems.clear();
            if (dataList.size() > 100) {
                for (int i = 0; i < 25; i++) {
                    displayedItems.add((UserProfile) dataList.get(i));
                }
            } else {
                displayedItems.addAll(dataList);
            }
            Log.i("dataLength", "TotalDataLength: " + displayedItems.size());
            adapter = new ManualAdapter(context, displayedItems, vehicleId, variantId, new ManualAdapter.OnDetailClickListener() {
                @Override
                public void onDetailClick(UserProfile item) {
                    // Opens the zoom screen only if the file named by getPhone() exists in the
                    // vehicle and variant Assets folder; otherwise the tap does nothing.
                    String imageName = item.getPhone();
                    String imgPath = FileUtils.getFilesDirPath(context) + "DOM" + File.separator;
                    if (dataList != null && dataList.size() > 0) {
                        String path = imgPath + "Digital_Owners_Manual" + File.separator + vehicleId + File.separator + variantId + File.separator + "Assets" + File.separator + imageName;
                        File file = new File(path);
                        if (file.isFile()) {
                            Intent i = new Intent(context, ImageZoomActivity.class);
                            i.putExtra("ImagePath", path);
                            startActivity(i);
                        }
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            RecylerDetails.setLayoutManager(layoutManager);
            // Nested scrolling is turned off on the list; the surrounding nestedView scrolls the
            // page.
            ViewCompat.setNestedScrollingEnabled(RecylerDetails, false);
            RecylerDetails.setNestedScrollingEnabled(false);
            RecylerDetails.scrollToPosition(0);
            RecylerDetails.setHasFixedSize(false);
            RecylerDetails.setAdapter(adapter);

            // Short lists are already complete, so only long lists get the paging listener.
            if (dataList.size() > 100) {
                setupScrollListener();
            }
        }
        presenter.sendLanvoTra(referenceId, vehicleId, variantId, categoryId, subcategoryId, subcategorySubId);
    }

    public void downloadFile(String fileUrl, String directoryPath) {
        // The stored id is what the pause, cancel and status checks in the dialog act on.
        downloadId = startDownload(fileUrl, directoryPath);
    }

    /**
     * Sets up the download dialog's views and buttons each time it is shown. The views are kept in
     * fields so that the PRDownloader callbacks in startDownload can update them. The dialog is
     * not cancelable, so it closes only on completion or through the cancel prompt.
     */
    public void showDownloadDialog() {
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.dialog_pdf_downloading);
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        downloadProgressBar = downloadDialog.findViewById(R.id.p_download);
        pauseButton = downloadDialog.findViewById(R.id.ivPause);
        AppCompatImageView cancelButton = downloadDialog.findViewById(R.id.ivCancelDownload);
        percentageText = downloadDialog.findViewById(R.id.tvPercentage);
        fileSizeText = downloadDialog.findViewById(R.id.tvFileSize);
        progressText = downloadDialog.findViewById(R.id.tvProgress);
        pauseCancelLayout = downloadDialog.findViewById(R.id.layPauseCancel);
        downloadContentText = downloadDialog.findViewById(R.id.tvDownloadContent);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap within one second of the last pause or cancel tap is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // When offline, a tap only shows the network error dialog and leaves the download
                // as it is.
                if (connectivityChecker.isNetworkAvailable(context)) {
                    Status status = PRDownloader.getStatus(downloadId);
                    if (status != null) {
                        // RUNNING or QUEUED pauses the download and sets isPaused; PAUSED resumes
                        // it and clears isPaused. Other states, or no known status, are ignored.
                        switch (status) {
                            case RUNNING:
                            case QUEUED:
                                isPaused = true;
                                PRDownloader.pause(downloadId);
                                break;
                            case PAUSED:
                                isPaused = false;
                                PRDownloader.resume(downloadId);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    FileUtils.showNetworkErrorDialog(getHostActivity(), alertDialog);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (connectivityChecker.isNetworkAvailable(context)) {
                    // The download is paused while the prompt is open. OK cancels through
                    // dismissDownloadDialog, while the negative button or dismissing the prompt
                    // calls resumeDownload.
                    PRDownloader.pause(downloadId);
                    final AlertDialog dialog = new AlertDialog.Builder(context)
                            .setMessage(context.getString(R.string.cancel_title))
                            .setPositiveButton(R.string.ok, (dialogInterface, which) -> dismissDownloadDialog())
                            .setNegativeButton(R.string.cancel, (dialogInterface, which) -> resumeDownload())
                            .setOnCancelListener(dialogInterface -> resumeDownload())
                            .show();
                    // The message and button views exist only after show(), so the fonts are
                    // applied afterwards.
                    TextView messageText = dialog.findViewById(android.R.id.message);
                    TextView okBT = (Button) dialog.getWindow().findViewById(android.R.id.button1);
                    TextView cancelBT = (Button) dialog.getWindow().findViewById(android.R.id.button2);
                    Typeface textTypeFace = ResourcesCompat.getFont(context, R.font.roboto_medium);
                    Typeface buttonTypeFace = ResourcesCompat.getFont(context, R.font.roboto_regular);
                    messageText.setTypeface(textTypeFace);
                    okBT.setTypeface(buttonTypeFace);
                    cancelBT.setTypeface(buttonTypeFace);
                } else {
                    FileUtils.showNetworkErrorDialog(getHostActivity(), alertDialog);
                }
            }
        });
        downloadDialog.show();
        downloadDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * The file is always saved as DomConstants.manualPdfName inside the given directory. The
     * returned id is what pause, resume and status calls use.
     */
    public int startDownload(String downloadUrl, String directory) {
        // The listeners below update the views that showDownloadDialog looked up, so the dialog is
        // set up before the download starts, as showCategories does.
        return PRDownloader.download(downloadUrl, directory, DomConstants.manualPdfName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        // Going offline at start or resume only shows the network error dialog;
                        // the download is not stopped here.
                        if (!connectivityChecker.isNetworkAvailable(context)) {
                            FileUtils.showNetworkErrorDialog(getHostActivity(), alertDialog);
                        }
                        Log.i("PRDownloader", "onStartOrResume: ");
                        if (pauseCancelLayout != null && pauseCancelLayout.getVisibility() == View.GONE) {
                            pauseCancelLayout.setVisibility(View.VISIBLE);
                        }
                        if (pauseButton != null) {
                            pauseButton.setImageResource(R.drawable.iv_pause);
                        }
                        if (progressText != null) {
                            progressText.setText("Please wait...");
                        }
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {
                        // UI changes in the pause callback are posted to PRDownloader's
                        // main-thread executor; the other callbacks update views directly.
                        Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("PRDownloader", "onPause: ");
                                if (pauseButton != null) {
                                    pauseButton.setImageResource(R.drawable.dom_ic_play);
                                }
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
                        // The product is formed in long before dividing, so large byte counts do
                        // not overflow. For example, 3,500,000 of 7,000,000 bytes gives 50.
                        int downloadedPercent = (int) ((downloadedBytes * 100L) / totalBytes);
                        downloadProgressBar.setProgress(downloadedPercent);
                        percentageText.setText(context.getResources().getString(R.string.percent_progress, downloadedPercent));
                        Log.i("PRDownloader", "onProgress: " + downloadedPercent);
                        // Below 100 percent the text shows both sizes, for example a current size
                        // and a total such as "3.5 MB of 7 MB"; at 100 percent the size text is
                        // cleared.
                        if (downloadedPercent < 100) {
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

                        // The path opened here is built from getVehicleCode(), not from the module
                        // name used when the download was started.
                        final String downloadedPath = FileUtils.getFilesDirPath(context) + DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey + File.separator;
                        final String fileName = downloadedPath + getVehicleCode() + File.separator + DomConstants.manualPdfName;
                        File downloadFile = new File(fileName);
                        // The latest version from versionList is written into the first
                        // ReportData's marginTop and saved. The next showCategories then sees this
                        // version as downloaded and opens the file instead of downloading it.
                        VehicleAssetVersion versionObjectList = ((VehicleAssetVersion) versionList.get(versionList.size() - 1));
                        int version = versionObjectList.getVehicleVersion();
                        ReportData item = (ReportData) downloadItems.get(0);
                        item.setMarginTop(version);
                        presenter.updateVehicle(item);

                        if (downloadFile.isFile()) {
                            openPdf(downloadFile);
                        }
                    }
                });
    }

    /**
     * Handles OK in the cancel prompt. A download that has already completed is left alone,
     * because onDownloadComplete closes the dialog. Any other status, including none, cancels
     * every download and closes the dialog. isPaused is reset so that a later download starts
     * unpaused.
     */
    public void dismissDownloadDialog() {
        isPaused = false;
        int status = 0;
        Status downloadStatus = PRDownloader.getStatus(downloadId);
        if (downloadStatus != null) {
            switch (downloadStatus) {
                case COMPLETED:
                    status = 1;
                    break;
                default:
                    break;
            }
        }
        if (status == 0) {
            PRDownloader.cancelAll();
            downloadDialog.dismiss();
        }
    }

    /**
     * Resumes after the cancel prompt is declined, unless the pause button had paused the
     * download, in which case it stays paused.
     */
    public void resumeDownload() {
        if (!isPaused)
            PRDownloader.resume(downloadId);

    }

    /**
     * The stored bookmark state is shown through the host, which must be a DomDashboardActivity or
     * the cast fails.
     */
    @Override
    public void showStatus(boolean isWishList) {
        ((DomDashboardActivity) requireActivity()).setBookmarkChecked(isWishList);
    }

    /**
     * Saves the given bookmark state with the same ids and names as the in-screen checkbox,
     * without showing a message.
     */
    public void updateBookmark(boolean isWishList) {
        presenter.saveStatus(vehicleId, variantId, categoryId, subcategoryId, subcategorySubId, referenceId, categoryName, variantName, isWishList);
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void showSuggestions(List list, String searchText) {
    }

}
