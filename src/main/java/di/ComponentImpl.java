package di;

import app.guide.InteriorAndExteriorViewModel;

import app.rentanix.ListenerBinder;

import app.splash.di.FragmentModule;
import app.splash.di.InteriorAndExteriorViewModelFactory;
import app.splash.di.RentaNixViewModelFactory;
import app.splash.di.SplashViewModelHelper;
import app.splash.di.SubCategoryViewModelFactory;
import app.splash.di.WiDetailViewModelFactory;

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

import guidemodel.GuideViewModel;

import interiorguide.InteriorExteriorGuideFragment;

import rentanix.RentaNixViewModel;

import ui.quickhelp.QuickHelpFragment2;

import ui.rentanix.RentaNixFragment;

import warning.WarningIndicatorFragment;
import warning.WiDetailFragment;

import widetail.WiDetailViewModel;

/**
 * Fragment counterpart of ActivityComponent, binding a view model to each fragment type in
 * Injector. Nothing is held between calls: every injection asks its factory again.
 */
public final class ComponentImpl implements Injector {
    private final FragmentModule module;
    private final AppComponent appComponent;

    private ComponentImpl(FragmentModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }


    @Override
    public void injectEventHandler(AlmeTorSubCategoryFragment almeTorSubCategoryFragment) {
        injectAlmeTorSubCategory(almeTorSubCategoryFragment);
    }

    @Override
    public void injectDataHandler(AlmeTorSubcategoryFragment almeTorSubcategoryFragment) {
        injectAlmeTorSubcategory(almeTorSubcategoryFragment);
    }

    @Override
    public void injectTaskHandler(InteriorExteriorGuideFragment almeTorFragment) {
        injectTalneTo(almeTorFragment);
    }

    @Override
    public void injectChatHandler(InteriorExteriorFragment2 interiorExteriorFragment) {
        injectInteriorExterior(interiorExteriorFragment);
    }

    /**
     * Takes guide.AlmeTorFragment2, which gets a GuideViewModel. app.almetor and
     * ui.almetor each have a class with the same simple name, bound through injectNavHandler
     * and injectServiceHandler.
     */
    @Override
    public void injectFormHandler(guide.AlmeTorFragment2 arg0) {
        injectGuide(arg0);
    }


    @Override
    public void injectListHandler(AlmeTorSearchFragment almeTorSearchFragment) {
        injectAlmeTorSearch(almeTorSearchFragment);
    }

    @Override
    public void injectDetailHandler(AlmeTorFragment3 arg0) {
        injectBelreDor(arg0);
    }

    @Override
    public void injectSearchHandler(CoachTabsFragment arg0) {
        injectCoachTabs(arg0);
    }

    @Override
    public void injectSyncHandler(AlmeTorSearchFragment2 arg0) {
        injectAlmeTorSearch2(arg0);
    }

    @Override
    public void injectMediaHandler(WiDetailFragment arg0) {
        injectWiDetail(arg0);
    }


    @Override
    public void injectNavHandler(AlmeTorFragment2 arg0) {
        injectAlmeTorFragment(arg0);
    }


    @Override
    public void injectDialogHandler(QuickHelpFragment2 arg0) {
        injectQuickHelp(arg0);
    }


    @Override
    public void injectServiceHandler(ui.almetor.AlmeTorFragment2 arg0) {
        injectAlmeTorTl(arg0);
    }


    @Override
    public void injectStateHandler(AlmeTorSearchFragment3 arg0) {
        injectAlmeTorSearch3(arg0);
    }


    @Override
    public void injectViewHandler(WarningIndicatorFragment arg0) {
        injectWarningIndicator(arg0);
    }


    @Override
    public void injectPanelHandler(RentaNixFragment arg0) {
        injectRentaNix(arg0);
    }


