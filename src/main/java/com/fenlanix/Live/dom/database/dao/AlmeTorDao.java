/*
 * Declares the reads and writes for records keyed by a vehicle id string and a language string,
 * narrowed further by integer category, sub-category and sub-sub-category ids. Each of the four
 * record levels (the main records, categories, sub-categories and their sub-lists) has an insert
 * that takes a whole list and a delete that takes no arguments. Alongside these are keyword
 * searches at three depths and single-record fetches for breadcrumb trails. The interface fixes
 * only signatures, so call order and what each delete removes are left to the implementing class.
 */
package com.fenlanix.Live.dom.database.dao;

import app.model2.AccountInfo;
import app.model2.CustomerInfo;
import app.model2.OrderItem;
import app.model2.ProductEntry;
import app.model2.ShipmentInfo;
import app.model2.TaskEntry;
import app.model2.UserProfile;

import java.util.List;

public interface AlmeTorDao {
    List<UserProfile> getVGDetails(String vehicleid, String language, int categoryid, int subCategoryID);

    /**
     * Overload of the call above that adds a third id, subCategorySubID, to narrow the result one
     * level deeper.
     */
    List<UserProfile> getVGDetails(String vehicleid, String language, int categoryid, int subCategoryID, int subCategorySubID);

    void deleteRecord();

    List<OrderItem> getGlobalAlmeTorSearch(String vehicleid, String language, String keyword);

    List<OrderItem> getGlobalAlmeTorSubListSearch(String vehicleid, String language, String keyword, int categoryName);

    List<OrderItem> getGlobalAlmeTorSubListSubSearch(String vehicleid, String language, String keyword, int categoryName, int subCategoryName);

    List<AccountInfo> getAlmeTorCategory(String vehicleid, String language);

    void insertAlmeTor(List<UserProfile> module);


    void insertAlmeTorCategoryList(List<AccountInfo> module);

    void deleteCategoryRecord();


    List<ShipmentInfo> getAlmeTorSubcategory(String vehicleid, String language, int CategoryName);

    void insertAlmeTorSubCategoryList(List<ShipmentInfo> module);

    void deleteSubCategoryRecord();

    List<CustomerInfo> getAlmeTorSubcategorySubList(String vehicleid, String language, int CategoryName, int SubCategoryName);

    void insertAlmeTorSubCategorySubList(List<CustomerInfo> module);

    void deleteSubCategorySublistRecord();

    TaskEntry getSubCatogeryBreadCrumbs(String vehicleid, String language, int catID,int userType);

    TaskEntry getSubCatogerySubItemBreadCrumbs(String vehicleid, String language, int catID,int userType);

    /**
     * Unlike the two-id overloads above it, this one takes both a category and a sub id and
     * returns a ProductEntry rather than a TaskEntry.
     */
    ProductEntry getSubCatogerySubItemBreadCrumbs(String vehicleid, String language, int catID, int subID,int userType);


    AccountInfo getCategoryItem(String vehicleid, String language, int catID);

    List<UserProfile> getVGLanvoTraRecord(List<Integer> vehicleid, List<Integer> language, List<Integer> isFrequent);

    UserProfile getVGLanvoTraData(int vehicleID, int categoryID);

    UserProfile getVGLanvoTraData(int vehicleID, int categoryID, int subCategoryID);

    UserProfile getIEAlmeTorData(int vehicleID, int categoryID, int isIe);

    List<UserProfile> getIndexRecord(String vehicleid, String language);

    List<UserProfile> getViusalGuideSearchRecord(String keyWord);


}
