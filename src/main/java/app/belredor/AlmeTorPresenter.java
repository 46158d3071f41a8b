/*
 * Turns an on-disk JSON guide tree into database rows through a chain of RxJava subscriptions, and
 * separately fetches one symbol item for the view. loadAlmeTor parses the file, maps each category
 * to an AccountInfo and hands the parsed list to saveCategories. That method's success callback
 * builds ShipmentInfo rows and calls saveSubCategories, whose callback builds CustomerInfo rows
 * and calls saveSubCategorySubs. saveDescriptions starts beside that chain, not inside it, and
 * flattens every description line into UserProfile rows. Each level walks the same parsed list
 * again rather than the rows built by the level above, and every subscription goes into
 * getDisposables().
 */
package app.belredor;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import android.content.Context;

import app.base.RxManager;

import app.model2.AccountInfo;
import app.model2.CustomerInfo;
import app.model2.ShipmentInfo;
import app.model2.UserProfile;

import com.fenlanix.Live.dom.almetor.models.SubCategoryDescription;
import com.fenlanix.Live.dom.almetor.models.SubCategoryList;
import com.fenlanix.Live.dom.almetor.models.SubCategorySubList;
import com.fenlanix.Live.dom.almetor.models.AlmeTorList;
import com.fenlanix.Live.dom.almetor.models.AlmeTorResponse;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import dom.FileUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles two jobs. It loads a dorravex symbol for the view. It also reads a model and variant's
 * AlmeTor.json and stores it as three row levels: categories, subcategories and
 * sub-subcategories. Each level is inserted only after the insert of the level above emits a
 * value. Every failure ends the chain quietly.
 */
public class AlmeTorPresenter extends RxManager {

    /**
     * Only the success callback of loadDorravexSymbol uses the view; the save chain never reports
     * back to it.
     */
    private AlmeTorView view;
    /**
     * These fields hold the model and variant from the last loadAlmeTor call. The save
     * callbacks read them later, not the JSON. A second load before a chain finishes changes the
     * values written by its later levels.
     */
    private String vehicleModel = "" , vehicleVariant = "";

    public AlmeTorPresenter(AlmeTorView view) {
        this.view = view;
    }

