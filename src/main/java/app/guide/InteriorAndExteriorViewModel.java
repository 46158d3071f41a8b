/*
 * Turns a user's moves through a vehicle's visual guide into repository queries and posts each
 * outcome on the base class's response LiveData as a ViewModelResponse keyed by a string tag. Each
 * public load or search method subscribes on the io scheduler, observes on the ui scheduler and
 * adds its Disposable to the shared CompositeDisposable. A private success handler and an error
 * handler per flow then post the result. Most handlers replace null, and many replace empty,
 * results with a new empty list or object, and post the same or a sibling tag on failure, so
 * observers usually receive a value rather than null. loadInteriorAndExteriorGuide differs: it
 * builds a VGRequest, checks the network first, compares the server's interior or exterior version
 * with the stored one to flag an update, and after an HTTP 401 re-logs in and reruns itself.
 * showAlmeTorIndex reshapes index rows into letter-keyed groups before posting.
 */
package app.guide;

import com.google.gson.Gson;

import app.rentanix.RentaNixViewModel;
import app.rentanix.ViewModelResponse;

import android.util.Log;

import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogeryItem;
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogerySubItem;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorCategoryDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO;
import com.fenlanix.digitalownersmanual.data.remote.model.IndexResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.InteriorAndExteriorData;
import com.fenlanix.digitalownersmanual.data.remote.model.InteriorAndExteriorMessage;
import com.fenlanix.digitalownersmanual.data.remote.model.InterirorAndExteriorResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.VGRequest;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.network.NetworkHelper;

import app.scheduler.SchedulerProvider;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.comparisons.ComparisonsKt;

/**
 * ViewModel for the Interior and Exterior Guide module.
 * Loads visual guide categories, subcategories, details, index, search results
 * and breadcrumbs and posts them to the response live data.
 */
public final class InteriorAndExteriorViewModel extends RentaNixViewModel {
    private RentaNixRepository splashRepository;





    /**
     * Passes the scheduler provider, CompositeDisposable, network helper and OwnerManualRepository
     * to the base class, whose getters every loader below uses; the RentaNixRepository is kept in
     * splashRepository.
     */
    public InteriorAndExteriorViewModel(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
                                        NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
        super(schedulerProvider, compositeDisposable, networkHelper,commonRepository);
        this.splashRepository = splashRepository;
    }



    /**
     * Load visual guide categories for a specific vehicle/model
     * @param vType Vehicle type
     * @param vModel Vehicle model
     */
    public void loadAlmeTorCategories(String vType, String vModel) {
        // Adding the Disposable to the shared CompositeDisposable means disposing that container
        // cancels this query too. subscribeOn(io) runs the repository work off the main thread,
        // and observeOn(ui) delivers the list on the ui scheduler, where showAlmeTorCategories
        // posts it under VG_CATEGORY_LISTS.
        getCompositeDisposable().add(getCommonRepository().
                observeAlmeTorCategories(vType,vModel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showAlmeTorCategories,
                        this::showAlmeTorCategoriesError));
    }

    /**
     * Load visual guide category details by category ID
     * @param vType Vehicle type
     * @param vModel Vehicle model
     * @param categoryID Category ID
     */
    public void loadAlmeTorCategory(String vType, String vModel, String categoryID) {
        // Same io/ui pattern as the other loaders; success and failure both post under
        // VG_CATEGORY_ITEM, so the observer of that tag sees one kind of value in either case.
        getCompositeDisposable().add(getCommonRepository().
                observeCategoryItem(vType,vModel,categoryID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showAlmeTorCategory,
                        this::showAlmeTorCategoryError));
    }

    /**
     * Load visual guide subcategories for a specific category
     * @param vType Vehicle type
     * @param vModel Vehicle model
     * @param categoryID Category ID
     */
    public void loadAlmeTorSubCategories(String vType, String vModel, String categoryID) {
        // Null and empty results both become a new empty list posted under VG_SUB_CATEGORY_LISTS;
        // an error first goes through handleError and then posts that same empty list.
        getCompositeDisposable().add(getCommonRepository().
                observeAlmeTorSubcategories(vType,vModel,categoryID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showAlmeTorSubCategories,
                        this::showAlmeTorSubCategoriesError));
    }

