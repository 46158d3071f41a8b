/*
 * Shows the subcategories of one category under a breadcrumb header, with a search box that swaps
 * the list for search results, and hands each tap to the host through BundleCallback as a screen
 * name plus a Bundle. On each resume, setupSearchAndList reads the arguments, builds both binders
 * and requests the category. The view model answers through a LiveData of typed responses, which
 * handleEvent dispatches. The category response triggers the subcategory load, and typing triggers
 * searches whose responses replace the adapter. listType records which list load is pending, so
 * one response type is read either as the list to show or as a deeper list that only decides the
 * next screen.
 */
package app.almetor

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.breadcrumb.BreadcrumbItem
import app.binding.FragmentVgsBinding
import app.core.R
import app.guide.InteriorAndExteriorViewModel
import app.media.Constants2 as Constants
import app.rentanix.BundleCallback
import app.rentanix.AlmeTorBaseFragment
import app.rentanix.ViewModelResponse
import app.mivavio.SearchItemBinder
import app.mivavio.SubcategoryItemBinder
import app.mivavio.TextItemAdapter
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorCategoryDTO
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategoryDTO
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import app.adapters.BaseListAdapter

/**
 * Implements OnItemClickListener so that one onItemClick receives taps from both the subcategory
 * binder and the search binder.
 */
