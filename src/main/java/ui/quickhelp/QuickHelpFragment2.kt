/*
 * Shows a quick-help screen with two lists: visual guides in the first recycler view and warning
 * indicators in the second, each under a red-and-white HTML heading. setupViews binds the layout,
 * sets the host's title and close icon, builds both adapters, shows the loader and asks the view
 * model for quick help. observeViewModel sends each response to handleEvent, which fills the lists
 * by response type and then hides the loader. Full warning details come from a separate
 * WARNING_INDICATOR response cached in wiDataItems. Row clicks record a screen usage count and
 * pass a Bundle to the BundleCallback host stored in onAttach.
 */
package ui.quickhelp

import app.manual.adapter.QhWiItemAdapter
import app.manual.adapter.AlmeTorItemAdapter
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.rentanix.BundleCallback
import app.rentanix.ViewModelResponse
import app.rentanix.AlmeTorBaseFragment
import app.binding.ListTextBinding
import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount
import com.fenlanix.digitalownersmanual.data.remote.model.QHAlmeTorItem
import com.fenlanix.digitalownersmanual.data.remote.model.QhWiItem
import com.fenlanix.digitalownersmanual.data.remote.model.QuickServiceResponse
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatoreResponse
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem
import com.fenlanix.digitalownersmanual.data.remote.model.WiQuickHelp
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import java.text.SimpleDateFormat
import app.adapters.BaseListAdapter
import app.media.Constants2
import app.viewmodel.SubCategoryViewModel

/**
 * The fragment is the click listener for both adapters, so onItemClick tells the two lists apart
 * by the clicked view's tag.
 */
