/*
 * Hosts the owner's-manual dashboard. It shows a vehicle and variant picker in a bottom sheet and
 * routes string event names from the drawer, fragments and coach-mark overlays through onEvent to
 * showFragment. It also fetches either a manual PDF or a queue of AR archives with PRDownloader,
 * behind one shared full-screen progress dialog. AR archives land in a temp folder, are extracted
 * one at a time, and are then copied under the DOM folder. modelGroup, downloadId, urlDataList
 * with currentUrlIndex, and the dialog's views are shared across these paths. onCreate must bind
 * views and run initViews before populateDrawerItems, and must create the presenter before asking
 * it to load data.
 */
package com.fenlanix.Live.dom.dashboard.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseListAdapter;
import app.archive.ZipExtractTask;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.pelverex.presenter.ErrorListener;
import app.model2.ClientConfig;
import app.model2.ReportData;
import app.adapter.NavigationMenuAdapter;
import app.scanner.SymbolScannerFragment;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.PreferenceHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.dom.DOMGuestUserLoginActivity;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.dom.bookmark.BookMarkFragment;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.ArList;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.UrlData;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VehicleAssetVersion;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.ResonseObjectItem;
import com.fenlanix.Live.dom.home.view.HomeFragment;
import com.fenlanix.Live.dom.index.VGIndexFragment;
import com.fenlanix.Live.dom.interiorexterior.view.InteriorExteriorFragment;
import com.fenlanix.Live.dom.quickhelp.view.QuickHelpFragment;
import com.fenlanix.Live.dom.sos.view.SOSFragment;
import com.fenlanix.Live.dom.threesixty.view.ThreeSixtyActivity;
import com.fenlanix.Live.dom.variantdownload.view.VariantDownloadFragment;
import com.fenlanix.Live.dom.almetor.view.AlmeTorFragment;
import com.fenlanix.Live.dom.visualguidelist.view.VGDetailsFragment;
import com.fenlanix.Live.dom.visualguidelist.view.VGSubCategoryListFragment;
import com.fenlanix.Live.dom.visualguidelist.view.VGSubcategorySubListFragment;
import com.fenlanix.Live.dom.visualguidelist.view.AlmeTorCategoryListFragment;
import com.fenlanix.Live.dom.waringIndicatorDetails.WIDetailsFragment;
import com.fenlanix.Live.dom.waringIndicatorDetails.WIFragment;
import com.fenlanix.Live.dom.warningindicators.view.IndicatorWarningFragment;

import dom.AnalyticsLabels;
import dom.BundleEventListener;
import dom.DomConstants;
import dom.FileUtils;
import dom.VehicleSelectionSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;



import userguide.UserGuideFragment;

import dashboard.DomDashboardPresenter;
import dashboard.DomDashboardView;
import dashboard.VehicleItemListener;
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
 * Implements the presenter's view callbacks (vehicles, AR data, manual data, DOM state), the
 * vehicle sheet's selection callbacks, fragment navigation events, drawer item clicks and the
 * error callback that relabels the drawer. All of these flows come back to this one activity and
 * its shared fields.
 */
public class DomDashboardActivity extends BaseActivity implements DomDashboardView, VehicleSelectionSheet.VehicleSelectionListener, BundleEventListener, BaseListAdapter.OnItemClickListener, ErrorListener, VehicleItemListener {

