package com.salesforce.marketingcloud.cdp.exceptions

/**
 * A stored event row that could not be read back; eventId names the row when it could be read.
 */
class QueueEventConversionException(val eventId: String?, message: String?) : Exception(message)
