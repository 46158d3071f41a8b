package com.fenlanix.digitalownersmanual.ui.dashboard.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.almetor.AlmeTorFragment3;
import app.almetor.AlmeTorSearchFragment;
import app.almetor.AlmeTorSearchFragment2;
import app.almetor.AlmeTorSearchFragment3;
import app.almetor.AlmeTorSubCategoryFragment;
import app.almetor.AlmeTorSubcategoryFragment;
import app.binding.MainLayoutBinding;
import app.camera.SymbolDetectorFragment;
import app.talneto.InteriorExteriorFragment2;
import app.dialog.ErrorDialogListener;
import app.core.LayoutIds;
import app.core.StringRes;
import app.media.Constants2;
import app.media.FileUtils;
import app.model.StatusInfo;
import app.model.StringTriple;
import app.rentanix.BundleCallback;
import app.rentanix.HostActivity;
import app.rentanix.RentaNixViewModel;
import app.rentanix.ViewModelResponse;
import app.session.DashboardSession;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.fenlanix.digitalownersmanual.R;
import com.fenlanix.digitalownersmanual.data.local.db.entity.ThreeSixtyMessage;
import com.fenlanix.digitalownersmanual.data.remote.model.GetVehicleResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.Message;
import com.fenlanix.digitalownersmanual.data.remote.model.VGRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatoreResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatorsRequest;
import com.fenlanix.digitalownersmanual.ui.threesixty.view.ThreeSixtyViewActivity;

import callback.ActionCallback;
import dashboard.coach.CoachTabsFragment;
import di.ActivityInjector;
import download2.DownloadFragment;
import menu.MenuAdapter;
import ui.almetor.AlmeTorFragment2;
import ui.quickhelp.QuickHelpFragment2;
import ui.rentanix.RentaNixFragment;
import warning.WarningIndicatorFragment;
import warning.WiDetailFragment;

/**
 * Host of the owner's manual screens. Opened by DomLoginActivity with CHASSIS_NUMBER and
 * MOBILE_NUMBER: it signs in to the manual server with them, loads the vehicle's details and its
 * warning indicators, then shows the manual's home. Its screens open one another through
 * {@link #onResult}; it downloads the manual's PDF and the 360 content for them.
 */
public final class DomNewDashboardActivity extends HostActivity implements BundleCallback {
    private MainLayoutBinding binding;
    /** What DownloadFragment reports of the 360 content it downloads and unpacks. */
    private final MutableLiveData<StatusInfo> downloadStatus = new MutableLiveData<>();
    /** The 360 content being downloaded: marked downloaded once it is unpacked. */
    private ThreeSixtyMessage threeSixty;
    /** The visual guide's side ("VG_EXTERIOR" or "VG_INTERIOR") whose content is being fetched, else null. */
    private String guideSide;

    /** The host's views (title, icons, content frame, drawer) that the manual's screens set. */
    public MainLayoutBinding getBinding() {
        return binding;
    }

    /** Shows a manual screen in the content frame under the given title; back returns to the one before. */
    public void openFragment(Fragment fragment, Bundle args, String title) {
        if (args != null) fragment.setArguments(args);
        binding.titleText.setText(title);
        getSupportFragmentManager().beginTransaction().replace(binding.contentFrame.getId(), fragment)
                .addToBackStack(null).commit();
    }

    public void navigateTo(Fragment fragment, Bundle args, String title) {
        openFragment(fragment, args, title);
    }

    public void navigateToFragment(Fragment fragment, Bundle args, String title) {
        openFragment(fragment, args, title);
    }

    public void handleBack() {
        onBackPressed();
    }

