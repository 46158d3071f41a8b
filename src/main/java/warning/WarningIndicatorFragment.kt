/*
 * Shows warning and indicator symbols in a three-column grid, with a row of color tabs above it
 * that filters the grid by color. Data arrives two ways: the view model's response LiveData passes
 * a "WARNING_INDICATOR" payload to handleWiResponse, and onResume calls loadWarningData, which
 * copies the lists held in DashboardSession and calls refreshWarnings. Both paths keep only the
 * colors that some symbol uses and build the tabs once per tab layout. They then either draw the
 * full grid or let the restored tab's selection draw a filtered one. Tapping a symbol saves the
 * chosen tab and a usage entry, then hands a detail bundle to the host through BundleCallback.
 */
package warning

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.WarningIndicatorBinding
import app.core.R
import app.dialog.ErrorDialogListener
import app.media.AppUtils
import app.rentanix.BundleCallback
import app.rentanix.ViewModelResponse
import app.rentanix.AlmeTorBaseFragment
import app.session.DashboardSession
import com.google.android.material.tabs.TabLayout
import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount
import com.fenlanix.digitalownersmanual.data.remote.model.Wi
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatoreResponse
import com.fenlanix.digitalownersmanual.data.remote.model.WiColorItem
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import adapter2.DorravexSymbolAdapter
import app.widetail.WiDetailViewModel
import ui.almetor.AlmeTorFragment2
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WarningIndicatorFragment : AlmeTorBaseFragment<WiDetailViewModel>() {

    /**
     * Bound in setupViews, so every method that touches it must run after that.
     */
    lateinit var wiBinding: WarningIndicatorBinding

    private var adapter: DorravexSymbolAdapter? = null

    /**
     * Cast from getListener() in setupViews, and the cast throws if the listener is of another
     * type. The host's title, close icon, no-data panel and dialogs are all driven through this
     * reference.
     */
    var domActivity: DomNewDashboardActivity? = null
        private set

    /**
     * Full symbol list from the latest response or from the session. Tab filtering reads it but
     * never changes it.
     */
    var wiDataList: List<WiDataItem>? = null

    var wiColorList: List<WiColorItem>? = null

    private var menuListener: BundleCallback? = null

    /**
     * Position of the last selected tab. It is written to DashboardSession when a symbol is
     * tapped, so that a later tab build can select that tab again.
     */
    var selectedTab = 0

    override fun getLayoutId() = R.layout.wi_fragment

    override fun initViews(view: View) = Unit

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with the fragment as lifecycle owner, and null responses are dropped.
        viewModel.getResponseLiveData().observe(this) {
            it?.let { r -> handleWiResponse(r) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement BundleCallback, because symbol taps are reported only through
        // menuListener. Attaching to any other context fails at once.
        if (context is BundleCallback) {
            menuListener = context
        } else {
            throw RuntimeException(
                "$context must implement MenuFragmentListener"
            )
        }
    }

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectViewHandler(this)
    }

    override fun setupViews(view: View) {
        wiBinding=WarningIndicatorBinding.bind(view)
        domActivity = getListener() as DomNewDashboardActivity
        domActivity?.binding?.titleText?.text = resources.getString(R.string.warningTitle)
        domActivity?.binding?.closeIcon?.visibility = View.VISIBLE
        updateCoachMark()
        viewModel.setFetchRequired(true)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Color tabs carry a colorId as their tag, so a tab tagged 2 shows only items with
            // colorId 2. An empty match still goes to showWiGrid, which then shows the no-data
            // message.
            selectedTab = tab.position
            // The tab tagged -1 is the "ALL" tab
            if (tab.tag == -1) {
                wiDataList?.let { showWiGrid(it) }
            } else {
                val filteredList = ArrayList<WiDataItem>()
                wiDataList?.forEach {
                    if (tab.tag == it.colorId) {
                        filteredList.add(it)
                    }
                }
                showWiGrid(filteredList)
            }
            // Only color tabs, at positions after the ALL tab, play the MotionLayout animation.
            // onTabUnselected reverses it with transitionToStart.
            if (tab.position > 0) {
                val customView = tab.customView as ConstraintLayout?
                if (customView != null) {
                    val bottomLayout =
                        customView.findViewById<MotionLayout>(R.id.tabMotionLayout)
                    bottomLayout.transitionToEnd()
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab.position > 0) {
                val customView = tab.customView as ConstraintLayout?
                if (customView != null) {
                    val bottomLayout =
                        customView.findViewById<MotionLayout>(R.id.tabMotionLayout)
                    bottomLayout.transitionToStart()
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // no-op
        }
    }

    /**
     * Both comparators order by displayOrder through compareValues, which puts a null before any
     * non-null value.
     */
    class WiDataOrderComparator : Comparator<WiDataItem> {
        override fun compare(obj1: WiDataItem, obj2: WiDataItem): Int {
            return compareValues(obj1.displayOrder, obj2.displayOrder)
        }
    }

    class WiColorOrderComparator : Comparator<WiColorItem> {
        override fun compare(obj1: WiColorItem, obj2: WiColorItem): Int {
            return compareValues(obj1.displayOrder, obj2.displayOrder)
        }
    }

    private fun updateCoachMark() {
        // With no arguments, or no such key, the coach-mark overlay stays hidden.
        val isCoachMark = arguments?.getBoolean("COACH_MARK") ?: false
        val coachMarkVisibility = if (isCoachMark) View.VISIBLE else View.GONE
        wiBinding.coachMarkLayer.visibility = coachMarkVisibility
        wiBinding.coachMarkHint.visibility = coachMarkVisibility
    }

    /**
     * Color items matched to symbols. It is cleared before each rebuild so that repeated loads do
     * not pile up entries.
     */
    private val filteredColorList: ArrayList<WiColorItem> = ArrayList()

    /**
     * Builds the usage record through the view model under a fixed screen label, then attaches a
     * Wi named after the tapped symbol's wi_id.
     */
    private fun buildUsageCount(wiId: String): ScreenUsageCount? {
        SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(System.currentTimeMillis())
         val screenUsage = viewModel.buildScreenUsageCount("Warning and Indicator")
        val wi = Wi()
        wi.wiName = wiId
        screenUsage.wi = wi
        return screenUsage
    }

    /**
     * Runs the same steps as the WARNING_INDICATOR branch of handleWiResponse, on whatever lists
     * loadWarningData last set.
     */
    private fun refreshWarnings() {
        filteredColorList.clear()
        if (wiDataList.isNullOrEmpty()) {
            domActivity?.binding?.middleLayout?.visibility = View.VISIBLE
            domActivity?.binding?.timeText?.text = resources.getString(R.string.noDataMessage)
            wiBinding.wiRecyclerView.visibility = View.GONE
        } else {
            // A color is added once for each symbol that uses it. So three symbols with colorId 2
            // add the same color item three times, and distinct() then leaves one tab for it.
            // Colors that no symbol uses never get a tab. wiColorList has to be non-null whenever
            // wiDataList has items.
            wiDataList!!.forEach { dataItem ->
                wiColorList!!.forEach { colorItem ->
                    if (dataItem.colorId == colorItem.colorId) {
                        filteredColorList.add(colorItem)
                    }
                }
            }
            if (filteredColorList.isNotEmpty()) populateTabs(filteredColorList.distinct())
            // When the saved tab is 0, the full list is drawn here. Selecting the first tab in
            // populateTabs, which is already selected, reaches only onTabReselected, and that
            // draws nothing. For any other saved tab, that tab's onTabSelected draws the filtered
            // grid.
            if (DashboardSession.getSavedTab() == 0 && !wiDataList.isNullOrEmpty()) {
                showWiGrid(wiDataList ?: emptyList())
            }
        }
    }

    private fun showWiGrid(list: List<WiDataItem>) {
        // One bundle serves the whole grid. Each tap overwrites its keys before the bundle is
        // handed on.
        val detailsBundle = Bundle()
        if (list.isNotEmpty()) {
            val orderedList = list.sortedWith(WiDataOrderComparator())
            domActivity?.binding?.middleLayout?.visibility = View.GONE
            wiBinding.wiRecyclerView.visibility = View.VISIBLE
            val adapterListener = object : DorravexSymbolAdapter.OnItemClickListener {
                override fun onItemClick(item: WiDataItem) {
                    // Saving the tab before the hand-off lets the next tab build select this
                    // filter again.
                    DashboardSession.saveSelectedTab(selectedTab)
                    detailsBundle.putSerializable("WARNING_DETAILS", item)
                    detailsBundle.putString("SCREEN", resources.getString(R.string.warningTitle))
                    item.wi_id?.let { wiId ->
                        val screenUsage = buildUsageCount(wiId)
                        if (screenUsage != null) viewModel.saveScreenUsageCount(screenUsage)
                    }
                    menuListener?.onResult("INDICATOR_WARNING_DETAIL_TAG", detailsBundle)
                }
            }
            // Each call replaces the adapter with a new one, so every tab switch rebuilds the grid
            // and replays the layout animation.
            adapter = DorravexSymbolAdapter(orderedList, adapterListener, requireActivity())
            wiBinding.wiRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
            wiBinding.wiRecyclerView.adapter = adapter
            wiBinding.wiRecyclerView.scheduleLayoutAnimation()
        } else {
            domActivity?.binding?.middleLayout?.visibility = View.VISIBLE
            domActivity?.binding?.timeText?.text = resources.getString(R.string.noDataMessage)
            wiBinding.wiRecyclerView.visibility = View.GONE
        }
    }

    private fun populateTabs(list: List<WiColorItem>) {
        // Tabs are built only while the layout has none. Later responses or resumes keep the
        // existing tabs, even if the colors have changed.
        if (list.isNotEmpty() && wiBinding.tabLayout.tabCount <= 0) {
            val orderedList = list.sortedWith(WiColorOrderComparator())
            val inflater = LayoutInflater.from(requireActivity())
            val allTabView =
                inflater.inflate(R.layout.wi_tab_item, null) as ConstraintLayout
            val allView = allTabView.findViewById<CardView>(R.id.tabColorCard)
            // The ALL tab shows the plain card background, turned a quarter turn, instead of a
            // color.
            allView.rotation = -90F
            allView.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.card_background)
            // One 40 by 40 dp LayoutParams instance is shared by the ALL tab and every color tab.
            val widthInPixels = AppUtils.instance.dpToPx(40, requireActivity())
            val heightInPixels = AppUtils.instance.dpToPx(40, requireActivity())
            val layoutParams =
                ConstraintLayout.LayoutParams(
                    widthInPixels,
                    heightInPixels
                )
            allTabView.layoutParams = layoutParams

            // Each setTag replaces the previous tag, so the ALL tab ends up tagged -1, which is
            // the value tabListener checks.
            wiBinding.tabLayout.addTab(
                wiBinding.tabLayout.newTab().setCustomView(allTabView).setTag("ALL").setText("ALL")
                    .setTag(-1)
            )

            orderedList.forEach {
                val tabView = inflater.inflate(R.layout.wi_tab_item, null) as ConstraintLayout
                val colorView = tabView.findViewById<CardView>(R.id.tabColorCard)
                // rgbValue must be a string that Color.parseColor accepts, such as #RRGGBB, or the
                // call throws IllegalArgumentException.
                colorView.setCardBackgroundColor(Color.parseColor(it.rgbValue))
                ImageViewCompat.setImageTintList(
                    tabView.findViewById<AppCompatImageView>(R.id.tabColorIcon),
                    ColorStateList.valueOf(Color.parseColor(it.rgbValue))
                )
                tabView.layoutParams = layoutParams
                // As with the ALL tab, the later setTag wins. That leaves colorId as the tag that
                // onTabSelected compares with each item's colorId.
                wiBinding.tabLayout.addTab(
                    wiBinding.tabLayout.newTab().setCustomView(tabView).setTag(it.rgbValue)
                        .setText(it.colorName.toString()).setTag(it.colorId)
                )
            }

            // The listener is added only after all tabs exist. By then TabLayout has already
            // selected the first tab added, so building the tabs fires no selection event.
            wiBinding.tabLayout.addOnTabSelectedListener(tabListener)

            // A saved index past the last tab makes getTabAt return null, and then nothing is
            // selected.
            val selectedTabIndex: TabLayout.Tab? = if (DashboardSession.getSavedTab() != 0) {
                wiBinding.tabLayout.getTabAt(DashboardSession.getSavedTab())
            } else {
                wiBinding.tabLayout.getTabAt(0)
            }
            selectedTabIndex?.select()
        }
    }

    /**
     * Error-dialog callback that holds the fragment. A positive click opens AlmeTorFragment2 in
     * the host, titled with the owners manual string.
     */
    class RentaNixListener(private val wiFragment: WarningIndicatorFragment) :
        ErrorDialogListener {
        override fun onPositiveClick() {
            wiFragment.domActivity?.openFragment(AlmeTorFragment2(), null, wiFragment.resources.getString(R.string.dom_owners_manual))
        }

    }

    private fun handleWiResponse(response: ViewModelResponse) {
        when (response.type) {
            "WARNING_INDICATOR" -> {
                // The cast assumes a WarningIndicatoreResponse for this type. A missing message
                // leaves both lists null, and the no-data panel is shown.
                val warningApiResponse = response.data as WarningIndicatoreResponse
                wiDataList = warningApiResponse.message?.wiData
                wiColorList = warningApiResponse.message?.wiColor
                filteredColorList.clear()
                if (wiDataList.isNullOrEmpty()) {
                    domActivity?.binding?.middleLayout?.visibility = View.VISIBLE
                    domActivity?.binding?.timeText?.text = resources.getString(R.string.noDataMessage)
                    wiBinding.wiRecyclerView.visibility = View.GONE
                } else {
                    wiDataList!!.forEach { dataItem ->
                        wiColorList!!.forEach { colorItem ->
                            if (dataItem.colorId == colorItem.colorId) {
                                filteredColorList.add(colorItem)
                            }
                        }
                    }
                    if (filteredColorList.isNotEmpty()) populateTabs(filteredColorList.distinct())
                    if (DashboardSession.getSavedTab() == 0 && !wiDataList.isNullOrEmpty()) {
                        showWiGrid(wiDataList ?: emptyList())
                    }
                }
            }

            "THROWABLE" -> {
                // On failure the no-data panel is shown with whatever text it already holds.
                domActivity?.binding?.middleLayout?.visibility = View.VISIBLE
                wiBinding.wiRecyclerView.visibility = View.GONE
            }
        }
        // The loader is hidden for every response type, including types that match neither branch.
        hideLoader()
    }

    override fun onNetworkStateChanged(isNetworkAvailable: Boolean) {

    }

     fun loadWarningData() {
        // The block runs later on the main thread, so it first checks that the fragment is still
        // added and still has a view.
        GlobalScope.launch(Dispatchers.Main) {
            if (!isAdded || view == null) return@launch
            // While offline, no data is loaded. The error dialog's positive button leads to
            // AlmeTorFragment2.
            if (!viewModel.isNetworkAvailable()) {
                domActivity?.showErrorDialog(
                    resources.getString(R.string.network_connection_error),
                    RentaNixListener(this@WarningIndicatorFragment))
            } else {
                domActivity.let {
                    // A session list replaces the current one only when it is non-null. A null
                    // keeps the previous value.
                    DashboardSession.getWiDataList()?.let { wiData ->
                        wiDataList = wiData
                    }
                    DashboardSession.getWiColorList()?.let { wiColor ->
                        wiColorList = wiColor
                    }
                    refreshWarnings()
                }
            }
        }

    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewCache when the view is torn down.
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Every resume loads the session lists again and runs refreshWarnings. That redraws the
        // grid only when the saved tab is 0 or when the tabs are being built.
        loadWarningData()
    }

    override fun clearCache() {
        viewCache.clear()

    }
    val viewCache = mutableMapOf<Any, Any?>()
}
