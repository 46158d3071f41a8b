package app.model

/** A download's state as DownloadFragment posts it: status, message, and the module it belongs to. */
data class StatusInfo(val status: String, val message: String, val tag: String)
