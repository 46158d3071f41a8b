/*
 * Gives screens access to the local Room database: each public method wraps one or more DAO calls
 * on the shared AppDatabase in Observable.fromCallable. So no query runs until something
 * subscribes, each subscription runs it again, and exceptions reach the subscriber as onError.
 * Catalogue saves clear their table and then insert the new list, while bookmark and
 * offline-record saves only add rows. Bookmarks are BookInfo rows whose title marks their kind and
 * whose description holds an id built from x, y and r; lookup and grouping rely on those
 * encodings.
 */
package data.repository;

import com.fenlanix.Live.dom.database.AppDatabase;
import com.fenlanix.Live.dom.database.dao.BookmarkDao;
import com.fenlanix.Live.dom.warningindicators.model.ArList;
import com.fenlanix.Live.dom.warningindicators.model.ColorListItem;
import com.fenlanix.Live.dom.warningindicators.model.DescriptionListItem;
import com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryAssetListItem;
import com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryListItem;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;
import com.fenlanix.Live.dom.warningindicators.model.WaringIndicatorResponse;

import dom.AnalyticsLabels;

import app.model2.AccountInfo;
import app.model2.BookInfo;
import app.model2.ClientConfig;
import app.model2.ContactInfo;
import app.model2.ProductEntry;
import app.model2.ReportData;
import app.model2.TaskEntry;
import app.model2.UserProfile;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class OfflineDataRepository {

    /**
     * Shared instance set by the first getInstance call and never reset, so it stays bound to the
     * first database it was given.
     */
    static OfflineDataRepository instance;

    AppDatabase database;

    /**
     * Public, so callers can also build repositories outside the shared instance.
     */
    public OfflineDataRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * Creates the shared repository lazily; later calls return it and ignore the database
     * argument.
     */
    public static OfflineDataRepository getInstance(AppDatabase database) {
        if (instance == null) {
            instance = new OfflineDataRepository(database);
        }

        return instance;
    }

    /**
     * Returns a raw Observable, so subscribers receive the DAO's list as Object and must cast it.
     */
    public Observable getIndexRecords(String vehicleId, String variantId) {

        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                return database.almeTorDao().getIndexRecord(vehicleId, variantId);
            }
        });
    }

    /**
     * Deletes the existing almeTor rows before inserting, so after success the table holds only
     * this list; the two calls run in that order on the subscribing thread.
     */
    public Observable saveAlmeTor(List list) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.almeTorDao().deleteRecord();
                database.almeTorDao().insertAlmeTor(list);
                return true;
            }
        });
    }

    /**
     * Stores an almeTor bookmark. key and fid go into author and publisher, x and y into width and
     * height, comment and displayPath into format and language, path into summary and isRecording
     * into visible. The title constant marks the row's kind for getBookMarkMap.
     */
    public Observable saveBookMark(String key, String fid, int x, int y, int r, String path, String comment, String displayPath, boolean isRecording) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                BookInfo bookInfo = new BookInfo();
                bookInfo.setTitle(AnalyticsLabels.almeTorLabel);
                bookInfo.setAuthor(key);
                bookInfo.setPublisher(fid);
                bookInfo.setWidth(x);
                bookInfo.setHeight(y);
                bookInfo.setFormat(comment);
                bookInfo.setLanguage(displayPath);
                // The bookmark id is "x_y", or "x_y_r" when r is set
                if (r != 0) {
                    // depth is only written when r is non-zero; otherwise it is left as BookInfo
                    // has it.
                    bookInfo.setDepth(r);
                    bookInfo.setDescription(x + "_" + y + "_" + r);
                } else {
                    bookInfo.setDescription(x + "_" + y);
                }
                bookInfo.setVisible(isRecording);
                bookInfo.setSummary(path);
                // The save time in epoch milliseconds is kept in size.
                bookInfo.setSize(System.currentTimeMillis());
                database.bookmarkDao().insertBookMark(bookInfo);
                return true;
            }
        });
    }

    /**
     * Rebuilds the id that saveBookMark writes: x=3, y=5, r=0 gives "3_5" and r=2 gives "3_5_2",
     * so a bookmark saved with some coordinates is found again with the same ones.
     */
    public Observable<BookInfo> getBookMarkByUUID(String key, String fid, int x, int y, int r, String type) {
        return Observable.fromCallable(new Callable<BookInfo>() {
            @Override
            public BookInfo call() throws Exception {
                BookmarkDao bookmarkDao = database.bookmarkDao();
                String uuid;
                if (r != 0) {
                    uuid = x + "_" + y + "_" + r;
                } else {
                    uuid = x + "_" + y;
                }
                // If no row matches and the DAO returns null, RxJava 2's fromCallable signals a
                // NullPointerException through onError instead of emitting an item.
                return bookmarkDao.getBookMarkByUUID(key, fid, uuid, type);
            }
        });
    }

    /**
     * A single ReportData replaces every vehicle row, because deleteVehicleRecord runs before the
     * insert.
     */
    public Observable saveVehicleList(ReportData vehicleData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.vehicleListDao().deleteVehicleRecord();
                database.vehicleListDao().insertVehicleList(vehicleData);
                return true;
            }
        });
    }

    /**
     * Raw Observable of the vehicles stored for this mobile; getVehicles runs the same query with
     * a typed result.
     */
    public Observable getVehicleList2(String mobile) {
        return Observable.fromCallable(new Callable<List<ReportData>>() {
            @Override
            public List<ReportData> call() throws Exception {
                return database.vehicleListDao().getVehicleList(mobile);
            }
        });
    }

    public Observable<Boolean> updateVehicle(ReportData data) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Emits true once the DAO call returns; a failure inside UpdateVehicle reaches the
                // subscriber as onError instead.
                database.vehicleListDao().UpdateVehicle(data);
                return true;
            }
        });
    }

    /**
     * Stores an indicator-warning bookmark under a different title constant from saveBookMark, so
     * getBookMarkMap puts the two kinds in separate groups. x is kept both as description text and
     * as edition, so x=12 gives "12" and 12; width, height and depth are not set.
     */
    public Observable<Boolean> saveBookMarkWithValue(String dtk, String fid, int x, String path, String comment, String displayPath, boolean isRecording) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                BookInfo bookInfo = new BookInfo();
                bookInfo.setTitle(AnalyticsLabels.indicatorWarningsLabel);
                bookInfo.setAuthor(dtk);
                bookInfo.setPublisher(fid);
                bookInfo.setDescription(String.valueOf(x));
                bookInfo.setVisible(isRecording);
                bookInfo.setSummary(path);
                bookInfo.setEdition(x);
                bookInfo.setFormat(comment);
                bookInfo.setLanguage(displayPath);
                bookInfo.setSize(System.currentTimeMillis());
                database.bookmarkDao().insertBookMark(bookInfo);
                return true;
            }
        });
    }

    /**
     * Removes bookmarks of both kinds, since it does not filter by title.
     */
    public Observable deleteAllBookMarks2() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.bookmarkDao().deleteAllBookMarks();
                return true;
            }
        });
    }

    public Observable getLanvoTraRecords(String vin, String variant, String datakey) {
        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                return database.lanvoTraDao().getLanvoTraRecord(vin, variant, datakey);
            }
        });
    }

    /**
     * Same replace pattern as saveAlmeTor: every lanvoTra row is deleted and then the new list is
     * inserted.
     */
    public Observable saveLanvoTra(List list) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.lanvoTraDao().deleteAllRecords();
                database.lanvoTraDao().insertLanvoTraRecord(list);
                return true;
            }
        });
    }

    /**
     * Returns every stored ContactInfo row; rows build up through insertOfflineRecord until
     * deleteAllOfflineRecords clears them.
     */
    public Observable getOfflineRecords() {
        return Observable.fromCallable(new Callable<List<ContactInfo>>() {
            @Override
            public List<ContactInfo> call() throws Exception {
                return database.lanvoTraSendOfflineDao().getOfflineRecord();
            }
        });
    }

    /**
     * Only adds a row and never clears old ones, unlike the catalogue saves.
     */
    public Observable<Boolean> insertOfflineRecord(ContactInfo data) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.lanvoTraSendOfflineDao().insertRecord(data);
                return true;
            }
        });
    }

    public Observable deleteAllOfflineRecords() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.lanvoTraSendOfflineDao().deleteAllRecords();
                return true;
            }
        });
    }

    /**
     * Looks up one dorravex item; as with other single-row lookups, a null DAO result becomes
     * onError.
     */
    public Observable<DorravexSymbolListItem> getBreadCrumbs2(String mobile, String vin, int dtk) {

        return Observable.fromCallable(new Callable<DorravexSymbolListItem>() {
            @Override
            public DorravexSymbolListItem call() throws Exception {
                return database.warningIndicatorsDao().getBreadCrumbs(mobile, vin, dtk);
            }
        });
    }

    /**
     * Returns the variants stored for this vin, as a raw Observable.
     */
    public Observable getVariantList2(String vin) {
        return Observable.fromCallable(new Callable<List<ClientConfig>>() {
            @Override
            public List<ClientConfig> call() throws Exception {
                return database.variantListDao().getVariantList(vin);
            }
        });
    }

    /**
     * Narrows the variant query to both vin and dtk.
     */
    public Observable getVariantDetails2(String vin, String dtk) {
        return Observable.fromCallable(new Callable<List<ClientConfig>>() {
            @Override
            public List<ClientConfig> call() throws Exception {
                return database.variantListDao().getVariantDetails(vin, dtk);
            }
        });
    }

    /**
     * Updates the variant row that matches the passed ClientConfig.
     */
    public Observable updateVariant2(ClientConfig data) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.variantListDao().updateVariant(data);
                return true;
            }
        });
    }

    /**
     * Removes the vehicle rows and the variant rows keyed by the same dtk, vehicle first; if the
     * first delete throws, the variant delete does not run.
     */
    public Observable deleteVehicleAndVariants(String dtk) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.vehicleListDao().deleteVehicle(dtk);
                database.variantListDao().deleteVariant(dtk);
                return true;
            }
        });
    }

    /**
     * Finds a bookmark by feature id; the requsetId argument is passed on to the DAO unchanged.
     */
    public Observable<BookInfo> getBookMark(String mobile, String vin, int requsetId, String featureId) {
        return Observable.fromCallable(new Callable<BookInfo>() {
            @Override
            public BookInfo call() throws Exception {
                return database.bookmarkDao().getBookMarkByFeatureID(mobile, vin, requsetId, featureId);
            }
        });
    }

    /**
     * Returns a map from bookmark title to bookmarks, so almeTor and indicator-warning bookmarks
     * come back in separate lists. A null or empty DAO result gives an empty map.
     */
    public Observable getBookMarkMap(String mobile, String vin, String almeTorMode) {
        return Observable.fromCallable(new Callable<Map<String, List<BookInfo>>>() {
            @Override
            public Map<String, List<BookInfo>> call() throws Exception {
                List<BookInfo> list = database.bookmarkDao().getBookMarkList(mobile, vin, almeTorMode);
                // Groups the bookmarks by their label
                Map<String, List<BookInfo>> listMap = new HashMap<>();
                if (list != null && list.size() > 0) {
                    for (BookInfo bookInfo : list) {
                        List temp;
                        // For titles A, B, A this builds {A: [first, third], B: [second]}; order
                        // within each list follows the DAO result. put runs either way, so
                        // existing lists are stored again under the same key.
                        if (listMap.containsKey(bookInfo.getTitle())) {
                            temp = listMap.get(bookInfo.getTitle());
                            if (temp != null) temp.add(bookInfo);
                        } else {
                            temp = new ArrayList<BookInfo>();
                            temp.add(bookInfo);
                        }
                        listMap.put(bookInfo.getTitle(), temp);
                    }
                }
                return listMap;
            }
        });
    }

    /**
     * Returns the subcategories of one account within a vehicle and variant.
     */
    public Observable<List> getAlmeTorSubcategory2(String vin, String dtk, int accountId) {
        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                return database.almeTorDao().getAlmeTorSubcategory(vin, dtk, accountId);
            }
        });
    }

    /**
     * Goes one level deeper than getAlmeTorSubcategory2, filtering on childIteratorCategoryId as
     * well.
     */
    public Observable<List> getAlmeTorSubcategorySubList2(String vin, String dtk, int accountId, int childIteratorCategoryId) {
        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                return database.almeTorDao().getAlmeTorSubcategorySubList(vin, dtk, accountId, childIteratorCategoryId);
            }
        });
    }

    /**
     * Chooses the DAO overload on r with the same rule as the bookmark id: a non-zero r adds the
     * third coordinate to the query.
     */
    public Observable<List> getVGDetails(String vin, String dtk, int x, int y, int r) {
        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                if (r != 0) {
                    return database.almeTorDao().getVGDetails(vin, dtk, x, y, r);
                }
                return database.almeTorDao().getVGDetails(vin, dtk, x, y);
            }
        });
    }

    /**
     * The three lists are read in parallel by index, so subCategoryIds and itemIds must be at
     * least as long as categoryIds, or get throws IndexOutOfBoundsException. For example,
     * categories [4, 7], subcategories [1, 2] and items [9, 0] query (4, 1, 9) and then (7, 2).
     */
    public Observable getVGLanvoTraData(List<Integer> categoryIds, List<Integer> subCategoryIds, List<Integer> itemIds) {
        return Observable.fromCallable(new Callable<List<UserProfile>>() {
            @Override
            public List<UserProfile> call() throws Exception {
                List<UserProfile> list = new ArrayList<>();
                for (int index = 0; index < categoryIds.size(); index++) {
                    int categoryId = categoryIds.get(index);
                    int subCategoryId = subCategoryIds.get(index);
                    int itemId = itemIds.get(index);
                    UserProfile data;
                    // An itemId of 0 means no item, so the two-key query is used.
                    if (itemId != 0) {
                        data = database.almeTorDao().getVGLanvoTraData(categoryId, subCategoryId, itemId);
                    } else {
                        data = database.almeTorDao().getVGLanvoTraData(categoryId, subCategoryId);
                    }
                    // Rows not found are skipped, so the result can be shorter than the input and
                    // its positions then no longer match the input indexes.
                    if (data != null) list.add(data);
                }
                return list;
            }
        });
    }

    /**
     * Writes the whole warning-indicator tree for one vin and dtk without clearing earlier rows. A
     * null response or ArList writes nothing and still emits true.
     */
    public Observable saveWarningIndicators(String vin, String dtk, WaringIndicatorResponse response) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if (response != null) {
                    ArList arList = response.getArList();
                    if (arList != null) {
                        // The color list is stamped with vin and dtk and inserted before any
                        // symbol data.
                        List<ColorListItem> colorListItems = response.getArList().getColorList();
                        if (colorListItems != null && colorListItems.size() > 0) {
                            for (ColorListItem colorListItem : colorListItems) {
                                colorListItem.setVehicleID(vin);
                                colorListItem.setVariantID(dtk);
                            }
                            database.warningIndicatorsDao().insertColorListItem(colorListItems);
                        }
                        List<DorravexSymbolListItem> dorravexSymbolListItems = arList.getDorravexSymbolList();
                        if (dorravexSymbolListItems != null && dorravexSymbolListItems.size() > 0) {
                            for (DorravexSymbolListItem dorravexSymbolListItem : dorravexSymbolListItems) {
                                dorravexSymbolListItem.setVehicleID(vin);
                                dorravexSymbolListItem.setVariantID(dtk);
                                // Feature categories carry no link to their dorravex of their own.
                                // The feature id is copied down from the parent dorravex.
                                List<FeatureCategoryListItem> featureCategoryListItems = dorravexSymbolListItem.getFeatureCategoryList();
                                if (featureCategoryListItems != null && featureCategoryListItems.size() > 0) {
                                    for (FeatureCategoryListItem featureCategoryListItem : featureCategoryListItems) {
                                        featureCategoryListItem.setVehicleID(vin);
                                        featureCategoryListItem.setVariantID(dtk);
                                        featureCategoryListItem.setFeatureID(dorravexSymbolListItem.getFeatureID());
                                        List<DescriptionListItem> descriptionListItems = featureCategoryListItem.getDescriptionList();
                                        if (descriptionListItems != null && descriptionListItems.size() > 0) {
                                            // descId restarts at 0 for each feature category: a
                                            // category with three descriptions gets 0, 1 and 2,
                                            // and the next category starts from 0 again.
                                            int descId = 0;
                                            for (DescriptionListItem descriptionListItem : descriptionListItems) {
                                                descriptionListItem.setDescID(descId);
                                                descriptionListItem.setVehicleID(vin);
                                                descriptionListItem.setVariantID(dtk);
                                                // Each description gets both its parent's feature id
                                                // and category id, the keys that getDescriptions
                                                // filters on.
                                                descriptionListItem.setFeatureID(dorravexSymbolListItem.getFeatureID());
                                                descriptionListItem.setFeatureCategoryID(featureCategoryListItem.getFeatureCategoryID());
                                                descId++;
                                            }
                                            database.warningIndicatorsDao().insertDescriptionListItem(descriptionListItems);
                                        }
                                        List<FeatureCategoryAssetListItem> featureCategoryAssetListItems = featureCategoryListItem.getFeatureCategoryAssetList();
                                        if (featureCategoryAssetListItems != null && featureCategoryAssetListItems.size() > 0) {
                                            for (FeatureCategoryAssetListItem featureCategoryAssetListItem : featureCategoryAssetListItems) {
                                                featureCategoryAssetListItem.setVehicleID(vin);
                                                featureCategoryAssetListItem.setVariantID(dtk);
                                                // Assets get the same two parent keys, which
                                                // getFeatureAssets2 filters on.
                                                featureCategoryAssetListItem.setFeatureID(dorravexSymbolListItem.getFeatureID());
                                                featureCategoryAssetListItem.setFeatureCategoryID(featureCategoryListItem.getFeatureCategoryID());
                                            }
                                            database.warningIndicatorsDao().insertFeatureCategoryAssetListItem(featureCategoryAssetListItems);
                                        }
                                    }
                                    // A dorravex's categories are inserted together, after the
                                    // descriptions and assets of each of them.
                                    database.warningIndicatorsDao().insertFeatureCategoryListItem(featureCategoryListItems);
                                }
                            }
                            // All dorravex items are inserted in one call after every child list
                            // has been written.
                            database.warningIndicatorsDao().insertDorravexSymbolListItem(dorravexSymbolListItems);
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Runs one query for each id; ids with no row are skipped, the order follows ids, and repeated
     * ids give repeated items.
     */
    public Observable getWIRecords(List<Integer> ids) {
        return Observable.fromCallable(new Callable<List<DorravexSymbolListItem>>() {
            @Override
            public List<DorravexSymbolListItem> call() throws Exception {
                List<DorravexSymbolListItem> list = new ArrayList<>();
                for (int id : ids) {
                    DorravexSymbolListItem data = database.warningIndicatorsDao().getWIRecordSingle(id);
                    if (data != null) list.add(data);
                }
                return list;
            }
        });
    }

    public Observable getDorravexSymbolListItems(String vin, String dtk, int dorraVexId) {
        return Observable.fromCallable(new Callable<List<DorravexSymbolListItem>>() {
            @Override
            public List<DorravexSymbolListItem> call() throws Exception {
                // A dorraVexId of 0 or below means no filter, so every dorravex for this vehicle
                // and variant is returned.
                if (dorraVexId > 0) {
                    return database.warningIndicatorsDao().getDorravexSymbolListItem(vin, dtk, dorraVexId);
                } else {
                    return database.warningIndicatorsDao().getDorravexSymbolListItemAll(vin, dtk);
                }
            }
        });
    }

    /**
     * Passes the search text on to the DAO unchanged.
     */
    public Observable searchWIRecords(String s) {
        return Observable.fromCallable(new Callable<List<DorravexSymbolListItem>>() {
            @Override
            public List<DorravexSymbolListItem> call() throws Exception {
                return database.warningIndicatorsDao().getWISearchRecord(s);
            }
        });
    }

    /**
     * Returns the color list rows stored by saveWarningIndicators for this vin and dtk.
     */
    public Observable getColorListItems(String vin, String dtk) {
        return Observable.fromCallable(new Callable<List<ColorListItem>>() {
            @Override
            public List<ColorListItem> call() throws Exception {
                return database.warningIndicatorsDao().getColorListItem(vin, dtk);
            }
        });
    }

    /**
     * Passes the whole list of scanned values to a single DAO query.
     */
    public Observable getDorravexScannedSymbolListItems(String vin, String dtk, List<String> s) {
        return Observable.fromCallable(new Callable<List<DorravexSymbolListItem>>() {
            @Override
            public List<DorravexSymbolListItem> call() throws Exception {
                return database.warningIndicatorsDao().getDorravexScannedSymbolListItem(vin, dtk, s);
            }
        });
    }

    /**
     * Typed Observable of the assets for one feature and category, matching the keys set in
     * saveWarningIndicators.
     */
    public Observable<List<FeatureCategoryAssetListItem>> getFeatureAssets2(String vin, String dtk, int featureId, int categoryId) {
        return Observable.fromCallable(new Callable<List<FeatureCategoryAssetListItem>>() {
            @Override
            public List<FeatureCategoryAssetListItem> call() throws Exception {
                return database.warningIndicatorsDao().getFeatureAssets(vin, dtk, featureId, categoryId);
            }
        });
    }

    /**
     * Returns descriptions for one feature and category; their descId values come from
     * saveWarningIndicators.
     */
    public Observable<List<DescriptionListItem>> getDescriptions(String vin, String dtk, int featureId, int categoryId) {
        return Observable.fromCallable(new Callable<List<DescriptionListItem>>() {
            @Override
            public List<DescriptionListItem> call() throws Exception {
                return database.warningIndicatorsDao().getDescription(vin, dtk, featureId, categoryId);
            }
        });
    }

    /**
     * Returns the feature categories that saveWarningIndicators linked to featureId.
     */
    public Observable<List<FeatureCategoryListItem>> getFeatureCategories(String vin, String dtk, int featureId) {
        return Observable.fromCallable(new Callable<List<FeatureCategoryListItem>>() {
            @Override
            public List<FeatureCategoryListItem> call() throws Exception {
                return database.warningIndicatorsDao().getFeatureCategory(vin, dtk, featureId);
            }
        });
    }

    /**
     * Replaces every variant row with the given list.
     */
    public Observable saveVariants(List<ClientConfig> list) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.variantListDao().deleteVariantData();
                database.variantListDao().insertVariantList(list);
                return true;
            }
        });
    }

    /**
     * Same query as getVehicleList2, but with a typed result.
     */
    public Observable<List<ReportData>> getVehicles(String s) {
        return Observable.fromCallable(new Callable<List<ReportData>>() {
            @Override
            public List<ReportData> call() throws Exception {
                return database.vehicleListDao().getVehicleList(s);
            }
        });
    }

    /**
     * Replaces the whole almeTor category table, the same delete-then-insert pattern as
     * saveAlmeTor.
     */
    public Observable saveAlmeTorCategories(List list) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.almeTorDao().deleteCategoryRecord();
                database.almeTorDao().insertAlmeTorCategoryList(list);
                return true;
            }
        });
    }

    /**
     * Returns the categories stored for this vin and dtk.
     */
    public Observable<List> getAlmeTorCategory2(String vin, String dtk) {
        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                return database.almeTorDao().getAlmeTorCategory(vin, dtk);
            }
        });
    }

    /**
     * Single-row lookup; a null result reaches the subscriber as onError.
     */
    public Observable getCategoryItem2(String vin, String dtk, int categoryId) {
        return Observable.fromCallable(new Callable<AccountInfo>() {
            @Override
            public AccountInfo call() throws Exception {
                return database.almeTorDao().getCategoryItem(vin, dtk, categoryId);
            }
        });
    }

    /**
     * Returns the TaskEntry for one subcategory, using both catId and subCat as keys.
     */
    public Observable getSubCategoryBreadCrumbs(String vin, String variantId, int catId, int subCat) {
        return Observable.fromCallable(new Callable<TaskEntry>() {
            @Override
            public TaskEntry call() throws Exception {
                return database.almeTorDao().getSubCatogeryBreadCrumbs(vin, variantId, catId, subCat);
            }
        });
    }

    /**
     * Searches across all almeTor categories of a vin and variant.
     */
    public Observable<List> getGlobalAlmeTorSearch2(String vin, String variantId, String s) {
        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                return database.almeTorDao().getGlobalAlmeTorSearch(vin, variantId, s);
            }
        });
    }

    /**
     * Narrows the global search to one category.
     */
    public Observable<List> getGlobalAlmeTorSubListSearch2(String vin, String variantId, String s, int categoryId) {
        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                return database.almeTorDao().getGlobalAlmeTorSubListSearch(vin, variantId, s, categoryId);
            }
        });
    }

    /**
     * Narrows the search further to one subcategory, passing the arguments to the DAO in this
     * order.
     */
    public Observable<List> getGlobalAlmeTorSubListSubSearch2(String mobile, String vin, String s, int categoryId, int subCategory) {
        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                return database.almeTorDao().getGlobalAlmeTorSubListSubSearch(mobile, vin, s, categoryId, subCategory);
            }
        });
    }

    /**
     * Replaces the whole subcategory table.
     */
    public Observable saveAlmeTorSubCategories(List list) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.almeTorDao().deleteSubCategoryRecord();
                database.almeTorDao().insertAlmeTorSubCategoryList(list);
                return true;
            }
        });
    }

    /**
     * The four-key overload returns a TaskEntry.
     */
    public Observable getSubItemBreadCrumbs(String vin, String variantId, int accountId, int subItemId) {
        return Observable.fromCallable(new Callable<TaskEntry>() {
            @Override
            public TaskEntry call() throws Exception {
                return database.almeTorDao().getSubCatogerySubItemBreadCrumbs(vin, variantId, accountId, subItemId);
            }
        });
    }

    /**
     * Adding subCat selects the five-key overload, which returns a ProductEntry instead of a
     * TaskEntry.
     */
    public Observable getSubItemBreadCrumbsWithSub(String vin, String variantId, int accountId, int subItemId, int subCat) {
        return Observable.fromCallable(new Callable<ProductEntry>() {
            @Override
            public ProductEntry call() throws Exception {
                return database.almeTorDao().getSubCatogerySubItemBreadCrumbs(vin, variantId, accountId, subItemId, subCat);
            }
        });
    }

    /**
     * Replaces the whole subcategory-sublist table, the same delete-then-insert pattern as the
     * other catalogue saves.
     */
    public Observable saveAlmeTorSubCategorySublist(List list) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                database.almeTorDao().deleteSubCategorySublistRecord();
                database.almeTorDao().insertAlmeTorSubCategorySubList(list);
                return true;
            }
        });
    }
}
