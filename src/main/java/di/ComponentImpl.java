/*
 * Builds fragment view models from a ViewModelProviders2 module plus the five AppComponent
 * dependencies, and binds each fragment to one with ListenerBinder.bindListener. Each of the
 * sixteen Injector overrides forwards to a private inject method, which calls one of five provide
 * methods and returns the fragment. The provide methods read every dependency from appComponent on
 * each call and pass them to a numbered helper, so a fragment gets whatever that helper returns at
 * injection time. Nine fragment types share the interior-and-exterior view model; the rest are
 * split across splash, sub-category, warning-detail and RentaNix view models.
 */
package di;

import app.guide.InteriorAndExteriorViewModel;

import app.rentanix.ListenerBinder;

import app.splash.di.FifthViewModelHelper;
import app.splash.di.FourthViewModelHelper;
import app.splash.di.SecondViewModelHelper;
import app.splash.di.SplashViewModelHelper;
import app.splash.di.ThirdViewModelHelper;
import app.splash.di.ViewModelProviders2;

import app.viewmodel.SubCategoryViewModel;

import app.almetor.AlmeTorFragment2;
import app.almetor.AlmeTorFragment3;
import app.almetor.AlmeTorSearchFragment;
import app.almetor.AlmeTorSearchFragment2;
import app.almetor.AlmeTorSearchFragment3;
import app.almetor.AlmeTorSubCategoryFragment;
import app.almetor.AlmeTorSubcategoryFragment;

import app.talneto.InteriorExteriorFragment2;

import dashboard.coach.CoachTabsFragment;

import app.splash.SplashViewModel;


import app.manual.RentaNixViewModel;

import ui.quickhelp.QuickHelpFragment2;

import ui.rentanix.RentaNixFragment;

import warning.WarningIndicatorFragment;
import warning.WiDetailFragment;

import app.widetail.WiDetailViewModel;

public final class ComponentImpl implements Injector {
    /**
     * A different type from the ViewModelProviders used by ActivityComponent; passed first to
     * every helper call.
     */
    private final ViewModelProviders2 module;
    private final AppComponent appComponent;

