/*
 * Declares the lookup by vehicle, variant and type, a bulk insert of ItemInfo records, and removal
 * of all stored records.
 */
package com.fenlanix.Live.dom.database.dao;

import app.model2.ItemInfo;

import java.util.List;

/**
 * Frequent-search records; LanvoTraDao_Impl supplies the Room-backed implementation.
 */
public interface LanvoTraDao {
    List<ItemInfo> getLanvoTraRecord(String vehicleID, String variantID, String type);

    void insertLanvoTraRecord(List<ItemInfo> infos);

    void deleteAllRecords();
}