    /** Opens the screen its callers name (the manual's fragments pass their next screen's name and arguments). */
    @Override
    public void onResult(String requestKey, Bundle bundle) {
        switch (requestKey) {
            case "DomHomeFragment":
                openFragment(new AlmeTorFragment2(), bundle, getString(StringRes.home));
                break;
            case "IndicatorWarningFragment":
                openFragment(new WarningIndicatorFragment(), bundle, getString(StringRes.indicator_warning_1));
                break;
            case "IndicatorWarningDetailsFragment":
            case "INDICATOR_WARNING_DETAIL_TAG":
                openFragment(new WiDetailFragment(), bundle, getString(StringRes.indicatorWarningTitle));
                break;
            case "QuickhelpFragment":
                openFragment(new QuickHelpFragment2(), bundle, getString(StringRes.quick_help));
                break;
            case "DownloadManualFragment":
                openFragment(new RentaNixFragment(), bundle, getString(StringRes.B));
                break;
            case "AlmeTorCategoryListFragment":
                openFragment(new AlmeTorSearchFragment3(), bundle, getString(StringRes.almeTor));
                break;
            case "VGSubCategoryListFragment":
                openFragment(new AlmeTorSubcategoryFragment(), bundle, getString(StringRes.almeTor));
                break;
            case "VGSubcategorySubListFragment":
                openFragment(new AlmeTorSearchFragment2(), bundle, getString(StringRes.almeTor));
                break;
            case "VGSubcategorySub4ListFragment":
                openFragment(new AlmeTorSearchFragment(), bundle, getString(StringRes.almeTor));
                break;
            case "VGSubcategorySub5ListFragment":
                openFragment(new AlmeTorFragment3(), bundle, getString(StringRes.almeTor));
                break;
            case "VGDetailsFragment":
                openFragment(new AlmeTorSubCategoryFragment(), bundle, getString(StringRes.almeTor));
                break;
            case "VGHomeSearch":
                // The details of a guide found from the home's search (its breadcrumbs name the search).
                Constants2.instance.setCurrentCategory(Constants2.instance.getVgHomeSearch());
                openFragment(new AlmeTorSubCategoryFragment(), bundle, getString(StringRes.almeTor));
                break;
            case "VGIndexFragment":
                openFragment(new almetor.ui.AlmeTorFragment2(), bundle, getString(StringRes.almeTor));
                break;
            case "InteriorAndExteriorFragment":
            case "InteriorExterior":
                openFragment(new InteriorExteriorFragment2(), bundle, getString(StringRes.almeTor));
                break;
            case "VG_EXTERIOR":
            case "VG_INTERIOR":
                // The side's hotspot page comes with the vehicle's 360 content: fetched, downloaded
                // and unpacked as the 360 view's is, then shown.
                guideSide = requestKey;
                openThreeSixtyFromDisclaimer();
                break;
            default:
                break;
        }
    }

    /** The manual's PDF, under the files dir (RentaNixFragment shows it, or downloads it there). */
    public String getFileName() {
        return getContentName() + "owners_manual.pdf";
    }

    /** The manual of the current version, fetched afresh each time it is opened under the "Manual" title. */
    public String getAlternateFileName() {
        return getContentName() + "owners_manual_v" + getViewModel().getPdfVersion() + ".pdf";
    }

    /** RentaNixFragment hands the manual's path after its download failed: what lies there is partial. */
    public void setDownloadedFile(File file) {
        if (file.isFile()) file.delete();
    }

    /** Saves the document at url under getRootPath() (as name, or the manual's file name). */
    public void downloadDocument(String tag, String name, String url) {
        String fileName = name.isEmpty() ? getFileName() : name;
        File file = new File(getRootPath(), fileName);
        showProgress();
        PRDownloader.download(url, file.getParent(), file.getName()).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                hideProgress();
                showMessage(getString(R.string.renta_nix_saved));
            }