    /**
     * Load detailed visual guide information with all subcategory IDs
     * @param vType Vehicle type
     * @param vModel Vehicle model
     * @param categoryID Category ID
     * @param subCategoryID Subcategory ID
     * @param subcategorySubID Sub-subcategory ID
     * @param subCategorySub4Id Sub-sub-subcategory ID
     * @param subCategorySub5Id Sub-sub-sub-subcategory ID
     */
    public void loadAlmeTorDetails(String vType, String vModel,
                                       String categoryID, String subCategoryID,
                                       String subcategorySubID, String subCategorySub4Id,
                                       String subCategorySub5Id) {
        // All three loadAlmeTorDetails overloads feed showAlmeTorDetails, so whether three, four
        // or five IDs below the model were given, the observer gets a VG_DETAILS_ITEM list with no
        // marker of the depth. This seven-string form uses the sub-5 details query.
        getCompositeDisposable().add(getCommonRepository().
                observeVgDetailsSub5(vType,vModel,categoryID,subCategoryID,subcategorySubID, subCategorySub4Id,subCategorySub5Id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showAlmeTorDetails,
                        this::showAlmeTorDetailsError));
    }

    /**
     * Load visual guide details up to sub-subcategory level
     * @param vType Vehicle type
     * @param vModel Vehicle model
     * @param categoryID Category ID
     * @param subCategoryID Subcategory ID
     * @param subcategorySubID Sub-subcategory ID
     */
    public void loadAlmeTorDetails(String vType, String vModel,
                                       String categoryID, String subCategoryID,
                                       String subcategorySubID) {
        // Java picks this overload when five strings are passed; it queries down to the
        // sub-subcategory only.
        getCompositeDisposable().add(getCommonRepository().
                observeVgDetails(vType,vModel,categoryID,subCategoryID,subcategorySubID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showAlmeTorDetails,
                        this::showAlmeTorDetailsError));
    }

    /**
     * Load visual guide details up to sub-sub-subcategory level
     * @param vType Vehicle type
     * @param vModel Vehicle model
     * @param categoryID Category ID
     * @param subCategoryID Subcategory ID
     * @param subcategorySubID Sub-subcategory ID
     * @param subCategorySub4Id Sub-sub-subcategory ID
     */
    public void loadAlmeTorDetails(String vType, String vModel,
                                       String categoryID, String subCategoryID,
                                       String subcategorySubID, String subCategorySub4Id) {
        // Six-string overload, routed to the sub-4 details query; results and errors share the
        // handlers used by the other two overloads.
        getCompositeDisposable().add(getCommonRepository().
                observeVgDetailsSub4(vType,vModel,categoryID,subCategoryID,subcategorySubID, subCategorySub4Id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showAlmeTorDetails,
                        this::showAlmeTorDetailsError));
    }

