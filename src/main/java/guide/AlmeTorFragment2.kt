/*
 * Shows a bookmarks screen with two lists, one of bookmarked warning indicators and one of
 * bookmarked visual-guide entries, for the vehicle held by the view model. On resume, when online,
 * it shows a loader and asks the view model for bookmarks. The reply reaches handleResponse
 * through the observed live data, which hides the loader and splits each bookmark entry between
 * the two adapters. updateWiList and updateAlmeTorList show or hide each list together with its
 * heading, and a subtitle is shown only when both lists come back empty. Row clicks build a Bundle
 * and hand it to the host activity, which must implement BundleCallback, to open a detail screen.
 */
package guide

import app.adapters.BaseListAdapter
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWI
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWIResponse
import com.fenlanix.digitalownersmanual.data.remote.model.AlmeTorItem
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatoreResponse
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem
import com.fenlanix.digitalownersmanual.data.remote.model.WiItem
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import app.core.LayoutIds
import app.core.StringRes
import app.binding.ListTextBinding
import di.Injector
import callback.ActionCallback
import ui.almetor.AlmeTorFragment2 as OwnersManualFragment
import app.rentanix.BundleCallback
import app.rentanix.ViewModelResponse
import app.rentanix.AlmeTorBaseFragment
import app.session.DashboardSession
import app.media.Constants2 as Constants
import app.splash.SplashViewModel
import almetor.AlmeTorItemAdapter
import almetor.WiItemAdapter

class AlmeTorFragment2 : AlmeTorBaseFragment<SplashViewModel>(),BaseListAdapter.OnItemClickListener {
    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectFormHandler(this)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {

    }

    override fun getLayoutId(): Int =
            LayoutIds.fragment_bookmarks
    /**
     * Assigned in setupViews(View); handleResponse and the update methods read it, so they must
     * not run before that assignment.
     */
    lateinit var binding: ListTextBinding
    private var wiAdapter: WiItemAdapter? = null
    private var almeTorAdapter: AlmeTorItemAdapter? = null
    /**
     * Set in setupViews(View) from getListener(); onResume reads it, and reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var parentActivity: DomNewDashboardActivity
    /**
     * Detail records for warning indicators; a WI row click looks up its detail here by id, so WI
     * clicks do nothing while this is null.
     */
    private var wiDataItems: List<WiDataItem>? = null
    /**
     * Sent as the InteriorExteriorWebView flag with every visual-guide detail; nothing in this
     * class changes it, so the flag sent is false.
     */
    private var interiorExterior: Boolean = false


    override fun initViews(view: View) {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null responses are skipped; each non-null one goes to handleResponse.
        viewModel.getResponseLiveData().observe(this) { it?.let { r -> handleResponse(r) } }
    }

    override fun setupViews(binding: View) {
        this.binding = ListTextBinding.bind(binding)
        // The cast throws ClassCastException if the host is not a DomNewDashboardActivity.
        parentActivity = getListener() as DomNewDashboardActivity
        parentActivity.binding.titleText.text = resources.getString(StringRes.bookmarks)
        parentActivity.binding?.closeIcon?.visibility = View.VISIBLE
        setupViews()
    }


    /**
     * Both adapter constructors use !! on the vehicle and installation ids, so a null id throws
     * NullPointerException here.
     */
    private fun setupViews() {
        // First RecyclerView → WI
        wiAdapter = WiItemAdapter(
            requireActivity(),
            viewModel.getVehicleId()!!,
            viewModel.getInstallationId()!!
        )
        wiAdapter?.setOnItemClickListener(this)

        val layoutManager = LinearLayoutManager(requireActivity())


        // The WI adapter is placed in secondRecyclerView, whose heading is titleText; updateWiList
        // shows and hides that pair.
        binding.secondRecyclerView.layoutManager = layoutManager
        binding.secondRecyclerView.adapter = wiAdapter

        // Second RecyclerView → Visual Guide
        almeTorAdapter = AlmeTorItemAdapter(
            requireActivity(),
            viewModel.getVehicleId()!!,
            viewModel.getInstallationId()!!
        )
        almeTorAdapter?.setOnItemClickListener(this)
        // The visual-guide adapter goes in firstRecyclerView under captionText, the pair that
        // updateAlmeTorList shows and hides.
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.firstRecyclerView.adapter = almeTorAdapter

        val commonCaption =resources.getString(StringRes.visual_guide)
        // Builds HTML for a colored "/ " followed by the caption in a second color, and
        // Html.fromHtml turns it into styled text.
        binding.captionText.text = Html.fromHtml(String.format("%s%s", colorize("/ ", "#E12929"), colorize(commonCaption, "#FFFFFF")))

        val commonTitle =resources.getString(StringRes.indicator_warning_1)
        binding.titleText.text = Html.fromHtml(String.format("%s%s", colorize("/ ", "#E12929"), colorize(commonTitle, "#FFFFFF")))

    }