            @Override
            public void onError(Error error) {
                hideProgress();
                showMessage(getString(StringRes.t));
            }
        });
    }

    /** Folders (under the files dir) of the 360 archives and their unpacked pages: the vehicle's content folder that ThreeSixtyViewActivity reads. */
    public String getBasePath() {
        return getContentName();
    }

    public String getExteriorPath() {
        return guideSide == null ? getContentName() : guideFolder();
    }

    public String getInteriorPath() {
        return guideSide == null ? getContentName() : guideFolder();
    }

    /** Where InteriorExteriorFragment2 reads the side's pages: VG/<vehicle>/VG_EXTERIOR<version>/ (VG_INTERIOR by its own version). */
    private String guideFolder() {
        RentaNixViewModel model = getViewModel();
        Integer version = "VG_EXTERIOR".equals(guideSide) ? model.getThreeSixtyVersion() : model.getAlmeTorVersion();
        return "VG/" + model.getVehicleId() + File.separator + guideSide + version + File.separator;
    }

    /** The 360 view, once its disclaimer is accepted: asks for the vehicle's 360 content first. */
    public void openThreeSixtyFromDisclaimer() {
        showProgress();
        getViewModel().fetchThreeSixty(getViewModel().buildThreeSixtyRequest());
    }

    /** The manual under the "Manual" title: RentaNixFragment fetches its current version. */
    public void onRentaNixClick() {
        openManual(getString(StringRes.P));
    }

    /** The manual as saved on the device (RentaNixFragment downloads it when it is not yet there). */
    public void onDownloadManualClick() {
        openManual("");
    }

    private void openManual(String title) {
        Bundle args = new Bundle();
        args.putString("SEARCH_KEY", "");
        args.putString("PDF_URL", getViewModel().getRentaNixPdf());
        args.putString("TITLE", title);
        openFragment(new RentaNixFragment(), args, getString(StringRes.B));
    }

    /** Downloads the 360 archives the stored content lacks (not yet marked downloaded), then opens the view. */
    private void onThreeSixty(ThreeSixtyMessage message) {
        hideProgress();
        if (guideSide != null) {
            downloadGuide(message);
            return;
        }
        threeSixty = message;
        ArrayList<StringTriple> files = new ArrayList<>();
        String folder = FileUtils.instance.resolvePath(this, getBasePath());
        if (!message.getExteriorUpdate() && message.getExteriorPath() != null) {
            files.add(new StringTriple(message.getExteriorPath(), folder, "exterior.zip"));
        }
        if (!message.getInteriorUpdate() && message.getInteriorPath() != null) {
            files.add(new StringTriple(message.getInteriorPath(), folder, "interior.zip"));
        }
        if (files.isEmpty()) {
            openThreeSixtyView(message);
            return;
        }
        download(files);
    }

    /** Downloads the visual guide side's archive of the 360 content into the side's folder. */
    private void downloadGuide(ThreeSixtyMessage message) {
        boolean exterior = "VG_EXTERIOR".equals(guideSide);
        String url = exterior ? message.getExteriorPath() : message.getInteriorPath();
        if (url == null) {
            guideSide = null;
            showMessage(getString(StringRes.dataNotAvailable));
            return;
        }
        ArrayList<StringTriple> files = new ArrayList<>();
        files.add(new StringTriple(url, FileUtils.instance.resolvePath(this, guideFolder()), exterior ? "exterior.zip" : "interior.zip"));
        download(files);
    }

    private void download(ArrayList<StringTriple> files) {
        // "1" unpacks both archives in turn; "3" and "4" one side each.
        String tag = files.size() > 1 ? "1" : files.get(0).getThirdValue().equals("exterior.zip") ? "3" : "4";
        DashboardSession.INSTANCE.setStringTriples(new ArrayList<>(files));
        DownloadFragment download = DownloadFragment.Companion.newInstance(files,
                getString(R.string.download_ar_content), tag, getViewModel().getVehicleName());
        download.setListener(downloadStatus);
        download.show(getSupportFragmentManager(), "DownloadFragment");
    }

    private void onDownloadStatus(StatusInfo status) {
        // A side of the visual guide opens once unpacked; a cancel or a failure ends its fetch.
        if (status != null && guideSide != null
                && Arrays.asList("success", "DOWNLOAD_CANCEL", "DOWNLOAD_ERROR", "ERROR").contains(status.getStatus())) {
            String side = guideSide;
            guideSide = null;
            if ("success".equals(status.getStatus())) {
                Bundle args = new Bundle();
                args.putString("SCREEN", "VG_EXTERIOR".equals(side) ? "EXTERIOR" : "INTERIOR");
                onResult("InteriorAndExteriorFragment", args);
            }
            return;
        }
        if (status == null || threeSixty == null || !"success".equals(status.getStatus())) {
            return;
        }
        ThreeSixtyMessage message = threeSixty;
        threeSixty = null;
        for (StringTriple file : DashboardSession.INSTANCE.getStringTriples()) {
            if ("exterior.zip".equals(file.getThirdValue())) message.setExteriorUpdate(true);
            if ("interior.zip".equals(file.getThirdValue())) message.setInteriorUpdate(true);
        }
        getViewModel().sendThreeSixtyData(message);
        openThreeSixtyView(message);
    }

    private void openThreeSixtyView(ThreeSixtyMessage message) {
        Intent intent = new Intent(this, ThreeSixtyViewActivity.class);
        intent.putExtra("EXTERIOR_VERSION", message.getExteriorVersion() == null ? 0 : message.getExteriorVersion());
        intent.putExtra("INTERIOR_VERSION", message.getInteriorVersion() == null ? 0 : message.getInteriorVersion());
        startActivity(intent);
    }

    public void setMenuVisibility(int visibility) {
        binding.menuIcon.setVisibility(visibility);
    }

    /** Folder the manual's downloaded content is kept in. */
    public String getRootPath() {
        return getFilesDir().getPath() + File.separator;
    }

    /** Folder of the symbol model (its cvexport.manifest) that SymbolDetectorFragment's detector loads. */
    public String getDetectorConfig() {
        return getRootPath() + dom.DomConstants.arKey;
    }

    public void showDialogWithAction(String message, ActionCallback action) {
        showAlert(message, action);
    }

    public void showConfirmDialog(String message, ActionCallback action) {
        showAlert(message, action);
    }

    public void showErrorDialog(String message, ErrorDialogListener listener) {
        showAlert(message, listener::onPositiveClick);
    }

    @Override
    protected void injectComponent(ActivityInjector activityComponent) {
        activityComponent.injectDomDashboard(this);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.mainLayout;
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getViewModel().getResponseLiveData().observe(this, this::onResponse);
        downloadStatus.observe(this, this::onDownloadStatus);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        binding = MainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DashboardSession.INSTANCE.setActivity(this);
        setupDrawer();
        binding.backIcon.setOnClickListener(v -> handleBack());
        binding.closeIcon.setOnClickListener(v -> handleBack());
        Bundle extras = getIntent().getExtras();
        String chassis = extras.getString("CHASSIS_NUMBER");
        String mobile = extras.getString("MOBILE_NUMBER");
        RentaNixViewModel model = getViewModel();
        model.setVin(chassis);
        model.setMobileNumber(Long.parseLong(mobile));
        showProgress();
        model.loginWithRequest(model.buildDomLoginRequestWithVin(chassis, mobile));
    }

    /** The manual's first screen (the one WarningIndicatorFragment returns to as the Owner's Manual). */
    private void openHome() {
        binding.titleText.setText(getString(StringRes.dom_owners_manual));
        getSupportFragmentManager().beginTransaction().replace(binding.contentFrame.getId(), new AlmeTorFragment2()).commit();
    }

    /** The drawer lists the manual's parts (MenuAdapter gives each of its rows an icon) and opens the one picked. */
    private void setupDrawer() {
        MenuAdapter menu = new MenuAdapter(this);
        menu.setItems(new ArrayList<>(Arrays.asList(getString(StringRes.almeTor), getString(StringRes.indicator_warning_1),
                getString(R.string.home_three_sixty), getString(R.string.symbol_scanner), getString(StringRes.quick_help), getString(StringRes.dom_owners_manual),
                getString(StringRes.bookmarks), getString(R.string.user_guide))));
        menu.setOnItemClickListener((view, position) -> {
            binding.drawerLayout.closeDrawer(Gravity.START);
            onMenuItem(position);
        });
        binding.includedToolbar.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.includedToolbar.itemsRecyclerView.setAdapter(menu);
        binding.menuIcon.setOnClickListener(v -> binding.drawerLayout.openDrawer(Gravity.START));
    }

    private void onMenuItem(int position) {
        switch (position) {
            case 0:
                openFragment(new app.almetor.AlmeTorFragment2(), null, getString(StringRes.almeTor));
                break;
            case 1:
                onResult("IndicatorWarningFragment", null);
                break;
            case 2:
                showDialogWithAction(getString(StringRes.threeSixtyDisclaimer), this::openThreeSixtyFromDisclaimer);
                break;
            case 3:
                openFragment(new SymbolDetectorFragment(), null, getString(StringRes.symbolScannerTitle));
                break;
            case 4:
                onResult("QuickhelpFragment", new Bundle());
                break;
            case 5:
                onDownloadManualClick();
                break;
            case 6:
                openFragment(new guide.AlmeTorFragment2(), null, getString(StringRes.bookmarks));
                break;
            case 7:
                openFragment(new CoachTabsFragment(), null, getString(R.string.user_guide));
                break;
            default:
                break;
        }
    }

    private void onResponse(ViewModelResponse response) {
        if (response == null) {
            return;
        }
        RentaNixViewModel model = getViewModel();
        switch (response.getType()) {
            case "LOGIN_RESPONSE":
                model.fetchVehicleDetails(model.buildVehicleRequest(), model.getAccessToken());
                break;
            case "UPDATE_MASTER_VEHICLE_STATUS_SUCCESS":
                hideProgress();
                binding.titleText.setText(((GetVehicleResponse) response.getData()).getMessage().getBackendName());
                model.fetchWarningIndicators(new WarningIndicatorsRequest(1, model.getVehicleId(), model.getInstallationId()));
                model.fetchAlmeTor(new VGRequest(1, model.getVehicleId(), model.getInstallationId()));
                openHome();
                break;
            case "WARNING_INDICATOR":
                // The manual's screens read the vehicle's indicators from the session.
                Message warnings = ((WarningIndicatoreResponse) response.getData()).getMessage();
                if (warnings != null) {
                    DashboardSession.INSTANCE.setWiDataItems(warnings.getWiData());
                    DashboardSession.INSTANCE.setWiColorItems(warnings.getWiColor());
                }
                break;
            case "THREE_SIXTY_RESPONSE":
                onThreeSixty((ThreeSixtyMessage) response.getData());
                break;
            case "THREE_SIXTY_Failed":
                guideSide = null;
                hideProgress();
                showMessage(getString(StringRes.dataNotAvailable));
                break;
            case "LOGIN_RESPONSE_FAILED":
            case "LOGIN_CONNECTION_INTERRUPT":
            case "MASTER_VEHICLE_STATUS_FAILED":
                hideProgress();
                showMessage(String.valueOf(response.getData()));
                break;
            default:
                break;
        }
    }
}