    /**
     * Reached only through ComponentBuilder.build(), after module and appComponent have been
     * through checkSet.
     */
    private ComponentImpl(ViewModelProviders2 module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    /**
     * Use builder().module(...).appComponent(...).build(); build() is the only way to get an
     * instance.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }


    @Override
    public void injectEventHandler(AlmeTorSubCategoryFragment almeTorSubCategoryFragment) {
        // AlmeTorSubCategoryFragment and AlmeTorSubcategoryFragment differ only in the case of one
        // letter and are separate classes with separate methods; changing the binding of one
        // leaves the other unchanged.
        injectAlmeTorSubCategory(almeTorSubCategoryFragment);
    }

    @Override
    public void injectDataHandler(AlmeTorSubcategoryFragment almeTorSubcategoryFragment) {
        // Binds the same interior-and-exterior view model as its near-namesake.
        injectAlmeTorSubcategory(almeTorSubcategoryFragment);
    }

    @Override
    public void injectTaskHandler(almetor.ui.AlmeTorFragment2 almeTorFragment) {
        // Takes almetor.ui.AlmeTorFragment2, written in full because the simple name
        // AlmeTorFragment2 refers to the imported app.almetor class.
        injectTalneTo(almeTorFragment);
    }

    @Override
    public void injectChatHandler(InteriorExteriorFragment2 interiorExteriorFragment) {
        injectInteriorExterior(interiorExteriorFragment);
    }

    /**
     * Takes guide.AlmeTorFragment2, which gets a SplashViewModel. app.almetor and
     * ui.almetor each have a class with the same simple name, bound through injectNavHandler
     * and injectServiceHandler.
     */
    @Override
    public void injectFormHandler(guide.AlmeTorFragment2 arg0) {
        injectGuide(arg0);
    }


    @Override
    public void injectListHandler(AlmeTorSearchFragment almeTorSearchFragment) {
        // AlmeTorSearchFragment, AlmeTorSearchFragment2 and AlmeTorSearchFragment3 are separate
        // classes, each with its own override, all bound to the interior-and-exterior view model.
        injectAlmeTorSearch(almeTorSearchFragment);
    }

    @Override
    public void injectDetailHandler(AlmeTorFragment3 arg0) {
        // The private method's name does not match the fragment; it binds AlmeTorFragment3 to the
        // interior-and-exterior view model.
        injectBelreDor(arg0);
    }

    @Override
    public void injectSearchHandler(CoachTabsFragment arg0) {
        // CoachTabsFragment and guide.AlmeTorFragment2 are the two fragments that receive a
        // SplashViewModel.
        injectCoachTabs(arg0);
    }

    @Override
    public void injectSyncHandler(AlmeTorSearchFragment2 arg0) {
        injectAlmeTorSearch2(arg0);
    }

    @Override
    public void injectMediaHandler(WiDetailFragment arg0) {
        // WiDetailFragment and WarningIndicatorFragment both go through provideWiDetailViewModel.
        injectWiDetail(arg0);
    }


    @Override
    public void injectNavHandler(AlmeTorFragment2 arg0) {
        // AlmeTorFragment2 here is the imported app.almetor class.
        injectAlmeTorFragment(arg0);
    }


    @Override
    public void injectDialogHandler(QuickHelpFragment2 arg0) {
        // Binds QuickHelpFragment2 to the sub-category view model built by FourthViewModelHelper.
        injectQuickHelp(arg0);
    }


    @Override
    public void injectServiceHandler(ui.almetor.AlmeTorFragment2 arg0) {
        // Of the four classes named AlmeTorFragment2, only this one gets a SubCategoryViewModel;
        // the guide one gets a SplashViewModel and the other two the interior-and-exterior view
        // model.
        injectAlmeTorTl(arg0);
    }


    @Override
    public void injectStateHandler(AlmeTorSearchFragment3 arg0) {
        injectAlmeTorSearch3(arg0);
    }


    @Override
    public void injectViewHandler(WarningIndicatorFragment arg0) {
        // WarningIndicatorFragment has no provider of its own and receives the same
        // WiDetailViewModel type as the detail fragment.
        injectWarningIndicator(arg0);
    }


    @Override
    public void injectPanelHandler(RentaNixFragment arg0) {
        // RentaNixFragment is the only fragment that uses provideRentaNixViewModel.
        injectRentaNix(arg0);
    }


    private QuickHelpFragment2 injectQuickHelp(QuickHelpFragment2 quickHelpFragment2) {
        // Each injection calls the helper anew; nothing is kept in this class between calls.
        ListenerBinder.bindListener(quickHelpFragment2, provideSubCategoryViewModel());
        return quickHelpFragment2;
    }

    private AlmeTorSearchFragment injectAlmeTorSearch(AlmeTorSearchFragment almeTorSearchFragment) {
        ListenerBinder.bindListener(almeTorSearchFragment, provideInteriorAndExteriorViewModel());
        return almeTorSearchFragment;
    }

    private AlmeTorSubCategoryFragment injectAlmeTorSubCategory(AlmeTorSubCategoryFragment almeTorSubCategoryFragment) {
        ListenerBinder.bindListener(almeTorSubCategoryFragment, provideInteriorAndExteriorViewModel());
        return almeTorSubCategoryFragment;
    }

    /**
     * Named injectTalneTo, yet it takes almetor.ui.AlmeTorFragment2; the talneto package's
     * InteriorExteriorFragment2 goes through injectInteriorExterior.
     */
    private almetor.ui.AlmeTorFragment2 injectTalneTo(almetor.ui.AlmeTorFragment2 almeTorFragment) {
        ListenerBinder.bindListener(almeTorFragment, provideInteriorAndExteriorViewModel());
        return almeTorFragment;
    }

    private AlmeTorSubcategoryFragment injectAlmeTorSubcategory(AlmeTorSubcategoryFragment almeTorSubcategoryFragment) {
        ListenerBinder.bindListener(almeTorSubcategoryFragment, provideInteriorAndExteriorViewModel());
        return almeTorSubcategoryFragment;
    }

    private CoachTabsFragment injectCoachTabs(CoachTabsFragment coachTabsFragment) {
        ListenerBinder.bindListener(coachTabsFragment, provideSplashViewModel());
        return coachTabsFragment;
    }

    private AlmeTorSearchFragment3 injectAlmeTorSearch3(AlmeTorSearchFragment3 almeTorSearchFragment3) {
        ListenerBinder.bindListener(almeTorSearchFragment3, provideInteriorAndExteriorViewModel());
        return almeTorSearchFragment3;
    }

    private AlmeTorSearchFragment2 injectAlmeTorSearch2(AlmeTorSearchFragment2 almeTorSearchFragment2) {
        ListenerBinder.bindListener(almeTorSearchFragment2, provideInteriorAndExteriorViewModel());
        return almeTorSearchFragment2;
    }

    private AlmeTorFragment3 injectBelreDor(AlmeTorFragment3 almeTorFragment3) {
        ListenerBinder.bindListener(almeTorFragment3, provideInteriorAndExteriorViewModel());
        return almeTorFragment3;
    }

    private guide.AlmeTorFragment2 injectGuide(guide.AlmeTorFragment2 guideFragment) {
        ListenerBinder.bindListener(guideFragment, provideSplashViewModel());
        return guideFragment;
    }

    private ui.almetor.AlmeTorFragment2 injectAlmeTorTl(ui.almetor.AlmeTorFragment2 almeTorTLFragment) {
        ListenerBinder.bindListener(almeTorTLFragment, provideSubCategoryViewModel());
        return almeTorTLFragment;
    }

    private AlmeTorFragment2 injectAlmeTorFragment(AlmeTorFragment2 almeTorFragment) {
        ListenerBinder.bindListener(almeTorFragment, provideInteriorAndExteriorViewModel());
        return almeTorFragment;
    }

    private RentaNixFragment injectRentaNix(RentaNixFragment rentaNixFragment) {
        ListenerBinder.bindListener(rentaNixFragment, provideRentaNixViewModel());
        return rentaNixFragment;
    }

    private WiDetailFragment injectWiDetail(WiDetailFragment wiDetailFragment) {
        ListenerBinder.bindListener(wiDetailFragment, provideWiDetailViewModel());
        return wiDetailFragment;
    }

    private WarningIndicatorFragment injectWarningIndicator(WarningIndicatorFragment warningIndicatorFragment) {
        ListenerBinder.bindListener(warningIndicatorFragment, provideWiDetailViewModel());
        return warningIndicatorFragment;
    }

    private SubCategoryViewModel provideSubCategoryViewModel() {
        // All five provide methods pass the same six arguments in the same order; the appComponent
        // getters are read left to right on each call, and each result passes through
        // checkNotNullComponent.
        return FourthViewModelHelper.getFourthViewModel(module, app.inject.Preconditions.checkNotNullComponent(appComponent.getApiService()), app.inject.Preconditions.checkNotNullComponent(appComponent.getDisposables()), app.inject.Preconditions.checkNotNullComponent(appComponent.getPreferences()), app.inject.Preconditions.checkNotNullComponent(appComponent.getRepository()), app.inject.Preconditions.checkNotNullComponent(appComponent.getViewModelFactory()));
    }

    private InteriorExteriorFragment2 injectInteriorExterior(InteriorExteriorFragment2 interiorExteriorFragment2) {
        ListenerBinder.bindListener(interiorExteriorFragment2, provideInteriorAndExteriorViewModel());
        return interiorExteriorFragment2;
    }

    private InteriorAndExteriorViewModel provideInteriorAndExteriorViewModel() {
        // Nine injections route here, so a change to ThirdViewModelHelper affects every AlmeTor
        // fragment except the guide and ui.almetor AlmeTorFragment2 classes, and also affects
        // InteriorExteriorFragment2.
        return ThirdViewModelHelper.getThirdViewModel(module, app.inject.Preconditions.checkNotNullComponent(appComponent.getApiService()), app.inject.Preconditions.checkNotNullComponent(appComponent.getDisposables()), app.inject.Preconditions.checkNotNullComponent(appComponent.getPreferences()), app.inject.Preconditions.checkNotNullComponent(appComponent.getRepository()), app.inject.Preconditions.checkNotNullComponent(appComponent.getViewModelFactory()));
    }

    private WiDetailViewModel provideWiDetailViewModel() {
        // Shared by the warning-indicator and WiDetail fragments.
        return FifthViewModelHelper.getFifthViewModel(module, app.inject.Preconditions.checkNotNullComponent(appComponent.getApiService()), app.inject.Preconditions.checkNotNullComponent(appComponent.getDisposables()), app.inject.Preconditions.checkNotNullComponent(appComponent.getPreferences()), app.inject.Preconditions.checkNotNullComponent(appComponent.getRepository()), app.inject.Preconditions.checkNotNullComponent(appComponent.getViewModelFactory()));
    }

    /**
     * The guide fragments get the SplashViewModel.
     */
    private SplashViewModel provideSplashViewModel() {
        return SplashViewModelHelper.getSplashViewModel(module, app.inject.Preconditions.checkNotNullComponent(appComponent.getApiService()), app.inject.Preconditions.checkNotNullComponent(appComponent.getDisposables()), app.inject.Preconditions.checkNotNullComponent(appComponent.getPreferences()), app.inject.Preconditions.checkNotNullComponent(appComponent.getRepository()), app.inject.Preconditions.checkNotNullComponent(appComponent.getViewModelFactory()));
    }

    private RentaNixViewModel provideRentaNixViewModel() {
        // Built by SecondViewModelHelper from the same argument list as the other helpers.
        return SecondViewModelHelper.getSecondViewModel(module, app.inject.Preconditions.checkNotNullComponent(appComponent.getApiService()), app.inject.Preconditions.checkNotNullComponent(appComponent.getDisposables()), app.inject.Preconditions.checkNotNullComponent(appComponent.getPreferences()), app.inject.Preconditions.checkNotNullComponent(appComponent.getRepository()), app.inject.Preconditions.checkNotNullComponent(appComponent.getViewModelFactory()));
    }

    public static final class ComponentBuilder {
        private ViewModelProviders2 module;
        private AppComponent appComponent;

        private ComponentBuilder() {
        }

        public ComponentBuilder module(ViewModelProviders2 module) {
            // Each setter passes its value through checkNotNull as it is stored; setters may be
            // called in any order, and later calls overwrite earlier ones.
            this.module = app.inject.Preconditions.checkNotNull(module);
            return this;
        }

        public ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = app.inject.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both module and appComponent have to be set; each is passed to
         * Preconditions.checkSet before the component is built.
         */
        public Injector build() {
            app.inject.Preconditions.checkSet(module, ViewModelProviders2.class);
            app.inject.Preconditions.checkSet(appComponent, AppComponent.class);
            // Returns the Injector interface, so callers see only the sixteen inject methods.
            return new ComponentImpl(module, appComponent);
        }
    }

}
