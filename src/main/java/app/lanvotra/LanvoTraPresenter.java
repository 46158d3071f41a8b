/*
 * Runs local and remote queries for categories, variants, items, searches and bookmarks, and
 * passes their results to a ResultView. Each query subscribes on an io scheduler and adds its
 * subscription to the disposables inherited from RxManager. All but one deliver results on the
 * main thread, and most load methods turn a null or empty result into an empty list. Many load
 * methods drop errors, so the view keeps whatever it showed before. sendLanvoTra builds one record
 * and posts it as a nested request when online; it stores the record locally when offline or when
 * the post fails. saveStatus reads the stored status back through fetchStatus after a failed save.
 */
package app.lanvotra;

import app.model2.ContactInfo;
import app.model2.ReportData;

import com.google.gson.Gson;

import android.content.Context;
import android.util.Log;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.dom.lanvotra.model.FSResponse;
import com.fenlanix.Live.dom.lanvotra.model.LanvoTraRequest;
import com.fenlanix.Live.dom.lanvotra.model.VariantListItem;
import com.fenlanix.Live.dom.lanvotra.model.VehicleListItem;
import com.fenlanix.Live.dom.lanvotra.model.AlmeTorListItem;

import app.base.RxManager;

import app.util2.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The presenter holds no query results itself; every result is handed straight to the view.
 */
public class LanvoTraPresenter extends RxManager {
    /**
     * Used only for the connectivity check that chooses between the online and offline send paths.
     */
    private AppUtils networkHelper;
    private Context context;
    /**
     * Receives every result; the constructor also reads its host activity from it.
     */
    private ResultView view;

    public LanvoTraPresenter(ResultView view) {
        this.view = view;
        networkHelper = new AppUtils();
        // The context is taken once from the host activity. Here it is used only for the network
        // check in sendLanvoTra.
        context = view.getHostActivity();
    }

    /**
     * A null item is not shown, and errors are dropped, so in both cases the view is left as it
     * was.
     */
    public void fetchItemDetails(String mobileNumber, String vehicleId, int id) {
        this.getDisposables().add(this.getAuthPrefs().getCategoryItem2(mobileNumber, vehicleId, id)
                .subscribeOn(this.ioScheduler())
                .observeOn(this.mainScheduler())
                .subscribe((item) -> {
                    if (item != null) view.showItem(item);
                }, (throwable) -> {
                }));
    }

    /**
     * Always answers with a showCategories call, even on error, so a view waiting on this load
     * always gets a callback.
     */
    public void loadCategories(String vehicleId) {
        getDisposables().add(getAuthPrefs().getVehicles(vehicleId).subscribeOn(ioScheduler()).observeOn(mainScheduler()).subscribe((categoryList) -> {
            if (categoryList != null && categoryList.size() > 0) {
                // Only the first category's summaries become the sub-category list; for categories
                // [A, B] the view gets A's summaries and nothing from B.
                List subCategoryList = categoryList.get(0).getSummaries();
                view.showCategories(vehicleId, categoryList, subCategoryList);
            } else view.showCategories(vehicleId, categoryList, new ArrayList<>());
        }, (throwable) -> {
            // On error both lists are fresh and empty, and the vehicle id is still passed back
            // unchanged.
            view.showCategories(vehicleId, new ArrayList(), new ArrayList());
        }));
    }

