/*
 * Shows the sub-category items for one category path, taken from the fragment arguments, and lets
 * the user filter them through a search box. setupSearch builds the two list adapters, reads the
 * IDs and asks the view model for breadcrumb data. The breadcrumb response then triggers loading
 * of the item list, and each text change sends a search request. Every view-model result arrives
 * through one LiveData and is dispatched by its type string in onListEvent. A click on either list
 * copies that item's IDs into this fragment's fields and requests level-5 items; the answer picks
 * between the level-5 list and the details screen, and both navigation bundles are built from
 * those same fields.
 */
package app.almetor

import android.annotation.SuppressLint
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
import app.rentanix.ViewModelResponse
import app.rentanix.AlmeTorBaseFragment
import app.mivavio.SearchItemBinder
import app.mivavio.SubcategorySub4ItemBinder
import app.mivavio.TextItemAdapter
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogerySubItem
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub4ListDTO
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import app.adapters.BaseListAdapter

/**
 * Screen for search VG using dashboard search
 */

class AlmeTorSearchFragment : AlmeTorBaseFragment<InteriorAndExteriorViewModel>(),
    BaseListAdapter.OnItemClickListener {
    //basic
    private lateinit var vgsBinding: FragmentVgsBinding

    /**
     * Filled in setupViews by casting getListener(); the cast throws ClassCastException if the
     * listener is any other type.
     */
    private lateinit var dashboardActivity: DomNewDashboardActivity

    //variable
    private var searchAdapter: SearchItemBinder? = null
    /**
     * Set in onAttach, which throws unless the host context is a BundleCallback, so every
     * navigation request goes through the host activity.
     */
    private var menuListener: BundleCallback? = null
    private var subcategoryAdapter: SubcategorySub4ItemBinder? = null
    /**
     * Read from the arguments. When true, breadcrumb clicks do nothing; the value is also
     * forwarded in both navigation bundles.
     */
    private var interiorExteriorWebView = false
    /**
     * Selects the short two-item breadcrumb path and is forwarded only in the level-5 list bundle,
     * not the details bundle.
     */
    private var topSearch = false
    /**
     * Last list delivered by VG_SUB_CATEGORY_SUB_LIST_ITEM and null until then. Non-search clicks
     * index into it, and it is shown again when the search text is emptied.
     */
    private var subCategorySubList: ArrayList<AlmeTorSubcategorySub4ListDTO>? = null
    @JvmField
    var cache: MutableMap<Int, View> = mutableMapOf()
    /**
     * The ID fields are read with toString() on a nullable getString, so a missing argument
     * becomes the text "null", not an empty string.
     */
    private var vehicleId: String = ""
    private var variantId: String = ""
    private var categoryId: String = ""
    private var subCategoryId: String = ""
    private var subCategorySubId: String = ""
    private var subCategoryImage: String = ""
    private var subCategoryName: String = ""
    private var subCategorySub4Id: String = ""
    private var pendingSearch = ""
    /**
     * Set after the first setupSearch call so that onResume does not run it a second time.
     */
    private var searchSetUp = false

    /**
     * Current search results; a search-result click at position n reads element n of this list.
     */
    private var almeTorListSearch: ArrayList<AlmeTorSearch> = arrayListOf()

    /**
     * Latest search box text, stored before each search request so that showSearchResults judges
     * the response against it.
     */
    private var searchInput = ""

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectListHandler(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_vgs
    }

    override fun initViews(view: View) {

    }

    @SuppressLint("RestrictedApi")
    override fun onNetworkStateChanged(connected: Boolean) {
    }

    /**
     * Setup live data listener here
     */
    @SuppressLint("RestrictedApi")
    override fun observeViewModel() {
        super.observeViewModel()
        // Every response type is handled in onListEvent; the fragment itself is the lifecycle
        // owner of this observer.
        viewModel.getResponseLiveData().observe(this) { responseObj: ViewModelResponse? ->
            onListEvent(responseObj)
        }
    }

    /**
     * Initialise views
     */
    override fun setupViews(view: View) {
        vgsBinding = FragmentVgsBinding.bind(view)
        // Must come after bind, because setupSearch and the title both use these references.
        dashboardActivity = getListener() as DomNewDashboardActivity

        var binding = dashboardActivity.getBinding()
        // If the activity binding is null, the title is left unchanged.
        binding?.titleText?.text = resources.getString(StringRes.title_visual_guide)
        // The flag is set right after this call so that onResume skips a second setup that would
        // rebuild the adapters and request the breadcrumbs again.
        setupSearch()
        searchSetUp = true
        setClearClickListener()
    }

    /**
     * Sets up the search functionality within the view.
     *
     * This method initializes the search adapter and configures its item click listener.
     * It retrieves necessary view command data from the arguments and sets up UI components accordingly.
     * It also handles text changes in the search edit text to filter sub-category sub items.
     */
    private fun setupSearch() {
        // The adapter is built only when both the chassis number and the context are non-null;
        // otherwise it stays null and search results are never shown. getInstallationId()!! throws
        // if that value is null.
        searchAdapter = viewModel.getChassisNumber()?.let { viewContext ->
            context?.let {
                SearchItemBinder(
                    context = it,
                    vehicleCode = viewContext,
                    variantCode = viewModel.getInstallationId()!!
                )
            }
        }
        searchAdapter?.setOnItemClickListener(this@AlmeTorSearchFragment)

        // Everything below runs only when arguments exist. Without them the recycler gets no
        // adapter, no breadcrumbs are requested and the search box has no listener.
        arguments?.let {
            vehicleId = it.getString("vehicleID").toString()
            variantId = it.getString("variantID").toString()
            categoryId = it.getString("categoryID").toString()
            subCategoryId = it.getString("subcategoryID").toString()
            subCategorySubId = it.getString("subcategorySubID").toString()
            interiorExteriorWebView = it.getBoolean("InteriorExteriorWebView")
            // Both flags default to false when their key is absent.
            topSearch = it.getBoolean("TOP_SEARCH", false)
            subcategoryAdapter = context?.let {
                viewModel.getChassisNumber()?.let { viewContext ->
                    SubcategorySub4ItemBinder(
                        context = it,
                        vehicleCode = viewContext, variantCode = viewModel.getInstallationId()!!
                    )
                }
            }
            subcategoryAdapter?.setOnItemClickListener(this@AlmeTorSearchFragment)
            val layoutManager = LinearLayoutManager(context)
            vgsBinding.subCategoryRecycler.layoutManager = layoutManager
            vgsBinding.subCategoryRecycler.adapter = subcategoryAdapter
            // Starts the load chain: the breadcrumb response shows the path and then asks for the
            // item list.
            viewModel.loadSubCategorySubBreadcrumbItems(
                vehicleId, variantId, categoryId,
                subCategoryId, subCategorySubId
            )

            vgsBinding.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }
                // The input is stored before the request so that the response handler sees this
                // text. An empty box still sends a search with an empty query, and the empty
                // result lets showSearchResults restore the full list.
                override fun afterTextChanged(s: Editable) {
                    setSearchInput(s.toString())
                    if (s.toString().isNotEmpty()) {
                        vgsBinding.clearIcon.visibility = View.VISIBLE
                        viewModel.searchSubCategorySubItems(
                            s.toString(), categoryId,
                            subCategoryId, subCategorySubId
                        )

                    } else {
                        viewModel.searchSubCategorySubItems(
                            "", categoryId,
                            subCategoryId, subCategorySubId
                        )
                        vgsBinding.clearIcon.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * Navigates to the sub-category sub-5 list fragment by sending required parameters
     * via the menu listener.
     */
    private fun navigateToSubCategorySub5List() {
        // Every ID here comes from the fields that onItemClick last wrote, so this must run only
        // after a click has filled them.
        val bundle = Bundle()

        bundle.putString("vehicleID", vehicleId)
        bundle.putString("variantID", variantId)
        bundle.putString("categoryID", categoryId)
        bundle.putString("subcategoryID", subCategoryId)
        bundle.putString("subcategorySubID", subCategorySubId)
        bundle.putString("subcategorySub4ID", subCategorySub4Id)
        bundle.putBoolean("TOP_SEARCH", topSearch)
        bundle.putString("SUB_CATEGORY_IMAGE_KEY", subCategoryImage)
        bundle.putString("SUB_CATEGORY_NAME_KEY", subCategoryName)
        bundle.putBoolean("InteriorExteriorWebView", interiorExteriorWebView)
        menuListener?.onResult(
            "VGSubcategorySub5ListFragment",
            bundle
        )

    }

    /**
     * Same keys as the level-5 bundle, plus an empty subcategorySub5ID and without TOP_SEARCH.
     */
    private fun navigateToVgDetails() {
        val bundle = Bundle()
        bundle.putString("vehicleID", vehicleId)
        bundle.putString("variantID", variantId)
        bundle.putString("categoryID", categoryId)
        bundle.putString("subcategoryID", subCategoryId)
        bundle.putString("subcategorySubID", subCategorySubId)
        bundle.putString("subcategorySub4ID", subCategorySub4Id)
        bundle.putString("subcategorySub5ID", "")
        bundle.putString("SUB_CATEGORY_IMAGE_KEY", subCategoryImage)
        bundle.putString("SUB_CATEGORY_NAME_KEY", subCategoryName)
        bundle.putBoolean("InteriorExteriorWebView", interiorExteriorWebView)

        menuListener?.onResult("VGDetailsFragment", bundle)
    }

    /**
     * Sets up a click listener for the clear icon to reset the search text when clicked.
     */
    private fun setClearClickListener() {
        vgsBinding.clearIcon.setOnClickListener { clearSearchText(it) }
    }

    /**
     * Clears the text in the search edit text field.
     */
    private fun clearSearchText(v: View) {
        // Setting empty text fires afterTextChanged, which hides the clear icon and sends the
        // empty search.
        vgsBinding.searchEditText.setText("")
    }

    /**
     * Handles various events from the ViewModel by showing appropriate messages or updating UI components.
     */
    private fun onListEvent(responseObj: ViewModelResponse?) {
        // The loader is hidden for every response type. The !! throws on a null response.
        hideLoader()
        when (responseObj!!.type) {
            "VG_SUB_CATEGORY_LISTS" -> {

            }
            "VG_SUB_CATEGORY_BREAD_CRUMS_ITEM" -> {
                showBreadcrumbs(responseObj.data as SubCatogerySubItem)

                // Requested only after the breadcrumbs arrive, so the list load always follows a
                // breadcrumb response.
                viewModel.loadSubCategorySubItems(
                    vehicleId, variantId,
                    categoryId, subCategoryId, subCategorySubId
                )
            }

            "VG_SUB_CATEGORY_SUB_LIST_ITEM" -> {
                showSubCategorySubs(responseObj.data as ArrayList<AlmeTorSubcategorySub4ListDTO>?)
            }
            "VG_SUB_CATEGORY_SUB_5_LIST_ITEM" -> {
                // A null or empty level-5 list goes straight to details; any items lead to the
                // level-5 list screen.
                if (responseObj.data as ArrayList<*>? == null || (responseObj.data as ArrayList<*>).isEmpty()) {
                    navigateToVgDetails()
                } else {
                    navigateToSubCategorySub5List()
                }
            }

            "SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM" -> {
                // The stored text, not the response, decides whether an empty result means
                // "restore list" or "no data".
                showSearchResults(
                    responseObj.data as ArrayList<AlmeTorSearch>,
                    searchInput
                )
            }
        }

    }

    /**
     * Handles the click event on a breadcrumb item and navigates to a different fragment based on the item position.
     */
    private fun onBreadcrumbClick(item: BreadcrumbItem, position: Int) {
        // Position 0 opens the category list, 1 the sub-category list and 2 the sub-sub list. Any
        // higher position does nothing, and so does every click in web-view mode.
        if (!interiorExteriorWebView) {
            when (position) {
                0 -> menuListener?.onResult(
                    "AlmeTorCategoryListFragment",
                    null
                )
                1 -> menuListener?.onResult(
                    "VGSubCategoryListFragment",
                    null
                )
                2 -> menuListener?.onResult(
                    "VGSubcategorySubListFragment",
                    null
                )
            }
        }
    }

    override fun onItemClick(v: View?, position: Int) {
        // Clicks come from two adapters. A view tagged with Constants2.instance.vgPrefix is a search result
        // and indexes almeTorListSearch; any other click indexes subCategorySubList. The size
        // check keeps a stale position from reading past the current search results.
        if (v?.tag != null && v.tag.toString() == Constants2.instance.vgPrefix &&
            almeTorListSearch.size > position
        ) {
            val item = almeTorListSearch[position]
            // Only categoryLevel 4 loads anything. Other positive levels fall through the when,
            // and exceptions thrown while copying fields or loading are only printed.
            if (item != null && item.categoryLevel > 0) {
                try {
                    when (item.categoryLevel) {
                        4 -> {
                            // A null field turns into the text "null" here, and that text is
                            // passed on to the request and the bundles.
                            categoryId = item.categoryId.toString()
                            subCategoryId = item.subCategoryId.toString()
                            subCategorySubId = item.subCategorySubId.toString()
                            subCategoryImage = item.imageName.toString()
                            subCategoryName = item.categoryName.toString()
                            subCategorySub4Id = item.subCategorySub4Id.toString()
                            viewModel.loadSubCategorySub5Items(
                                viewModel.getChassisNumber(), viewModel.getInstallationId(),
                                categoryId,
                                subCategoryId,
                                subCategorySubId, subCategorySub4Id
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
            return
        } else {
            // The position is not bounds-checked, and the !! operators throw if the list has not
            // loaded yet or if any of these fields is null.
            val item = subCategorySubList!![position]!!
            categoryId = item.categoryId.toString()
            subCategoryId = item.subCategoryId.toString()
            subCategorySubId = item.subCategorySubId!!
            subCategoryImage = item.subCategorySubPreviewImage!!
            subCategoryName = item.subCategorySubName!!

            subCategorySub4Id = item.subCategorySub4Id!!
            viewModel.loadSubCategorySub5Items(
                viewModel.getChassisNumber(), viewModel.getInstallationId(),
                categoryId,
                subCategoryId,
                subCategorySubId,
                subCategorySub4Id
            )
        }
    }

    /**
     * Displays search results in the recycler view.
     */
    fun showSearchResults(almeTorList: ArrayList<AlmeTorSearch>, input: String) {
        // The old list is emptied before the reference is replaced with the new one.
        almeTorListSearch?.clear()
        almeTorListSearch = almeTorList

        // For example, input "door" with 3 results shows the search adapter. Empty input with 0
        // results and a loaded list shows the sub-category adapter again. "door" with 0 results
        // shows the no-data layout. Any other combination leaves the views unchanged.
        if (almeTorList.size > 0 && input.length > 0) {
            vgsBinding.noDataLayout.setVisibility(View.GONE)
            vgsBinding.subCategoryRecycler.setVisibility(View.VISIBLE)
            searchAdapter?.setItems(almeTorList)
            // Both adapters take turns on this single recycler, which is why a click's view tag is
            // checked to tell which list was clicked.
            vgsBinding.subCategoryRecycler.adapter = searchAdapter
            searchAdapter?.notifyDataSetChanged()
        } else if (almeTorList.size == 0 && input.length == 0 && subCategorySubList != null && subCategorySubList?.size !!.toInt() > 0) {
            vgsBinding.noDataLayout.setVisibility(View.GONE)
            vgsBinding.subCategoryRecycler.setVisibility(View.VISIBLE)
            subcategoryAdapter?.setItems(subCategorySubList!!)
            vgsBinding.subCategoryRecycler.adapter = subcategoryAdapter
        } else if (almeTorList.size == 0 && input.length > 0) {
            vgsBinding.noDataLayout.setVisibility(View.VISIBLE)
            vgsBinding.subCategoryRecycler.setVisibility(View.GONE)
        }
    }

    fun setSearchInput(s: String) {
        this.searchInput = s
    }

    /**
     * Displays breadcrumbs in the recycler view based on the provided subCategoryItem.
     */
    fun showBreadcrumbs(subCatogeryItem: SubCatogerySubItem) {
        vgsBinding.breadcrumbRecycler.setHasFixedSize(true)
        vgsBinding.breadcrumbRecycler.layoutManager = LinearLayoutManager(
            requireActivity(), RecyclerView.HORIZONTAL, false
        )
        val items = ArrayList<BreadcrumbItem>()
        // The first crumb always comes from Constants2. With topSearch there are two crumbs in
        // total, otherwise four. Each !! throws if that name is null.
        items.add(
            BreadcrumbItem(
                Constants2.instance.currentCategory,
                Constants2.instance.currentSubCategory
            )
        )
        if (!topSearch) {
            items.add(
                BreadcrumbItem(
                    subCatogeryItem.categoryId.toString(),
                    subCatogeryItem.categoryName!!
                )
            )
            items.add(
                BreadcrumbItem(
                    subCatogeryItem.subCategoryId.toString(),
                    subCatogeryItem.subCategoryName!!
                )
            )
            items.add(
                BreadcrumbItem(
                    subCatogeryItem.subCategorySubId.toString(),
                    subCatogeryItem.subCategorySubName!!
                )
            )
        } else {
            items.add(
                BreadcrumbItem(
                    subCatogeryItem.subCategorySubId.toString(),
                    subCatogeryItem.subCategorySubName!!
                )
            )
        }

        // The crumb's position is what onBreadcrumbClick uses to choose the target screen.
        val adapter: TextItemAdapter =
            TextItemAdapter(
                items
            ) { item: BreadcrumbItem, position: Int ->
                onBreadcrumbClick(
                    item,
                    position
                )
            }

        vgsBinding.breadcrumbContainer.visibility = View.VISIBLE
        vgsBinding.breadcrumbRecycler.adapter = adapter
    }

    fun showSubCategorySubs(y: ArrayList<AlmeTorSubcategorySub4ListDTO>?) {
        // The list is stored even when it is null or empty, so later non-search clicks index
        // whatever arrived last.
        subCategorySubList = y
        if (y != null && y.size > 0) {
            // The !! throws if setupSearch could not build the adapter, for example when the
            // chassis number was null.
            subcategoryAdapter!!.setItems(y!!)
            subcategoryAdapter!!.notifyDataSetChanged()
        } else {
            // Shown when the list is null or empty; the recycler keeps its previous items.
            showToast(resources.getString(StringRes.new_no_data_found_msg))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BundleCallback) {
            menuListener = context
        } else {
            // Attaching to a host that does not implement BundleCallback fails at once rather than
            // at the first navigation.
            throw RuntimeException(
                context.toString()
                        + " must implement MenuFragmentListener"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cache holds views from the destroyed layout, so it is emptied with the view.
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // setupSearch runs here only when setupViews has not already run it. Each call rebuilds
        // both adapters, rereads the arguments and requests breadcrumbs again.
        if (!searchSetUp) {
            setupSearch()
            searchSetUp = true
        }
    }

    /**
     * Also called from onDestroyView, so the map never outlives the layout its views came from.
     */
    override fun clearCache() {
        cache.clear()
    }
}
