package app.session

import com.fenlanix.digitalownersmanual.data.remote.model.WiColorItem
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import app.model.StringTriple

/**
 * What the owner's-manual screens share while a DomNewDashboardActivity hosts them: the host,
 * the warning indicators it loaded, the saved tab, the download list and the last file name.
 */
object DashboardSession {
    val instance: DashboardSession get() = this

    /** The host of the screens now shown (one host at a time). */
    var hostActivity: DomNewDashboardActivity? = null

    @get:JvmName("dashboardActivity")
    val dashboardActivity: DomNewDashboardActivity? get() = hostActivity

    /** The host's warning indicators and their colours. */
    var wiDataItems: List<WiDataItem>? = null
    var wiColorItems: List<WiColorItem>? = null

    /** Files the host asked DownloadFragment to fetch: url, folder, file name. */
    var stringTriples: List<StringTriple> = ArrayList()

    private var savedTab = 0
    private var lastFileName = ""

    val warningItems: List<WiDataItem>? get() = wiDataItems
    val warningIndicators: List<WiDataItem>? get() = wiDataItems

    fun setActivity(activity: DomNewDashboardActivity?) { hostActivity = activity }
    fun getActivity(): DomNewDashboardActivity? = hostActivity
    fun getDashboardActivity(): DomNewDashboardActivity? = hostActivity

    fun getCachedWarnings(): List<WiDataItem>? = wiDataItems
    fun getWiDataList(): List<WiDataItem>? = wiDataItems
    fun getWiColorList(): List<WiColorItem>? = wiColorItems

    fun getSavedTab(): Int = savedTab
    fun saveSelectedTab(tab: Int) { savedTab = tab }
    fun setSelectedIndex(index: Int) { savedTab = index }

    fun setLastFileName(fileName: String) { lastFileName = fileName }
    fun getLastFileName(): String = lastFileName
}