    /**
     * Search visual guide categories
     * @param searchText Search text
     * @param categoryID Category ID
     */
    public void searchAlmeTorCategories(String searchText,String categoryID) {
        // Non-empty text is wrapped in % on both sides, so "seat" is sent as "%seat%"; empty text
        // is sent unchanged. searchText must be non-null because length() is called on it.
        String updateSearchText=searchText.length()>0?"%"+searchText+"%":"";
        // Unlike the loaders, the search is scoped by the base class's chassis number and
        // installation ID instead of vType and vModel; matches and failures both post as
        // SEARCH_VG_SUB_CATEGORY_ITEM.
        getCompositeDisposable().add(getCommonRepository().
                observeGlobalSubListSearch(updateSearchText,getChassisNumber(),getInstallationId(),categoryID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showSearchSubCategoryItems,
                        this::showSearchSubCategoryItemsError));
    }
    /**
     * Loads index records; showAlmeTorIndex groups them by the first letter of the feature
     * name before posting.
     */
    public void loadAlmeTorIndex(String vType, String vModel) {
            // An empty result and a failed query both end as VG_INDEX_LIST_FAILED with the text
            // "No data found", so an observer cannot tell them apart.
            getCompositeDisposable().add(getCommonRepository().
                    observeIndexRecord(vType,vModel)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::showAlmeTorIndex,
                            this::showAlmeTorIndexError));
    }

    public void loadInteriorAndExteriorGuide(String loadTag) {
        // The request carries the chassis number and installation ID from the base class, with
        // owner set to 1.
        var rq =  new VGRequest();
        rq.setChassisNumber(getChassisNumber());
        rq.setInstallationId(getInstallationId());
        rq.setOwner(1);
        // When checkNetworkWithRetry returns false the method stops here. The lambda handed to it
        // calls this method again with the same loadTag and returns Unit.INSTANCE because it is
        // typed as a Kotlin function returning Unit.
        if (!checkNetworkWithRetry(() -> {
            loadInteriorAndExteriorGuide(loadTag);
            return Unit.INSTANCE;
        })) return;
        // Connectivity is checked again after checkNetworkWithRetry; if it reports no connection,
        // no request is made and nothing is posted.
        if (isNetworkConnected()) {
            // loadTag is captured in both lambdas, so the success handler knows which stored
            // version to compare and the error handler can rerun the fetch for the same guide.
            getCompositeDisposable().add(getCommonRepository().fetchVisualGuides(rq)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(interiorAndExteriorResponse -> showInteriorAndExteriorResult(loadTag,interiorAndExteriorResponse),
                            throwable -> handleInteriorAndExteriorError(loadTag,throwable))
            );

        }
    }
    public void loadAlmeTorCategoryBreadcrumb(String vType, String vModel, String categoryID, String subCategoryID) {
        // At the category level, success posts VG_CATEGORY__BREAD_CRUMS_ITEM, but a null row or a
        // failed query posts VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY. Observers must match both strings
        // exactly as written.
        getCompositeDisposable().add(getCommonRepository().
                observeCategoryBreadCrumbs(vType,vModel,categoryID,subCategoryID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showCategoryBreadcrumb,
                        this::showCategoryBreadcrumbError));
    }
    /**
     * Load sub-subcategory items for a specific subcategory
     * @param vType Vehicle type
     * @param vModel Vehicle model
     * @param categoryID Category ID
     * @param subCategoryID Subcategory ID
     * @param subCategorySubId Sub-subcategory ID
     */
    public void loadSubCategorySubItems(String vType, String vModel,
                                        String categoryID, String subCategoryID,
                                        String subCategorySubId) {
            // Lists from the repository's sub-4 list query go out under
            // VG_SUB_CATEGORY_SUB_LIST_ITEM. A null result becomes an empty list, but an empty
            // list is posted as received.
            getCompositeDisposable().add(getCommonRepository().
                    observeSubCategorySub4List(vType,vModel,categoryID,subCategoryID,subCategorySubId)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::showSubCategorySubItems,
                            this::showSubCategorySubItemsError));
    }
    /**
     * Load sub-sub-subcategory items for a specific sub-subcategory
     * @param vType Vehicle type
     * @param vModel Vehicle model
     * @param categoryID Category ID
     * @param subCategoryID Subcategory ID
     * @param subCategorySubId Sub-subcategory ID
     */
    public void loadSubCategorySub5Items(String vType, String vModel,
                                         String categoryID, String subCategoryID,
                                         String subCategorySubId, String subCategorySub4Id) {
            // Same shape one level deeper: the sub-5 list query with four IDs below the model,
            // posted as VG_SUB_CATEGORY_SUB_5_LIST_ITEM on success, null and failure alike.
            getCompositeDisposable().add(getCommonRepository().
                    observeSubCategorySub5List(vType,vModel,categoryID,subCategoryID,subCategorySubId,subCategorySub4Id)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::showSubCategorySub5Items,
                            this::showSubCategorySub5ItemsError));

    }
    /**
     * Load all subcategory lists for a specific subcategory
     * @param vType Vehicle type
     * @param vModel Vehicle model
     * @param categoryID Category ID
     * @param subCategoryID Subcategory ID
     */
    public void loadSubCategoryLists(String vType, String vModel,
                                     String categoryID, String subCategoryID) {
            // Handled by showSubCategoryLists, which replaces only null; an empty list from the
            // repository is posted as it is.
            getCompositeDisposable().add(getCommonRepository().
                    observeAlmeTorSubcategorySubs(vType,vModel,categoryID,subCategoryID)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::showSubCategoryLists,
                            this::showSubCategoryListsError));
    }
    public void loadSubCategoryBreadcrumbItems(String vType,String vModel,String categoryID,String subCategoryID){
        // Subcategory, sub-subcategory, sub-4 and sub-5 breadcrumbs all post under
        // VG_SUB_CATEGORY_BREAD_CRUMS_ITEM, carrying a SubCatogeryItem at this level and a
        // SubCatogerySubItem at the deeper ones. All of them fall back to
        // VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY with an empty list.
        getCompositeDisposable().add(getCommonRepository().
                observeSubCategoryBreadCrumbs(vType,vModel,categoryID,subCategoryID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showSubCategoryBreadcrumbItem,
                        this::showSubCategoryBreadcrumbItemError));
    }
    public void loadSubCategorySubBreadcrumbItems(String vType,String vModel,String categoryID,String subCategoryID,String subcategorySubID){
        // Uses showSubCategorySubBreadcrumbItem, which posts the same tags and fallback as
        // showSubCategorySubBreadcrumb used by the sub-4 and sub-5 loaders.
        getCompositeDisposable().add(getCommonRepository().
                observeSubItemBreadCrumbs(vType,vModel,categoryID,subCategoryID,subcategorySubID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showSubCategorySubBreadcrumbItem,
                        this::showSubCategorySubBreadcrumbItemError));
    }
    public void loadSubCategorySub4Breadcrumb(String vType,String vModel,String categoryID,String subCategoryID, String subcategorySubID, String subCategorySub4Id){
        // The sub-4 and sub-5 breadcrumb loaders share one pair of handlers, so their posts look
        // identical to observers apart from the item they carry.
        getCompositeDisposable().add(getCommonRepository().
                observeSubItemBreadCrumbsSub4(vType,vModel,categoryID,subCategoryID,subcategorySubID,subCategorySub4Id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showSubCategorySubBreadcrumb,
                        this::showSubCategorySubBreadcrumbError));
    }
    public void loadSubCategorySub5Breadcrumb(String vType,String vModel,String categoryID,String subCategoryID, String subcategorySubID, String subCategorySub4Id, String subCategorySub5Id){
        getCompositeDisposable().add(getCommonRepository().
                observeSubItemBreadCrumbsSub5(vType,vModel,categoryID,subCategoryID,subcategorySubID,subCategorySub4Id,subCategorySub5Id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showSubCategorySubBreadcrumb,
                        this::showSubCategorySubBreadcrumbError));
    }
    /**
     * Searches within a subcategory, wrapping the text in % as searchAlmeTorCategories does.
     * Results and failures both post under SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM.
     */
    public void searchSubCategoryItems(String searchText,String categoryID,String subCategoryID) {
        String updateSearchText=searchText.length()>0?"%"+searchText+"%":"";
        // Adds subCategoryID to the chassis and installation scope used by
        // searchAlmeTorCategories.
        getCompositeDisposable().add(getCommonRepository().
                observeGlobalSubSearch(updateSearchText,getChassisNumber(),getInstallationId(),categoryID,subCategoryID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showSearchSubCategorySubResults,
                        this::showSearchSubCategorySubResultsError));
    }
    public void searchSubCategorySubItems(String searchText,String categoryID,String subCategoryID,String subCategorySubID) {
        // Same % wrapping. Results post through showSearchSubCategorySubList under
        // SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM, the tag of the other two sub-level searches, so an
        // observer cannot tell which depth answered.
        String updateSearchText=searchText.length()>0?"%"+searchText+"%":"";
        getCompositeDisposable().add(getCommonRepository().
                observeGlobalSub4Search(updateSearchText,getChassisNumber(),getInstallationId(),categoryID,subCategoryID,subCategorySubID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showSearchSubCategorySubList,
                        this::showSearchSubCategorySubListError));
    }
    public void searchSubCategorySub4Items(String searchText,String categoryID,String subCategoryID,String subCategorySubID,String subCategorySub4ID) {
        // Deepest search, narrowed by subCategorySub4ID as well; its handlers post the same tag as
        // the two sub-level searches above, with an empty list for null, empty or failed results.
        String updateSearchText = searchText.length() > 0 ? "%" + searchText + "%" : "";
        getCompositeDisposable().add(getCommonRepository().
                observeGlobalSub5Search(updateSearchText, getChassisNumber(),getInstallationId(), categoryID, subCategoryID, subCategorySubID,subCategorySub4ID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::showSearchSubCategorySubItems,
                        this::showSearchSubCategorySubItemsError));
    }
    /**
     * Left empty: this view model starts no work here, and each query runs only when its public
     * load or search method is called.
     */
    @Override
    public void onDataReady() {

    }
    /**
     * Marks the interior or exterior guide for update when the server version differs from the stored one
     * @param paramsString Data containing version information
     * @param loadTag Type of guide being loaded (interior/exterior)
     * @return false if the version is missing or cannot be read, true otherwise
     */
    private boolean checkUpdateAvailability(InteriorAndExteriorData paramsString, String loadTag) {
        boolean err;
        try {
            // The stored version chosen by the tag decides the branch: VG_INTERIOR reads
            // getAlmeTorVersion(), and any other tag reads getThreeSixtyVersion(). Objects.equals
            // boxes -1 as an Integer, so a stored -1 takes this first branch, while a null stored
            // value falls to the else branch.
            if (Objects.equals(loadTag.equals("VG_INTERIOR") ? getAlmeTorVersion() : getThreeSixtyVersion(), -1)) {
                Log.d("InteriorAndExteriorGuide", "checkUpdateAvailability: " + loadTag);
                // When the stored version is -1 and the server sends a version, the status is set
                // to UPDATE without any comparison and the parsed version is stored. An absent or
                // empty version returns false.
                if (loadTag.equals("VG_EXTERIOR")) {
                    err = paramsString.getExteriorVersion() == null || paramsString.getExteriorVersion().length() == 0;
                    if (err) {
                        return false;
                    } else {
                        // Exterior updates go through setUpdateStatus while interior ones go
                        // through setAlmeTorStatus, so the two guides are flagged through
                        // different setters.
                        setUpdateStatus("UPDATE");
                        String exterior = paramsString.getExteriorVersion();
                        // Integer.parseInt throws NumberFormatException for text such as "4a"; the
                        // catch below turns that into false, and the UPDATE status set just above
                        // stays set.
                        setThreeSixtyVersion(exterior != null ? Integer.parseInt(exterior) : null);
                    }
                } else if (loadTag.equals("VG_INTERIOR")) {
                    Log.d("InteriorAndExteriorGuide", "checkUpdateAvailability: " + loadTag);
                    err = paramsString.getInteriorVersion() == null || paramsString.getInteriorVersion().length() == 0;
                    if (err) {
                        return false;
                    } else {
                        setAlmeTorStatus("UPDATE");
                        String interior = paramsString.getInteriorVersion();
                        setAlmeTorVersion(interior != null ? Integer.parseInt(interior) : null);
                    }
                }
                // Also reached for a tag that is neither VG_EXTERIOR nor VG_INTERIOR, which
                // returns true without touching any stored value.
                return true;
            } else {
                if (loadTag.equals("VG_EXTERIOR")) {
                    err = paramsString.getExteriorVersion() == null || paramsString.getExteriorVersion().length() == 0;
                    if (err) {
                        return false;
                    }

                    // The exterior path compares against getThreeSixtyVersion(), the same value tested
                    // for -1 above. The interior path compares against getAlmeTorVersion(). The
                    // two tags keep separate stored versions and use separate setters.
                    Integer storedVersion = getThreeSixtyVersion();
                    String exterior = paramsString.getExteriorVersion();
                    Integer newVersion = exterior != null ? Integer.parseInt(exterior) : null;

                    // Example: stored 3 and server "4" differ, so the status becomes UPDATE and 4
                    // is stored. Stored 3 and server "3" change nothing but still return true, so
                    // the caller posts the list either way.
                    if (!Objects.equals(storedVersion, newVersion)) {
                        setUpdateStatus("UPDATE");
                        String exteriorVersionText = paramsString.getExteriorVersion();
                        setThreeSixtyVersion(exteriorVersionText != null ? Integer.parseInt(exteriorVersionText) : null);
                    }
                } else if (loadTag.equals("VG_INTERIOR")) {
                    err = paramsString.getInteriorVersion() == null || paramsString.getInteriorVersion().length() == 0;
                    if (err) {
                        return false;
                    }

                    Integer storedVersion = getAlmeTorVersion();
                    String interior = paramsString.getInteriorVersion();
                    Integer newVersion = interior != null ? Integer.parseInt(interior) : null;

                    if (!Objects.equals(storedVersion, newVersion)) {
                        setAlmeTorStatus("UPDATE");
                        String interiorVersionText = paramsString.getInteriorVersion();
                        setAlmeTorVersion(interiorVersionText != null ? Integer.parseInt(interiorVersionText) : null);
                    }
                }
                return true;
            }
        } catch (Exception e) {
            // Any exception thrown inside is logged and reported as false, including a
            // NullPointerException when loadTag or the data is null and a NumberFormatException
            // from parseInt. The caller then posts "No content available".
            e.printStackTrace();
            Log.d("InteriorAndExteriorGuide", "checkUpdateAvailability: Exception");
            return false;
        }
    }
    private void showAlmeTorCategories(List<?> response) {
        // gategories is only used to test for null or empty. The post sends response itself, so a
        // non-empty list goes out as the same reference, while null or empty becomes a new empty
        // list.
        var gategories = response !=null && ! response.isEmpty() ? response : new ArrayList<>() ;
        if(!gategories.isEmpty()){
            getResponseLiveData().postValue(new ViewModelResponse("VG_CATEGORY_LISTS", response));
        }else{
            getResponseLiveData().postValue(new ViewModelResponse("VG_CATEGORY_LISTS", new ArrayList<>()));
        }
    }

    /**
     * The error path reports through handleError and then posts the same empty list as a null or
     * empty result, so the observer sees one value for failure and for no data.
     */
    private void showAlmeTorCategoriesError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_CATEGORY_LISTS", new ArrayList<>()));
    }

    private void showAlmeTorCategory(AlmeTorCategoryDTO almeTorCategoryDTO) {
        if(almeTorCategoryDTO != null){
            getResponseLiveData().postValue(new ViewModelResponse("VG_CATEGORY_ITEM", almeTorCategoryDTO));
        }else{
            // A null category is replaced by a new empty AlmeTorCategoryDTO, so observers of
            // VG_CATEGORY_ITEM always get an object.
            getResponseLiveData().postValue(new ViewModelResponse("VG_CATEGORY_ITEM", new AlmeTorCategoryDTO()));
        }
    }

    /**
     * A failed query posts the same new empty AlmeTorCategoryDTO as a null result.
     */
    private void showAlmeTorCategoryError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_CATEGORY_ITEM", new AlmeTorCategoryDTO()));
    }

    private void showAlmeTorSubCategories(List<?> subItems) {
        var subItemsT = subItems !=null && !subItems.isEmpty() ? subItems : new ArrayList<>();
        if(!subItemsT.isEmpty()){
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_LISTS",subItems));
        }else{
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_LISTS",new ArrayList<>()));
        }
    }


    private void showAlmeTorSubCategoriesError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_LISTS",new ArrayList<>()));
    }

    private void showAlmeTorDetails(List<AlmeTorDTO> almeTorDTOS) {
        // Same null-or-empty rule as showAlmeTorCategories, applied to the VG_DETAILS_ITEM list.
        var almeTorDTOT = almeTorDTOS !=null && !almeTorDTOS.isEmpty() ? almeTorDTOS : new ArrayList<>();
        if(!almeTorDTOT.isEmpty()){
            getResponseLiveData().postValue(new ViewModelResponse("VG_DETAILS_ITEM",almeTorDTOS));
        }else{
            getResponseLiveData().postValue(new ViewModelResponse("VG_DETAILS_ITEM",new ArrayList<>()));
        }
    }

    private void showAlmeTorDetailsError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_DETAILS_ITEM",new ArrayList<>()));
    }

    private void showAlmeTorIndex(List<AlmeTorDTO> almeTorDTOS) {
        List<AlmeTorDTO> almeTorDTOT = almeTorDTOS !=null && !almeTorDTOS.isEmpty() ? almeTorDTOS : new ArrayList<>();
        if(almeTorDTOT.isEmpty()){
            getResponseLiveData().postValue(new ViewModelResponse("VG_INDEX_LIST_FAILED","No data found"));
            return;
        }
        // Sorted by feature name in descending order
        Comparator<AlmeTorDTO> byFeatureNameDescending = (o1, o2) -> ComparisonsKt.compareValues(
                o2 != null ? o2.getSubCategoryFeatureName() : null,
                o1 != null ? o1.getSubCategoryFeatureName() : null);
        // The comparator swaps o1 and o2 for descending order. Kotlin's compareValues ranks null
        // below any value, so null names and null DTOs sort to the end. Sorting uses the raw,
        // untrimmed names: "Brake", "Bonnet", " air vent" and "" come out in that order because a
        // leading space and the empty string rank below letters.
        ArrayList<AlmeTorDTO> sortedList = CollectionsKt.toCollection(CollectionsKt.sortedWith(almeTorDTOT, byFeatureNameDescending), new ArrayList<AlmeTorDTO>());
        Map<Character, List<AlmeTorDTO>> map = new HashMap<>();
        // Each DTO's name is rewritten in place, trimmed or set to "No Title" when blank or null.
        // sortedList holds the same DTO objects, so every later reader of these objects sees the
        // rewritten names.
        for (AlmeTorDTO almeTorDTO : sortedList) {
            String title = almeTorDTO != null ? almeTorDTO.getSubCategoryFeatureName() : null;
            String trimmedTitle = title != null ? StringsKt.trim(title).toString() : "";
            if (trimmedTitle.length() == 0) {
                if (almeTorDTO != null) {
                    almeTorDTO.setSubCategoryFeatureName("No Title");
                }
            } else {
                if (almeTorDTO != null) {
                    almeTorDTO.setSubCategoryFeatureName(trimmedTitle);
                }
            }
            // Only non-blank names are grouped, keyed by the first character of the trimmed name,
            // case-sensitively. In the example, 'B' holds Brake then Bonnet and 'a' holds "air
            // vent"; the "No Title" item stays in sortedList but in no group.
            if (trimmedTitle.length() > 0) {
                if (!map.containsKey(trimmedTitle.charAt(0))) {
                    map.put(trimmedTitle.charAt(0), new ArrayList<>());
                    if (almeTorDTO != null) {
                        List<AlmeTorDTO> letterItems = map.get(trimmedTitle.charAt(0));
                        if (letterItems != null) {
                            letterItems.add(almeTorDTO);
                        }
                    }
                } else {
                    if (almeTorDTO != null) {
                        List<AlmeTorDTO> letterItems = map.get(trimmedTitle.charAt(0));
                        if (letterItems != null) {
                            letterItems.add(almeTorDTO);
                        }
                    }
                }
            }
        }

        List<IndexResponse> indexData = new ArrayList<>();
        // HashMap gives its keys in no defined order, so the IndexResponse list is not sorted by
        // letter; within each group, items keep the descending order of sortedList.
        for (Character key : map.keySet()) {
            List<AlmeTorDTO> almeTorDTOList = map.get(key);
            if (almeTorDTOList != null && map.size() > 0) {
                IndexResponse indexResponse = new IndexResponse();
                indexResponse.setKey(String.valueOf(key));
                var indexItems = new ArrayList<AlmeTorDTO>();
                for (AlmeTorDTO dto : almeTorDTOList) {
                    indexItems.add(dto);
                    indexResponse.setAlmeTorDTOS(indexItems);
                }
                indexData.add(indexResponse);
            }
        }
        // If every name was blank or null the map is empty and nothing is posted, neither
        // VG_INDEX_LIST nor VG_INDEX_LIST_FAILED. Otherwise the groups go out with the full
        // sortedList, which still includes the "No Title" items.
        if (indexData.size() > 0) {
            getResponseLiveData().postValue(new ViewModelResponse("VG_INDEX_LIST", indexData, sortedList));
        }
    }
    private void showAlmeTorIndexError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_INDEX_LIST_FAILED","No data found"));
    }
    private void showCategoryBreadcrumb(SubCatogeryItem breadCrumItems) {
        if(breadCrumItems !=null){
            getResponseLiveData().postValue(new ViewModelResponse("VG_CATEGORY__BREAD_CRUMS_ITEM",breadCrumItems));
    }else{
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY",new ArrayList<>()));
    }
    }
    private void showCategoryBreadcrumbError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY",new ArrayList<>()));
    }

    /**
     * Only null is replaced here; unlike showAlmeTorSubCategories, an empty list is posted as
     * received.
     */
    private void showSubCategoryLists(List<?> subCatogerySubItemList) {
        if (subCatogerySubItemList != null) {
            // Lists of SubCatogerySubItem go out under VG_SUB_CATEGORY_LISTS, the tag
            // showAlmeTorSubCategories uses for SubCatogeryItem lists. Observers of this tag
            // must handle both element types.
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_LISTS",subCatogerySubItemList));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_LISTS",new ArrayList<>()));
        }
    }


    private void showSubCategoryListsError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_LISTS",new ArrayList<>()));
    }
    private void showSubCategoryBreadcrumbItem(SubCatogeryItem breadCrumItems) {
        if (breadCrumItems != null) {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_ITEM",breadCrumItems));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY",new ArrayList<>()));
        }

    }
    private void showSubCategoryBreadcrumbItemError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY",new ArrayList<>()));

    }
    private void showSubCategorySubBreadcrumb(SubCatogerySubItem subCatogerySubItem) {
        if (subCatogerySubItem != null) {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_ITEM",subCatogerySubItem));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY",new ArrayList<>()));
        }

    }

    private void showSubCategorySubBreadcrumbError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY",new ArrayList<>()));
    }
    private void showSubCategorySubBreadcrumbItem(SubCatogerySubItem subCatogerySubItemBead) {
        if (subCatogerySubItemBead != null) {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_ITEM",subCatogerySubItemBead));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY",new ArrayList<>()));
        }

    }
    private void showSubCategorySubBreadcrumbItemError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY",new ArrayList<>()));
    }
    private void showSubCategorySubItems(List<?> subCatogerySubItemList) {
        if (subCatogerySubItemList != null) {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_SUB_LIST_ITEM",subCatogerySubItemList));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_SUB_LIST_ITEM",new ArrayList<>()));
        }
    }

    private void showSubCategorySubItemsError(Throwable throwable) {
        handleError(throwable);
        // On failure, the empty list goes to VG_SUB_CATEGORY_SUB_LIST_ITEM, the tag used on success.
        getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_SUB_LIST_ITEM",new ArrayList<>()));
    }

    private void showSubCategorySub5Items(List<?> subCatogeryItemList) {
        if (subCatogeryItemList != null) {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_SUB_5_LIST_ITEM",subCatogeryItemList));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_SUB_5_LIST_ITEM",new ArrayList<>()));
        }
    }

    private void showSubCategorySub5ItemsError(Throwable throwable) {
        handleError(throwable);
        // On failure, the empty list goes to VG_SUB_CATEGORY_SUB_5_LIST_ITEM, the tag used on success.
        getResponseLiveData().postValue(new ViewModelResponse("VG_SUB_CATEGORY_SUB_5_LIST_ITEM",new ArrayList<>()));
    }
    /**
     * Tests size()>0 where the sibling handlers use isEmpty(); either way null or empty results
     * post a new empty list under SEARCH_VG_SUB_CATEGORY_ITEM.
     */
    private void showSearchSubCategoryItems(List<?> item) {
        if (item != null && item.size()>0) {
            getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_ITEM",item));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_ITEM",new ArrayList<>()));
        }

    }
    private void showSearchSubCategoryItemsError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_ITEM",new ArrayList<>()));

    }
    private void showSearchSubCategorySubResults(List<?> item) {
        if (item != null && !item.isEmpty()) {
            getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM",item));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM",new ArrayList<>()));
        }
    }


    private void showSearchSubCategorySubResultsError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM",new ArrayList<>()));
    }

    /**
     * Failure handler for searchSubCategorySubItems; it posts the same tag and empty list as the
     * other two sub-level search errors.
     */
    private void showSearchSubCategorySubListError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM",new ArrayList<>()));
    }

    private void showSearchSubCategorySubList(List<?> item) {
        if (item != null && !item.isEmpty()) {
            getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM",item));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM",new ArrayList<>()));
        }
    }
    private void showSearchSubCategorySubItemsError(Throwable throwable) {
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM",new ArrayList<>()));

    }

    private void showSearchSubCategorySubItems(List<?> item) {
        if (item != null && !item.isEmpty()) {
            getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM",item));
        } else {
            getResponseLiveData().postValue(new ViewModelResponse("SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM",new ArrayList<>()));
        }
    }

    private void showInteriorAndExteriorResult(String loadTag,InterirorAndExteriorResponse interirorAndExteriorResponse) {
        // Success requires a non-null response and message and a status exactly equal to
        // "success". Any other status, including "Success" with a capital letter, takes the
        // failure branch.
        if (interirorAndExteriorResponse != null && interirorAndExteriorResponse.getMessage() != null && Objects.equals(interirorAndExteriorResponse.getMessage().getStatus(), "success")) {
            // A successful response without data returns without posting, so an observer waiting
            // on either VG_INTERIOR_AND_EXTERIOR_LIST tag gets no answer for this call.
            if (interirorAndExteriorResponse.getMessage().getData() == null) {
                return;
            }
            boolean isUpdateAvailable = checkUpdateAvailability(interirorAndExteriorResponse.getMessage().getData(),loadTag);
            // checkUpdateAvailability returns true whenever the version was readable, changed or
            // not, so the whole response is posted in both cases. Only a missing, empty or
            // unparsable version posts the "No content available" failure.
            if (isUpdateAvailable) {
                getResponseLiveData().postValue(new ViewModelResponse("VG_INTERIOR_AND_EXTERIOR_LIST", interirorAndExteriorResponse));
            } else {
                getResponseLiveData().postValue(new ViewModelResponse("VG_INTERIOR_AND_EXTERIOR_LIST_FAILED", "No content available"));
            }
        } else {
            InteriorAndExteriorMessage message = interirorAndExteriorResponse != null ? interirorAndExteriorResponse.getMessage() : null;
            String error = message != null ? message.getError() : null;
            // Objects.requireNonNull throws NullPointerException when the response, its message or
            // the error text is null, so this branch posts only when an error text is present.
            getResponseLiveData().postValue(new ViewModelResponse("VG_INTERIOR_AND_EXTERIOR_LIST_FAILED", Objects.requireNonNull(error)));
        }
    }
    private void handleInteriorAndExteriorError(String loadTag,Throwable throwable) {
        // Gson serializes the Throwable's fields to JSON for the debug log.
        Log.d("InteriorAndExteriorGuide", "getInteriorAndExteriorGuide: Throwable" + new Gson().toJson(throwable));
        // Loading is hidden and the failure is posted before any retry, so observers see
        // VG_INTERIOR_AND_EXTERIOR_LIST_FAILED even when a re-login and reload follow.
        hideLoading();
        handleError(throwable);
        getResponseLiveData().postValue(new ViewModelResponse("VG_INTERIOR_AND_EXTERIOR_LIST_FAILED", "Unable to reach the server"));
        // Case-sensitive substring match on the localized message (ignoreCase is false), so a
        // message such as "HTTP 401 Unauthorized" matches. A null message or any other status ends
        // here after the failure post.
        if (throwable.getLocalizedMessage() != null && StringsKt.contains(throwable.getLocalizedMessage(), "HTTP 401", false)) {
            // reLoginAndRetry receives the login request built by buildDomLoginRequest and a
            // lambda that reruns the fetch with the same loadTag, returning Unit.INSTANCE as a
            // Kotlin Unit function requires.
            reLoginAndRetry(buildDomLoginRequest(), () -> {
                loadInteriorAndExteriorGuide(loadTag);
                return Unit.INSTANCE;
            });
        }
    }

}