    /**
     * Set to this activity in onCreate. The manual download's completion listener calls onError on
     * it to relabel the drawer's manual entry.
     */
    public ErrorListener errorListener;
    /**
     * Rebuilt by both showVehicles and showBottomSheet with the current vehicle and variant lists,
     * each time they are called.
     */
    public VehicleSelectionSheet vehicleSheet;
    /**
     * isAtRoot is set by onBackPressed when it pops the last back-stack entry, and it skips the
     * title update in that case. userPaused becomes true only when the user pauses a running or
     * queued download from the dialog. resumeDownloadIfNotPaused reads it, so closing the cancel
     * prompt does not restart a download the user stopped.
     */
    boolean isAtRoot, userPaused;
    /**
     * Passed to FileUtils.showNetworkErrorDialog from each offline branch of the download dialog
     * and the AR download listener.
     */
    AlertDialog networkDialog;
    @BindView(R.id.cl_dashboard)
    ConstraintLayout clDashboard;
    @BindView(R.id.clNodata)
    ConstraintLayout clNodata;
    @BindView(R.id.clVehicleVariant)
    ConstraintLayout clVehicleVariant;
    @BindView(R.id.constraintDrawer)
    ConstraintLayout constraintDrawer;
    /**
     * Report data from the last showDigitalItems call. Element 0's marginTop works as the stored
     * manual version. A value above zero plus an existing PDF opens the file directly. A finished
     * manual download writes the newest vehicle version into it.
     */
    List digitalItems = new ArrayList();
    ActionBarDrawerToggle drawerToggle;
    /**
     * Asset versions from showDigitalItems. Only the last element is read: it gives the manual URL
     * and, after the download, the version recorded in digitalItems.
     */
    List assetVersions = new ArrayList();
    /**
     * Built in createAnimationViews. openAnimation turns from 45 degrees and closeAnimation from
     * -45 degrees back to 0, around each view's centre, over 200 ms. The drawer open and close
     * handlers play them on the cross and hamburger pieces.
     */
    RotateAnimation openAnimation, closeAnimation;
    /**
     * Created in code rather than bound, so the drawer handlers can remove these pieces from
     * layoutCross and rlHamburger and add them again each time the drawer opens or closes.
     */
    ImageView crossLeft, crossRight, hamburgerTop, hamburgerBottom;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.fl_coach)
    FrameLayout fl_coach;
    @BindView(R.id.iv_car)
    AppCompatImageView ivBanner;
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_down_arrow)
    AppCompatImageView ivDownArrow;
    @BindView(R.id.ivHamburger)
    AppCompatImageView ivHamburger;
    @BindView(R.id.ivHome)
    AppCompatImageView ivHome;
    @BindView(R.id.ivSearch)
    AppCompatImageView ivSearch;
    @BindView(R.id.iv_bookmark)
    AppCompatCheckBox ivBookmark;
    @BindView(R.id.cl_action_bar)
    ConstraintLayout lActionBar;
    @BindView(R.id.layoutCross)
    RelativeLayout layoutCross;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.left_drawer)
    RecyclerView mDrawerList;
    @BindView(R.id.rlHamburger)
    RelativeLayout rlHamburger;
    @BindView(R.id.tv_action_bar_title)
    AppCompatTextView tvActionTitle;
    @BindView(R.id.tv_bread_crumb)
    AppCompatTextView tvBreadcrumb;
    @BindView(R.id.tv_model)
    AppCompatTextView tvModelCode;
    @BindView(R.id.tv_variant)
    AppCompatTextView tvVariant;
    @BindView(R.id.tv_vehicle_name)
    AppCompatTextView tvVehicleName;
    @BindView(R.id.tv_variant_hamburger)
    AppCompatTextView tv_variant_hamburger;
    @BindView(R.id.view)
    View viewRed;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Null until the first showFragment call assigns the support fragment manager. The back, home,
     * bookmark and getTopFragment paths check it for null and treat that as an empty back stack.
     */
    private FragmentManager fragmentManager;
    private RecyclerView.LayoutManager drawerLayoutManager;
    private Context context;
    private DomDashboardPresenter presenter;
    private NavigationMenuAdapter menuAdapter;
    private PreferenceHelper preferenceHelper;
    /**
     * vehicleList and variantList are replaced by showVehicles and handed to each
     * VehicleSelectionSheet. initViews clears them, and an empty vehicleList keeps the sheet from
     * opening.
     */
    private List vehicleList = new ArrayList();
    private List variantList = new ArrayList();
    /**
     * Labels for the drawer. Their positions are the ones onItemClick switches on, and index 5 is
     * the manual entry that openPdf and onError relabel.
     */
    private ArrayList drawerItems = new ArrayList();
    /**
     * Model group of the selected vehicle. It stays empty until showVehicles or onVehicleSelected
     * sets it, and it is used as the folder name in the manual paths built here.
     */
    private String modelGroup = "";
    /**
     * Created once in initViews and shared by the manual and AR downloads. showDownloadDialog
     * resets its content view on each call.
     */
    private Dialog downloadDialog;
    /**
     * These progress views are looked up in showDownloadDialog and replaced each time it rebuilds
     * the content. They stay null until the dialog is first built, which is why the start and
     * pause listeners check them for null.
     */
    private ProgressBar downloadProgressBar;
    private AppCompatImageView pauseButton;
    private AppCompatTextView percentageText, fileSizeText, progressText, contentText;
    private LinearLayout pauseCancelLayout;
    /**
     * PRDownloader id of the request the dialog controls. downloadManual and downloadNextUrl store
     * it, and the pause, resume and cancel handlers act on it.
     */
    private int downloadId = 0;
    private String mobileNumber = "";
    private String guestUserName = "";
    private boolean loggedIn = false;
    /**
     * Queue of AR archive URLs built by showDomHtml. currentUrlIndex marks the entry being
     * downloaded or extracted, and unzipArchive advances it after each successful extraction.
     */
    List urlDataList = new ArrayList();
    /**
     * Report data from showDomHtml. Element 0's width holds the stored AR version, and its
     * marginTop is the bound used to total the download size. Its columns supply the versions
     * written back once the last archive is extracted.
     */
    List reportDataList = new ArrayList();
    private List arVersionList = new ArrayList();
    /**
     * Reset to 0 and 1 when a new AR batch is built or a download is cancelled. unzipArchive
     * raises downloadFileNumber by one before each further archive.
     */
    private int downloadProgressIndex = 0;
    private int downloadFileNumber = 1;
    private int currentUrlIndex = 0;
    /**
     * Created in initViews; the download dialog and start listeners use it for connectivity
     * checks.
     */
    private AppUtils appUtils;

    /**
     * Set once all queued AR archives are extracted. It is reset when a new AR batch starts.
     */
    boolean allDownloaded = false;

    /**
     * Returns the top fragment of the activity
     *
     * @return top fragment of the activity
     */
    private Fragment getTopFragment() {
        // Looks the fragment up by the newest back-stack entry's name. This works because
        // showFragment uses the class name as both the transaction tag and the back-stack name.
        // Returns null on an empty stack or before showFragment has run.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            String name = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            return fragmentManager.findFragmentByTag(name);
        }
        return null;
    }

    /**
     * Makes sure a DOM folder exists under the app files path, then returns the path of a sibling
     * temp folder with a trailing slash. For base P, P/DOM is created and P/temp/ is returned. The
     * temp folder itself is not created here; startDownload passes it to PRDownloader as the
     * target directory.
     */
    public static String getTempPath(Context context) {
        String path = FileUtils.getFilesDirPath(context);
        File dom = new File(path);
        File domDir = new File(dom, "DOM");
        if (!domDir.exists()) {
            domDir.mkdirs();
        }
        return path + "/temp/";
    }

    /**
     * True when the camera permission is already granted; the AR event checks it before opening
     * the scanner.
     */
    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Positive-button action of the delete dialog: it refreshes the DOM state for the current
     * model group.
     */
    private void onDeleteConfirm(DialogInterface dialog, int which) {
        refreshDomState();
    }

    /**
     * Dismisses the warning, logs the analytics event, then opens the 360 view activity.
     */
    private void onThreeSixtyConfirm(DialogInterface dialog, int id) {

        dialog.dismiss();
        sendEvent("ThreeSixtyView_Android", "ThreeSixty View");
        startActivity(new Intent(DomDashboardActivity.this, ThreeSixtyActivity.class));
    }

    /**
     * When a rationale should be shown, it shows a message and steps back, then still issues the
     * request. Request code 1 is the value onRequestPermissionsResult checks before re-entering
     * the AR event.
     */
    private void requestCameraPermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            Toast.makeText(getHostActivity(), "Camera permission are required for this demo", Toast.LENGTH_LONG).show();
            onBackPressed();
        }
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
    }

    /**
     * The pieces are removed before being added again, because a view that still has a parent
     * cannot be added to another one. Their animations are set first and play once the views are
     * attached and drawn.
     */
    private void startCrossAnimation() {
        layoutCross.removeAllViews();
        crossLeft.startAnimation(openAnimation);
        crossRight.startAnimation(closeAnimation);
        layoutCross.addView(crossRight);
        layoutCross.addView(crossLeft);
    }

    /**
     * Shows the 360 warning with a single OK button. Fonts are applied after show(), because the
     * dialog's message and button views only exist once it is shown.
     */
    private void showThreeSixtyWarning() {
        DomDashboardActivity activity = this;
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.str_three_sixty_warning_msg))
                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    activity.onThreeSixtyConfirm(dialog, id);
                }).show();
        TextView textView = alertDialog.findViewById(android.R.id.message);
        Button btnNegative = (Button) alertDialog.getWindow().findViewById(android.R.id.button1);
        Button btnPositive = (Button) alertDialog.getWindow().findViewById(android.R.id.button2);
        Typeface typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
        textView.setTypeface(typefaceMedium);
        btnNegative.setTypeface(typeface);
        btnPositive.setTypeface(typeface);
    }

    /**
     * Swaps the static icon for the two animated bars. hasEnded is checked right after the
     * animation starts, so the icon is shown here only if it has already finished. Otherwise the
     * icon stays hidden until onDrawerSlide makes it visible again.
     */
    private void startHamburgerAnimation() {
        ivHamburger.setVisibility(View.GONE);
        rlHamburger.removeAllViews();
        hamburgerTop.startAnimation(openAnimation);
        hamburgerBottom.startAnimation(closeAnimation);
        rlHamburger.addView(hamburgerTop);
        rlHamburger.addView(hamburgerBottom);
        if (openAnimation.hasEnded()) {
            ivHamburger.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the presenter to check the DOM state for the current model group, then has it clear its
     * data.
     */
    public void refreshDomState() {
        presenter.checkDomEnabled(modelGroup);
        presenter.clearAll();
    }

    /**
     * Builds the eight drawer labels in the order onItemClick expects: 0 visual guide, 1
     * indicators, 2 360 view, 3 symbol scanner, 4 quick help, 5 manual, 6 bookmarks, 7 user guide.
     * Reordering or inserting labels shifts the cases there and the fixed index 5 used by openPdf
     * and onError.
     */
    public void populateDrawerItems() {

        drawerItems.clear();
        drawerItems.add("Visual Guide");
        drawerItems.add("Indicator & Warnings");
        drawerItems.add("360° View");
        drawerItems.add("Symbol Scanner");
        drawerItems.add("Quick Help");

        // Location of the manual PDF for the current model group. The label at index 5 depends
        // only on whether this file exists. startManualDownload rebuilds the same path when a
        // download finishes.
        String domRootPath = FileUtils.getFilesDirPath(getHostActivity()) + DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey + File.separator + modelGroup + File.separator + DomConstants.manualPdfName;
        File pdfFile = new File(domRootPath);

        String drawerItem;

        if (pdfFile.isFile()) {
            drawerItem = "View Manual";
        } else {
            drawerItem = "Download \n Manual";
        }

        drawerItems.add(drawerItem);

        drawerItems.add("Bookmarks");
        drawerItems.add("User Guide");
        setupDrawerList();
    }

    /**
     * Reads the guest user's mobile number and name from the launch extras, passes them to the
     * base setters and logs the mobile number. A from value of OtpVerify, in any letter case, also
     * sets the DOM login flag in preferences. Without extras, nothing changes.
     */
    public void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mobileNumber = bundle.getString("MobileNumber");
            guestUserName = bundle.getString("GuestUserName");
            setMobileNumber(mobileNumber);
            setGuestUserName(guestUserName);

            sendEvent("GuestUser_DOM_Android", mobileNumber);

            if (bundle.containsKey("from")) {

                String from = bundle.getString("from");

                if (from.equalsIgnoreCase("OtpVerify")) {
                    preferenceHelper.putBoolean("IS_LOGIN_DOM", true);
                }
            }
        }
    }

    public void initModelGroup() {
        modelGroup = getVehicleCode();
    }

    /**
     * Sizes are in pixels, because setMinimumHeight and setMinimumWidth take pixels. onCreate
     * passes true when the display is wider than 1400 px. That gives a 50 px cross and 60 by 40 px
     * bars, instead of 20 px for each.
     */
    public void createAnimationViews(boolean isTablet) {
        int crossSize, hamburgerHeight, hamburgerWidth;
        if (isTablet) {
            crossSize = 50;
            hamburgerWidth = 60;
            hamburgerHeight = 40;
        } else {
            crossSize = 20;
            hamburgerWidth = 20;
            hamburgerHeight = 20;
        }

        crossLeft = new ImageView(DomDashboardActivity.this);
        crossLeft.setMinimumHeight(crossSize);
        crossLeft.setMinimumWidth(crossSize);
        crossLeft.setBackgroundResource(R.drawable.dom_navigation_cross_left);
        crossRight = new ImageView(DomDashboardActivity.this);
        crossRight.setMinimumHeight(crossSize);
        crossRight.setMinimumWidth(crossSize);
        crossRight.setBackgroundResource(R.drawable.dom_navigation_cross_right);
        openAnimation = new RotateAnimation(45, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        openAnimation.setDuration(200);
        closeAnimation = new RotateAnimation(-45, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        closeAnimation.setDuration(200);

        hamburgerTop = new ImageView(DomDashboardActivity.this);
        hamburgerTop.setMinimumHeight(hamburgerHeight);
        hamburgerTop.setMinimumWidth(hamburgerWidth);
        hamburgerTop.setBackgroundResource(R.drawable.dom_hamburger_top);
        hamburgerBottom = new ImageView(DomDashboardActivity.this);
        hamburgerBottom.setMinimumHeight(hamburgerHeight);
        hamburgerBottom.setMinimumWidth(hamburgerWidth);
        hamburgerBottom.setBackgroundResource(R.drawable.dom_hamburger_bottom);
    }

    @Override
    public String getVehicleCode() {
        return this.modelGroup;
    }

    /**
     * With true, deletes the selected vehicle's Digital_Owners_Manual folder and restarts this
     * activity in a new, cleared task, so the screen reloads from the start. A failed delete only
     * shows a message. With false, nothing happens.
     */
    @Override
    public void setDomEnabled(boolean domEnabled) {
        if (domEnabled) {
            String rootPath = getFilesDir() + File.separator + "DOM" + File.separator + "Digital_Owners_Manual" + File.separator + modelGroup;
            File selectedVehicleFolder = new File(rootPath);
            boolean deleted = FileUtils.deleteFolder(selectedVehicleFolder);

            if (deleted) {
                Intent i = new Intent(this, DomDashboardActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            } else {
                Toast.makeText(this, "Vehicle not delete", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Creates a new linear layout manager and reattaches the adapter with the current labels on
     * each call, so repeated populateDrawerItems calls rebuild the list. menuAdapter must already
     * exist, which initViews provides.
     */
    public void setupDrawerList() {

        mDrawerList.setHasFixedSize(true);
        drawerLayoutManager = new LinearLayoutManager(DomDashboardActivity.this);
        mDrawerList.setLayoutManager(drawerLayoutManager);

        menuAdapter.setOriginalItems(drawerItems);
        mDrawerList.setAdapter(menuAdapter);
    }

    /**
     * Runs when the cancel prompt is dismissed or backed out of. The close button paused the
     * download before asking, so this undoes that pause unless the user had paused it themselves.
     */
    public void resumeDownloadIfNotPaused() {
        if (!userPaused) {
            PRDownloader.resume(downloadId);
        }
    }

    /**
     * Cancels only when the download is not COMPLETED. An unknown id gives a null status and is
     * treated as not completed. cancelAll stops every PRDownloader request, not only downloadId,
     * and the AR cancel listener then resets the batch counters.
     */
    public void onCancelConfirmed() {
        userPaused = false;

        Status status = PRDownloader.getStatus(downloadId);

        boolean isCompleted = false;

        if (status != null) {
            switch (status) {
                case COMPLETED:
                    isCompleted = true;
                    break;
                default:
                    break;
            }
        }

        if (!isCompleted) {
            PRDownloader.cancelAll();
            downloadDialog.dismiss();
        }
    }

    /**
     * Refuses to open the picker while a variant download is running, queued or paused. The id is
     * read from DomConstants.noSelection, and -1 means there is no download to check.
     */
    @OnClick(R.id.clVehicleVariant)
    void OnClickOpenBottomSheet() {

        int variantDownloadId = DomConstants.noSelection;
        if (variantDownloadId != -1) {

            Status status = PRDownloader.getStatus(variantDownloadId);

            if (null != status && (status == Status.RUNNING || status == Status.QUEUED || status == Status.PAUSED)) {
                Toast.makeText(getHostActivity(), "Variant is downloading...", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The sheet opens only after showVehicles has stored a non-empty list; otherwise the click
        // is just logged.
        if (vehicleList != null && vehicleList.size() > 0) {
            showBottomSheet();
        } else {
            Log.i("DomDashboardActivity", "OnClickOpenBottomSheet: NoVehicleData");
        }
    }

    /**
     * The checkbox has already toggled by the time the click handler runs, so isChecked is the new
     * state. Checked shows the added message, unchecked the removed one. The state is then
     * forwarded to the fragment in the frame if it is a VGDetailsFragment or WIDetailsFragment.
     */
    @OnClick(R.id.iv_bookmark)
    void OnclickBookMark() {

        String message = ivBookmark.isChecked() ? getResources().getString(R.string.added_bookmark) : getResources().getString(R.string.remove_bookmark);

        showMessage(message);

        ivBookmark.setChecked(ivBookmark.isChecked());

        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            Fragment fragment = fragmentManager.findFragmentById(R.id.frame_layout);
            if (fragment instanceof VGDetailsFragment) {
                ((VGDetailsFragment) fragment).updateBookmark(ivBookmark.isChecked());
            } else if (fragment instanceof WIDetailsFragment) {
                ((WIDetailsFragment) fragment).updateBookmark(ivBookmark.isChecked());
            }
        }
    }

    /**
     * Relabels drawer index 5 as View Manual. It then opens the PDF through a FileProvider content
     * URI in an ACTION_VIEW intent with read permission granted, so the viewer app can read a file
     * kept in private storage.
     */
    public void openPdf(File pdfFile) {
        try {
            if (drawerItems != null && menuAdapter != null && mDrawerList != null && drawerItems.size() > 0) {
                // Index 5 is the manual entry from populateDrawerItems; setting the adapter again
                // redraws the list with the new label.
                drawerItems.set(5, "View Manual");
                menuAdapter.setOriginalItems(drawerItems);
                mDrawerList.setAdapter(menuAdapter);
            }

            Context applicationContext = getHostActivity().getApplicationContext();
            Objects.requireNonNull(applicationContext);
            // getUriForFile throws for files outside the provider's configured paths. The catch
            // below logs that, and also a missing PDF viewer, and shows a message.
            Uri pdfUri = FileProvider.getUriForFile(applicationContext, "com.fenlanix.Live.provider", pdfFile);

            if (pdfUri != null) {
                // ShareCompat puts the URI in as a stream extra, and the action and data are then
                // switched to a typed PDF view request on that same URI.
                Intent share = ShareCompat.IntentBuilder.from(getHostActivity()).setStream(pdfUri).getIntent();
                share.setAction(Intent.ACTION_VIEW);
                share.setDataAndType(pdfUri, "application/pdf");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(share);
            }
        } catch (Exception e) {
            Log.e("DomDashboardActivity", "openPdf", e);
            Toast.makeText(getHostActivity(), "Unable to open the manual", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Locks the drawer while the sheet is up and builds a new sheet from the current lists. Peek
     * height is 80% of the screen height, so 2000 px gives 1600 px. The sheet cannot be dragged
     * away or closed by an outside touch, so a choice has to be made there. Any exception while
     * building or showing it is dropped.
     */
    public void showBottomSheet() {
        try {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            vehicleSheet = VehicleSelectionSheet.getInstance(this, vehicleList, variantList, this);
            vehicleSheet.getBehavior().setHideable(false);
            int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
            System.out.println("------------maxHeight----------->" + maxHeight);
            vehicleSheet.getBehavior().setPeekHeight(maxHeight);
            vehicleSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            vehicleSheet.setCanceledOnTouchOutside(false);
            vehicleSheet.setDismissWithAnimation(false);
            if (vehicleSheet.isShowing())
                vehicleSheet.dismiss();
            vehicleSheet.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores both lists and treats the first vehicle as the default selection, setting the banner,
     * model group and names from it. It then shows a sheet that, unlike showBottomSheet, closes on
     * an outside touch. An empty vehicle list only shows a server error message.
     */
    @Override
    public void showVehicles(List vehiclesList, List variantList) {

        vehicleList = vehiclesList;
        this.variantList = variantList;

        if (vehiclesList.size() > 0) {

            // Disk and memory caching are both turned off, so the banner image is fetched again on
            // each load.
            Glide.with(this).load(((ResonseObjectItem) vehiclesList.get(0)).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivBanner);
            ((ResonseObjectItem) vehiclesList.get(0)).setSelected(true);

            setVehicleCode(((ResonseObjectItem) vehiclesList.get(0)).getModelGroup());

            modelGroup = ((ResonseObjectItem) vehiclesList.get(0)).getModelGroup();

            tvModelCode.setText(((ResonseObjectItem) vehiclesList.get(0)).getModelDescription());

            tvVehicleName.setText(((ResonseObjectItem) vehiclesList.get(0)).getModelDescription());

            clVehicleVariant.setVisibility(View.VISIBLE);

            vehicleSheet = VehicleSelectionSheet.getInstance(this, vehiclesList, variantList, this);
            vehicleSheet.getBehavior().setHideable(false);
            int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
            System.out.println("------------maxHeight----------->" + maxHeight);
            vehicleSheet.getBehavior().setPeekHeight(maxHeight);
            vehicleSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            vehicleSheet.setCanceledOnTouchOutside(true);
            vehicleSheet.show();
        } else {
            Toast.makeText(getHostActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ic_delete)
    void onClickDeleteVehicle() {
        showDeleteVehicleDialog();
    }

    /**
     * Removes the animated hamburger pieces after going back, so they do not stay over the static
     * icon.
     */
    @OnClick(R.id.ivBackArrow)
    void onBackClick() {
        onBackPressed();
        if (rlHamburger != null) {
            rlHamburger.removeAllViews();
        }
    }

    /**
     * setChecked does not go through the click handler, so no message is shown and no fragment is
     * updated here; it only shows the box in the given state.
     */
    public void setBookmarkChecked(boolean isEnabled) {
        ivBookmark.setChecked(isEnabled);
        ivBookmark.setVisibility(View.VISIBLE);
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    /**
     * The same string serves as the open and close accessibility description. The toggle is also
     * registered as a drawer listener, so it follows slide events.
     */
    public void setupActionBarToggle() {
        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name);
        drawerToggle.syncState();
        drawerToggle.setDrawerSlideAnimationEnabled(true);
        mDrawerLayout.addDrawerListener(drawerToggle);
    }

    /**
     * Resetting the shared dialog's layout recreates its child views, so the progress fields and
     * both button listeners are looked up and attached again on each call. The window is sized to
     * fill the screen after show(), once the dialog has its window laid out.
     */
    public void showDownloadDialog() {

        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.dialog_pdf_downloading);
        downloadDialog.setCancelable(false);
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        downloadProgressBar = downloadDialog.findViewById(R.id.p_download);
        pauseButton = downloadDialog.findViewById(R.id.ivPause);
        AppCompatImageView closeButton = downloadDialog.findViewById(R.id.ivCancelDownload);
        percentageText = downloadDialog.findViewById(R.id.tvPercentage);
        fileSizeText = downloadDialog.findViewById(R.id.tvFileSize);
        progressText = downloadDialog.findViewById(R.id.tvProgress);
        pauseCancelLayout = downloadDialog.findViewById(R.id.layPauseCancel);
        contentText = downloadDialog.findViewById(R.id.tvDownloadContent);

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause toggles on the current status. PAUSED resumes and clears userPaused;
                // QUEUED or RUNNING pauses and sets it; other states are ignored. When offline,
                // the network dialog is shown instead.
                if (appUtils.isNetworkConnected(getHostActivity())) {
                    Status status = PRDownloader.getStatus(downloadId);
                    if (null != status) {
                        switch (status) {
                            case PAUSED:
                                userPaused = false;
                                PRDownloader.resume(downloadId);
                                break;
                            case QUEUED:
                            case RUNNING:
                                userPaused = true;
                                PRDownloader.pause(downloadId);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    FileUtils.showNetworkErrorDialog(getHostActivity(), networkDialog);
                }
            }

        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            private void onCancelConfirm(DialogInterface dialog, int id) {
                onCancelConfirmed();
            }

            private void onCancelDismiss(DialogInterface dialog, int id) {
                resumeDownloadIfNotPaused();
            }

            @Override
            public void onClick(View v) {

                // Pauses first, so nothing more is fetched while the prompt is open. OK cancels
                // through onCancelConfirmed; Cancel or backing out resumes the download unless the
                // user had paused it.
                if (appUtils.isNetworkConnected(getHostActivity())) {

                    PRDownloader.pause(downloadId);

                    AlertDialog alertDialog = new AlertDialog.Builder(getHostActivity())
                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                            .setMessage(getResources().getString(R.string.cancel_title))
                            .setPositiveButton(R.string.ok, (dialog, id) -> {
                                onCancelConfirm(dialog, id);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, id) -> {
                                onCancelDismiss(dialog, id);
                            })
                            .setOnCancelListener(dialog -> resumeDownloadIfNotPaused())
                            .show();

                    // Fonts are set after show(), once the message and button views exist.
                    TextView textView = alertDialog.findViewById(android.R.id.message);
                    Button btnNegative = (Button) alertDialog.getWindow().findViewById(android.R.id.button1);
                    Button btnPositive = (Button) alertDialog.getWindow().findViewById(android.R.id.button2);
                    Typeface typefaceMedium = ResourcesCompat.getFont(getHostActivity(), R.font.roboto_medium);
                    Typeface typeface = ResourcesCompat.getFont(getHostActivity(), R.font.roboto_regular);
                    textView.setTypeface(typefaceMedium);
                    btnNegative.setTypeface(typeface);
                    btnPositive.setTypeface(typeface);

                } else {
                    FileUtils.showNetworkErrorDialog(getHostActivity(), networkDialog);
                }

            }
        });

        downloadDialog.show();
        downloadDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Chooses between two modes from isDigitalorHtml. The string false, in any letter case,
     * switches to web mode. Any other value, including null, keeps the native fragment mode.
     */
    @Override
    public void onVehicleSelected(ResonseObjectItem item) {

        tvVehicleName.setText(item.getModelDescription());

        if (item.getIsDigitalorHtml() != null && item.getIsDigitalorHtml().equalsIgnoreCase("false")) {

            // Web mode hides the native views, locks the drawer, clears the verbose flag on each
            // variant, empties the back stack and loads the vehicle's manual page in the WebView.
            viewRed.setVisibility(View.GONE);
            tvVariant.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            ivBookmark.setVisibility(View.GONE);
            clNodata.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);

            viewRed.setVisibility(View.GONE);
            tvVariant.setText("");
            ivHamburger.setVisibility(View.GONE);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            // The model description is trimmed and URL-encoded into the query, so a name such as A
            // B becomes A%20B.
            String model = "https://manuals.example/ownermanualnew.aspx?model=" + Uri.encode(item.getModelDescription().trim());

            if (variantList != null && variantList.size() > 0) {
                for (ClientConfig config : (List<ClientConfig>) variantList) {
                    config.setVerbose(false);
                }
            }

            FragmentManager fm = getSupportFragmentManager();
            // popBackStack is asynchronous, so the count stays fixed while the loop runs and one
            // pop is queued per entry, which empties the stack.
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }

            tvActionTitle.setText(getResources().getString(R.string.app_name));

            loadWebPage(model);
        } else {

            // Native mode shows the frame when fragments are on the back stack, or the empty-state
            // view otherwise. The model group, title and banner then follow the chosen vehicle.
            viewRed.setVisibility(View.GONE);
            tvVariant.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            clNodata.setVisibility(View.VISIBLE);

            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                clNodata.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
            } else {
                clNodata.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
            }

            tvVehicleName.setText(item.getModelDescription());

            modelGroup = item.getModelGroup();

            setVehicleCode(item.getModelGroup());

            tvActionTitle.setText(getResources().getString(R.string.dom_owners_manual));

            Glide.with(this).load(item.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivBanner);
        }
    }

    /**
     * Shows the chosen variant, stores its codes through the base setters, then picks the first
     * screen. HomeFragment opens when the variant is ready and within both limits; otherwise
     * VariantDownloadFragment opens.
     */
    @Override
    public void onVariantSelected(ClientConfig config) {

        tvVariant.setText(config.getToken());

        clNodata.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        viewRed.setVisibility(View.VISIBLE);

        setVariantCode(config.getUser());

        setVariantName(config.getToken());

        setVehicleName(config.getPath());

        tv_variant_hamburger.setText(config.getToken());

        // Each limit passes if the first value is not above it, or if the limit is zero or
        // negative. Example: ready, retryDelay 2 with maxRetries 3, and bufferSize 10 with port 0
        // goes to HomeFragment. retryDelay 4 with maxRetries 3 goes to the download screen.
        if (config.isReady()
                && (config.getRetryDelay() <= config.getMaxRetries() || config.getMaxRetries() <= 0)
                && (config.getBufferSize() <= config.getPort() || config.getPort() <= 0)) {

            onEvent("HomeFragment", null);
        } else {
            onEvent("VariantDownloadFragment", null);
        }
    }

    /**
     * Asks before deleting the vehicle. OK runs refreshDomState through onDeleteConfirm; Cancel
     * just closes. Fonts are applied after show(), once the views exist.
     */
    public void showDeleteVehicleDialog() {

        DomDashboardActivity activity = this;

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(getString(R.string.delete_vehicle))
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    activity.onDeleteConfirm(dialog, id);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();

        TextView textView = alertDialog.findViewById(android.R.id.message);
        Button btnNegative = (Button) alertDialog.getWindow().findViewById(android.R.id.button1);
        Button btnPositive = (Button) alertDialog.getWindow().findViewById(android.R.id.button2);
        Typeface typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
        textView.setTypeface(typefaceMedium);
        btnNegative.setTypeface(typeface);
        btnPositive.setTypeface(typeface);
    }

    /**
     * Queues one AR archive with PRDownloader into the temp folder and returns its id. Only URL
     * type 1 gets a file name: AR_V_ plus the URL's last path segment, so a URL ending in pack.zip
     * is saved as AR_V_pack.zip. When the file completes it goes to unzipArchive, which requests
     * the next queued archive.
     */
    public int startDownload(UrlData downloadItem) {

        String name = null;
        String url = downloadItem.getUrl();
        Uri resource = Uri.parse(url);

        String downloadDirectory = getTempPath(DomDashboardActivity.this);

        if (downloadItem.getUrlType() == 1) {
            name = "AR_V_" + resource.getLastPathSegment();
        }

        contentText.setText(getResources().getString(R.string.download_ar_content));

        // This is the path the completion listener gives to unzipArchive. It is built from the
        // same directory and name passed to the downloader.
        final String localPath = downloadDirectory + "/" + name;

        String downloadUrl = url;
        String downloadName = name;

        return PRDownloader.download(downloadUrl, downloadDirectory, downloadName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                        // A start or resume while offline shows the network dialog. The listener
                        // then still switches the dialog to its active look: pause icon, controls
                        // visible and a waiting message.
                        if (!appUtils.isNetworkConnected(getHostActivity())) {
                            FileUtils.showNetworkErrorDialog(getHostActivity(), networkDialog);
                        }

                        if (null != pauseCancelLayout && pauseCancelLayout.getVisibility() == View.GONE) {
                            pauseCancelLayout.setVisibility(View.VISIBLE);
                        }

                        if (null != pauseButton) {
                            pauseButton.setImageResource(R.drawable.iv_pause);
                        }

                        if (null != progressText) {
                            progressText.setText("Please wait...");
                        }


                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                        // The UI change is posted to the main thread through the downloader's own
                        // executor instead of being made directly in the callback.
                        Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new Runnable() {
                            @Override
                            public void run() {

                                if (null != pauseButton) {
                                    pauseButton.setImageResource(R.drawable.dom_ic_play);
                                }

                                if (null != progressText) {
                                    progressText.setText("Tap resume to download");
                                }
                            }
                        });
                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                        // A cancelled batch starts counting from the first file again.
                        downloadProgressIndex = 0;
                        downloadFileNumber = 1;
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        final long downloaded = progress.currentBytes;
                        final long total = progress.totalBytes;
                        // Percent uses long arithmetic, so large byte counts do not overflow int:
                        // 30,000,000 of 120,000,000 bytes gives 25. Below 100, the size line shows
                        // downloaded of total; at 100 it is cleared and 100% is shown.
                        final int percent = (int) (100L * downloaded / total);

                        downloadProgressBar.setProgress(percent);
                        percentageText.setText(getHostActivity().getResources().getString(R.string.percent_progress, percent));

                        if (percent < 100) {
                            fileSizeText.setText(FileUtils.formatFileSize(downloaded) + " of " + FileUtils.formatFileSize(total));
                        } else {
                            fileSizeText.setText("");
                            percentageText.setText(getResources().getString(R.string.percent_progress, 100));
                        }
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {

                        // Dismisses the dialog and starts extracting the saved archive. The next
                        // archive in the queue is requested from unzipArchive only after a
                        // successful extraction.
                        if (null != downloadDialog) {
                            downloadDialog.dismiss();
                            progressText.setText("Unzipping...");
                            unzipArchive(localPath);
                        }
                    }
                });
    }

    /**
     * Builds the AR download queue, then either downloads or opens the scanner. Nothing happens
     * unless both lists are non-empty. totalBytes sums the sizes of archives newer than element
     * 0's marginTop. Archives newer than element 0's width, the stored AR version, are queued.
     */
    @Override
    public void showDomHtml(String model, List reportDataList, List arVersions) {

        urlDataList.clear();

        this.reportDataList = reportDataList;
        arVersionList = arVersions;

        String arRootPath = FileUtils.getFilesDirPath(DomDashboardActivity.this) + DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey + File.separator + model + File.separator + DomConstants.arKey + File.separator + DomConstants.manifestName;

        if (arVersions != null && arVersions.size() > 0 && reportDataList != null && reportDataList.size() > 0) {
            long totalBytes = 0;
            boolean allFilesFlag = false;

            // Example: width 2, marginTop 2 and versions 1, 2, 3 queue only version 3 and count
            // only its size. allFilesFlag records that something newer was found.
            for (ArList item : (List<ArList>) arVersions) {

                if (item.getArVersion() > ((ReportData) reportDataList.get(0)).getMarginTop()) {
                    totalBytes = totalBytes + item.getTotalSize();
                }

                if (item.getArVersion() > ((ReportData) reportDataList.get(0)).getWidth()) {
                    downloadProgressIndex = 0;
                    downloadFileNumber = 1;
                    UrlData data = new UrlData();
                    data.setUrl(item.getArVersionAsset());
                    data.setUrlType(1);
                    urlDataList.add(data);
                    allFilesFlag = true;
                }
            }

            // With no manifest file or no stored version, every archive is queued again. This
            // happens after checking for a network connection and that free storage exceeds
            // totalBytes; either failure shows a message and stops.
            if (!new File(arRootPath).isFile() || ((ReportData) reportDataList.get(0)).getWidth() <= 0) {

                if (!FileUtils.isNetworkConnected(DomDashboardActivity.this)) {
                    Toast.makeText(this, "No Internet Connections.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (FileUtils.getAvailableStorageBytes() <= totalBytes) {
                    Toast.makeText(this, "No Space available in your storage", Toast.LENGTH_SHORT).show();
                    return;
                }

                downloadProgressIndex = 0;
                downloadFileNumber = 1;

                urlDataList.clear();
                for (ArList item : (List<ArList>) arVersions) {
                    UrlData data = new UrlData();
                    data.setUrl(item.getArVersionAsset());
                    data.setUrlType(1);

                    urlDataList.add(data);
                }

                if (downloadDialog == null) {
                    return;
                }
            } else {
                // nothing newer to fetch or not enough space: open the scanner with what is stored
                if (!allFilesFlag || FileUtils.getAvailableStorageBytes() <= totalBytes) {
                    onEvent("AR", null);
                    return;
                }

                if (downloadDialog == null) {
                    return;
                }
            }

            // Starts a batch from the first queued URL. allDownloaded stays false until
            // unzipArchive extracts the last one.
            currentUrlIndex = 0;
            allDownloaded = false;
            showDownloadDialog();
            downloadNextUrl();
        }
    }

    /**
     * Stores the manual data and clears the model's local files when a newer version is listed. It
     * then opens the stored PDF or downloads the latest one.
     */
    @Override
    public void showDigitalItems(List reportDataList, List assetVersions) {

        digitalItems = reportDataList;
        this.assetVersions = assetVersions;

        String rootPath = FileUtils.getFilesDirPath(DomDashboardActivity.this) + DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey + File.separator + modelGroup;
        rootPath = rootPath + File.separator;

        if (reportDataList != null && reportDataList.size() > 0) {

            for (ReportData item : (List<ReportData>) reportDataList) {
                // An item clears the model folder when its marginBottom is above a positive
                // marginTop, for example marginTop 3 with marginBottom 4. A marginTop of 0 does
                // not trigger the clearing.
                if (item.getMarginBottom() > item.getMarginTop() && item.getMarginTop() > 0) {
                    FileUtils.deleteFileInFiles(DomDashboardActivity.this, rootPath);
                }
            }
        }

        if (assetVersions != null && assetVersions.size() > 0 && digitalItems != null && digitalItems.size() > 0) {

            // The last asset version is taken as the newest, and its asset gives the download URL.
            String downloadUrl = ((VehicleAssetVersion) assetVersions.get(assetVersions.size() - 1)).getVehicleAsset();
            File pdfFile = new File(rootPath + File.separator + DomConstants.manualPdfName);

            // Opens the file directly only when it exists and element 0's marginTop, the recorded
            // manual version, is above zero. Otherwise it downloads when online, or shows a
            // no-network message.
            if (pdfFile.isFile() && ((ReportData) digitalItems.get(0)).getMarginTop() > 0) {
                openPdf(pdfFile);
            } else if (FileUtils.isNetworkConnected(getHostActivity())) {

                if (downloadDialog != null) {
                    showDownloadDialog();
                    downloadManual(downloadUrl, rootPath);
                }

            } else {
                showMessage(getString(R.string.no_network_com));
            }

        }
    }

    /**
     * Keeps the returned id so the dialog's pause and cancel buttons control this download.
     */
    public void downloadManual(String url, String rootPath) {
        downloadId = startManualDownload(url, rootPath);
    }

    /**
     * Downloads the manual PDF into rootPath under DomConstants.manualPdfName and returns the
     * PRDownloader id. Its listeners drive the dialog like the AR download does. Cancelling resets
     * no counters, and completion opens the PDF instead of extracting.
     */
    public int startManualDownload(String url, String rootPath) {

        String downloadNameKey = DomConstants.manualPdfName;
        Uri resource = Uri.parse(url);
        String downloadDirectory = rootPath;
        String downloadUrl = url;
        String downloadName = downloadNameKey;

        return PRDownloader.download(downloadUrl, downloadDirectory, downloadName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                        if (!appUtils.isNetworkConnected(getHostActivity())) {
                            Toast.makeText(getHostActivity(), "Please connect to internet.", Toast.LENGTH_SHORT).show();
                        }

                        if (null != pauseCancelLayout && pauseCancelLayout.getVisibility() == View.GONE) {
                            pauseCancelLayout.setVisibility(View.VISIBLE);
                        }

                        if (null != pauseButton) {
                            pauseButton.setImageResource(R.drawable.iv_pause);
                        }

                        if (null != progressText) {
                            progressText.setText("Please wait...");
                        }
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {
                        Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new Runnable() {
                            @Override
                            public void run() {

                                if (null != pauseButton) {
                                    pauseButton.setImageResource(R.drawable.dom_ic_play);
                                }

                                if (null != progressText) {
                                    progressText.setText("Tap resume to download");
                                }
                            }
                        });

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        final long downloaded = progress.currentBytes;
                        final long total = progress.totalBytes;
                        final int percent = (int) (100L * downloaded / total);

                        downloadProgressBar.setProgress(percent);
                        percentageText.setText(getHostActivity().getResources().getString(R.string.percent_progress, percent));

                        if (percent < 100) {
                            fileSizeText.setText(FileUtils.formatFileSize(downloaded) + " of " + FileUtils.formatFileSize(total));
                        } else {
                            fileSizeText.setText("");
                            percentageText.setText(getResources().getString(R.string.percent_progress, 100));
                        }

                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {

                        // On completion the drawer label is switched through onError. The newest
                        // vehicle version is written into element 0's marginTop, the value
                        // showDigitalItems checks later, and passed to presenter.removeVehicle.
                        // The PDF is then opened if it exists.
                        if (null != downloadDialog) {
                            downloadDialog.dismiss();
                            progressText.setText("Completed");
                        }
                        // errorListener is this screen (set in onCreate).
                        errorListener.onError("View Manual");

                        // Rebuilds, from the current modelGroup, the same path that
                        // populateDrawerItems checks.
                        String rootPath = FileUtils.getFilesDirPath(getHostActivity()) + DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey + File.separator + modelGroup + File.separator + DomConstants.manualPdfName;
                        File pdfFile = new File(rootPath);

                        int version = ((VehicleAssetVersion) assetVersions.get(assetVersions.size() - 1)).getVehicleVersion();
                        ((ReportData) digitalItems.get(0)).setMarginTop(version);

                        presenter.removeVehicle((ReportData) digitalItems.get(0));

                        if (pdfFile.isFile()) {
                            openPdf(pdfFile);
                        }

                    }
                });
    }

    /**
     * Extracts one archive on the AsyncTask thread pool. On success it deletes the temp archive
     * and moves on to the next URL. After the last one, it records the versions, copies temp into
     * the DOM folder, deletes temp and passes the data to the presenter.
     */
    public void unzipArchive(String zipPath) {

        ZipExtractTask zipTask = new ZipExtractTask(getHostActivity(),
                new ZipExtractTask.ExtractListener() {
                    @Override
                    public void onSuccess() {

                        String fileName = Uri.parse(zipPath).getLastPathSegment();
                        FileUtils.deleteTempFile(getHostActivity(), fileName);

                        // Advances the queue. With more URLs, the next download starts; otherwise
                        // the batch is marked done and the carousel flag is set.
                        currentUrlIndex = currentUrlIndex + 1;

                        if (urlDataList.size() > currentUrlIndex) {

                            downloadFileNumber = downloadFileNumber + 1;
                            downloadNextUrl();
                        } else {
                            DomConstants.isCarouselEnabled = true;
                            allDownloaded = true;
                        }

                        if (allDownloaded) {

                            // Each column overwrites the same fields, so width ends up as the last
                            // column's version. Columns 1 and 3 leave width 3, which is the stored
                            // version showDomHtml compares against next time.
                            for (ArList item : (List<ArList>) ((ReportData) reportDataList.get(0)).getColumns()) {

                                ((ReportData) reportDataList.get(0)).setTitle(getVehicleCode());
                                ((ReportData) reportDataList.get(0)).setWidth(item.getArVersion());
                            }

                            String tempPath = FileUtils.getFilesDirPath(getHostActivity()) + File.separator + "temp" + File.separator;

                            String rootPath = FileUtils.getFilesDirPath(getHostActivity()) + File.separator + "DOM";

                            File tempFile = new File(tempPath);
                            File rootFile = new File(rootPath);

                            // Extracted content is moved under the DOM folder by copying the temp
                            // folder and then deleting it.
                            FileUtils.copyRecursively(tempPath, rootPath);
                            FileUtils.deleteFolder(tempFile);

                            if (downloadDialog != null) {
                                downloadDialog.dismiss();
                                progressText.setText("Completed");
                                presenter.removeVehicle((ReportData) reportDataList.get(0));
                            }
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        progressText.setText("Unzipping...");
                    }

                    // A failed extraction stops the batch: currentUrlIndex does not advance and no
                    // further download starts.
                    @Override
                    public void onFailure() {
                        progressText.setText("Unzip error");
                    }
                });

        zipTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, zipPath, zipPath);
    }

    /**
     * Replaces the first variant whose user matches the item's, ignoring case, so later reads of
     * variantList see the updated object. A null item or an empty list changes nothing.
     */
    @Override
    public void onItemSelected(ClientConfig item) {

        if (variantList != null && variantList.size() > 0 && item != null) {
            for (int i = 0; i < variantList.size(); i++) {
                ClientConfig variant = (ClientConfig) variantList.get(i);
                if (item.getUser().equalsIgnoreCase(variant.getUser())) {
                    variantList.set(i, item);
                    break;
                }
            }
        }
    }

    /**
     * Positions follow populateDrawerItems. Entries that push a fragment (0, 1, 4, 6, 7) first
     * empty the back stack so the new fragment is the only one. Entries 2, 3 and 5 open a dialog
     * or start a load, and keep the stack.
     */
    @Override
    public void onItemClick(View view, int position) {

        if (position == 0 || position == 1 || position == 4 || position == 6 || position == 7) {

            // One asynchronous pop is queued per entry, because the count does not change while
            // the loop runs.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }

        switch (position) {
            case 0:
                onEvent("AlmeTorFragment", null);
                break;

            case 1:
                Bundle bundle = new Bundle();
                bundle.putBoolean(DomConstants.coachMarkKey, false);
                onEvent("IndicatorWarningFragment", bundle);
                break;
            case 2:
                if (mDrawerLayout != null) {
                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                }
                // The 360 warning is shown 600 ms after the drawer starts closing, so the dialog
                // appears once the drawer has moved away.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showThreeSixtyWarning();
                    }
                }, 600);

                break;
            case 3:
                sendEvent("AR_Android", "AR");
                // Asks the presenter to load AR data for the current vehicle, instead of opening a
                // screen here.
                presenter.loadDomHtml(getVehicleCode());
                break;

            case 4:
                onEvent("QuickHelpFragment", null);
                break;
            case 5:
                sendEvent("PDF_Android", "PDF");
                // Asks the presenter for the manual data of the current model group.
                presenter.loadDigitalItems(modelGroup);
                break;
            case 6:
                sendEvent("BookMark_Android", "Bookmark");
                onEvent("BookMarkFragment", null);
                break;
            case 7:
                onEvent("CoachMarkFragment", null);
                break;
            default:
                break;
        }
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    /**
     * Any non-empty message relabels drawer index 5 as View Manual. startManualDownload sends View
     * Manual here when a download completes.
     */
    @Override
    public void onError(String error) {

        if (error != null && !error.isEmpty()) {
            if (drawerItems != null && drawerItems.size() > 0) {
                drawerItems.set(5, "View Manual");
                menuAdapter.setOriginalItems(drawerItems);
                menuAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts the queued URL at currentUrlIndex and records its id. An empty queue or an index past
     * the end does nothing, which is how a batch ends.
     */
    public void downloadNextUrl() {

        if (urlDataList.size() > 0 && urlDataList.size() > currentUrlIndex) {
            downloadId = startDownload((UrlData) urlDataList.get(currentUrlIndex));
        }
    }

    @OnClick(R.id.layoutCross)
    void closeHamburger() {
        mDrawerLayout.closeDrawers();
        if (rlHamburger != null) {
            rlHamburger.removeAllViews();
        }
    }

    /**
     * JavaScript and file access are on, but file URLs may not reach other files or origins. The
     * cache is cleared before each load, so the page is fetched again. Setting a WebViewClient
     * keeps link navigation inside this WebView instead of handing it to a browser.
     */
    public void loadWebPage(String urlText) {
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.clearCache(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);

        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.loadUrl(urlText);
    }

    /**
     * Shows a fragment in the frame, using its class name as both tag and back-stack name. If an
     * entry with that name is already on the stack, popBackStackImmediate returns to it, and the
     * new instance, its data and the coach-mark cleanup are skipped. Otherwise the fragment
     * replaces the frame and is pushed. Errors are printed, not thrown.
     */
    public void showFragment(BaseFragment fragment, Bundle data) {

        if (rlHamburger != null)
            rlHamburger.removeAllViews();

        if (fragment != null) {
            try {
                clNodata.setVisibility(View.GONE);
                ivBookmark.setVisibility(View.GONE);
                // The variant download and interior/exterior screens hide the navigation icons and
                // lock the drawer closed. Every other fragment unlocks the drawer and shows
                // hamburger and home.
                if (fragment instanceof VariantDownloadFragment || fragment instanceof InteriorExteriorFragment) {
                    ivHamburger.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.GONE);
                    ivHome.setVisibility(View.GONE);
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                } else {
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    ivHamburger.setVisibility(View.VISIBLE);
                    ivHome.setVisibility(View.VISIBLE);
                }

                fragmentManager = getSupportFragmentManager();
                String tag = fragment.getClass().getName();

                if (!fragmentManager.popBackStackImmediate(tag, 0)) {
                    if (data != null) {
                        fragment.setArguments(data);
                    }

                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                    ft.replace(R.id.frame_layout, fragment, tag);
                    ft.addToBackStack(tag);
                    ft.commit();

                    //When fragment load already coach mark visible so remove
                    if (fl_coach != null) {
                        if (fl_coach.getVisibility() == View.VISIBLE) {
                            fl_coach.setVisibility(View.GONE);
                            fl_coach.setClickable(false);
                            fl_coach.removeAllViews();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps an event name to a fragment, a title and analytics labels, then calls showFragment. The
     * title, action bar and vehicle bar are reset first, and cases override them. An unknown name
     * returns after that reset without changing the screen.
     */
    @Override
    public void onEvent(String event, Bundle data) {

        tvActionTitle.setText(getResources().getString(R.string.dom_owners_manual));

        BaseFragment fragment = null;

        lActionBar.setVisibility(View.VISIBLE);
        clVehicleVariant.setVisibility(View.VISIBLE);

        switch (event) {

            case "BannerAlmeTor":

                tvActionTitle.setText(getResources().getString(R.string.visual_guide));
                AnalyticsLabels.selectedTab = AnalyticsLabels.bannerLabel;
                AnalyticsLabels.sourceScreen = AnalyticsLabels.almeTorTitle;

                lActionBar.setVisibility(View.VISIBLE);
                fragment = new VGDetailsFragment();
                break;

            // First-time pattern shared by several cases. When isWidEnabled is false for this
            // mobile number, the flag is set, a coach overlay is inflated into fl_coach, and the
            // method returns. Tapping the overlay opens the fragment through showFragment with the
            // same data. Later visits open the fragment directly.
            case "BannerWI":
                if (!isWidEnabled(getMobileNumber())) {

                    setWidEnabled(getMobileNumber());
                    LayoutInflater inflater = getLayoutInflater();
                    View root = inflater.inflate(R.layout.layout_wi_details_coach_mark, null);

                    // showFragment removes the coach from fl_coach and hides it once a new
                    // fragment is pushed.
                    fl_coach.addView(root);
                    fl_coach.setVisibility(View.VISIBLE);

                    ConstraintLayout cl_coach = root.findViewById(R.id.cl_home_coach);

                    cl_coach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));

                            AnalyticsLabels.selectedTab = AnalyticsLabels.bannerLabel;
                            AnalyticsLabels.sourceScreen = AnalyticsLabels.indicatorWarningsTitle;

                            lActionBar.setVisibility(View.VISIBLE);
                            showFragment(WIDetailsFragment.newInstance(), data);
                        }
                    });
                    return;
                } else {

                    tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));

                    AnalyticsLabels.selectedTab = AnalyticsLabels.bannerLabel;
                    AnalyticsLabels.sourceScreen = AnalyticsLabels.indicatorWarningsTitle;

                    lActionBar.setVisibility(View.VISIBLE);

                    fragment = WIDetailsFragment.newInstance();
                }

                break;

            case "VGHomeSearch":
                tvActionTitle.setText(getResources().getString(R.string.visual_guide));
                AnalyticsLabels.selectedTab = AnalyticsLabels.vgHomeSearchLabel;
                AnalyticsLabels.sourceScreen = AnalyticsLabels.almeTorTitle;

                fragment = new VGDetailsFragment();
                break;

            // Same coach-mark flow as BannerWI, with the search analytics label.
            case "WIHomeSearch":
                if (!isWidEnabled(getMobileNumber())) {

                    setWidEnabled(getMobileNumber());
                    LayoutInflater inflater = getLayoutInflater();
                    View root = inflater.inflate(R.layout.layout_wi_details_coach_mark, null);

                    fl_coach.addView(root);
                    fl_coach.setVisibility(View.VISIBLE);

                    ConstraintLayout cl_coach = root.findViewById(R.id.cl_home_coach);
                    cl_coach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));

                            AnalyticsLabels.selectedTab = AnalyticsLabels.wiHomeSearchLabel;
                            AnalyticsLabels.sourceScreen = AnalyticsLabels.indicatorWarningsTitle;

                            lActionBar.setVisibility(View.VISIBLE);
                            showFragment(WIDetailsFragment.newInstance(), data);
                        }
                    });
                    return;
                } else {
                    tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));

                    AnalyticsLabels.selectedTab = AnalyticsLabels.wiHomeSearchLabel;
                    AnalyticsLabels.sourceScreen = AnalyticsLabels.indicatorWarningsTitle;

                    lActionBar.setVisibility(View.VISIBLE);
                    fragment = WIDetailsFragment.newInstance();
                }
                break;

            case "VGIndexFragment":
                tvActionTitle.setText(getResources().getString(R.string.index));
                sendEvent("Visual_Guide_Index_Android", "Index");

                AnalyticsLabels.selectedTab = AnalyticsLabels.tabOneFour;
                AnalyticsLabels.sourceScreen = AnalyticsLabels.indexLabel;
                fragment = new VGIndexFragment();
                break;

            case "AlmeTorFragment":
                AnalyticsTracker.trackEvent(this, "AlmeTor_Android", "Visual Guide");
                tvActionTitle.setText(getResources().getString(R.string.visual_guide));
                fragment = new AlmeTorFragment();
                break;

            case "QuickHelpFragment":

                tvActionTitle.setText(getResources().getString(R.string.frequent_search));
                AnalyticsLabels.selectedTab = AnalyticsLabels.quickHelpLabel;
                AnalyticsLabels.sourceScreen = AnalyticsLabels.quickHelpTitle;

                lActionBar.setVisibility(View.VISIBLE);
                fragment = new QuickHelpFragment();
                break;

            case "VGQuickHelp":
                tvActionTitle.setText(getResources().getString(R.string.frequent_search));
                AnalyticsLabels.selectedTab = AnalyticsLabels.quickHelpLabel;
                AnalyticsLabels.sourceScreen = AnalyticsLabels.quickHelpTitle;

                lActionBar.setVisibility(View.VISIBLE);

                fragment = new VGDetailsFragment();
                break;

            // Same coach-mark flow. The title and labels stay those of quick help, although the
            // details fragment is what opens.
            case "WIQuickHelp":
                if (!isWidEnabled(getMobileNumber())) {

                    setWidEnabled(getMobileNumber());
                    LayoutInflater inflater = getLayoutInflater();
                    View root = inflater.inflate(R.layout.layout_wi_details_coach_mark, null);

                    fl_coach.addView(root);
                    fl_coach.setVisibility(View.VISIBLE);

                    ConstraintLayout cl_coach = root.findViewById(R.id.cl_home_coach);
                    cl_coach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            tvActionTitle.setText(getResources().getString(R.string.frequent_search));

                            AnalyticsLabels.selectedTab = AnalyticsLabels.quickHelpLabel;
                            AnalyticsLabels.sourceScreen = AnalyticsLabels.quickHelpTitle;

                            lActionBar.setVisibility(View.VISIBLE);
                            showFragment(WIDetailsFragment.newInstance(), data);
                        }
                    });
                    return;
                } else {
                    tvActionTitle.setText(getResources().getString(R.string.frequent_search));

                    AnalyticsLabels.selectedTab = AnalyticsLabels.quickHelpLabel;
                    AnalyticsLabels.sourceScreen = AnalyticsLabels.quickHelpTitle;

                    lActionBar.setVisibility(View.VISIBLE);
                    fragment = WIDetailsFragment.newInstance();
                }

                break;

            // Same flow again, with the tab-two labels and the indicator title.
            case "WIDetailsFragment":
                if (!isWidEnabled(getMobileNumber())) {

                    setWidEnabled(getMobileNumber());
                    LayoutInflater inflater = getLayoutInflater();
                    View root = inflater.inflate(R.layout.layout_wi_details_coach_mark, null);

                    fl_coach.addView(root);
                    fl_coach.setVisibility(View.VISIBLE);

                    ConstraintLayout cl_coach = root.findViewById(R.id.cl_home_coach);
                    cl_coach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));

                            AnalyticsLabels.selectedTab = AnalyticsLabels.tabTwo;
                            AnalyticsLabels.sourceScreen = AnalyticsLabels.indicatorWarningsLabel;

                            lActionBar.setVisibility(View.VISIBLE);
                            showFragment(WIDetailsFragment.newInstance(), data);
                        }
                    });
                    return;
                } else {
                    tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));

                    AnalyticsLabels.selectedTab = AnalyticsLabels.tabTwo;
                    AnalyticsLabels.sourceScreen = AnalyticsLabels.indicatorWarningsLabel;

                    lActionBar.setVisibility(View.VISIBLE);
                    fragment = WIDetailsFragment.newInstance();
                }
                break;

            // Uses its own first-time flag, isWiEnabled, and a different overlay layout from the
            // details cases, then opens the indicator list.
            case "IndicatorWarningFragment":
                sendEvent("IndiCatorsWarnings_Android", "Indicator & Warning");

                if (!isWiEnabled(getMobileNumber())) {
                    setWiEnabled(getMobileNumber());
                    LayoutInflater inflater = getLayoutInflater();
                    View root = inflater.inflate(R.layout.layout_wi_coach_mark, null);

                    fl_coach.addView(root);
                    fl_coach.setVisibility(View.VISIBLE);

                    ConstraintLayout cl_coach = root.findViewById(R.id.cl_home_coach);
                    cl_coach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));

                            AnalyticsLabels.selectedTab = AnalyticsLabels.tabTwo;
                            AnalyticsLabels.sourceScreen = AnalyticsLabels.indicatorWarningsLabel;

                            showFragment(new IndicatorWarningFragment(), data);
                        }
                    });
                    return;
                } else {
                    tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));

                    AnalyticsLabels.selectedTab = AnalyticsLabels.tabTwo;
                    AnalyticsLabels.sourceScreen = AnalyticsLabels.indicatorWarningsLabel;

                    fragment = new IndicatorWarningFragment();
                }
                break;

            // Hides both bars for the full-screen interior/exterior view. It sets sourceSection,
            // which the VGDetailsFragment case later uses as its title.
            case "InteriorExterior":
                lActionBar.setVisibility(View.GONE);
                clVehicleVariant.setVisibility(View.GONE);

                AnalyticsLabels.sourceSection = getResources().getString(R.string.exterior);
                AnalyticsLabels.selectedTab = AnalyticsLabels.tabOneOne;
                AnalyticsLabels.sourceScreen = AnalyticsLabels.sourceSection;

                fragment = new InteriorExteriorFragment();
                break;

            // Sets no title, so the owner's-manual title from the reset at the top stays.
            case "VariantDownloadFragment":
                fragment = new VariantDownloadFragment();
                break;

            case "CoachMarkFragment":
                tvActionTitle.setText(getResources().getString(R.string.user_guide));
                lActionBar.setVisibility(View.VISIBLE);
                clVehicleVariant.setVisibility(View.GONE);
                clNodata.setVisibility(View.GONE);
                fragment = UserGuideFragment.newInstance();
                break;

            case "SOSFragment":
                tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));
                fragment = new SOSFragment();
                break;

            case "BookMarkFragment":
                tvActionTitle.setText(getResources().getString(R.string.bookmark));
                fragment = BookMarkFragment.newInstance();
                break;

            case "BookMarkAlmeTor":
                tvActionTitle.setText(getResources().getString(R.string.bookmark));

                AnalyticsLabels.selectedTab = AnalyticsLabels.bookmarkLabel;
                AnalyticsLabels.sourceScreen = AnalyticsLabels.bookmarksTitle;
                fragment = new VGDetailsFragment();
                break;

            case "BookMarkWI":

                if (!isWidEnabled(getMobileNumber())) {
                    setWidEnabled(getMobileNumber());
                    LayoutInflater inflater = getLayoutInflater();
                    View root = inflater.inflate(R.layout.layout_wi_details_coach_mark, null);

                    fl_coach.addView(root);
                    fl_coach.setVisibility(View.VISIBLE);

                    ConstraintLayout cl_coach = root.findViewById(R.id.cl_home_coach);
                    cl_coach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            tvActionTitle.setText(getResources().getString(R.string.bookmark));

                            AnalyticsLabels.selectedTab = AnalyticsLabels.bookmarkLabel;
                            AnalyticsLabels.sourceScreen = AnalyticsLabels.bookmarksTitle;

                            lActionBar.setVisibility(View.VISIBLE);
                            showFragment(WIDetailsFragment.newInstance(), data);
                        }
                    });
                    return;
                } else {

                    tvActionTitle.setText(getResources().getString(R.string.bookmark));

                    AnalyticsLabels.selectedTab = AnalyticsLabels.bookmarkLabel;
                    AnalyticsLabels.sourceScreen = AnalyticsLabels.bookmarksTitle;

                    lActionBar.setVisibility(View.VISIBLE);
                    fragment = WIDetailsFragment.newInstance();
                }
                break;


            // The scanner needs the camera. Without permission, the case requests it and returns,
            // and onRequestPermissionsResult calls this case again on grant. With permission, the
            // first visit for this mobile number shows a coach overlay first.
            case "AR":

                if (hasCameraPermission()) {
                    if (!isArEnabled(getMobileNumber())) {
                        setArEnabled(getMobileNumber());

                        LayoutInflater inflater = getLayoutInflater();
                        View root = inflater.inflate(R.layout.layout_symbol_scanner_coach_mark, null);

                        fl_coach.addView(root);
                        fl_coach.setVisibility(View.VISIBLE);

                        ConstraintLayout cl_coach = root.findViewById(R.id.cl_home_coach);
                        cl_coach.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tvActionTitle.setText(getResources().getString(R.string.symbol_scanner));
                                showFragment(new SymbolScannerFragment(), data);
                            }
                        });
                        return;
                    } else {
                        tvActionTitle.setText(getResources().getString(R.string.symbol_scanner));

                        fragment = new SymbolScannerFragment();
                    }

                } else {
                    requestCameraPermission();
                    return;
                }
                break;

            // The home screen uses the 360 flag for its one-time coach overlay.
            case "HomeFragment":
                if (!is360Enabled(getMobileNumber())) {
                    set360Enabled(getMobileNumber());
                    LayoutInflater inflater = getLayoutInflater();
                    View root = inflater.inflate(R.layout.layout_home_coach_mark, null);

                    fl_coach.addView(root);
                    fl_coach.setVisibility(View.VISIBLE);

                    ConstraintLayout cl_coach = root.findViewById(R.id.cl_home_coach);
                    cl_coach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showFragment(new HomeFragment(), data);
                        }
                    });
                    return;
                } else {
                    fragment = new HomeFragment();
                }

                break;

            case "AlmeTorCategoryListFragment":

                tvActionTitle.setText(getResources().getString(R.string.visual_guide));
                sendEvent("Visual_Guide_List_Android", "AlmeTor List");

                AnalyticsLabels.selectedTab = AnalyticsLabels.tabOne;
                AnalyticsLabels.sourceScreen = AnalyticsLabels.almeTorLabel;
                fragment = new AlmeTorCategoryListFragment();
                break;

            case "VGSubCategoryListFragment":
                tvActionTitle.setText(getResources().getString(R.string.visual_guide));
                fragment = new VGSubCategoryListFragment();
                break;

            case "VGSubcategorySubListFragment":

                AnalyticsLabels.selectedTab = AnalyticsLabels.tabOne;

                tvActionTitle.setText(getResources().getString(R.string.visual_guide));
                fragment = new VGSubcategorySubListFragment();
                break;

            // The title comes from AnalyticsLabels.sourceSection as last set, for example by the
            // InteriorExterior case.
            case "VGDetailsFragment":
                tvActionTitle.setText(AnalyticsLabels.sourceSection);

                fragment = new VGDetailsFragment();
                break;

            default:
                return;
        }

        showFragment(fragment, data);
    }

    /**
     * Opens the drawer and removes the cross pieces; onDrawerOpened plays the cross animation
     * afterwards.
     */
    @OnClick({R.id.ivHamburger, R.id.rlHamburger})
    void onClickHamburger() {
        drawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.openDrawer(Gravity.LEFT);
        layoutCross.removeAllViews();
    }

    /**
     * Does nothing before the first fragment has been shown. Pops are queued, so findFragmentById
     * still returns the fragment on screen. A feature screen leads to HomeFragment. Anything else,
     * such as HomeFragment itself or the variant screens, restarts: to HomeActivity when logged
     * in, or to a fresh copy of this activity otherwise.
     */
    @OnClick(R.id.ivHome)
    void onClickHome() {
        if (fragmentManager != null) {
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }

            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            if (fragment != null) {
                if (fragment instanceof AlmeTorFragment
                        || fragment instanceof VGDetailsFragment
                        || fragment instanceof AlmeTorCategoryListFragment
                        || fragment instanceof VGSubcategorySubListFragment
                        || fragment instanceof VGSubCategoryListFragment
                        || fragment instanceof UserGuideFragment
                        || (fragment instanceof WIDetailsFragment)
                        || (fragment instanceof WIFragment)
                        || (fragment instanceof IndicatorWarningFragment)
                        || (fragment instanceof SymbolScannerFragment)
                        || (fragment instanceof SOSFragment)
                        || (fragment instanceof BookMarkFragment)
                        || (fragment instanceof QuickHelpFragment)
                        || (fragment instanceof VGIndexFragment)) {

                    onEvent("HomeFragment", new Bundle());
                } else {
                    Intent i;
                    if (loggedIn) {
                        i = new Intent(this, HomeActivity.class);
                    } else {
                        i = new Intent(DomDashboardActivity.this, DomDashboardActivity.class);
                    }
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
        }
    }

    /**
     * Order matters. Views are bound before use, and intent extras are read before the model
     * group. initViews runs before populateDrawerItems because setupDrawerList needs menuAdapter.
     * The presenter is created just before it loads either the user profile (when IS_LOGIN is set)
     * or the dashboard for modelGroup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dom_dashboard);
        ButterKnife.bind(this);

        context = DomDashboardActivity.this;
        preferenceHelper = MApplication.getPreferences();
        setupActionBarToggle();

        readIntentExtras();

        initModelGroup();

        initViews();

        populateDrawerItems();
        // The manual download's completion relabels the drawer's manual entry through this screen's onError.
        setErrorListener(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screens wider than 1400 px get the larger animation pieces.
        if (metrics.widthPixels > 1400) {
            createAnimationViews(true);
        } else {
            createAnimationViews(false);
        }

        // Selected state lets the variant labels scroll their text when it is too long to fit.
        tvVariant.setSelected(true);
        tv_variant_hamburger.setSelected(true);

        presenter = new DomDashboardPresenter(this);

        if (preferenceHelper.getBoolean("IS_LOGIN", false)) {
            loggedIn = true;
            presenter.loadUserProfile(preferenceHelper);
        } else {
            presenter.loadDashboard(modelGroup);
        }

        // During a slide, the drawer content scales with the open fraction, so halfway gives 0.5.
        // Any animated pieces are removed so the static icon shows. Opening and closing then play
        // the cross and hamburger animations.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                constraintDrawer.setScaleX(slideOffset);
                constraintDrawer.setScaleY(slideOffset);

                ivHamburger.setVisibility(View.VISIBLE);
                layoutCross.removeAllViews();
                rlHamburger.removeAllViews();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                startHamburgerAnimation();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                startCrossAnimation();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Syncs the toggle after state restore, when the drawer's open or closed state is known.
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    protected void onDestroy() {
        // The dashboard's loading chain ends with the screen, so no late step reaches it.
        presenter.dispose();
        super.onDestroy();
    }

    /**
     * Handles back in layers. An active variant download, or a web view that can still go back,
     * absorbs it. With one entry left, it pops to the empty state, then reopens the vehicle sheet
     * when leaving HomeFragment or pushes HomeFragment otherwise. With more entries, it pops
     * normally. With an empty stack, it leaves for HomeActivity when logged in, or for the guest
     * login otherwise.
     */
    @Override
    public void onBackPressed() {

        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            Fragment fragment = fragmentManager.findFragmentById(R.id.frame_layout);

            if (fragment instanceof VariantDownloadFragment) {
                if (((VariantDownloadFragment) fragment).hasActiveDownload()) {
                    return;
                }
            } else if (fragment instanceof InteriorExteriorFragment) {
                if (((InteriorExteriorFragment) fragment).goBackInWebView()) {
                    return;
                }
            }

            int i = fragmentManager.getBackStackEntryCount();
            if (i == 1) {
                isAtRoot = true;
                fragmentManager.popBackStack();
                clNodata.setVisibility(View.VISIBLE);
                ivHamburger.setVisibility(View.GONE);
                ivSearch.setVisibility(View.GONE);
                ivHome.setVisibility(View.GONE);
                tvActionTitle.setText(getResources().getString(R.string.dom_owners_manual));

                if (fragment instanceof HomeFragment) {
                    showBottomSheet();
                } else {
                    onEvent("HomeFragment", new Bundle());
                }
            } else {
                isAtRoot = false;
                super.onBackPressed();
            }

            // Uses the fragment getTopFragment reports, falling back to the one found before
            // popping when it reports nothing.
            if (getTopFragment() != null) {
                fragment = getTopFragment();
            }
            boolean isVariantFragment = fragment instanceof VariantDownloadFragment;
            // Returning to the variant download screen restarts the whole activity in a cleared
            // task instead of showing that screen again.
            if (isVariantFragment) {

                Intent intent = new Intent(this, DomDashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            } else if (fragment instanceof HomeFragment) {
                ivHamburger.setVisibility(View.VISIBLE);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else if (fragment instanceof InteriorExteriorFragment) {

                lActionBar.setVisibility(View.GONE);
                clVehicleVariant.setVisibility(View.GONE);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                lActionBar.setVisibility(View.VISIBLE);
                ivHamburger.setVisibility(View.VISIBLE);
                clVehicleVariant.setVisibility(View.VISIBLE);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            // The title is set from the top fragment's type. Unlisted fragments hide the bookmark
            // and return early; HomeFragment and the variant screen get the owner's-manual title.
            if (!isAtRoot) {

                if (!(fragment instanceof HomeFragment) && !isVariantFragment) {
                    if (fragment instanceof VGIndexFragment) {
                        tvActionTitle.setText(getResources().getString(R.string.index));

                    } else if (fragment instanceof SymbolScannerFragment) {
                        tvActionTitle.setText(getResources().getString(R.string.symbol_scanner));

                    } else if (fragment instanceof AlmeTorFragment) {
                        tvActionTitle.setText(getResources().getString(R.string.visual_guide));
                    } else if (fragment instanceof UserGuideFragment) {
                        tvActionTitle.setText(getResources().getString(R.string.dom_owners_manual));
                    } else if (fragment instanceof QuickHelpFragment) {
                        tvActionTitle.setText(getResources().getString(R.string.frequent_search));
                    } else if (fragment instanceof IndicatorWarningFragment) {
                        tvActionTitle.setText(getResources().getString(R.string.indicator_warning_1));
                    } else if ((fragment instanceof AlmeTorCategoryListFragment) || (fragment instanceof VGSubCategoryListFragment) || (fragment instanceof VGSubcategorySubListFragment) || (fragment instanceof VGDetailsFragment)) {
                        tvActionTitle.setText(getResources().getString(R.string.visual_guide));
                    } else if ((fragment instanceof BookMarkFragment)) {
                        tvActionTitle.setText(getResources().getString(R.string.bookmark));
                    } else {
                        ivBookmark.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    tvActionTitle.setText(getResources().getString(R.string.dom_owners_manual));
                }
            }

        } else {
            Intent i;
            if (loggedIn) {
                i = new Intent(this, HomeActivity.class);
            } else {
                i = new Intent(DomDashboardActivity.this, DOMGuestUserLoginActivity.class);
            }

            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }

        ivBookmark.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches requestCameraPermission. A denial shows a message.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onEvent("AR", null);
            } else {
                Toast.makeText(getHostActivity(), "Camera permission are required for this demo", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sets up the downloader and cancels any requests left from before. It creates the shared
     * download dialog, whose title feature has to be requested before any content view is set. It
     * also creates the drawer adapter with this activity as click listener, and hides the frame
     * and navigation icons until a vehicle or fragment is shown.
     */
    public void initViews() {

        appUtils = new AppUtils();
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .build();
        PRDownloader.initialize(getHostActivity(), config);
        PRDownloader.cancelAll();
        downloadDialog = new Dialog(getHostActivity(), R.style.full_screen_dialog);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menuAdapter = new NavigationMenuAdapter(this);
        menuAdapter.setOnItemClickListener(this);
        frameLayout.setVisibility(View.GONE);
        vehicleList.clear();
        variantList.clear();
        ivHamburger.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        ivHome.setVisibility(View.GONE);

    }

}
