/*
 * Turns a locally stored AlmeTor.json for one category and variant into database records, and
 * serves search and lookup queries to a PelveRexView. loadAlmeTor reads and parses the file on the
 * calling thread and collects one UserProfile per description into lanvoTraList. It then starts a
 * chain in which each insert's success callback builds and inserts the next level: AccountInfo
 * categories, then ShipmentInfo sub-categories, then CustomerInfo sub-sub-categories. The category
 * and variant fields are shared by every stage and stamped on each record. Separately, stored
 * frequent-search rows are packed into one LanvoTraRequest, sent, and cleared once a response
 * arrives.
 */
package app.pelverex.presenter;

import android.content.Context;
import android.util.Log;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.dom.lanvotra.model.FSResponse;
import com.fenlanix.Live.dom.lanvotra.model.LanvoTraRequest;
import com.fenlanix.Live.dom.lanvotra.model.VariantListItem;
import com.fenlanix.Live.dom.lanvotra.model.VehicleListItem;
import com.fenlanix.Live.dom.lanvotra.model.AlmeTorListItem;
import com.fenlanix.Live.dom.lanvotra.model.WarningAndIndicatorItem;
import com.fenlanix.Live.dom.almetor.models.SubCategoryDescription;
import com.fenlanix.Live.dom.almetor.models.SubCategoryList;
import com.fenlanix.Live.dom.almetor.models.SubCategorySubList;
import com.fenlanix.Live.dom.almetor.models.AlmeTorList;
import com.fenlanix.Live.dom.almetor.models.AlmeTorResponse;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;
import com.fenlanix.Live.dom.warningindicators.model.WaringIndicatorResponse;

import com.google.gson.Gson;

import app.base.RxManager;
import app.model2.AccountInfo;
import app.model2.ContactInfo;
import app.model2.CustomerInfo;
import app.model2.ReportData;
import app.model2.ShipmentInfo;
import app.model2.UserProfile;

import dom.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads AlmeTor.json for one category and variant and flattens it into local records in
 * chained stages. It also runs search and lookup queries whose results reach the view on the main
 * thread.
 */
public class PelveRexPresenter extends RxManager {

    List subCategoryList = new ArrayList<AlmeTorList>();
    /**
     * Filled with one record per description during loadAlmeTor and saved as one batch at its
     * end. Nothing in this class clears it, so later calls add to earlier records.
     */
    List lanvoTraList = new ArrayList<>();

    CompositeDisposable disposables3 = new CompositeDisposable();
    /**
     * Receives every query result; loadFrequentSearches also uses its host activity to check the
     * network before sending.
     */
    private PelveRexView view;

    public PelveRexPresenter(PelveRexView view) {
        this.view = view;
    }

