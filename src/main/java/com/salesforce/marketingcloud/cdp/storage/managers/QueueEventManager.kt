/*
 * Stores events in a local queue and reads, deletes or updates them by handing each DAO call to
 * the disk IO executor, so none of these methods wait for storage. Reads return through a
 * QueueEventListener callback instead of a return value. At construction the manager registers
 * itself with the DAO as its insert-trigger listener and passes each threshold notice on to
 * whatever listener the owner has set.
 */
package com.salesforce.marketingcloud.cdp.storage.managers

import com.salesforce.marketingcloud.cdp.events.ConsentEvent
import com.salesforce.marketingcloud.cdp.events.Event
import com.salesforce.marketingcloud.cdp.location.Coordinates
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.cdp.storage.dao.InsertTriggerListener
import com.salesforce.marketingcloud.cdp.storage.dao.QueueEventDao
import com.salesforce.marketingcloud.cdp.storage.events.QueueEvent
import com.salesforce.marketingcloud.sfmcsdk.components.utils.SdkExecutors
import com.salesforce.marketingcloud.sfmcsdk.components.utils.namedRunnable

class QueueEventManager internal constructor(
    internal val queueEventDao: QueueEventDao,
    private val executors: SdkExecutors
) : InsertTriggerListener {

    interface QueueEventListener {
        fun onGetFinished(events: List<QueueEvent>)
    }

    companion object {
        const val TAG = "~!QueueEventManager"
    }

    /**
     * Null until the owner assigns it, and any threshold notice that arrives while it is null is
     * dropped.
     */
    var insertTriggerListener: InsertTriggerListener? = null

    /**
     * Runs after insertTriggerListener is initialised, so a notice that fires during registration
     * finds the field already null instead of uninitialised.
     */
    init {
        queueEventDao.setInsertTriggerListener(this)
    }

    fun deleteAllExceptConsent() {
        namedRunnable(executors.diskIO, "delete_all") {
            queueEventDao.deleteAllExceptConsent()
        }
    }

    fun deleteById(ids: Array<String>) {
        namedRunnable(executors.diskIO, "delete_by_id") {
            val deletedCount = queueEventDao.deleteById(ids)
            CdpLogger.d(TAG) { "Deleted $deletedCount rows." }
        }
    }

    /**
     * The list reaches the listener from the queued task, so it is not available when getAll
     * returns.
     */
    fun getAll(listener: QueueEventListener) {
        namedRunnable(executors.diskIO, "get_all_queue_events") {
            listener.onGetFinished(queueEventDao.getAll())
        }
    }

    fun getConsent(listener: QueueEventListener) {
        namedRunnable(executors.diskIO, "get_all_queue_events") {
            listener.onGetFinished(queueEventDao.getConsent())
        }
    }

    fun incrementFailedCount(ids: Array<String>) {
        namedRunnable(executors.diskIO, "increment_consent") {
            queueEventDao.incrementFailedCount(ids)
        }
    }

    override fun onInsertTriggerThresholdReached() {
        insertTriggerListener?.onInsertTriggerThresholdReached()
    }

    fun sendEventToQueue(
        event: Event?,
        sessionId: String,
        coordinates: Coordinates?
    ) {
        // A null event is logged and rejected before anything is queued.
        if (event == null) {
            CdpLogger.w(TAG) { "Can't send a null event to the queue." }
            return
        }

        // Building the QueueEvent also happens on the executor, so the caller's thread does no
        // conversion work.
        executors.diskIO.execute {
            val queueEvent = QueueEvent.createFromEvent(event, sessionId, coordinates)
            queueEventDao.insert(queueEvent)

            CdpLogger.d(TAG) { "$queueEvent inserted." }
        }
    }

    fun updateConsent(
        consentEvent: ConsentEvent,
        sessionId: String,
        coordinates: Coordinates?
    ) {
        // Unlike sendEventToQueue, this writes through insertOrUpdate instead of insert.
        namedRunnable(executors.diskIO, "update_consent") {
            val event = QueueEvent.createFromEvent(consentEvent, sessionId, coordinates)
            queueEventDao.insertOrUpdate(event)
        }
    }
}
