package com.salesforce.marketingcloud.cdp.storage.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.cdp.logging.CdpLogger;
import com.salesforce.marketingcloud.cdp.storage.events.QueueEvent;

import java.util.List;

/**
 * DAO object for queue events.
 *
 * @see SQLiteDAO
 */
public interface QueueEventDao extends SQLiteDAO {
    /**
     * Inserts {@link QueueEvent} to queue table.
     *
     * @param queueEvent {@link QueueEvent} database object
     */
    long insert(QueueEvent queueEvent);

    /**
     * Returns all {@link QueueEvent} objects.
     */
    List<QueueEvent> getAll();

    /**
     * Returns consent {@link QueueEvent} objects.
     */
    List<QueueEvent> getConsent();

    /**
     * Returns number of cleared rows.
     */
    int clearAllRequestIds();

    /**
     * Returns number of cleared rows associated with the given request ID.
     *
     * @param requestId unique request ID
     */
    int clearWithRequestId(String requestId);

    /**
     * Returns number of deleted rows for the given IDs.
     *
     * @param ids string array of unique IDs
     */
    int deleteById(String[] ids);

    /**
     * Returns number of rows deleted based on their failed count.
     *
     * @param maxFailedCount max failed count
     */
    int deleteFailed(int maxFailedCount);

    /**
     * Increments failed count for given IDs.
     *
     * @param ids string array of unique IDs
     */
    void incrementFailedCount(String[] ids);

    /**
     * Sets the {@link InsertTriggerListener}.
     *
     * @param listener instance of {@link InsertTriggerListener}
     */
    void setInsertTriggerListener(InsertTriggerListener listener);

    /**
     * Trims events when the max is reached.
     *
     * @param limit row limit to trim the table to
     */
    void trimTableIfNecessary(int limit);

    /**
     * Returns max rows limit.
     */
    int getMaxRows();

    /**
     * Inserts values into the database, trimming the table first if needed.
     * Returns 0 if the insert fails.
     *
     * @param values instance of {@link ContentValues}
     */
    @Override
    default long insert(ContentValues values) {
        // Assigned only on the success path. The catch returns early, so no unset value can reach
        // the final return.
        long id;

        try {
            SQLiteDatabase db = getDb();
            if (db != null) {
                // The trim and the insert share one transaction, so either both are committed or
                // neither is.
                db.beginTransaction();
            }
            // Trims to one below the maximum so the table holds at most getMaxRows() rows after
            // this insert. For example, with a maximum of 1000, the table is trimmed to 999 and
            // then grows to 1000.
            trimTableIfNecessary(getMaxRows() - 1);
            id = SQLiteDAO.super.insert(values);
            db = getDb();
            if (db != null) {
                // Reached only after the insert returns. On any exception this is skipped, and
                // endTransaction rolls back the trim as well.
                db.setTransactionSuccessful();
            }
        } catch (Exception exception) {
            CdpLogger.INSTANCE.e("~!QueueEventDao",
                    () -> "Failed to trim events.  Error: " + exception.getMessage());
            // 0 signals failure to callers instead of propagating the exception.
            return 0L;
        } finally {
            SQLiteDatabase db = getDb();
            if (db != null) {
                // Always ends the transaction, on both the success and the failure path, so the
                // connection is not left inside an open transaction.
                db.endTransaction();
            }
        }

        return id;
    }

    long insertOrUpdate(QueueEvent event);

    InsertTriggerListener getInsertTriggerListener();
}
