package di;

import app.rentanix.ResponseBinder;
import app.splash.di.ActivityModule;
import app.splash.di.SplashViewModelFactory;

import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;
import com.fenlanix.digitalownersmanual.ui.domhome.view.VideoPlayerActivity;
import com.fenlanix.digitalownersmanual.ui.domlogin.view.DomLoginActivity;
import com.fenlanix.digitalownersmanual.ui.threesixty.view.ThreeSixtyViewActivity;
import com.fenlanix.digitalownersmanual.ui.warningindicator.view.WarningIndicatorDetailsActivity;

import landing.LAPresenter;

import onboarding.OnboardingViewModel;

import splash.SplashViewModel;

/**
 * Binds a view model to each supported activity. Nothing is cached here: every injection calls the
 * matching factory again.
 */
public final class ActivityComponent implements ActivityInjector {
    private final ActivityModule module;

    private final AppComponent appComponent;

    private ActivityComponent(ActivityModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    @Override
    public void injectDomDashboard(DomNewDashboardActivity arg0) {


        injectDomDashboard2(arg0);
    }

    @Override
    public void injectDomLogin(DomLoginActivity arg0) {
        injectDomLogin2(arg0);
    }

    @Override
    public void injectThreeSixtyView(ThreeSixtyViewActivity arg0) {
        injectThreeSixtyView2(arg0);
    }

    @Override
    public void injectVideoPlayer(VideoPlayerActivity arg0) {
        injectVideoPlayer2(arg0);
    }

    @Override
    public void injectWarningIndicatorDetails(WarningIndicatorDetailsActivity arg0) {
        injectWarningIndicatorDetails2(arg0);
    }

    /**
     * Every factory call in this class passes the same arguments in this order: scheduler
     * provider, disposables, network helper, RentaNixRepository, then OwnerManualRepository.
     */
    private LAPresenter providePresenter() {
        return app.splash.di.LandingViewModelFactory.provideLandingViewModel(module, io.d_2.d(appComponent.getApiService()), io.d_2.d(appComponent.getDisposables()), io.d_2.d(appComponent.getPreferences()), io.d_2.d(appComponent.getRepository()), io.d_2.d(appComponent.getViewModelFactory()));
    }

    private SplashViewModel provideViewModel() {
        return SplashViewModelFactory.provideSplashViewModel(module, io.d_2.d(appComponent.getApiService()), io.d_2.d(appComponent.getDisposables()), io.d_2.d(appComponent.getPreferences()), io.d_2.d(appComponent.getRepository()), io.d_2.d(appComponent.getViewModelFactory()));
    }

    /**
     * DomLogin, VideoPlayer and WarningIndicatorDetails all receive the SplashViewModel from
     * provideViewModel.
     */
    private DomLoginActivity injectDomLogin2(DomLoginActivity domLoginActivity) {
        ResponseBinder.bindListener(domLoginActivity, provideViewModel());
        return domLoginActivity;
    }

    /**
     * The dashboard gets the LAPresenter from the landing factory.
     */
    private DomNewDashboardActivity injectDomDashboard2(DomNewDashboardActivity domDashboardNewActivityActivity) {
        ResponseBinder.bindListener(domDashboardNewActivityActivity, providePresenter());
        return domDashboardNewActivityActivity;
    }

    /**
     * The three-sixty view gets an OnboardingViewModel, despite the provider's name.
     */
    private ThreeSixtyViewActivity injectThreeSixtyView2(ThreeSixtyViewActivity threeSixtyViewActivity) {
        ResponseBinder.bindListener(threeSixtyViewActivity, provideThreeSixtyPresenter());
        return threeSixtyViewActivity;
    }

    private VideoPlayerActivity injectVideoPlayer2(VideoPlayerActivity videoPlayerActivity) {
        ResponseBinder.bindListener(videoPlayerActivity, provideViewModel());
        return videoPlayerActivity;
    }

    private WarningIndicatorDetailsActivity injectWarningIndicatorDetails2(WarningIndicatorDetailsActivity warningIndicatorDetailsActivity) {
        ResponseBinder.bindListener(warningIndicatorDetailsActivity, provideViewModel());
        return warningIndicatorDetailsActivity;
    }

    private OnboardingViewModel provideThreeSixtyPresenter() {
        return app.splash.di.OnboardingViewModelFactory.provideOnboardingViewModel(module, io.d_2.d(appComponent.getApiService()), io.d_2.d(appComponent.getDisposables()), io.d_2.d(appComponent.getPreferences()), io.d_2.d(appComponent.getRepository()), io.d_2.d(appComponent.getViewModelFactory()));
    }

    /**
     * Both module and appComponent have to be supplied. build() passes each of them to io.d_2.a
     * before constructing the component.
     */
    public static final class ActivityComponentBuilder {
        private ActivityModule module;

        private AppComponent appComponent;

        private ActivityComponentBuilder() {
        }

        public ActivityComponentBuilder module(ActivityModule module) {
            this.module = io.d_2.b(module);
            return this;
        }

        public ActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = io.d_2.b(appComponent);
            return this;
        }

        public ActivityInjector build() {
            io.d_2.a(module, ActivityModule.class);
            io.d_2.a(appComponent, AppComponent.class);
            return new ActivityComponent(module, appComponent);
        }
    }
}