    private fun handleResponse(response: ViewModelResponse) {

        // The loader shown in onResume is hidden for any response type, including types not
        // handled below.
        hideLoader()

        when (response.type) {
            "BOOKMARK_WI" -> {
                val data = response.data as GetBookMarkWIResponse
                handleBookmarkResponse(data)
                // Fails fast if the parent activity has not been set yet
                parentActivity
                // Copies the session's detail list when it is set; if it is null the method
                // returns and wiDataItems keeps its previous value.
                DashboardSession.wiDataItems?.let { wiDataItems = it } ?: return
            }
            "WARNING_INDICATOR" -> {
                // A missing message or wiData throws NullPointerException with this fixed text
                // instead of leaving wiDataItems null.
                wiDataItems = (response.data as WarningIndicatoreResponse).message?.wiData
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem>")
            }
        }
    }

    /**
     * Walks every bookmark entry. A later entry with a wi or almeTor list replaces the adapter
     * contents set by an earlier one, so the last non-null list of each kind wins. The casts throw
     * ClassCastException when a list is not an ArrayList.
     */
    private fun handleBookmarkResponse(data: GetBookMarkWIResponse) {
        var wi: ArrayList<WiItem>? = null
        var vg: ArrayList<AlmeTorItem>? = null
        if (!data.message?.data.isNullOrEmpty()) {
            for (item in data.message?.data!!) {
                item?.let {
                    it.wi?.let { wiItemList ->
                        wi = wiItemList as java.util.ArrayList<WiItem>
                        updateWiList(wi)
                    }
                    it.almeTor?.let { almeTorItemList ->
                        vg = almeTorItemList as java.util.ArrayList<AlmeTorItem>
                        updateAlmeTorList(vg!!)
                    }
                }
            }
        }
        // Example: one entry with two WI items and an empty almeTor list gives wi of size 2, so
        // the subtitle is hidden. A null or empty data list leaves both null and shows it.
        if (wi.isNullOrEmpty() && vg.isNullOrEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
        }else{
            binding.subtitleText.visibility = View.GONE
        }
    }