class QuickHelpFragment2 : AlmeTorBaseFragment<SubCategoryViewModel>(), BaseListAdapter.OnItemClickListener {
    lateinit var binding: ListTextBinding
    /**
     * Assigned in onAttach; while it is null, the safe calls in onItemClick skip navigation
     * without any error.
     */
    private var listener: BundleCallback? = null
    private var qhWiItemAdapter: QhWiItemAdapter? = null
    private var qhAlmeTorItemAdapter: AlmeTorItemAdapter? = null
    lateinit var parentActivity: DomNewDashboardActivity
    /**
     * Holds the full warning records used to open detail screens; it stays null until a
     * WARNING_INDICATOR response with non-null message and wiData arrives.
     */
    private var wiDataItems: List<WiDataItem>? = null
    /**
     * Tracks the list last given to showWiItems, because onItemClick looks up warning rows by
     * adapter position in it.
     */
    private var qhWiResponseItems: ArrayList<QhWiItem>? = null
    /**
     * Tracks the list last given to showVisualGuides, and onItemClick reads visual-guide rows from
     * it by position.
     */
    private var qhAlmeTorItems: ArrayList<QHAlmeTorItem>? = null

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectDialogHandler(this)
    }

    override fun onNetworkStateChanged(connected: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.list_text
    }

    override fun initViews(view: View) {
    }

    /**
     * The observer uses the fragment as lifecycle owner, and null responses are ignored.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getResponseLiveData().observe(this) { objectViewModelResponse ->
            objectViewModelResponse?.let { handleEvent(it) }
        }
    }

    override fun setupViews(view: View) {
        binding = ListTextBinding.bind(view)
        // The as cast throws ClassCastException if the returned listener is not a
        // DomNewDashboardActivity.
        parentActivity = getListener() as DomNewDashboardActivity
        parentActivity.getBinding().titleText.text = resources.getString(R.string.quick_help)
        val visibleIcon = parentActivity?.getBinding()?.closeIcon
        visibleIcon?.visibility = View.VISIBLE
        // The adapters must exist before the fetch, otherwise the null checks in showVisualGuides
        // and showWiItems would hide both lists.
        setupAdapters()
        // handleEvent hides this loader after every response, including types it does not match.
        showLoader()
        viewModel.fetchQuickHelp()
    }

    private fun formatColoredText(text: String, color: String): String {
        // Builds a font tag with an unquoted color, so ("/ ", "#E12929") gives <font
        // color=#E12929>/ </font>.
        return String.format("<font color=%s>%s</font>", color, text)
    }

    private fun setupAdapters() {
        val activity = requireActivity()
        // The adapters get the chassis number and installation id, and !! throws
        // NullPointerException if either is null.
        qhWiItemAdapter = QhWiItemAdapter(
            activity,
            viewModel.getChassisNumber()!!,
            viewModel.getInstallationId()!!
        )
        qhWiItemAdapter!!.setOnItemClickListener(this)
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.secondRecyclerView.adapter = qhWiItemAdapter

        qhAlmeTorItemAdapter = AlmeTorItemAdapter(
            activity,
            viewModel.getChassisNumber()!!,
            viewModel.getInstallationId()!!
        )
        qhAlmeTorItemAdapter!!.setOnItemClickListener(this)
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.firstRecyclerView.adapter = qhAlmeTorItemAdapter

        // The two tagged fragments are joined and parsed by Html.fromHtml, giving a red slash
        // followed by the white heading text.
        binding.captionText.text = Html.fromHtml(
            String.format(
                "%s%s",
                formatColoredText("/ ", "#E12929"),
                formatColoredText(resources.getString(R.string.visual_guide), "#FFFFFF")
            )
        )
        binding.titleText.text = Html.fromHtml(
            String.format(
                "%s%s",
                formatColoredText("/ ", "#E12929"),
                formatColoredText(resources.getString(R.string.indicator_warning_1), "#FFFFFF")
            )
        )
    }

    private fun handleEvent(eventResponse: ViewModelResponse) {
        // Types are matched as exact strings; an unknown type does nothing here except reach
        // hideLoader.
        when (eventResponse.type) {
            "QUICK_HELPER" -> handleQuickHelpResponse(eventResponse.data as QuickServiceResponse)
            "QUICK_HELPER_FAILED" -> showToast(eventResponse.data as String)
            "WARNING_INDICATOR" -> {
                // This branch only caches data and changes no views, so warning rows come from the
                // quick-help response while their detail navigation depends on this cache.
                val warningIndicatoreResponse =
                    eventResponse.data as WarningIndicatoreResponse

                if (warningIndicatoreResponse.message != null) {
                    if (warningIndicatoreResponse.message?.wiData != null) {
                        wiDataItems = warningIndicatoreResponse.message?.wiData
                    }
                }
            }
            "INTERNET_CONNECTION_FAILED" -> showToast(eventResponse.data as String)
        }
        hideLoader()
    }

    private fun handleQuickHelpResponse(quickserviceResponse: QuickServiceResponse) {
        var qhWiItemData = ArrayList<QhWiItem>()
        // showWiItems is called only for a non-empty wi list, so otherwise the second list keeps
        // its earlier visibility and qhWiResponseItems keeps its earlier value.
        if (quickserviceResponse.message?.data?.wi != null && quickserviceResponse.message!!.data!!.wi!!.isNotEmpty()) {
            // The cast requires the parsed list to be an ArrayList; any other List type throws
            // ClassCastException.
            qhWiItemData = quickserviceResponse.message?.data?.wi as ArrayList<QhWiItem>
            showWiItems(qhWiItemData)
        }
        var qhAlmeTorItemData = ArrayList<QHAlmeTorItem>()
        if (quickserviceResponse.message?.data?.almeTor != null && quickserviceResponse.message!!.data!!.almeTor!!.isNotEmpty()) {
            qhAlmeTorItemData =
                quickserviceResponse.message?.data?.almeTor as ArrayList<QHAlmeTorItem>
        }
        // Unlike the warning list, this always runs, so an empty or missing almeTor hides the
        // caption and first list.
        showVisualGuides(qhAlmeTorItemData)

        // Empty state when neither list has items
        if (qhWiItemData.size == 0 && qhAlmeTorItemData.size == 0) {
            // Example: wi is null and almeTor is empty, so both sizes are 0 and the subtitle
            // appears.
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.GONE
        }
    }

    fun showVisualGuides(qhAlmeTorItemData: ArrayList<QHAlmeTorItem>) {
        qhAlmeTorItems = qhAlmeTorItemData
        // Example: an empty list hides the caption and the first list, but qhAlmeTorItems is still
        // replaced with that empty list.
        if (qhAlmeTorItemAdapter != null && qhAlmeTorItemData.size > 0) {
            qhAlmeTorItemAdapter?.setItems(qhAlmeTorItemData)
            qhAlmeTorItemAdapter?.notifyDataSetChanged()
            binding.captionText.visibility = View.VISIBLE
            binding.firstRecyclerView.visibility = View.VISIBLE
        } else {
            binding.captionText.visibility = View.GONE
            binding.firstRecyclerView.visibility = View.GONE
        }
    }

    /**
     * The position belongs to whichever adapter raised the click. It indexes qhAlmeTorItems
     * when the tag matches the visual-guide prefix and qhWiResponseItems otherwise, so both lists
     * must stay in step with what their adapters show.
     */
    override fun onItemClick(view: View?, position: Int) {
        // When offline, a click only shows a toast, and no usage count is saved.
        if (viewModel.isNetworkAvailable()) {
            // The tag is compared to the visual-guide prefix without regard to case; a null tag or
            // any other tag goes to the warning branch.
            if (view?.tag != null && (view.tag.toString().equals(
                    Constants2.instance.getVgPrefix(), true
                ))
            ) {
                // The usage count is saved before the navigation bundle is built, using the
                // clicked row's levels and content id under the label "VG Quick Help".
                viewModel.saveScreenUsageCount(
                    createQuickHelpCount(qhAlmeTorItems?.get(position)?.level1,
                    qhAlmeTorItems?.get(position)?.level2,
                    qhAlmeTorItems?.get(position)?.level3,
                    "VG Quick Help",
                    qhAlmeTorItems?.get(position)?.vgContentId,
                    qhAlmeTorItems?.get(position)?.level4,
                    qhAlmeTorItems?.get(position)?.level5
                )
                )

                val bundle = Bundle()
                bundle.putString("vehicleID", viewModel.getChassisNumber())
                bundle.putString("variantID", viewModel.getInstallationId())
                bundle.putString("categoryID", qhAlmeTorItems?.get(position)?.level1)
                bundle.putString("subcategoryID", qhAlmeTorItems?.get(position)?.level2)
                bundle.putString("subcategorySubID", qhAlmeTorItems?.get(position)?.level3)
                // A null or empty level4 or level5 becomes "", while levels 1 to 3 are passed as
                // they are and may be null.
                bundle.putString(
                    "subcategorySub4ID", if (qhAlmeTorItems?.get(position)?.level4
                            .isNullOrEmpty()
                    ) "" else qhAlmeTorItems?.get(position)?.level4
                )
                bundle.putString(
                    "subcategorySub5ID", if (qhAlmeTorItems?.get(position)?.level5
                            .isNullOrEmpty()
                    ) "" else qhAlmeTorItems?.get(position)?.level5
                )
                bundle.putBoolean("TOP_SEARCH", true)
                bundle.putString(
                    "SUB_CATEGORY_IMAGE_KEY",
                    qhAlmeTorItems?.get(position)?.image
                )
                bundle.putString(
                    "SUB_CATEGORY_NAME_KEY",
                    qhAlmeTorItems?.get(position)?.title
                )

                // The shared Constants2 category state is set before the host callback fires.
                Constants2.instance.setCurrentCategory(Constants2.instance.getQuickHelp())
                Constants2.instance.setCurrentSubCategory(Constants2.instance.getQuickHelpTitle())
                listener?.onResult("VGDetailsFragment", bundle)
            } else {
                // A linear search compares each cached wi_id, as a string, with the clicked row's
                // wiId. Every match saves a count and calls onResult, so duplicate ids navigate
                // more than once. A null cache or no match makes the click do nothing.
                if (wiDataItems != null) {
                    for (warningItem in wiDataItems.orEmpty()) {

                        if (warningItem.wi_id.toString() == qhWiResponseItems?.get(position)?.wiId) {
                            viewModel.saveScreenUsageCount(createUsageCount(warningItem.wi_id))
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "WARNING_DETAILS",
                                warningItem
                            ) //warning data to display details
                            bundle.putString(
                                "SCREEN",
                                resources.getString(R.string.quick_help)
                            ) //screen name
                            listener?.onResult(
                                "INDICATOR_WARNING_DETAIL_TAG",
                                bundle
                            )
                        }
                    }
                }
            }
        } else {
            showToast(resources.getString(R.string.internet_connection_error))
        }
    }

    //screen usage count for a warning indicator
    fun createUsageCount(wiId: String?): ScreenUsageCount {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val timestamp = dateFormat.format(System.currentTimeMillis())
        // The count is labeled "WI Quick Help", and a WiQuickHelp carrying the warning id as
        // wiName is attached to it.
        val screenUsageCount = viewModel.buildScreenUsageCount("WI Quick Help")

        val multiWiData = WiQuickHelp()
        multiWiData.wiName = wiId
        screenUsageCount.setWi_quick_help(multiWiData)
        return screenUsageCount
    }

    /**
     * A null or empty list hides the heading and the second list; a non-empty list also hides
     * subtitleText, which handleQuickHelpResponse sets again afterwards.
     */
    fun showWiItems(qhWiItemData: ArrayList<QhWiItem>?) {
        qhWiResponseItems = qhWiItemData
        if (qhWiItemAdapter != null && !qhWiItemData.isNullOrEmpty()) {
            qhWiItemAdapter?.setItems(qhWiItemData)
            qhWiItemAdapter?.notifyDataSetChanged()
            binding.titleText.visibility = View.VISIBLE
            binding.secondRecyclerView.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.GONE

        } else {
            binding.titleText.visibility = View.GONE
            binding.secondRecyclerView.visibility = View.GONE
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement BundleCallback fails the attach with RuntimeException, so
        // listener is non-null after any successful attach.
        if (context is BundleCallback) {
            listener = context
        } else {
            throw RuntimeException("$context must implement MenuFragmentListener")
        }
    }
}
