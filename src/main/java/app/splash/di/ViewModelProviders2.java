/*
 * Hands out five view models scoped to one AlmeTorBaseFragment, with one getter per type. Each
 * getter checks its five dependencies for null, wraps a matching creator lambda and the view
 * model's Kotlin class in a ViewModelFactory, and asks a new androidx ViewModelProvider over the
 * fragment for that class. ViewModelProvider looks in the fragment's ViewModelStore first, so a
 * repeat call for the same type returns the stored instance, and the factory is consulted only
 * when none exists. The static helper classes in this package are thin wrappers over these
 * getters.
 */
package app.splash.di;

import androidx.lifecycle.ViewModelProvider;

import app.guide.InteriorAndExteriorViewModel;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;

import app.rentanix.AlmeTorBaseFragment;

import app.viewmodel.SubCategoryViewModel;

import app.zip.ViewModelFactory;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import app.splash.SplashViewModel;

import app.manual.RentaNixViewModel;

import app.widetail.WiDetailViewModel;

import app.scheduler.SchedulerProvider;

import app.network.NetworkHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the view models of a fragment, each created through a {@link ViewModelFactory}.
 */

public final class ViewModelProviders2 {
    /**
     * The ViewModelStoreOwner for every lookup. The view models live as long as this fragment's
     * store, not as long as this object.
     */
    private final AlmeTorBaseFragment fragment;

    public ViewModelProviders2(@NotNull AlmeTorBaseFragment fragment) {
        // Rejects a null fragment at construction, so the getters can pass it to ViewModelProvider
        // without checking again.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @NotNull
    public final SplashViewModel getSplashViewModel(
            @NotNull final SchedulerProvider schedulerProvider, @NotNull final CompositeDisposable compositeDisposable, @NotNull final NetworkHelper networkHelper, @NotNull final RentaNixRepository splashRepository, @NotNull final OwnerManualRepository commonRepository
    ) {
        // All five checks run before the provider is built. A null dependency therefore fails here
        // even when a SplashViewModel is already stored and would have been returned without it.
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        // A new ViewModelProvider and creator are made on every call; the state that persists is
        // in the fragment's store, keyed by class. For example, a first call stores a
        // SplashViewModel built from these arguments, and a later call with different repositories
        // still returns that first instance.
        return new ViewModelProvider(this.fragment, new ViewModelFactory(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SplashViewModel.class), new SplashViewModelCreator(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository))).get(SplashViewModel.class);
    }

    /**
     * Same caching as getSplashViewModel: the arguments matter only while the fragment has no
     * RentaNixViewModel yet.
     */
    @NotNull
    public final RentaNixViewModel getSecondViewModel(
            @NotNull final SchedulerProvider schedulerProvider, @NotNull final CompositeDisposable compositeDisposable, @NotNull final NetworkHelper networkHelper, @NotNull final RentaNixRepository splashRepository, @NotNull final OwnerManualRepository commonRepository
    ) {
        // These are the same null checks as in the other getters; the name given in each call is
        // what the exception message reports.
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        // Each getter pairs a creator with the class it builds, here SecondViewModelCreator with
        // RentaNixViewModel, so the getter's name and the type it returns differ.
        return new ViewModelProvider(this.fragment, new ViewModelFactory(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RentaNixViewModel.class), new SecondViewModelCreator(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository))).get(RentaNixViewModel.class);
    }

    @NotNull
    public final InteriorAndExteriorViewModel getThirdViewModel(
            @NotNull final SchedulerProvider schedulerProvider, @NotNull final CompositeDisposable compositeDisposable, @NotNull final NetworkHelper networkHelper, @NotNull final RentaNixRepository splashRepository, @NotNull final OwnerManualRepository commonRepository
    ) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        // ThirdViewModelCreator pairs with InteriorAndExteriorViewModel, stored under that class
        // in the same fragment store as the other four types, so each type has at most one
        // instance per fragment.
        return new ViewModelProvider(this.fragment, new ViewModelFactory(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InteriorAndExteriorViewModel.class), new ThirdViewModelCreator(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository))).get(InteriorAndExteriorViewModel.class);
    }

    @NotNull
    public final SubCategoryViewModel getFourthViewModel(
            @NotNull final SchedulerProvider schedulerProvider, @NotNull final CompositeDisposable compositeDisposable, @NotNull final NetworkHelper networkHelper, @NotNull final RentaNixRepository splashRepository, @NotNull final OwnerManualRepository commonRepository

    ) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        // FourthViewModelCreator pairs with SubCategoryViewModel. The factory is consulted only if
        // the fragment's store holds no SubCategoryViewModel yet.
        return new ViewModelProvider(this.fragment, new ViewModelFactory(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SubCategoryViewModel.class), new FourthViewModelCreator(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository))).get(SubCategoryViewModel.class);
    }

    @NotNull
    public final WiDetailViewModel getFifthViewModel(
            @NotNull final SchedulerProvider schedulerProvider, @NotNull final CompositeDisposable compositeDisposable, @NotNull final NetworkHelper networkHelper, @NotNull final RentaNixRepository splashRepository, @NotNull final OwnerManualRepository commonRepository

    ) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        // FifthViewModelCreator pairs with WiDetailViewModel. Every dependency reference,
        // including the CompositeDisposable, goes unchanged to the creator for whichever instance
        // gets built.
        return new ViewModelProvider(this.fragment, new ViewModelFactory(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WiDetailViewModel.class), new FifthViewModelCreator(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository))).get(WiDetailViewModel.class);
    }
}