    /**
     * The model and variant come from getApiPrefs(), not from the fields set by loadAlmeTor.
     */
    public void loadDorravexSymbol(String userType, String userLanguage, int vehicleTypeId) {
        // Like every subscription in this class, this one is added to getDisposables(). A failed
        // fetch reaches the empty error handler below, so the view gets neither a symbol nor an
        // error.
        getDisposables().add(
                getAuthPrefs()
                        .getBreadCrumbs2(getApiPrefs().getVehicleCode(),getApiPrefs().getVariantCode(), vehicleTypeId)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<DorravexSymbolListItem>() {
                            @Override
                            public void accept(DorravexSymbolListItem dorravexSymbolListItem) {
                                // A null item is dropped without calling the view.
                                if(dorravexSymbolListItem != null) {
                                    view.showDorravexSymbol(dorravexSymbolListItem);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Errors are swallowed here, so the screen simply shows no symbol.
                            @Override
                            public void accept(Throwable throwable) {

                            }
                        }));
    }

    /**
     * Reads and parses the file on the calling thread; only the inserts run on ioScheduler().
     * filesDirPath is joined without a separator, so it must end with one. For example, "/files/"
     * with model "M" and variant "V" reads
     * "/files/DOM/Digital_Owners_Manual/M/V/Json/AlmeTor.json". A missing or empty file saves
     * nothing.
     */
    public void loadAlmeTor(Context context, String vhModel, String vhVariant) {
        // The fields are overwritten before the file is read, so they change even when this call
        // returns early with nothing saved, and any chain still running from an earlier call picks
        // up the new values.
        vehicleModel = vhModel;
        vehicleVariant = vhVariant;
        // This placeholder is replaced by the Gson result whenever the file has text, and it is
        // never used when the file is missing.
        AlmeTorResponse almeTorResponse = new AlmeTorResponse();
        String filesDirPath = FileUtils.getFilesDirPath(context);
        String dom_003 = filesDirPath + "DOM" + File.separator;

        String fileAlmeTor = FileUtils.readFileText(dom_003 + "Digital_Owners_Manual" + File.separator + vhModel + File.separator + vhVariant + File.separator + "Json" + File.separator + "AlmeTor.json");
        if(fileAlmeTor != null && !fileAlmeTor.isEmpty()) {
            try {
                // Malformed JSON makes Gson throw JsonSyntaxException, a subclass of
                // JsonParseException, so the catch ends the load with nothing saved.
                almeTorResponse = new Gson().fromJson(fileAlmeTor, AlmeTorResponse.class);
            } catch (JsonParseException e) {
                return;
            }
            // Gson can return null, for example for the JSON text null, so a null result is
            // checked for as well.
            if(almeTorResponse == null ) return;
            // A missing or empty category list stops before any level or any description is
            // stored.
            if(almeTorResponse.getAlmeTorListFilter() == null || almeTorResponse.getAlmeTorListFilter().size()<=0) return;
            List<AccountInfo> accountInfo = new ArrayList<>();
            List<AlmeTorList> almeTorList = almeTorResponse.getAlmeTorListFilter();
            // Each category becomes one row: nickname is the model, hash is the variant, level is
            // the category id, rank is its order, active is its status, firstName is its name and
            // lastName is its preview image. For example, category id 3 with order 1 and name
            // "Lights" gives level 3, rank 1 and firstName "Lights".
            for (AlmeTorList t : almeTorList) {
                AccountInfo model = new AccountInfo();
                model.setNickname(vhModel);
                model.setHash(vhVariant);
                model.setLevel(t.getCategoryId());
                model.setRank(t.getCategoryOrder());
                model.setActive(t.isCategoryStatus());
                model.setFirstName(t.getCategoryName());
                model.setLastName(t.getCategoryPreviewImage());
                accountInfo.add(model);
            }
            if(accountInfo.size()>0) {
                // saveDescriptions is called right after saveCategories returns and does not wait
                // for the category insert to emit, so the description rows do not depend on the
                // three-level chain.
                saveCategories(accountInfo, almeTorList);
                saveDescriptions(almeTorList);
            }
        }
    }

    /**
     * Called with the categories parsed by loadAlmeTor. The subcategory rows are built from
     * almeTorList only after the category insert emits. The emitted Boolean is not checked, so
     * false still moves on to the next level. An insert error stops the chain.
     */
    public void saveCategories(List<AccountInfo> accountInfo , List<AlmeTorList> almeTorList) {
        getDisposables().add(
                getAuthPrefs()
                        .saveAlmeTorCategories(accountInfo)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                List<ShipmentInfo> shipmentInfos = new ArrayList<>();
                                // The list was captured when saveCategories was called, so the
                                // rows are built from that parse even if loadAlmeTor runs again
                                // meanwhile.
                                if(almeTorList == null || almeTorList.size()<=0) return;
                                for (AlmeTorList t : almeTorList) {
                                    List<SubCategoryList> subCategoryList = t.getSubCategoryList();
                                    // A category with no subcategories adds no rows at this level.
                                    if(subCategoryList == null || subCategoryList.size()<=0) continue;
                                    for (SubCategoryList s : subCategoryList) {
                                        ShipmentInfo model = new ShipmentInfo();
                                        // These read the fields at callback time, not the
                                        // arguments of the loadAlmeTor call that started this
                                        // chain.
                                        model.setOrigin(vehicleModel);
                                        model.setDestination(vehicleVariant);
                                        // length holds the parent category id and links the row to
                                        // its category. width is the subcategory id, height its
                                        // order, fragile its status, trackingNumber its name and
                                        // status its preview image.
                                        model.setLength(t.getCategoryId());
                                        model.setWidth(s.getSubCategoryId());
                                        model.setHeight(s.getSubCategoryOrder());
                                        model.setFragile(s.isSubCategoryStatus());
                                        model.setTrackingNumber(s.getSubCategoryName());
                                        model.setStatus(s.getSubCategoryPreviewImage());
                                        // A subcategory whose name is null or empty is built but
                                        // not stored. Its sub-subcategories are still stored at
                                        // the next level, because that level walks almeTorList
                                        // again and not this list.
                                        if (s.getSubCategoryName() != null && !s.getSubCategoryName().isEmpty()) {
                                            shipmentInfos.add(model);
                                        }
                                    }
                                }
                                // If no subcategory has a name, the sub-subcategory level never
                                // runs, even when sub-subcategories exist in the JSON.
                                if(shipmentInfos.size()>0) {
                                    saveSubCategories(shipmentInfos, almeTorList);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // An insert error ends the chain here, and the deeper levels are not
                            // attempted.
                            @Override
                            public void accept(Throwable throwable) {

                            }
                        }));
    }

