package com.salesforce.marketingcloud.cdp.storage.dao

/**
 * Told when the event queue has grown by another batch, so the queue can be sent.
 */
interface InsertTriggerListener {
    fun onInsertTriggerThresholdReached()
}
