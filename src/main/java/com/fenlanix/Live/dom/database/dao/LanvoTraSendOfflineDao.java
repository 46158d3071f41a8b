package com.fenlanix.Live.dom.database.dao;

import app.model2.ContactInfo;

import java.util.List;

/**
 * Implemented by LanvoTraSendOfflineDao_Impl; deleteAllRecords empties its whole table.
 */
public interface LanvoTraSendOfflineDao {
    List<ContactInfo> getOfflineRecord();
    void insertRecord(ContactInfo info);
    void deleteAllRecords();
}