    /**
     * Appends one UserProfile per list entry to lanvoTraList, putting the three ids in score,
     * loginCount and groupId. A null entry, or one with null description text, still yields a
     * record, but that record carries only the ids, image, keyword, name, category and variant.
     * Any exception ends the loop without a report, and records already appended stay in the list.
     */
    private void saveSubCategoryDescriptions(List<SubCategoryDescription> subCategoryDescription, int categoryId, int subCategoryId, int subCategorySubId, String previewImage, String name, String searchKeyword) {
        try {
            if (subCategoryDescription != null && subCategoryDescription.size() > 0) {
                for (int i = 0; i < subCategoryDescription.size(); i++) {
                    SubCategoryDescription descriptionItem = subCategoryDescription.get(i);

                    UserProfile userProfile = new UserProfile();
                    userProfile.setScore(categoryId);
                    userProfile.setLoginCount(subCategoryId);
                    userProfile.setGroupId(subCategorySubId);

                    // Type, description name, asset name, text and order are copied only when the
                    // description text is non-null.
                    if (descriptionItem != null && descriptionItem.getDescription() != null) {

                        userProfile.setStatus(descriptionItem.getType());
                        userProfile.setEmail(descriptionItem.getDescriptionName());
                        userProfile.setPhone(descriptionItem.getAssetName());

                        // The text is trimmed before it is stored, so "  Check tyres " is kept as
                        // "Check tyres", while text that is all blanks leaves city unset.
                        String description = descriptionItem.getDescription().trim();
                        if (description != null && !description.isEmpty()) {
                            userProfile.setCity(description);
                        }
                        userProfile.setZipCode(descriptionItem.getDescriptionOrder());
                    }
                    // Image and keyword come from the parent entry, so every description under one
                    // entry shares them.
                    userProfile.setSessionToken(previewImage);
                    userProfile.setAvatarUrl(searchKeyword);

                    // The trim check skips blank names such as "   ", but a name that passes is
                    // stored untrimmed.
                    if (name != null && !name.isEmpty()) {
                        if (name.trim().length() > 0) {
                            userProfile.setBio(name);
                        }
                    }
                    // category and variant are whatever the latest loadAlmeTor call set.
                    userProfile.setNickname(category);
                    userProfile.setFirstName(variant);

                    lanvoTraList.add(userProfile);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Narrows the description search to the vehicle and variant names held in getApiPrefs. The
     * query arrives already wrapped in % by searchKeyword. An empty result and a failure both give
     * the view null, so the view cannot tell them apart.
     */
    private void searchVehicleKeyword(String query) {
        getDisposables().add(
                MApplication.getLocalRepository().searchVehicleDescriptions(query, getApiPrefs().getVehicleName(), getApiPrefs().getVariantName())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List>() {
                            @Override
                            public void accept(List serviceReports) {
                                if (serviceReports != null && serviceReports.size() > 0) {
                                    view.showSearchResults(serviceReports);
                                } else {
                                    view.showSearchResults(null);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.showSearchResults(null);
                            }
                        }));
    }


    /**
     * Stores the response under the vehicle and variant names from the application preferences.
     * The returned flag and any error are both dropped, so the caller gets no signal of the
     * outcome.
     */
    public void saveWarningIndicators(WaringIndicatorResponse warningIndicatorResponse) {
        getDisposables().add(
                getAuthPrefs().insertWarningIndicators(MApplication.getAppPreferences().getVehicleName(),
                        MApplication.getAppPreferences().getVariantName(), warningIndicatorResponse)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean responseBodyResponse) {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }));
    }


    /**
     * First async stage after loadAlmeTor: it inserts the category records, and only after that
     * insert succeeds does it walk almeTorList to build the sub-category level. If the insert
     * fails, the empty error handler ends the chain and neither later stage runs.
     */
    public void saveAlmeTorSubCategories(List<AccountInfo> subCategories, List<AlmeTorList> almeTorList) {
        getDisposables().add(
                getAuthPrefs().insertCategories(subCategories)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {

                                // One ShipmentInfo per sub-category: the parent categoryId goes in
                                // length, the subCategoryId in width and the order in height.
                                List<ShipmentInfo> subCatRecords = new ArrayList<>();
                                if (almeTorList != null && almeTorList.size() > 0) {


                                    for (AlmeTorList almeTor : almeTorList) {
                                        List<SubCategoryList> subCategoryList = almeTor.getSubCategoryList();
                                        if (subCategoryList != null && subCategoryList.size() > 0) {
                                            for (SubCategoryList subCategory : subCategoryList) {

                                                ShipmentInfo record = new ShipmentInfo();
                                                record.setOrigin(category);
                                                record.setDestination(variant);
                                                record.setLength(almeTor.getCategoryId());
                                                record.setWidth(subCategory.getSubCategoryId());
                                                record.setHeight(subCategory.getSubCategoryOrder());
                                                record.setFragile(subCategory.isSubCategoryStatus());
                                                record.setTrackingNumber(subCategory.getSubCategoryName());
                                                record.setStatus(subCategory.getSubCategoryPreviewImage());

                                                // Entries with a null or empty name are dropped; a
                                                // category with one named sub-category and one named
                                                // "" yields a single record.
                                                if (subCategory.getSubCategoryName() != null && !subCategory.getSubCategoryName().isEmpty()) {
                                                    subCatRecords.add(record);
                                                }
                                            }
                                        }
                                    }
                                }

                                // Only named records were kept, so getTrackingNumber is non-null
                                // in the loop below. If no record survives, the chain stops here
                                // and no sub-sub level is saved.
                                if (subCatRecords.size() > 0) {

                                    for (ShipmentInfo vehicleInfo : subCatRecords) {
                                        // Logging only: a record with this name, compared ignoring
                                        // case, is printed as JSON and the list is left as it is.
                                        if (vehicleInfo.getTrackingNumber().equalsIgnoreCase("Front Overview")) {
                                            Log.i("TAG", "SubCatRecord: " + new Gson().toJson(vehicleInfo));
                                        }
                                    }

                                    // The same almeTorList is passed on so the next stage can walk
                                    // one level deeper after this insert completes.
                                    saveAlmeTorSubSubCategories(subCatRecords, almeTorList);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }));
    }

    /**
     * Second async stage: it inserts the sub-category records and, only on success, builds the
     * sub-sub level from almeTorList. A failed insert is dropped and ends the chain.
     */
    public void saveAlmeTorSubSubCategories(List<ShipmentInfo> subCategories, List<AlmeTorList> almeTorList) {
        getDisposables().add(
                getAuthPrefs().insertSubCategories(subCategories)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {

                                // One CustomerInfo per sub-sub entry; categoryId, subCategoryId
                                // and subCategorySubId go in loyaltyPoints, visits and orderCount,
                                // with the entry's order in discount.
                                List<CustomerInfo> subSubCatRecords = new ArrayList<>();
                                if (almeTorList != null && almeTorList.size() > 0) {

                                    for (AlmeTorList almeTor : almeTorList) {
                                        List<SubCategoryList> subCategoryList = almeTor.getSubCategoryList();
                                        if (subCategoryList != null && subCategoryList.size() > 0) {
                                            for (SubCategoryList subCategory : subCategoryList) {
                                                List<SubCategorySubList> subCategorySubList = subCategory.getSubCategorySubList();

                                                if (subCategorySubList != null && subCategorySubList.size() > 0) {

                                                    for (SubCategorySubList subSubCategory : subCategorySubList) {

                                                        CustomerInfo record = new CustomerInfo();
                                                        record.setPhone(category);
                                                        record.setEmail(variant);
                                                        record.setLoyaltyPoints(almeTor.getCategoryId());
                                                        record.setVisits(subCategory.getSubCategoryId());
                                                        record.setOrderCount(subSubCategory.getSubCategorySubId());
                                                        record.setDiscount(subSubCategory.getSubCategorySubOrder());
                                                        record.setSubscribed(subSubCategory.isSubCategorySubStatus());
                                                        record.setFirstName(subSubCategory.getSubCategorySubName());
                                                        record.setLastName(subSubCategory.getSubCategorySubPreviewImage());
                                                        record.setReferralCode(subSubCategory.getSearchKeyWord());

                                                        // Unnamed sub-sub entries are skipped the same way
                                                        // as unnamed sub-categories. An empty result ends
                                                        // the chain without a final insert.
                                                        if (subSubCategory.getSubCategorySubName() != null && !subSubCategory.getSubCategorySubName().isEmpty()) {
                                                            subSubCatRecords.add(record);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (subSubCatRecords.size() > 0) {
                                    saveSubCategorySubs(subSubCatRecords);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }));
    }

    /**
     * Last stage of the chain: nothing follows this insert, and both its result and any error are
     * ignored.
     */
    public void saveSubCategorySubs(List<CustomerInfo> subSubCategories) {
        getDisposables().add(
                getAuthPrefs().insertSubCategorySubs(subSubCategories)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }));
    }


    /**
     * Inserts the description records. The subscription is held only in a local
     * CompositeDisposable, not in getDisposables(), and the result and any error are both ignored.
     */
    public void saveFrequentSearches(List fsRecords) {
        CompositeDisposable localDisposables = new CompositeDisposable();
        localDisposables.add(MApplication.getLocalRepository().insertSearchRecords(fsRecords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));
    }

    /**
     * Looks up the symbol for categoryId using the vehicle and variant names from getApiPrefs. A
     * null item leaves the view as it is, and errors do not reach the view.
     */
    public void loadDorravexSymbols(String p, String p2, int categoryId) {
        getDisposables().add(
                getAuthPrefs().getDorravexSymbol(getApiPrefs().getVehicleName(), getApiPrefs().getVariantName(), categoryId)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<DorravexSymbolListItem>() {
                            @Override
                            public void accept(DorravexSymbolListItem responseBodyResponse) {
                                if (responseBodyResponse != null) {
                                    view.showDorravexSymbol(responseBodyResponse);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }));
    }


    /**
     * Builds one LanvoTraRequest from the stored records and sends it only when connected.
     * The records are cleared only after a non-null response.
     */
    public void loadFrequentSearches() {
        CompositeDisposable localDisposables = new CompositeDisposable();
        localDisposables.add(MApplication.getLocalRepository().getFrequentSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContactInfo>>() {
                    @Override
                    public void accept(List<ContactInfo> fsRecords) {
                        if (fsRecords != null && fsRecords.size() > 0) {

                            // One request object is filled across all records. The category and
                            // warning lists are shared and grow with each record, while the mobile
                            // number and vehicle list are overwritten on every pass.
                            LanvoTraRequest fsRequestBean = new LanvoTraRequest();
                            List<AlmeTorListItem> almeTorListItems = new ArrayList<>();
                            List<WarningAndIndicatorItem> warningAndIndicatorItems = new ArrayList<>();
                            for (int i = 0; i < fsRecords.size(); i++) {
                                ContactInfo record = fsRecords.get(i);

                                fsRequestBean.setMobileNumber(record.getStreet());
                                // New sets are made on each pass, so after the loop the request
                                // holds only the last record's vehicle and variant, and that
                                // variant carries the lists gathered from every record. For two
                                // records with scores 3 and then 0, the last variant gets one
                                // category item.
                                Set<VehicleListItem> vehicleListItems = new HashSet<>();
                                VehicleListItem vehicleListItem = new VehicleListItem();
                                vehicleListItem.setVehicleID(record.getEmail());
                                vehicleListItems.add(vehicleListItem);

                                Set<VariantListItem> variantListItems = new HashSet<>();
                                VariantListItem variantListItem = new VariantListItem();
                                variantListItem.setVariantID(record.getCity());

                                AlmeTorListItem almeTorListItem = new AlmeTorListItem();
                                almeTorListItem.setCategoryID(record.getScore());
                                almeTorListItem.setSubCategoryID(record.getZip());
                                // An extension of 0 becomes null so no sub-sub id is set; an
                                // extension of 5 is set as 5.
                                almeTorListItem.setSubCategorySubID(record.getExtension() != 0 ? Integer.valueOf(record.getExtension()) : null);


                                // A record with score 0 adds no category item, although its
                                // vehicle and variant still replace the earlier ones.
                                if (record.getScore() != 0) {
                                    almeTorListItems.add(almeTorListItem);
                                }
                                if (almeTorListItems.size() > 0) {
                                    variantListItem.setAlmeTorList(almeTorListItems);
                                }

                                // A non-zero level adds one warning item with that value as its
                                // feature id; level 0 adds none.
                                if (record.getLevel() != 0) {
                                    WarningAndIndicatorItem warningAndIndicatorItem = new WarningAndIndicatorItem();
                                    warningAndIndicatorItem.setFeatureID(record.getLevel());
                                    warningAndIndicatorItems.add(warningAndIndicatorItem);
                                }
                                if (warningAndIndicatorItems.size() > 0) {
                                    variantListItem.setWarningAndIndicator(warningAndIndicatorItems);
                                }

                                variantListItems.add(variantListItem);
                                vehicleListItem.setVariantList(variantListItems);
                                fsRequestBean.setVehicleList(vehicleListItems);
                            }

                            // When offline nothing is sent, and the stored rows stay for a later
                            // call, because only the send's response path clears them.
                            if (FileUtils.isNetworkConnected(view.getHostActivity())) {
                                sendLanvoTraRequest(fsRequestBean);
                            }
                        } else {
                            // Empty or null table: only a log line is written and nothing is sent.
                            Log.i("DBRecord", "NoData");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));
    }


    /**
     * Posts the request and observes the reply on an io thread rather than the main thread, so
     * clearFrequentSearches is started from a background thread. A failed post is dropped and the
     * stored searches are not cleared.
     */
    public void sendLanvoTraRequest(LanvoTraRequest fsRequestBean) {
        CompositeDisposable localDisposables = new CompositeDisposable();
        localDisposables.add(MApplication.getRepository().sendLanvoTra(fsRequestBean).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Consumer<FSResponse>() {
                    @Override
                    public void accept(FSResponse fsResponse) {
                        if (fsResponse != null) {
                            clearFrequentSearches();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));

    }


    /**
     * Deletes one ReportData row; the outcome is not reported to the view.
     */
    public void deleteVehicleData(ReportData reportData) {
        CompositeDisposable localDisposables = new CompositeDisposable();
        localDisposables.add(MApplication.getLocalRepository().deleteReportData((reportData))
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));
    }


    /**
     * Empties the stored frequent searches. sendLanvoTraRequest calls it after a send succeeds,
     * which can happen on an io thread.
     */
    public void clearFrequentSearches() {
        CompositeDisposable localDisposables = new CompositeDisposable();
        localDisposables.add(MApplication.getLocalRepository().clearFrequentSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));
    }


    /**
     * Reads the report rows for categoryName and passes the first row's columns to the view as the
     * variants. If the result is empty or null, that same value is passed with an empty variant
     * list. A failure passes two empty lists.
     */
    public void loadVariants(String categoryName) {
        getDisposables().add(
                getAuthPrefs().getReportData(categoryName)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<List<ReportData>>() {
                            @Override
                            public void accept(List<ReportData> serviceSubTypes) {
                                if (serviceSubTypes != null && serviceSubTypes.size() > 0) {
                                    // Only the first row supplies the variants; all rows are still
                                    // passed to the view unchanged.
                                    ReportData reportData = serviceSubTypes.get(0);
                                    List variants = reportData.getColumns();
                                    view.showVariants(categoryName, serviceSubTypes, variants);
                                } else {
                                    view.showVariants(categoryName, serviceSubTypes, new ArrayList<>());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.showVariants(categoryName, new ArrayList<>(), new ArrayList<>());
                            }
                        }));
    }

    /**
     * Runs the same report query as loadVariants, but the first row's summaries become the
     * sub-categories, with the same empty and failure fallbacks.
     */
    public void loadSubCategories(String category) {
        getDisposables().add(
                getAuthPrefs().getReportData(category)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<List<ReportData>>() {
                            @Override
                            public void accept(List<ReportData> serviceSubTypes) {
                                if (serviceSubTypes != null && serviceSubTypes.size() > 0) {
                                    ReportData reportData = serviceSubTypes.get(0);
                                    List subCategories = reportData.getSummaries();
                                    view.showSubCategories(category, serviceSubTypes, subCategories);
                                } else {
                                    view.showSubCategories(category, serviceSubTypes, new ArrayList<>());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.showSubCategories(category, new ArrayList<>(), new ArrayList<>());
                            }
                        }));
    }


    /**
     * Unlike the keyword searches, an empty or null result reaches the view as an empty list. A
     * failure leaves the view untouched.
     */
    public void searchAlmeTor(String categoryName, String variantName, int parentPosition, int childPosition) {
        getDisposables().add(MApplication.getLocalRepository().getAlmeTorItems(categoryName, variantName, parentPosition, childPosition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List fsRecords) {
                        if (fsRecords != null && fsRecords.size() > 0) {
                            view.showFrequentSearches(fsRecords);
                        } else {
                            view.showFrequentSearches(new ArrayList<>());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));
    }

    /**
     * Set by loadAlmeTor and copied into every record built afterwards, including records
     * built later in async callbacks.
     */
    String category;
    String variant;

    /**
     * Reads the files dir path followed directly by
     * DOM/Digital_Owners_Manual/<category>/<variant>/Json/AlmeTor.json. Category "A" and
     * variant "B" give .../Digital_Owners_Manual/A/B/Json/AlmeTor.json.
     */
    public void loadAlmeTor(Context context, String category, String variant) {
        // These must be set first, because saveSubCategoryDescriptions and every stage of the
        // insert chain read these fields instead of taking them as parameters.
        this.category = category;
        this.variant = variant;

        // This default object is kept when the file is missing or empty; parsing is then skipped
        // and the checks below see the default object.
        AlmeTorResponse almeTorResponse = new AlmeTorResponse();

        String rootPath = FileUtils.getFilesDirPath(context) + "DOM" + File.separator;
        String vgPath = rootPath + "Digital_Owners_Manual" + File.separator + category + File.separator + variant + File.separator + "Json" + File.separator + "AlmeTor.json";

        // The file is read synchronously on the calling thread, before any scheduler is involved.
        String almeTor = FileUtils.readFileText(vgPath);
        if (almeTor != null && !almeTor.isEmpty()) {
            // Gson can return null, for example for whitespace-only text, and the null check below
            // covers that.
            almeTorResponse = (AlmeTorResponse) new Gson().fromJson(almeTor, AlmeTorResponse.class);
        }


        // Runs only when the filter list is present. Descriptions come from getAlmeTorList,
        // and categories come from getAlmeTorListFilter.
        if (almeTorResponse != null && almeTorResponse.getAlmeTorListFilter() != null) {
            // A missing description list is treated as empty, so only the category stage runs.
            List<AlmeTorList> almeTorList = almeTorResponse.getAlmeTorList() != null ? almeTorResponse.getAlmeTorList() : new ArrayList<AlmeTorList>();
            for (AlmeTorList categoryEntry : almeTorList) {
                // Each sub-category contributes descriptions twice: first those of its sub-sub
                // entries, then its own.
                if (categoryEntry.getSubCategoryList() != null && categoryEntry.getSubCategoryList().size() > 0) {
                    for (SubCategoryList subCategory : categoryEntry.getSubCategoryList()) {
                        if (subCategory.getSubCategorySubList() != null && subCategory.getSubCategorySubList().size() > 0) {
                            List<SubCategorySubList> subCategorySubList = subCategory.getSubCategorySubList();
                            if (subCategorySubList != null && subCategorySubList.size() > 0) {
                                for (SubCategorySubList subCategorySub : subCategorySubList) {
                                    List<SubCategoryDescription> subCategoryDescription = subCategorySub.getSubCategorySubDescription();
                                    if (subCategoryDescription != null && subCategoryDescription.size() > 0) {
                                        saveSubCategoryDescriptions(subCategoryDescription,
                                                categoryEntry.getCategoryId(),
                                                subCategory.getSubCategoryId(),
                                                subCategorySub.getSubCategorySubId(),
                                                subCategorySub.getSubCategorySubPreviewImage(),
                                                subCategorySub.getSubCategorySubName(),
                                                subCategorySub.getSearchKeyWord());
                                    }
                                }
                            }
                        }
                        // Descriptions that belong to the sub-category itself are saved with
                        // subCategorySubId -1 and with the sub-category's own image, name and
                        // keyword.
                        if (subCategory.getSubCategoryDescription() != null) {
                            List<SubCategoryDescription> subCategoryDescription = subCategory.getSubCategoryDescription();
                            if (subCategoryDescription != null && subCategoryDescription.size() > 0) {
                                saveSubCategoryDescriptions(subCategoryDescription, categoryEntry.getCategoryId(), subCategory.getSubCategoryId(), -1, subCategory.getSubCategoryPreviewImage(), subCategory.getSubCategoryName(), subCategory.getSearchKeyWord());
                            }
                        }
                    }
                }
            }

            // Category records are built from the filter list alone: each entry becomes an
            // AccountInfo with its id in level and its order in rank.
            if (almeTorResponse.getAlmeTorListFilter() != null && almeTorResponse.getAlmeTorListFilter().size() > 0) {

                List<AccountInfo> subCategoryRecords = new ArrayList<>();

                List<AlmeTorList> filteredCategories = almeTorResponse.getAlmeTorListFilter();
                for (AlmeTorList filteredCategory : filteredCategories) {

                    AccountInfo record = new AccountInfo();
                    record.setNickname(category);
                    record.setHash(variant);
                    record.setLevel(filteredCategory.getCategoryId());
                    record.setRank(filteredCategory.getCategoryOrder());
                    record.setActive(filteredCategory.isCategoryStatus());
                    record.setFirstName(filteredCategory.getCategoryName());
                    record.setLastName(filteredCategory.getCategoryPreviewImage());

                    subCategoryRecords.add(record);
                }

                if (subCategoryRecords.size() > 0) {
                    // Starts the async chain and returns at once; the description insert below
                    // does not wait for it.
                    saveAlmeTorSubCategories(subCategoryRecords, filteredCategories);
                }
            }
        }

        // This also runs when the filter list is absent, inserting whatever lanvoTraList already
        // holds.
        if (lanvoTraList != null && lanvoTraList.size() > 0) {
            saveFrequentSearches(lanvoTraList);
        }
    }


    /**
     * Runs two searches with the same pattern: one across all descriptions, sent to
     * showKeywordResults, and one narrowed to the current vehicle and variant, sent to
     * showSearchResults.
     */
    public void searchKeyword(String query) {
        // wrapped for a LIKE pattern match
        query = "%" + query + "%";
        getDisposables().add(
                MApplication.getLocalRepository().searchDescriptions(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List>() {
                            @Override
                            public void accept(List serviceReports) {
                                if (serviceReports != null && serviceReports.size() > 0) {
                                    view.showKeywordResults(serviceReports);

                                } else {
                                    view.showKeywordResults(null);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.showKeywordResults(null);
                            }
                        }));

        // This call gets the already wrapped pattern, so the vehicle search also uses "%brake%".
        searchVehicleKeyword(query);
    }
}
