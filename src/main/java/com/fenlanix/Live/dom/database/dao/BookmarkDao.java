/*
 * Declares bookmark storage, mostly keyed by feature, vehicle, user id and model code. It covers
 * lookups, a count, per-vehicle listing, and removal of one or all bookmarks.
 */
package com.fenlanix.Live.dom.database.dao;

import app.model2.BookInfo;

import java.util.List;

public interface BookmarkDao {
    void insertBookMark(BookInfo bookInfo);

    void delete(String feature,String vehicle,String userid,String modelCode);

    BookInfo getBookMarkByUUID(String feature,String vehicle,String userid,String modelCode);

    int countForBookMark(String feature,String vehicle,String userid,String modelCode);

    /**
     * Parameters come in the order vehicle, modelCode, userid here, unlike the other methods, so
     * callers must pass them in this order.
     */
    List<BookInfo> getBookMarkList(String vehicle, String modelCode, String userid);

    BookInfo getBookMarkByFeatureID(String vehicle,String modelCode, int featureID, String userid);

    void deleteAllBookMarks();

}
