/*
 * Bookmark queries scoped by user ID, VIN and UUID. A feature ID narrows a query to a single
 * bookmark.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import com.fenlanix.digitalownersmanual.data.local.db.entity.Bookmarks;

import java.util.ArrayList;
import java.util.List;

public interface BookmarkDao {

    Bookmarks getBookMarkByFeatureID(String userId, String vin, String featureId, String uuid);

    List<Bookmarks> getBookMarkList(String userId, String vin, String uuid);

    /**
     * Inserts a whole batch in one call.
     */
    void insertBookMark(ArrayList<Bookmarks> bookmarks);

    void delete(String userId, String vin, String featureId, String uuid);

    void deleteAllBookMarks();

    Bookmarks getBookMarkByUUID(String userId, String vin, String featureId, String uuid);

    /**
     * Returns a count, so callers can check whether a bookmark exists without loading it.
     */
    int countForBookMark(String userId, String vin, String featureId, String uuid);
}