    /**
     * Second link of the chain: it inserts the subcategory rows, then builds sub-subcategory rows
     * from the whole parsed list. The insert result is not checked, and an error is swallowed and
     * stops the chain.
     */
    public void saveSubCategories(List<ShipmentInfo> shipmentInfo , List<AlmeTorList> almeTorList) {
        getDisposables().add(
                getAuthPrefs()
                        .saveAlmeTorSubCategories(shipmentInfo)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                List<CustomerInfo> customerInfoList = new ArrayList<>();
                                if(almeTorList == null || almeTorList.size()<=0) return;
                                for (AlmeTorList t : almeTorList) {
                                    List<SubCategoryList> subCategoryList = t.getSubCategoryList();
                                    // Categories without subcategories and subcategories without a
                                    // sub-list are skipped. Nameless subcategories are still
                                    // walked here.
                                    if(subCategoryList == null || subCategoryList.size()<=0) continue;
                                    for (SubCategoryList s : subCategoryList) {
                                        List<SubCategorySubList> subCategorySubLists = s.getSubCategorySubList();
                                        if (subCategorySubLists == null || subCategorySubLists.size() <= 0)
                                            continue;
                                        for (SubCategorySubList su : subCategorySubLists) {
                                            // phone and email hold the model and variant.
                                            // loyaltyPoints and visits hold the parent category
                                            // and subcategory ids. orderCount, discount,
                                            // subscribed, firstName and lastName hold the
                                            // sub-subcategory's id, order, status, name and
                                            // preview image, and referralCode holds its search
                                            // keyword.
                                            CustomerInfo model = new CustomerInfo();
                                            model.setPhone(vehicleModel);
                                            model.setEmail(vehicleVariant);
                                            model.setLoyaltyPoints(t.getCategoryId());
                                            model.setVisits(s.getSubCategoryId());
                                            model.setOrderCount(su.getSubCategorySubId());
                                            model.setDiscount(su.getSubCategorySubOrder());
                                            model.setSubscribed(su.isSubCategorySubStatus());
                                            model.setFirstName(su.getSubCategorySubName());
                                            model.setLastName(su.getSubCategorySubPreviewImage());
                                            model.setReferralCode(su.getSearchKeyWord());
                                            // Only named sub-subcategories are stored; the others
                                            // are built and dropped.
                                            if (su.getSubCategorySubName() != null && !su.getSubCategorySubName().isEmpty()) {
                                                customerInfoList.add(model);
                                            }
                                        }
                                    }
                                }
                                // With no named sub-subcategories, nothing is inserted at the last
                                // level.
                                if(customerInfoList.size()>0) {
                                    saveSubCategorySubs(customerInfoList);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {

                            }
                        }));
    }

    /**
     * Stores the guides' description lines (the rows that the guide details and quick help read): one UserProfile a
     * line, with its category, subcategory and sub-subcategory ids (-1 for a subcategory's own lines), the guide's
     * name, the model and the variant. The result and any error are ignored.
     */
    public void saveDescriptions(List<AlmeTorList> almeTorList) {
        // almeTorList must not be null here, since it is iterated without a check; loadAlmeTor
        // only passes a non-empty list.
        List<UserProfile> rows = new ArrayList<>();
        for (AlmeTorList t : almeTorList) {
            if (t.getSubCategoryList() == null) continue;
            for (SubCategoryList s : t.getSubCategoryList()) {
                // The subcategory's own lines are added before those of its sub-subcategories,
                // with -1 as their sub-subcategory id. A nameless subcategory's lines are still
                // included.
                addDescriptions(rows, s.getSubCategoryDescription(), t.getCategoryId(), s.getSubCategoryId(), -1, s.getSubCategoryName(), s.getSearchKeyWord());
                if (s.getSubCategorySubList() == null) continue;
                for (SubCategorySubList su : s.getSubCategorySubList()) {
                    addDescriptions(rows, su.getSubCategorySubDescription(), t.getCategoryId(), s.getSubCategoryId(), su.getSubCategorySubId(), su.getSubCategorySubName(), su.getSearchKeyWord());
                }
            }
        }
        // saveAlmeTor is called even when no description lines were found, and then gets an empty
        // list.
        getDisposables().add(getAuthPrefs().saveAlmeTor(rows).subscribeOn(ioScheduler()).observeOn(mainScheduler())
                .subscribe(saved -> { }, throwable -> { }));
    }

    /**
     * Appends one UserProfile per description line, and nothing when lines is null. For example, a
     * subcategory with id 5 in category 2 that has two lines adds two rows with score 2,
     * loginCount 5 and groupId -1. The type, descriptionName, assetName, description and
     * descriptionOrder of each line go to status, email, phone, city and zipCode.
     */
    private void addDescriptions(List<UserProfile> rows, List<SubCategoryDescription> lines, int categoryId, int subCategoryId, int subCategorySubId, String name, String keyword) {
        if (lines == null) return;
        for (SubCategoryDescription line : lines) {
            UserProfile row = new UserProfile();
            // Model and variant are read from the fields at call time, so a later loadAlmeTor
            // changes them for rows built afterwards.
            row.setNickname(vehicleModel);
            row.setFirstName(vehicleVariant);
            row.setScore(categoryId);
            row.setLoginCount(subCategoryId);
            row.setGroupId(subCategorySubId);
            row.setBio(name);
            row.setAvatarUrl(keyword);
            row.setStatus(line.getType());
            row.setEmail(line.getDescriptionName());
            row.setPhone(line.getAssetName());
            row.setCity(line.getDescription());
            row.setZipCode(line.getDescriptionOrder());
            rows.add(row);
        }
    }

    /**
     * Last link of the chain: it inserts the sub-subcategory rows, and nothing follows. The result
     * and any error are ignored.
     */
    public void saveSubCategorySubs(List<CustomerInfo> customerInfoList) {
        getDisposables().add(
                getAuthPrefs()
                        .saveAlmeTorSubCategorySublist(customerInfoList)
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
}
