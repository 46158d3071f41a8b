/*
 * View model that fetches the fifth-level sub-category list through the common repository. The
 * request runs on the scheduler provider's io scheduler and is observed on its ui scheduler.
 * Results are posted to the inherited response LiveData under "VG_SUB_CATEGORY_SUB_5_LIST_ITEM". A
 * null result becomes an empty list, so observers of that key always receive a list. Each fetch's
 * subscription goes into the inherited CompositeDisposable.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.rentanix.RentaNixViewModel;
import app.rentanix.ViewModelResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.network.NetworkHelper;
import app.scheduler.SchedulerProvider;

public final class SubCategoryViewModel extends RentaNixViewModel {
  private RentaNixRepository splashRepository;

  public SubCategoryViewModel(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
    super(schedulerProvider, compositeDisposable, networkHelper, commonRepository);
    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
    Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    this.splashRepository = splashRepository;
  }

  /**
   * The view model is passed in explicitly because the subscribe lambdas call this static helper.
   * postValue may be called from any thread; if several values are posted before the main thread
   * runs, only the last one is delivered.
   */
  private static final void publishSubCategories(SubCategoryViewModel viewModel, List subCategories) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    MutableLiveData<ViewModelResponse> mutableLiveData = viewModel.getResponseLiveData();
    // For example, a null result is posted as an empty ArrayList instead of null.
    if (subCategories != null) {
      mutableLiveData.postValue(new ViewModelResponse("VG_SUB_CATEGORY_SUB_5_LIST_ITEM", subCategories));
    } else {
      mutableLiveData.postValue(new ViewModelResponse("VG_SUB_CATEGORY_SUB_5_LIST_ITEM", new ArrayList<>()));
    }
  }

  /**
   * After handleError runs, an empty list is posted under "VG_SUB_CATEGORY_SUB_5_LIST_ITEM", the same
   * key as the success path, so observers of this fetch also see failures.
   */
  private static final void publishError(SubCategoryViewModel viewModel, Throwable error) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    viewModel.handleError(error);
    viewModel.getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_SUB_5_LIST_ITEM", new ArrayList<>()));
  }

  /**
   * Nothing runs here; work starts only when fetchSubCategories is called.
   */
  @Override
  public void onDataReady() {}

  /**
   * parentID, vehicleType and modelCode are passed on without a null check. The three sub-category
   * IDs are rejected at once if null.
   */
  public final void fetchSubCategories(String parentID, String vehicleType, String modelCode, String subCategoryID, String subCategorySubId, String subCategorySub4Id) {
    Intrinsics.checkNotNullParameter(subCategoryID, "subCategoryID");
    Intrinsics.checkNotNullParameter(subCategorySubId, "subCategorySubId");
    Intrinsics.checkNotNullParameter(subCategorySub4Id, "subCategorySub4Id");
    // Captured for the lambdas below, which hand it to the static publish helpers.
    SubCategoryViewModel subCategoryViewModel = this;
    // Earlier subscriptions are not disposed, so overlapping calls each post a result in the order
    // they complete.
    this.getCompositeDisposable().
            add(this.getCommonRepository().
                    observeSubCategorySub5List(parentID, vehicleType, modelCode, subCategoryID, subCategorySubId, subCategorySub4Id).
                    subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().
                    ui()).
                    subscribe(it -> publishSubCategories(subCategoryViewModel, (List)it),
                            it -> publishError(subCategoryViewModel, it)));
  }
}