    /**
     * Reads the local repository directly and names its schedulers explicitly instead of using the
     * RxManager helpers.
     */
    public void loadSubCategories(String mobileNumber, String vehicleId, int id) {
        getDisposables().add(MApplication.getLocalRepository().getAlmeTorSubcategory2(mobileNumber, vehicleId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((categoryList) -> {
                    // Null and empty results both become a new empty list, so on success
                    // showResults always gets a list; errors produce no call at all.
                    if (categoryList != null && categoryList.size() > 0) {
                        view.showResults(categoryList);
                    } else view.showResults(new ArrayList<>());
                }, (throwable) -> {
                }));
    }

    /**
     * Same flow as fetchItemDetails but keyed by search text, vehicle, category and sub-category.
     */
    public void loadVehicleDetails(String searchText, String vehicleId, int categoryId, int subCategoryId) {
        getDisposables().add(getAuthPrefs().getSubCategoryBreadCrumbs(searchText, vehicleId, categoryId, subCategoryId)
                .subscribeOn(ioScheduler()).observeOn(mainScheduler())
                .subscribe((item) -> {
                    if (item != null) view.showItem(item);
                }, (throwable) -> {
                }));
    }

    /**
     * Identical in shape to loadVehicleDetails, but it reads the sub-item breadcrumb query instead
     * of the sub-category one.
     */
    public void loadVehicleSpecs(String searchText, String vehicleId, int categoryId, int subCategoryId) {
        getDisposables().add(getAuthPrefs().getSubItemBreadCrumbs(searchText, vehicleId, categoryId, subCategoryId)
                .subscribeOn(ioScheduler()).observeOn(mainScheduler())
                .subscribe((item) -> {
                    if (item != null) view.showItem(item);
                }, (throwable) -> {
                }));
    }

    /**
     * Takes the deepest key of the loaders, down to the sub-category sub id, and logs whether any
     * rows came back.
     */
    public void loadAlmeTor(String searchText, String vehicleId, int categoryId, int subCategoryId, int subCategorySubId) {
        getDisposables().add(MApplication.getLocalRepository().getVGDetails(searchText, vehicleId, categoryId, subCategoryId, subCategorySubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((categoryList) -> {
                    if (categoryList != null && categoryList.size() > 0) {
                        view.showResults(categoryList);
                        Log.i("getVGDetails", " :Data Available");
                    } else {
                        Log.i("getVGDetails", " :No Data Available");
                        view.showResults(new ArrayList<>());
                    }
                }, (throwable) -> {
                }));
    }

    /**
     * Keyed only by vehicle and variant ids; null or empty becomes an empty list, and errors are
     * dropped.
     */
    public void loadFrequentSearches(String vehicleId, String variantId) {
        getDisposables().add(MApplication.getLocalRepository().getAlmeTorCategory2(vehicleId, variantId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((variantList) -> {
            if (variantList != null && variantList.size() > 0) {
                view.showResults(variantList);
            } else {
                view.showResults(new ArrayList<>());
            }
        }, (throwable) -> {
        }));
    }

    //For search view suggestions.
    public void searchSuggestions(String suggestion) {
        // Wrap the text for a LIKE match; the view still gets the plain text.
        String pattern = !suggestion.isEmpty() ? "%" + suggestion + "%" : "";
        // Vehicle and variant codes come from the stored API preferences, not from parameters;
        // suggestion must be non-null because isEmpty is called on it. For "brake" the pattern is
        // "%brake%", while an empty text is passed on as it stands.
        getDisposables().add(MApplication.getLocalRepository().getGlobalAlmeTorSearch2(pattern, getApiPrefs().getVehicleCode(), getApiPrefs().getVariantCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((suggestionList) -> {
                    // The original, unwrapped text is passed back with the list, so the view can
                    // match the results to the query that produced them.
                    if (suggestionList != null && suggestionList.size() > 0) view.showSuggestions(suggestionList, suggestion);
                    else view.showSuggestions(new ArrayList<>(), suggestion);
                }, (throwable) -> {
                    view.showSuggestions(new ArrayList<>(), suggestion);
                }));
    }
    /**
     * Like searchSuggestions but with a different repository query and a result limit passed
     * through unchanged.
     */
    public void searchModels(String suggestion,int limit) {
        String pattern = !suggestion.isEmpty() ? "%" + suggestion + "%" : "";
        getDisposables().add(MApplication.getLocalRepository().getGlobalAlmeTorSubListSearch2(pattern, getApiPrefs().getVehicleCode(), getApiPrefs().getVariantCode(), limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((suggestionList) -> {
                    if (suggestionList != null && suggestionList.size() > 0) view.showSuggestions(suggestionList, suggestion);
                    else view.showSuggestions(new ArrayList<>(), suggestion);
                }, (throwable) -> {
                    view.showSuggestions(new ArrayList<>(), suggestion);
                }));
    }
    /**
     * The page and page size are passed to the repository unchanged; how they become an offset is
     * left to that query.
     */
    public void searchModelsPaged(String suggestion,int page,int pageSize) {
        String pattern = !suggestion.isEmpty() ? "%" + suggestion + "%" : "";
        getDisposables().add(MApplication.getLocalRepository().getGlobalAlmeTorSubListSubSearch2(pattern, getApiPrefs().getVehicleCode(), getApiPrefs().getVariantCode(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((suggestionList) -> {
                    if (suggestionList != null && suggestionList.size() > 0) view.showSuggestions(suggestionList, suggestion);
                    else view.showSuggestions(new ArrayList<>(), suggestion);
                }, (throwable) -> {
                    view.showSuggestions(new ArrayList<>(), suggestion);
                }));
    }
    /**
     * Sends results to showResults and drops errors, leaving the view unchanged on failure.
     */
    public void loadVariants(String suggestion, String vehicleId, int categoryId, int subCategoryId) {
        getDisposables().add(MApplication.getLocalRepository().getAlmeTorSubcategorySubList2(suggestion, vehicleId, categoryId, subCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((variantList) -> {
                    if (variantList != null && variantList.size() > 0) view.showResults(variantList);
                    else view.showResults(new ArrayList<>());
                }, (throwable) -> {
                }));
    }

    /**
     * Runs the same query as loadVariants, but results go to showList and an error still produces
     * an empty list.
     */
    public void loadVariantsWithFallback(String suggestion, String vehicleId, int categoryId, int subCategoryId) {
        getDisposables().add(MApplication.getLocalRepository().getAlmeTorSubcategorySubList2(suggestion, vehicleId, categoryId, subCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((variantList) -> {
                    if (variantList != null && variantList.size() > 0) view.showList(variantList);
                    else view.showList(new ArrayList<>());
                }, (throwable) -> {
                    view.showList(new ArrayList<>());
                }));
    }

    /**
     * Only a non-null item reaches the view; either way the outcome is logged, with the default
     * text kept for the null case.
     */
    public void loadSubCategoryItem(String suggestion, String vehicleId, int subCategoryId, int variantId, int subCategorySub) {
        getDisposables().add(getAuthPrefs().getSubItemBreadCrumbsWithSub(suggestion, vehicleId, subCategoryId, variantId, subCategorySub)
                .subscribeOn(ioScheduler()).observeOn(mainScheduler())
                .subscribe((item) -> {
                    String txt = "NoDataAvailable: ";
                    if (item != null) {
                        txt = "IsAvailable: ";
                        view.showItem(item);
                    }
                    Log.i("SubCatogerySubItem", txt);
                }, (throwable) -> {
                }));
    }

    /**
     * The result is only logged; the view is never told whether the update succeeded.
     */
    public void updateVehicle(ReportData reportData) {
        getDisposables().add(MApplication.getLocalRepository().updateVehicle(reportData)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe((allUpdated) -> {
                    Log.i("UpdateVehicle", "Updated: " + allUpdated);
                }, (throwable) -> {
                    Log.i("UpdateVehicle", "status: " + throwable.getMessage());
                }));
    }

    public void sendOnlineSearch(LanvoTraRequest fsRequest, ContactInfo offlineRecord) {
        // Results are also observed on the io scheduler. The callbacks never touch the view, so
        // they need not run on the main thread. A failed post keeps the search offline instead.
        getDisposables().add(MApplication.getRepository().sendLanvoTra(fsRequest).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe((FSResponse fsResponse) -> {
                    // A null response is simply not logged; only a thrown error triggers the
                    // offline fallback.
                    if (fsResponse != null)
                        Log.i("SendLanvoTra", "Online: " + new Gson().toJson(fsResponse));
                }, (Throwable throwable) -> {
                    Log.i("SendLanvoTra", "throwable: " + throwable.getMessage());
                    // The record built in sendLanvoTra is kept locally when the post fails, so it
                    // is not lost.
                    sendOfflineSearch(offlineRecord);
                }));
    }

    /**
     * Also the direct path when there is no network; the insert result is only logged.
     */
    public void sendOfflineSearch(ContactInfo contactInfo) {
        getDisposables().add(MApplication.getLocalRepository().insertOfflineRecord(contactInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((allInserted) -> {
                    Log.i("SendLanvoTra", "Offline: " + allInserted);
                }, (throwable) -> {
                    Log.i("SendLanvoTra", "Offline: " + throwable.getMessage());
                }));
    }

    /**
     * The ContactInfo is filled before the network check so that one record serves both paths:
     * stored directly when offline, or carried into sendOnlineSearch as the fallback if the post
     * fails.
     */
    public void sendLanvoTra(String mobileNumber, String vehicleId, String variantId, int categoryId, int subCategoryId, int subCategorySubId) {
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setStreet(mobileNumber);
        contactInfo.setEmail(vehicleId);
        contactInfo.setCity(variantId);
        contactInfo.setScore(categoryId);
        contactInfo.setZip(subCategoryId);
        contactInfo.setExtension(subCategorySubId);
        // Connectivity is checked once, at call time, using the context captured in the
        // constructor.
        if (networkHelper.isNetworkConnected(context)) {
            LanvoTraRequest lanvoTraRequest = new LanvoTraRequest();
            lanvoTraRequest.setMobileNumber(mobileNumber);
            // The request always nests exactly one vehicle holding one variant holding one item,
            // even though sets and a list are used.
            HashSet<VehicleListItem> vehicleList = new HashSet<>();
            VehicleListItem vehicleItem = new VehicleListItem();
            vehicleItem.setVehicleID(vehicleId);
            HashSet<VariantListItem> variantListHashSet = new HashSet<>();
            VariantListItem variants = new VariantListItem();
            variants.setVariantID(variantId);
            // This is the four-letter text "null", not a null reference.
            variants.setWarningAndIndicator("null");

            List<AlmeTorListItem> extras = new ArrayList<>();
            AlmeTorListItem vgItem = new AlmeTorListItem();
            vgItem.setCategoryID(categoryId);
            vgItem.setSubCategoryID(subCategoryId);
            // A zero sub-category sub id is sent as absent.
            vgItem.setSubCategorySubID(subCategorySubId != 0 ? Integer.valueOf(subCategorySubId) : null);
            extras.add(vgItem);
            variants.setAlmeTorList(extras);
            variantListHashSet.add(variants);

            vehicleItem.setVariantList(variantListHashSet);
            vehicleList.add(vehicleItem);
            lanvoTraRequest.setVehicleList(vehicleList);

            // The prepared offline record travels along so the error handler can store it.
            sendOnlineSearch(lanvoTraRequest, contactInfo);
        }
        else {
            // No network: keep the search locally.
            sendOfflineSearch(contactInfo);
        }
    }

    /**
     * The view gets the found bookmark's visibility flag; a missing bookmark or an error both show
     * false.
     */
    public void fetchStatus(String modelId, String mobileNumber, int categoryId, int currentTime, int subCategoryId, String vehicleId) {
        getDisposables().add(getAuthPrefs()
                .getBookMarkByUUID(modelId,mobileNumber,categoryId,currentTime,subCategoryId,vehicleId)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe((item) -> {
                    if (item != null) {
                        boolean status = item.isVisible();
                        view.showStatus(status);
                    } else view.showStatus(false);
                }, (throwable) -> {
                    view.showStatus(false);
                }));
    }

    /**
     * A successful save does nothing further, so the view is not updated with the status it just
     * passed in.
     */
    public void saveStatus(String modelId, String mobileNumber, int categoryId, int currentTime, int subCategoryId, String vehicleId, String title, String description, boolean status) {
        getDisposables().add(getAuthPrefs()
                .saveBookMark(modelId, mobileNumber, categoryId, currentTime, subCategoryId, vehicleId, title, description, status)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe((saved) -> {
                }, (throwable) -> {
                    // On error the stored status is read back so the view shows what was kept.
                    Log.i("SaveStatus", "status: " + throwable);
                    fetchStatus(modelId, mobileNumber, categoryId, currentTime, subCategoryId, vehicleId);
                }));
    }
}