    private fun updateAlmeTorList(vg: ArrayList<AlmeTorItem>) {
        // An empty list or a missing adapter hides the caption and the visual-guide list instead
        // of showing an empty one.
        if (almeTorAdapter != null && vg.size > 0) {
            almeTorAdapter?.setItems(vg!!)
            almeTorAdapter?.notifyDataSetChanged()
            binding.captionText.visibility = View.VISIBLE
            binding.firstRecyclerView.visibility = View.VISIBLE
        } else {
            binding.captionText.visibility = View.GONE
            binding.firstRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Public, so callers outside the class can refresh the WI list. A null or empty list, or no
     * adapter yet, hides the WI heading and list.
     */
    fun updateWiList(wi: ArrayList<WiItem>?) {
        if (wiAdapter != null) {
            if (!wi.isNullOrEmpty()) {
                wiAdapter?.setItems(wi)
                wiAdapter?.notifyDataSetChanged()
                binding.titleText.visibility = View.VISIBLE
                binding.secondRecyclerView.visibility = View.VISIBLE
                // Hides the empty-state subtitle as soon as there are WI items;
                // handleBookmarkResponse sets it again afterwards from both lists.
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.GONE
                binding.secondRecyclerView.visibility = View.GONE
            }
        } else {
            binding.titleText.visibility = View.GONE
            binding.secondRecyclerView.visibility = View.GONE
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // Offline clicks only show a toast; no detail screen opens.
        if (viewModel.isNetworkConnected()) {
            // Rows tagged "WI" come from the WI adapter. Other rows open a detail only when tagged
            // Constants.instance.vgPrefix.
            var isWIItem = view?.tag == "WI"

            if (isWIItem) {
                val bundle:Bundle= Bundle()
                // position indexes the WI adapter's items. Each detail record whose wi_id equals
                // that row's wiId triggers onResult, so duplicate ids send the same bundle more
                // than once, and a null wiDataItems sends nothing.
                wiDataItems?.forEach {
                    if (it.wi_id == (wiAdapter?.items?.get(position) as WiItem?)?.wiId) {
                        bundle.putSerializable("WARNING_DETAILS", it)
                        bundle.putString("SCREEN", Constants.instance.bookmarks)
                        menuListener?.onResult("INDICATOR_WARNING_DETAIL_TAG", bundle)
                    }
                }
            } else {
                // Rows with any other tag fall through without action.
                if (view?.tag == Constants.instance.vgPrefix) {
                    val bundle = Bundle()
                    bundle.putString("vehicleID", viewModel.getVehicleId())
                    bundle.putString("variantID", viewModel.getInstallationId())
                    val currentItem =  almeTorAdapter?.items?.get(position) as AlmeTorItem?
                    bundle.putString("categoryID", currentItem?.level1)
                    bundle.putString("subcategoryID",  currentItem?.level2)
                    bundle.putString("subcategorySubID",  currentItem?.level3)

                    // Missing or empty level4 and level5 are sent as empty strings, while level1
                    // to level3 may be sent as null.
                    bundle.putString("subcategorySub4ID", if(currentItem?.level4.isNullOrEmpty()) "" else  currentItem?.level4)

                    bundle.putString("subcategorySub5ID", if (currentItem?.level5.isNullOrEmpty())  "" else currentItem?.level5)
                    bundle.putString("SUB_CATEGORY_IMAGE_KEY",  currentItem?.image)
                    bundle.putString("SUB_CATEGORY_NAME_KEY",  currentItem?.title)
                    bundle.putBoolean("InteriorExteriorWebView", interiorExterior)

                    bundle.putBoolean("TOP_SEARCH", true)
                    // Updates the shared category state in Constants.instance before asking the
                    // host to open VGDetailsFragment.
                    Constants.instance.currentCategory = Constants.instance.bookmark
                    Constants.instance.currentSubCategory = Constants.instance.bookmarks

                    menuListener?.onResult("VGDetailsFragment", bundle)                }
            }
        } else {
            showToast(resources.getString(StringRes.internet_connection_error))
        }

    }

    private var menuListener: BundleCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement BundleCallback throws, so menuListener is
        // set whenever attach succeeds.
        if (context is BundleCallback) {
            menuListener = context
        } else {
            throw RuntimeException("$context must implement MenuFragmentListener")
        }
    }

    override fun onResume() {
        super.onResume()

        // When offline, a dialog is shown whose action opens the owners manual fragment; no fetch
        // is made and the loader is not shown.
        if (!viewModel.isNetworkConnected()) {
            parentActivity.showConfirmDialog(
                resources.getString(StringRes.network_connection_error),

                object : ActionCallback {
                    override fun onAction() {
                        parentActivity.openFragment(
                            OwnersManualFragment(), null, resources.getString(StringRes.dom_owners_manual)
                        )
                    }
                },

                )
        } else {
            // The loader stays up until handleResponse receives the result through the observer
            // registered in observeViewModel.
            showLoader()
            viewModel.fetchBookmarkWi(
                GetBookMarkWI(
                    viewModel.getVehicleId(),
                    viewModel.getMobileNumber()
                )
            )
        }

    }

    /**
     * Wraps text in a font tag with the given color, so colorize("/ ", c) gives <font color=c>/
     * </font>.
     */
    private fun colorize(text: String, color: String): String {
        return String.format("<font color=%s>%s</font>", color, text)
    }
}
