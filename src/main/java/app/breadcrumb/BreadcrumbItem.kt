package app.breadcrumb

/**
 * One step of the owner's manual breadcrumb trail: the id of the level it leads back to and the
 * title shown for it.
 */
data class BreadcrumbItem(val id: String?, val title: String?)
