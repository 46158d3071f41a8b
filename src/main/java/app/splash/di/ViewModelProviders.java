/*
 * Creates the splash, landing and onboarding view models, scoped to one HostActivity. Each create
 * method checks its five dependencies for null and wraps them in a small Function0 class whose
 * invoke calls the view model's constructor. It passes that class, with the view model's Kotlin
 * class, to a ViewModelFactory. A ViewModelProvider built on the activity returns the stored
 * instance when the activity's store already holds one, and otherwise goes through the factory.
 * Once a view model exists, the dependencies passed on later calls are ignored. The three paths
 * are identical apart from the view model type.
 */
package app.splash.di;

import androidx.lifecycle.ViewModelProvider;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.landing.LandingViewModel;
import app.network.NetworkHelper;
import app.onboarding.OnboardingViewModel;
import app.rentanix.HostActivity;
import app.scheduler.SchedulerProvider;
import app.splash.SplashViewModel;
import app.zip.ViewModelFactory;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelProviders {
    /**
     * Owner of the view model store, so view models created here live as long as that activity's
     * store, across configuration changes.
     */
    private final HostActivity activity;

    public ViewModelProviders(HostActivity activity) {
        // Throws at once with the parameter name when the activity is null, before any view model
        // is requested.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Returns the SplashViewModel held for this activity, creating it from the given dependencies
     * only when the store has none yet.
     */
    public final SplashViewModel createSplashViewModel(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
        // All five are checked on every call, even when the view model already exists and they go
        // unused.
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        // A new factory and provider object are built per call. The store is keyed by the view
        // model class, and that key alone decides whether an existing instance comes back.
        return new ViewModelProvider(activity, new ViewModelFactory(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new SplashViewModelProvider(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository))).get(SplashViewModel.class);
    }

    /**
     * Deferred constructor call for SplashViewModel. super(0) gives the lambda an arity of zero,
     * matching Function0's no-argument invoke.
     */
    static final class SplashViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * Captured dependencies, held until invoke runs and then passed to the constructor in this
         * same order.
         */
        final SchedulerProvider schedulerProvider;
        final CompositeDisposable compositeDisposable;
        final NetworkHelper networkHelper;
        final RentaNixRepository splashRepository;
        final OwnerManualRepository commonRepository;

        SplashViewModelProvider(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
            super(0);
            this.schedulerProvider = schedulerProvider;
            this.compositeDisposable = compositeDisposable;
            this.networkHelper = networkHelper;
            this.splashRepository = splashRepository;
            this.commonRepository = commonRepository;
        }

        @Override
        public final SplashViewModel invoke() {
            return new SplashViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository);
        }
    }

    /**
     * Same pattern as createSplashViewModel. splashRepository is an RentaNixRepository and
     * commonRepository an OwnerManualRepository, so swapping the two does not compile.
     */
    public final LandingViewModel createLandingViewModel(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        // Keyed by LandingViewModel's class, so it sits in the activity's store alongside the
        // splash and onboarding view models without replacing them.
        return new ViewModelProvider(activity, new ViewModelFactory(Reflection.getOrCreateKotlinClass(LandingViewModel.class), new LandingViewModelProvider(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository))).get(LandingViewModel.class);
    }

    /**
     * Same flow for OnboardingViewModel, with the same parameter order and types as the other two
     * create methods.
     */
    public final OnboardingViewModel createOnboardingViewModel(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        // A repeated call with different dependencies returns the earlier OnboardingViewModel
        // unchanged.
        return new ViewModelProvider(activity, new ViewModelFactory(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new OnboardingViewModelProvider(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository))).get(OnboardingViewModel.class);
    }

    /**
     * Lambda used by createLandingViewModel, with arity 0 from super(0) and the five dependencies
     * captured as final fields.
     */
    static final class LandingViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final SchedulerProvider schedulerProvider;
        final CompositeDisposable compositeDisposable;
        final NetworkHelper networkHelper;
        final RentaNixRepository splashRepository;
        final OwnerManualRepository commonRepository;

        LandingViewModelProvider(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
            super(0);
            this.schedulerProvider = schedulerProvider;
            this.compositeDisposable = compositeDisposable;
            this.networkHelper = networkHelper;
            this.splashRepository = splashRepository;
            this.commonRepository = commonRepository;
        }

        @Override
        public final LandingViewModel invoke() {
            // Each call constructs a new LandingViewModel; reuse comes only from the activity's
            // store.
            return new LandingViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository);
        }
    }

    /**
     * Lambda used by createOnboardingViewModel, built the same way as the splash and landing ones.
     */
    static final class OnboardingViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final SchedulerProvider schedulerProvider;
        final CompositeDisposable compositeDisposable;
        final NetworkHelper networkHelper;
        final RentaNixRepository splashRepository;
        final OwnerManualRepository commonRepository;

        OnboardingViewModelProvider(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
            super(0);
            this.schedulerProvider = schedulerProvider;
            this.compositeDisposable = compositeDisposable;
            this.networkHelper = networkHelper;
            this.splashRepository = splashRepository;
            this.commonRepository = commonRepository;
        }

        @Override
        public final OnboardingViewModel invoke() {
            // Each call constructs a new OnboardingViewModel in the same argument order as the
            // fields above.
            return new OnboardingViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository);
        }
    }
}