class AlmeTorSubcategoryFragment : AlmeTorBaseFragment<InteriorAndExteriorViewModel>(),
    BaseListAdapter.OnItemClickListener {
    private lateinit var binding: FragmentVgsBinding
    private var dashboardActivity: DomNewDashboardActivity? = null
    /**
     * Built in setupSearchAndList only when a context and a chassis number exist; otherwise it
     * stays null.
     */
    private var subcategoryAdapter: SubcategoryItemBinder? = null
    private var searchLoader: SearchItemBinder? = null
    /**
     * Read from the TOP_SEARCH argument and passed unchanged into every bundle this fragment sends
     * on.
     */
    private var topSearch = false
    /**
     * The last tapped search row; navigateFromSearch does nothing while it is null.
     */
    private var selectedSearch: AlmeTorSearch? = null
    /**
     * Holds "SUBCATEGORY_lIST" or "SUBCATEGORY_SUB_lIST"; any other value, such as the initial
     * empty string, makes onSubcategoriesLoaded ignore the list it receives.
     */
    private var listType = ""
    /**
     * The last loaded subcategories; the non-search path of onItemClick indexes into it by
     * position, and an empty search restores it.
     */
    private var subcategoryList: ArrayList<AlmeTorSubcategoryDTO>? = null
    private var subSubcategoryList: ArrayList<Any>? = null
    private var menuListener: BundleCallback? = null
    private var searchWatcher: TextWatcher? = null

    /**
     * This class only clears this map, when the view is destroyed.
     */
    val cache: MutableMap<Any, Any?> = LinkedHashMap()

    private var almeTorSearchList = ArrayList<AlmeTorSearch>()
    /**
     * The latest typed text, kept so handleEvent can pair a search response with the field's
     * current contents.
     */
    private var searchText = ""
    private var categoryList = ArrayList<BreadcrumbItem>()
    private var vehicleId = ""
    private var variantId = ""
    private var categoryId = ""
    private var subcategoryId = ""
    /**
     * The image and name are copied from the tapped subcategory so a details screen can be opened
     * if its deeper list comes back empty.
     */
    private var subcategoryImage = ""
    private var subcategoryName = ""
    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectDataHandler(this)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_vg_subcategory

    override fun initViews(rootView: View) {}

    override fun observeViewModel() {
        super.observeViewModel()
        // The fragment is the lifecycle owner, and null events are skipped before dispatch.
        viewModel.getResponseLiveData().observe(this) { event -> event?.let { r -> handleEvent(r) } }
    }

    override fun setupViews(rootView: View) {
        binding = FragmentVgsBinding.bind(rootView)
        // The as cast throws ClassCastException unless the listener is a DomNewDashboardActivity,
        // so the title can only be set when hosted there.
        dashboardActivity = (getListener() as DomNewDashboardActivity)
        dashboardActivity?.binding?.titleText?.text =
            resources.getString(R.string.visual_guide_title)

        // A tap on the clear button empties the field, which fires the watcher's empty-text
        // branch.
        setClearButtonListener()
    }

    private fun setupSearchAndList() {
        // Clearing here means each resume starts without the previous breadcrumb items or search
        // rows.
        categoryList.clear()
        almeTorSearchList.clear()
        // The search binder needs the chassis number and installation id from the view model;
        // without a context or chassis number it stays null.
        searchLoader = if (context != null && viewModel.getChassisNumber() != null)
            SearchItemBinder(requireContext(), viewModel.getChassisNumber()!!, viewModel.getInstallationId()!!)
        else null
        searchLoader?.setOnItemClickListener(this)
        val extras = arguments
        if (extras != null) {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", so an absent vehicleID becomes "null" rather than Kotlin null.
            vehicleId = extras.getString("vehicleID").toString()
            variantId = extras.getString("variantID").toString()
            categoryId = extras.getString("categoryID").toString()
            topSearch = extras.getBoolean("TOP_SEARCH", false)
            // subcategoryID is only overwritten when present, so an earlier value survives an
            // argument bundle that lacks it.
            extras.getString("subcategoryID")?.let { subcategoryId = it }
            subcategoryAdapter = if (context != null && viewModel.getChassisNumber() != null)
                SubcategoryItemBinder(requireContext(), viewModel.getChassisNumber()!!, viewModel.getInstallationId()!!)
            else null
            subcategoryAdapter?.setOnItemClickListener(this)
            binding.subcategoryRecycler.layoutManager = LinearLayoutManager(context)
            binding.subcategoryRecycler.adapter = subcategoryAdapter
            // Set before the category request so that the list response that follows is read as
            // the list to show.
            listType = "SUBCATEGORY_lIST"
            // Starts the chain: the VG_CATEGORY_ITEM response draws the header and requests
            // subcategories, whose VG_SUB_CATEGORY_LISTS response reaches onSubcategoriesLoaded.
            viewModel.loadAlmeTorCategory(vehicleId, variantId, categoryId)
            // Removes the watcher added on the previous resume, so repeated resumes keep a single
            // listener and each keystroke sends one search.
            searchWatcher?.let { binding.searchEditText.removeTextChangedListener(it) }
            searchWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Stored before the search request so the response can be paired with this
                    // text.
                    setSearchText(s.toString())
                    if (s.toString().isNotEmpty()) {
                        binding.clearButton.visibility = View.VISIBLE
                        viewModel.searchAlmeTorCategories(s.toString(), categoryId)
                    } else {
                        // Empty text still sends a search with "", so the response reaches
                        // showSearchResults with empty input and the subcategory list can be
                        // restored.
                        viewModel.searchAlmeTorCategories("", categoryId)
                        binding.clearButton.visibility = View.GONE
                    }
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
            binding.searchEditText.addTextChangedListener(searchWatcher)
        } else {
            // Without arguments there are no ids to load, so the fragment backs out.
            dashboardActivity?.onBackPressed()
        }
    }

    private fun setClearButtonListener() {
        binding.clearButton.setOnClickListener { binding.searchEditText.setText("") }
    }

    private fun handleEvent(p: ViewModelResponse) {
        // The loader is hidden for every response, including types not matched below, which
        // otherwise have no effect.
        hideLoader()
        when (p.type) {
            "VG_SUB_CATEGORY_LISTS" -> onSubcategoriesLoaded(p.data as List<*>)
            "VG_CATEGORY_ITEM" -> {
                showCategoryHeader(p.data as AlmeTorCategoryDTO)
                // The subcategory request waits for the category response, so the header is set up
                // before the list arrives.
                viewModel.loadAlmeTorSubCategories(vehicleId, variantId, categoryId)
            }
            "SEARCH_VG_SUB_CATEGORY_ITEM" -> showSearchResults(p.data as ArrayList<AlmeTorSearch>, searchText)
            "VG_SUB_CATEGORY_SUB_LIST_ITEM" -> navigateFromSearch(p.data as ArrayList<*>?)
        }
    }

    private fun showCategoryHeader(almeTorCategory: AlmeTorCategoryDTO) {
        binding.categoryRecycler.setHasFixedSize(true)
        // The breadcrumb row scrolls horizontally.
        binding.categoryRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        val list = ArrayList<BreadcrumbItem>()
        // The first crumb comes from shared Constants values and the second is the category name
        // when it is non-null, so the row holds one or two items.
        list.add(BreadcrumbItem(Constants.instance.currentCategory, Constants.instance.currentSubCategory))
        almeTorCategory.categoryName?.let {
            list.add(BreadcrumbItem(almeTorCategory.categoryId.toString(), it))
        }
        val adapter = TextItemAdapter(list, object : TextItemAdapter.OnItemClickListener {
            override fun onItemClick(textItem: BreadcrumbItem, position: Int) {
                // Only the first crumb reacts, by going back; the category crumb ignores taps.
                if (position == 0) {
                    requireActivity().onBackPressed()
                }
            }
        })
        binding.categoryContainer.visibility = View.VISIBLE
        binding.categoryRecycler.adapter = adapter
    }

    /**
     * Opens the sub-list screen when the response list has items, otherwise the search screen,
     * using the view model's ids rather than this fragment's argument ids.
     */
    fun navigateFromSearch(list: List<*>?) {
        if (selectedSearch != null) {
            val bundle = Bundle()
            val screenIdentifier: String
            if (!list.isNullOrEmpty()) {
                bundle.putString("vehicleID", viewModel.getChassisNumber())
                bundle.putString("variantID", viewModel.getInstallationId())
                bundle.putString("categoryID", selectedSearch?.categoryId)
                bundle.putString("subcategoryID", selectedSearch?.subCategoryId)
                bundle.putString("subcategorySubID", selectedSearch?.subCategorySubId)
                bundle.putString("subcategorySub4ID", "")
                bundle.putString("subcategorySub5ID", "")
                bundle.putBoolean("TOP_SEARCH", topSearch)
                screenIdentifier = "VGSubcategorySubListFragment"
            } else {
                bundle.putString("vehicleID", viewModel.getChassisNumber())
                bundle.putString("variantID", viewModel.getInstallationId())
                bundle.putString("categoryID", selectedSearch?.categoryId)
                bundle.putString("subcategoryID", selectedSearch?.subCategoryId)
                bundle.putString("subcategorySub5ID", "")
                bundle.putString("subcategoryID", selectedSearch?.subCategoryId)
                bundle.putString("subcategorySubID", selectedSearch?.subCategorySubId)
                bundle.putString("subcategorySub5ID", "")
                bundle.putBoolean("TOP_SEARCH", topSearch)
                screenIdentifier = "VGHomeSearch"
            }
            // menuListener is set in onAttach, which runs before any view or response exists.
            menuListener!!.onResult(screenIdentifier, bundle)
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // One listener serves both adapters. A view tagged with vgPrefix is a search row indexed
        // into almeTorSearchList; any other click indexes subcategoryList. The size check
        // drops a tap whose position is past the current results.
        if (view?.tag != null && view.tag.toString() == Constants.instance.vgPrefix && almeTorSearchList.size > position) {
            selectedSearch = almeTorSearchList[position]
            // Only rows with a positive level act: level 2 asks the view model for the deeper
            // list, level 3 navigates directly, and other levels do nothing.
            if (selectedSearch != null && selectedSearch!!.categoryLevel!! > 0) {
                try {
                    when (selectedSearch?.categoryLevel) {
                        2 -> {
                            val bundle = Bundle()
                            bundle.putString("vehicleID", vehicleId)
                            bundle.putString("variantID", variantId)
                            bundle.putString("categoryID", selectedSearch?.categoryId)
                            bundle.putString("subcategoryID", selectedSearch?.subCategoryId)
                            bundle.putString("subcategorySubID", "")
                            bundle.putString("subcategorySub4ID", "")
                            bundle.putString("subcategorySub5ID", "")
                            bundle.putBoolean("TOP_SEARCH", topSearch)
                            bundle.putString("SUB_CATEGORY_IMAGE_KEY", selectedSearch?.imageName)
                            bundle.putString("SUB_CATEGORY_NAME_KEY", selectedSearch?.categoryName)
                            // Level 2 does not navigate here; the screen is chosen later from the
                            // response this request produces.
                            viewModel.fetchSubCategories(vehicleId, variantId, selectedSearch?.categoryId.toString(), selectedSearch?.subCategoryId.toString())
                        }
                        3 -> {
                            val bundle = Bundle()
                            bundle.putString("vehicleID", vehicleId)
                            bundle.putString("variantID", variantId)
                            bundle.putString("categoryID", selectedSearch?.categoryId)
                            bundle.putString("subcategoryID", selectedSearch?.subCategoryId)
                            bundle.putString("subcategorySubID", selectedSearch?.subCategorySubId)
                            bundle.putString("subcategorySub4ID", "")
                            bundle.putString("subcategorySub5ID", "")
                            bundle.putBoolean("TOP_SEARCH", topSearch)
                            bundle.putString("SUB_CATEGORY_IMAGE_KEY", selectedSearch?.imageName)
                            bundle.putString("SUB_CATEGORY_NAME_KEY", selectedSearch?.categoryName)
                            // An empty search field opens the details screen; text in the field
                            // sends the bundle to the search screen instead.
                            val screen = if (binding.searchEditText.text.toString().isEmpty()) "VGDetailsFragment" else "VGHomeSearch"
                            menuListener!!.onResult(screen, bundle)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else {
            val mb = Bundle()
            mb.putString("vehicleID", viewModel.getChassisNumber())
            mb.putString("variantID", viewModel.getInstallationId())
            // Relies on subcategoryList having been loaded and the position falling within it.
            val selectedSubcategory = subcategoryList!![position]
            categoryId = selectedSubcategory.categoryId.toString()
            subcategoryId = selectedSubcategory.subCategoryId.toString()
            subcategoryImage = selectedSubcategory.subCategoryPreviewImage ?: ""
            subcategoryName = selectedSubcategory.subCategoryName.toString()
            // Switching listType makes the next list response decide the next screen instead of
            // refilling the list. For example, a subcategory with three deeper entries opens
            // VGSubcategorySubListFragment, while one with none opens VGDetailsFragment.
            listType = "SUBCATEGORY_SUB_lIST"
            viewModel.loadSubCategoryLists(viewModel.getChassisNumber(), viewModel.getInstallationId(), selectedSubcategory.categoryId, selectedSubcategory.subCategoryId.toString())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showSearchResults(almeTorList: ArrayList<AlmeTorSearch>, input: String) {
        almeTorSearchList.clear()
        // From here almeTorSearchList is the same list handed to searchLoader, so onItemClick
        // indexes exactly what is shown.
        almeTorSearchList = almeTorList
        // Three cases are handled. Results with text go to the search binder, and no results with
        // no text bring back the loaded subcategories. No results with text shows the empty view.
        // Results arriving while the field is empty match no branch and leave the screen
        // unchanged.
        if (almeTorList.size > 0 && input.isNotEmpty()) {
            binding.emptyView.visibility = View.GONE
            binding.subcategoryRecycler.visibility = View.VISIBLE
            searchLoader!!.setItems(almeTorList)
            binding.subcategoryRecycler.adapter = searchLoader
            searchLoader!!.notifyDataSetChanged()
        } else if (almeTorList.isEmpty() && input.isEmpty() && subcategoryList != null && subcategoryList!!.isNotEmpty()) {
            binding.emptyView.visibility = View.GONE
            binding.subcategoryRecycler.visibility = View.VISIBLE
            subcategoryAdapter!!.setItems(subcategoryList)
            binding.subcategoryRecycler.adapter = subcategoryAdapter
        } else if (almeTorList.isEmpty() && input.isNotEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.subcategoryRecycler.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onSubcategoriesLoaded(list: Any) {
        // The branch is chosen by listType, which setupSearchAndList and onItemClick set before
        // their requests.
        if (listType == "SUBCATEGORY_lIST") {
            subcategoryList = list as ArrayList<AlmeTorSubcategoryDTO>?
            if (!subcategoryList.isNullOrEmpty()) {
                subcategoryAdapter?.setItems(subcategoryList)
                subcategoryAdapter?.notifyDataSetChanged()
            } else {
                // An empty subcategory list leaves the current rows in place and only shows a
                // toast.
                showToast(resources.getString(R.string.move_to_details))
            }
        } else if (listType == "SUBCATEGORY_SUB_lIST") {
            subSubcategoryList = list as ArrayList<Any>?
            if (!subSubcategoryList.isNullOrEmpty()) {
                // A non-empty deeper list opens the sub-list screen; only the ids are passed, not
                // the rows.
                val mb = Bundle()
                mb.putString("vehicleID", vehicleId)
                mb.putString("variantID", variantId)
                mb.putString("categoryID", categoryId)
                mb.putString("subcategoryID", subcategoryId)
                mb.putBoolean("TOP_SEARCH", topSearch)
                menuListener?.onResult("VGSubcategorySubListFragment", mb)
            } else {
                // An empty deeper list opens the details screen with the image and name saved from
                // the tap.
                val mb = Bundle()
                mb.putString("vehicleID", vehicleId)
                mb.putString("variantID", variantId)
                mb.putString("categoryID", categoryId)
                mb.putString("subcategoryID", subcategoryId)
                mb.putString("SUB_CATEGORY_IMAGE_KEY", subcategoryImage)
                mb.putString("SUB_CATEGORY_NAME_KEY", subcategoryName)
                mb.putBoolean("TOP_SEARCH", topSearch)
                menuListener?.onResult("VGDetailsFragment", mb)
            }
        }
    }

    fun setSearchText(text: String) {
        searchText = text
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host is not a BundleCallback, so the later navigation calls
        // always have a listener.
        if (context !is BundleCallback) throw RuntimeException("$context must implement MenuFragmentListener")
        menuListener = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Setup runs on every resume (the first display included, so the list loads once), which
        // clears the lists, rebuilds the binders and requests the category again.
        setupSearchAndList()
    }

    /**
     * Empties only the map this fragment holds, and runs from onDestroyView.
     */
    override fun clearCache() {
        cache.clear()
    }
}
