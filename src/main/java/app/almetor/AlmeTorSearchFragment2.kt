/*
 * Shows the sub-category entries for one category and sub-category pair, with a breadcrumb trail
 * above them and a search box that swaps the list for search hits. On setup and on every resume it
 * reads IDs from the arguments, builds the two list adapters and asks the view model for the
 * breadcrumb. The breadcrumb response then triggers the sub-category list load. Every view-model
 * result comes back through handleEvent, which dispatches on the response type string. Row clicks
 * either open a search hit or load a row's children, and whether that child list is empty decides
 * between a deeper list screen and a details screen; both are reached through the host's
 * BundleCallback.
 */
package app.almetor

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentVgsBinding
import app.breadcrumb.BreadcrumbItem
import app.core.LayoutIds
import app.core.StringRes
import app.guide.InteriorAndExteriorViewModel
import app.media.Constants2
import app.rentanix.BundleCallback
import app.rentanix.AlmeTorBaseFragment
import app.rentanix.ViewModelResponse
import app.mivavio.SearchItemBinder
import app.mivavio.SubcategorySubItemBinder
import app.mivavio.TextItemAdapter
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogeryItem
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySubListDTO
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import app.adapters.BaseListAdapter

class AlmeTorSearchFragment2 : AlmeTorBaseFragment<InteriorAndExteriorViewModel>(),
    BaseListAdapter.OnItemClickListener {

    /**
     * Assigned in setupViews before initSearchAndList runs, because that method reads the list,
     * text box and clear button from it.
     */
    private lateinit var binding: FragmentVgsBinding
    /**
     * The cast throws if the fragment is hosted by any other activity type.
     */
    private lateinit var activity: DomNewDashboardActivity
    /**
     * Read from TOP_SEARCH with a default of false, and copied unchanged into every outgoing
     * bundle.
     */
    private var topSearch = false
    /**
     * Null when the view model has no vehicle id or there is no context; search hits then never
     * reach the list.
     */
    private var searchAdapter: SearchItemBinder? = null
    private var bundleCallback: BundleCallback? = null
    /**
     * Same null condition as the search adapter; showSubcategoryLists uses it with !! once a
     * non-empty list arrives.
     */
    private var subListAdapter: SubcategorySubItemBinder? = null
    /**
     * When true, breadcrumb taps do nothing.
     */
    private var interiorExteriorWebView: Boolean = false
    /**
     * Kept after each list load so that clearing the search box can put the rows back; onItemClick
     * indexes into it by position.
     */
    private var subListItems: ArrayList<AlmeTorSubcategorySubListDTO>? = null

    /**
     * Emptied by clearCache when the view is destroyed.
     */
    val findViewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Filled from arguments with getString(...).toString(), so a missing key becomes the text
     * "null" rather than staying empty.
     */
    private var vehicleId: String = ""
    private var variantId: String = ""
    private var categoryId: String = ""
    private var subcategoryId: String = ""
    /**
     * This value and the next two are set from the tapped sub-list row and then carried into the
     * navigation bundles.
     */
    private var subcategorySubId: String = ""
    private var previewImage: String = ""
    private var subcategorySubName: String = ""
    private var pendingText: String = ""
    /**
     * Replaced on every search response; onItemClick resolves a tapped hit by its position in this
     * list.
     */
    private var searchResults: ArrayList<AlmeTorSearch> = ArrayList()

    /**
     * Latest text seen by the watcher; showSearchResults uses it to tell a cleared box apart from
     * a search with no hits.
     */
    private var searchText = ""

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectSyncHandler(this)
    }

    override fun onNetworkStateChanged(isAvailable: Boolean) {

    }

    override fun getLayoutId(): Int = LayoutIds.fragment_vgs

    override fun initViews(view: View) {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Uses the fragment as lifecycle owner; null responses are dropped before dispatch.
        viewModel.getResponseLiveData().observe(this) { response -> response?.let { r -> handleEvent(r) } }

    }

    override fun setupViews(view: View) {
        binding = FragmentVgsBinding.bind(view)
        activity = requireActivity() as DomNewDashboardActivity
        activity.binding?.titleText?.setText(resources.getString(StringRes.visual_guide_title))
        initSearchAndList()
        setupClearButton()
    }



    /**
     * Everything after the search adapter is inside arguments?.let, so without arguments the list,
     * breadcrumb request and text watcher are never set up.
     */
    private fun initSearchAndList() {
        // getInstallationId() is forced with !!, so a vehicle id without an installation id throws
        // here.
        searchAdapter = if (viewModel.getVehicleId() != null && context != null) SearchItemBinder(
            context!!,
            viewModel.getVehicleId()!!, viewModel.getInstallationId()!!
        ) else null
        searchAdapter?.setOnItemClickListener(this)

        arguments?.let {
            vehicleId = it.getString("vehicleID").toString()
            variantId = it.getString("variantID").toString()
            categoryId = it.getString("categoryID").toString()
            subcategoryId = it.getString("subcategoryID").toString()
            interiorExteriorWebView = it.getBoolean("InteriorExteriorWebView")
            topSearch = it.getBoolean("TOP_SEARCH", false)
            subListAdapter =
                if (context != null && viewModel.getVehicleId() != null) SubcategorySubItemBinder(
                    context!!, viewModel.getVehicleId()!!, viewModel.getInstallationId()!!
                ) else null
            subListAdapter?.setOnItemClickListener(this)
            val layoutManager = LinearLayoutManager(context)
            binding.listRecycler.layoutManager = layoutManager
            // The list starts out on the sub-list adapter, which stays empty until the
            // VG_SUB_CATEGORY_LISTS response arrives.
            binding.listRecycler.adapter = subListAdapter
            // Starts the chain: the breadcrumb response is what issues loadSubCategoryLists.
            viewModel.loadAlmeTorCategoryBreadcrumb(
                vehicleId,
                variantId,
                categoryId,
                subcategoryId
            )
            binding.searchEditText.addTextChangedListener(object : TextWatcher {
                // Runs after every edit, including the setText("") from the clear button; empty
                // text still sends an empty search, and showSearchResults treats that result as
                // the cue to restore the sub-list.
                override fun afterTextChanged(s: Editable) {
                    setSearchText(s.toString())
                    if (s.toString().isNotEmpty()) {
                        binding.clearButton.visibility = View.VISIBLE
                        viewModel.searchSubCategoryItems(s.toString(), categoryId, subcategoryId)
                    } else {
                        viewModel.searchSubCategoryItems("", categoryId, subcategoryId)
                        binding.clearButton.visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            })
        }
    }

    /**
     * Sub4 and sub5 IDs are sent blank because the target screen is chosen one level below the
     * tapped row.
     */
    private fun navigateToSubcategorySub4List() {
        val bundle = Bundle().apply {
            putString("vehicleID", vehicleId)
            putString("variantID", variantId)
            putString("categoryID", categoryId)
            putString("subcategoryID", subcategoryId)
            putString("subcategorySubID", subcategorySubId)
            putString("subcategorySub4ID", "")
            putString("subcategorySub5ID", "")
            putBoolean("TOP_SEARCH", topSearch)
            putString("SUB_CATEGORY_IMAGE_KEY", previewImage)
            putString("SUB_CATEGORY_NAME_KEY", subcategorySubName)
            putBoolean("InteriorExteriorWebView", interiorExteriorWebView)
        }
        // The host picks the destination by this name string.
        bundleCallback?.onResult("VGSubcategorySub4ListFragment", bundle)
    }

    private fun setupClearButton() {
        binding.clearButton.apply {
            setOnClickListener { v -> clearSearchText(v) }
        }
    }

    private fun clearSearchText(view: View) {
        // Clears through the text watcher: afterTextChanged sees empty text, hides the button and
        // requests an empty search.
        binding.searchEditText.setText("")
    }

    private fun handleEvent(response: ViewModelResponse) {
        // The loader is hidden for every response, including types no branch handles.
        hideLoader()
        when (response.type) {
            "VG_CATEGORY__BREAD_CRUMS_ITEM" -> {
                val bCrumbResult = response.data as SubCatogeryItem
                showBreadcrumbs(bCrumbResult)
                // The list load waits for the breadcrumb response, so the breadcrumb is always
                // drawn before the rows.
                viewModel.loadSubCategoryLists(vehicleId, variantId, categoryId, subcategoryId)
            }

            "VG_SUB_CATEGORY_SUB_LIST_ITEM" -> {
                // Answer to the loadSubCategorySubItems call from a row tap; both targets read the
                // IDs that the tap stored in the fields.
                val subCategoryResult = response.data as ArrayList<*>?
                if (!subCategoryResult.isNullOrEmpty()) {
                    navigateToSubcategorySub4List()
                } else {
                    navigateToDetails()
                }
            }

            "SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM" -> {
                // Pairs the results with the text held now, which can be newer than the query that
                // produced them.
                val searchResult = response.data as ArrayList<AlmeTorSearch>
                showSearchResults(searchResult, searchText)
            }

            "VG_SUB_CATEGORY_LISTS" -> {
                val  searchResult = response.data as ArrayList<AlmeTorSubcategorySubListDTO>?
                showSubcategoryLists(searchResult)
            }
        }
    }

    /**
     * Position 0 is the fixed first crumb and goes to the category list, position 1 goes back, and
     * position 2 has no action.
     */
    private fun onBreadcrumbClick(breadcrumbItem: BreadcrumbItem, position: Int) {
        if (!interiorExteriorWebView) {
            when (position) {
                0 -> bundleCallback?.onResult(
                    "AlmeTorCategoryListFragment",
                    null
                )

                1 -> requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Clicks from both adapters land here. A view tagged with Constants2.instance.vgPrefix and an in-range
     * position is read as a search hit; any other click is read as a sub-list row.
     */
    override fun onItemClick(view: View?, position: Int) {
        if (view?.tag?.toString() == Constants2.instance.vgPrefix && searchResults.size > position) {
            val almeTorRequest =  searchResults[position]

            // Only level 3 has a case; other positive levels, and levels of 0 or below, are
            // ignored.
            if (almeTorRequest != null && almeTorRequest.categoryLevel > 0) {
                // Exceptions while building or dispatching the bundle are printed, not rethrown.
                try {
                    when (almeTorRequest.categoryLevel) {
                        3 -> {
                            val bundle = Bundle().apply {
                                putString("vehicleID", vehicleId)
                                putString("variantID", variantId)
                                // Uses the hit's own IDs, leaving the fragment's ID fields
                                // untouched.
                                putString("categoryID", almeTorRequest.categoryId)
                                putString("subcategoryID", almeTorRequest.subCategoryId)
                                putString("subcategorySubID", almeTorRequest.subCategorySubId)
                                putString("subcategorySub4ID", "")
                                putString("subcategorySub5ID", "")
                                putBoolean("TOP_SEARCH", topSearch)
                                putString(
                                    "SUB_CATEGORY_IMAGE_KEY",
                                    almeTorRequest.imageName
                                )
                                putString(
                                    "SUB_CATEGORY_NAME_KEY",
                                    almeTorRequest.categoryName
                                )
                                putBoolean("InteriorExteriorWebView", interiorExteriorWebView)
                            }

                            bundleCallback?.onResult("VGHomeSearch", bundle)
                        }
                    }
                }catch (ex : Exception){
                    ex.printStackTrace()
                }
            }
        } else {
            // Requires subListItems to be loaded and the row's sub-id, preview image and name to
            // be non-null, since each is read with !!.
            categoryId = subListItems!![position].categoryId.toString()
            subcategoryId = subListItems!![position].subCategoryId.toString()
            subcategorySubId = subListItems!![position].subCategorySubId!!
            previewImage = subListItems!![position].subCategorySubPreviewImage!!
            subcategorySubName = subListItems!![position].subCategorySubName!!
            // The answer arrives as VG_SUB_CATEGORY_SUB_LIST_ITEM in handleEvent.
            viewModel.loadSubCategorySubItems(
                viewModel.getVehicleId(),
                viewModel.getInstallationId(),
                categoryId,
                subcategoryId,
                subcategorySubId
            )
        }
    }

    /**
     * Example: 2 hits for "oil" show the search adapter; 0 hits with "" and 5 stored rows restore
     * the sub-list; 0 hits for "oil" show the empty view; hits with empty input match no branch
     * and leave the views as they are.
     */
    fun showSearchResults(almeTorList: ArrayList<AlmeTorSearch>, input: String) {
        searchResults.clear()
        // Stored even when empty, so onItemClick always resolves positions against the latest
        // response.
        searchResults = almeTorList
        if (almeTorList.size > 0 && input.isNotEmpty()) {
            binding.noResultsView.visibility = View.GONE
            binding.listRecycler.visibility = View.VISIBLE
            searchAdapter?.setItems(almeTorList)
            binding.listRecycler.adapter = searchAdapter
            searchAdapter?.notifyDataSetChanged()
        } else if ((almeTorList.size == 0 && input.isEmpty()) && subListItems != null && subListItems!!.size > 0) {
            // Search cleared: show the sub-category list again
            binding.noResultsView.visibility = View.GONE
            binding.listRecycler.visibility = View.VISIBLE
            subListAdapter?.setItems(subListItems)
            // Swapping the adapter back makes the RecyclerView bind the restored rows, so no
            // notify call is needed here.
            binding.listRecycler.adapter = subListAdapter
        } else {
            if (almeTorList.size == 0 && input.isNotEmpty()) {
                binding.noResultsView.visibility = View.VISIBLE
                binding.listRecycler.visibility = View.GONE
            }
        }
    }

    /**
     * Used when the tapped row has no child list.
     */
    fun navigateToDetails() {
        val bundle = Bundle().apply {
            putString("vehicleID", vehicleId)
            putString("variantID", variantId)
            putString("categoryID", categoryId)
            putString("subcategoryID", subcategoryId)
            putString("subcategorySubID", subcategorySubId)
            putString("subcategorySub4ID", "")
            putString("subcategorySub5ID", "")
            putBoolean("TOP_SEARCH", topSearch)
            putString("SUB_CATEGORY_IMAGE_KEY", previewImage)
            putString("SUB_CATEGORY_NAME_KEY", subcategorySubName)
            putBoolean("InteriorExteriorWebView", interiorExteriorWebView)
        }
        bundleCallback?.onResult("VGDetailsFragment", bundle)
    }

    fun setSearchText(text: String) {
        searchText = text
    }

    /**
     * Always builds three crumbs: the current category and sub-category held in Constants2, then
     * the category and the sub-category from the response.
     */
    fun showBreadcrumbs(bCrumbResult: SubCatogeryItem) {
        binding.breadcrumbRecycler.setHasFixedSize(true)
        binding.breadcrumbRecycler.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        val breadcrumbItems = ArrayList<BreadcrumbItem>()
        breadcrumbItems.add(
            BreadcrumbItem(
                Constants2.instance.currentCategory,
                Constants2.instance.currentSubCategory
            )
        )
        // categoryName and subCategoryName are forced with !!, so a response missing either one
        // throws.
        breadcrumbItems.add(
            BreadcrumbItem(
                bCrumbResult.categoryId.toString(),
                bCrumbResult.categoryName!!
            )
        )
        breadcrumbItems.add(
            BreadcrumbItem(
                bCrumbResult.subCategoryId.toString(),
                bCrumbResult.subCategoryName!!
            )
        )

        // Create adapter with the list of breadcrumb items and pass the click callback
        val adapter =
            TextItemAdapter(breadcrumbItems) { breadcrumbItem, position ->
                onBreadcrumbClick(breadcrumbItem, position)
            }
        binding.breadcrumbContainer.visibility = View.VISIBLE
        binding.breadcrumbRecycler.adapter = adapter
    }

    /**
     * The value is stored even when it is null or empty, so a later search clear finds nothing to
     * restore and leaves the list unchanged.
     */
    fun showSubcategoryLists(temp: ArrayList<AlmeTorSubcategorySubListDTO>?) {
        subListItems = temp
        if (subListItems == null || subListItems!!.size <= 0) {
            val message = resources.getString(StringRes.new_no_data_found_msg)
            showToast(message)
        } else {
            subListAdapter!!.setItems(subListItems)
            subListAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The host must implement BundleCallback or attaching throws; every navigation in this class
     * goes through it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is BundleCallback) {
            throw RuntimeException("$context must implement MenuFragmentListener")
        }
        bundleCallback = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Runs the full setup again on each resume, so the breadcrumb and list requests are sent
        // again.
        initSearchAndList()
    }

    override fun clearCache() {
        findViewCache.clear()
    }
}
