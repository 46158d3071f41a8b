/*
 * Builds a view model for each supported activity from five app-wide dependencies and binds the
 * two with ResponseBinder.bindListener. Each public inject method forwards to a private inject...2
 * method, which calls one of three provide methods and returns the same activity. A provide method
 * reads every dependency from appComponent on each call and hands them, after the
 * ViewModelProviders module, to a static factory, so this class caches nothing. Instances come
 * only from builder(): set module and appComponent, then call build().
 */
package di;

import app.rentanix.ResponseBinder;
import app.splash.di.ViewModelProviders;
import app.splash.di.SplashViewModelFactory;

import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;
import com.fenlanix.digitalownersmanual.ui.domhome.view.VideoPlayerActivity;
import com.fenlanix.digitalownersmanual.ui.domlogin.view.DomLoginActivity;
import com.fenlanix.digitalownersmanual.ui.threesixty.view.ThreeSixtyViewActivity;
import com.fenlanix.digitalownersmanual.ui.warningindicator.view.WarningIndicatorDetailsActivity;

import app.landing.LandingViewModel;

import app.onboarding.OnboardingViewModel;

import app.splash.SplashViewModel;

public final class ActivityComponent implements ActivityInjector {
    /**
     * Fixed at build time and passed as the first argument to every factory call.
     */
    private final ViewModelProviders module;

    /**
     * Source of all five dependencies; its getters run again for each injection, so whether two
     * activities share an object depends on what AppComponent returns.
     */
    private final AppComponent appComponent;

    /**
     * Private, so instances come only from ActivityComponentBuilder.build(), after both fields
     * have been through checkSet.
     */
    private ActivityComponent(ViewModelProviders module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Login, video player and warning-indicator details all go through provideViewModel and so
     * receive a SplashViewModel; three-sixty alone receives an OnboardingViewModel.
     */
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
    private LandingViewModel providePresenter() {
        // Each call reads all five AppComponent getters afresh, left to right, and wraps each
        // result in checkNotNullComponent before the factory runs.
        return app.splash.di.LandingViewModelFactory.provideLandingViewModel(module, app.inject.Preconditions.checkNotNullComponent(appComponent.getApiService()), app.inject.Preconditions.checkNotNullComponent(appComponent.getDisposables()), app.inject.Preconditions.checkNotNullComponent(appComponent.getPreferences()), app.inject.Preconditions.checkNotNullComponent(appComponent.getRepository()), app.inject.Preconditions.checkNotNullComponent(appComponent.getViewModelFactory()));
    }

    private SplashViewModel provideViewModel() {
        // Same argument list as the landing call; only the factory differs, so the three
        // activities that use this method get view models built the same way.
        return SplashViewModelFactory.provideSplashViewModel(module, app.inject.Preconditions.checkNotNullComponent(appComponent.getApiService()), app.inject.Preconditions.checkNotNullComponent(appComponent.getDisposables()), app.inject.Preconditions.checkNotNullComponent(appComponent.getPreferences()), app.inject.Preconditions.checkNotNullComponent(appComponent.getRepository()), app.inject.Preconditions.checkNotNullComponent(appComponent.getViewModelFactory()));
    }

    private DomLoginActivity injectDomLogin2(DomLoginActivity domLoginActivity) {
        // Binding happens before the method returns; the returned reference is the same activity,
        // and the public override ignores it.
        ResponseBinder.bindListener(domLoginActivity, provideViewModel());
        return domLoginActivity;
    }

    /**
     * The dashboard gets the LandingViewModel from the landing factory.
     */
    private DomNewDashboardActivity injectDomDashboard2(DomNewDashboardActivity domDashboardNewActivityActivity) {
        ResponseBinder.bindListener(domDashboardNewActivityActivity, providePresenter());
        return domDashboardNewActivityActivity;
    }

    private ThreeSixtyViewActivity injectThreeSixtyView2(ThreeSixtyViewActivity threeSixtyViewActivity) {
        // The provider used here returns an OnboardingViewModel, not a presenter type.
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

    /**
     * Third copy of the same argument list, routed to the onboarding factory.
     */
    private OnboardingViewModel provideThreeSixtyPresenter() {
        return app.splash.di.OnboardingViewModelFactory.provideOnboardingViewModel(module, app.inject.Preconditions.checkNotNullComponent(appComponent.getApiService()), app.inject.Preconditions.checkNotNullComponent(appComponent.getDisposables()), app.inject.Preconditions.checkNotNullComponent(appComponent.getPreferences()), app.inject.Preconditions.checkNotNullComponent(appComponent.getRepository()), app.inject.Preconditions.checkNotNullComponent(appComponent.getViewModelFactory()));
    }

    /**
     * Both module and appComponent have to be supplied. build() passes each of them to
     * Preconditions.checkSet before constructing the component.
     */
    public static final class ActivityComponentBuilder {
        private ViewModelProviders module;

        private AppComponent appComponent;

        private ActivityComponentBuilder() {
        }

        public ActivityComponentBuilder module(ViewModelProviders module) {
            // Setters may be called in either order or more than once; the last value wins, and
            // each value passes through checkNotNull as it is stored.
            this.module = app.inject.Preconditions.checkNotNull(module);
            return this;
        }

        public ActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = app.inject.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the interface type, so callers see only the five inject methods and not the
         * provide methods.
         */
        public ActivityInjector build() {
            app.inject.Preconditions.checkSet(module, ViewModelProviders.class);
            app.inject.Preconditions.checkSet(appComponent, AppComponent.class);
            return new ActivityComponent(module, appComponent);
        }
    }
}