    private QuickHelpFragment2 injectQuickHelp(QuickHelpFragment2 quickHelpFragment2) {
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

    private InteriorExteriorGuideFragment injectTalneTo(InteriorExteriorGuideFragment almeTorFragment) {
        ListenerBinder.bindListener(almeTorFragment, provideInteriorAndExteriorViewModel());
        return almeTorFragment;
    }

    private AlmeTorSubcategoryFragment injectAlmeTorSubcategory(AlmeTorSubcategoryFragment almeTorSubcategoryFragment) {
        ListenerBinder.bindListener(almeTorSubcategoryFragment, provideInteriorAndExteriorViewModel());
        return almeTorSubcategoryFragment;
    }

    private CoachTabsFragment injectCoachTabs(CoachTabsFragment coachTabsFragment) {
        ListenerBinder.bindListener(coachTabsFragment, provideGuideViewModel());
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
        ListenerBinder.bindListener(guideFragment, provideGuideViewModel());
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
        // Arguments go in the same order in every factory here: scheduler provider, disposables,
        // network helper, then the two repositories.
        return SubCategoryViewModelFactory.provideSubCategoryViewModel(module, io.d_2.d(appComponent.getApiService()), io.d_2.d(appComponent.getDisposables()), io.d_2.d(appComponent.getPreferences()), io.d_2.d(appComponent.getRepository()), io.d_2.d(appComponent.getViewModelFactory()));
    }

    private InteriorExteriorFragment2 injectInteriorExterior(InteriorExteriorFragment2 interiorExteriorFragment2) {
        ListenerBinder.bindListener(interiorExteriorFragment2, provideInteriorAndExteriorViewModel());
        return interiorExteriorFragment2;
    }

    /**
     * Nine fragments bind through this method. Each injection makes its own call, so this class
     * never hands two fragments one shared instance.
     */
    private InteriorAndExteriorViewModel provideInteriorAndExteriorViewModel() {
        return InteriorAndExteriorViewModelFactory.provideInteriorAndExteriorViewModel(module, io.d_2.d(appComponent.getApiService()), io.d_2.d(appComponent.getDisposables()), io.d_2.d(appComponent.getPreferences()), io.d_2.d(appComponent.getRepository()), io.d_2.d(appComponent.getViewModelFactory()));
    }

    private WiDetailViewModel provideWiDetailViewModel() {
        return WiDetailViewModelFactory.provideWiDetailViewModel(module, io.d_2.d(appComponent.getApiService()), io.d_2.d(appComponent.getDisposables()), io.d_2.d(appComponent.getPreferences()), io.d_2.d(appComponent.getRepository()), io.d_2.d(appComponent.getViewModelFactory()));
    }

    /**
     * GuideViewModel comes from SplashViewModelHelper.getSplashViewModel, despite the helper's
     * name.
     */
    private GuideViewModel provideGuideViewModel() {
        return SplashViewModelHelper.getSplashViewModel(module, io.d_2.d(appComponent.getApiService()), io.d_2.d(appComponent.getDisposables()), io.d_2.d(appComponent.getPreferences()), io.d_2.d(appComponent.getRepository()), io.d_2.d(appComponent.getViewModelFactory()));
    }

    private RentaNixViewModel provideRentaNixViewModel() {
        return RentaNixViewModelFactory.provideRentaNixViewModel(module, io.d_2.d(appComponent.getApiService()), io.d_2.d(appComponent.getDisposables()), io.d_2.d(appComponent.getPreferences()), io.d_2.d(appComponent.getRepository()), io.d_2.d(appComponent.getViewModelFactory()));
    }

    public static final class ComponentBuilder {
        private FragmentModule module;
        private AppComponent appComponent;

        private ComponentBuilder() {
        }

        public ComponentBuilder module(FragmentModule module) {
            this.module = io.d_2.b(module);
            return this;
        }

        public ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = io.d_2.b(appComponent);
            return this;
        }

        /**
         * Both module and appComponent have to be set; each is passed to io.d_2.a before the
         * component is built.
         */
        public Injector build() {
            io.d_2.a(module, FragmentModule.class);
            io.d_2.a(appComponent, AppComponent.class);
            return new ComponentImpl(module, appComponent);
        }
    }

}
