/*
 * Shows a searchable list of guide categories for the current vehicle and turns taps on categories
 * or search results into navigation requests to the host. Typed text goes to the view model as
 * suggestion requests. Responses come back through one observed stream and are dispatched by type
 * string to fill the list, swap its adapter or navigate. The chosen search item is kept in a field
 * because a level 2 tap only decides where to go after the sub-category response arrives. The host
 * must implement BundleCallback and be a DomNewDashboardActivity, and binding must exist before
 * any response is handled.
 */
package app.almetor

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentVgsBinding
import app.core.LayoutIds
import app.core.StringRes
import app.guide.InteriorAndExteriorViewModel
import app.rentanix.BundleCallback
import app.rentanix.AlmeTorBaseFragment
import app.rentanix.ViewModelResponse
import app.mivavio.CategoryItemBinder
import app.mivavio.SearchItemBinder
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorCategoryDTO
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import app.adapters.BaseListAdapter

/**
 * Uses one RecyclerView for two adapters, the category adapter and the search adapter, and swaps
 * between them depending on whether search text is present.
 */
class AlmeTorSearchFragment3 :
    AlmeTorBaseFragment<InteriorAndExteriorViewModel>(),
    BaseListAdapter.OnItemClickListener {

    private lateinit var binding: FragmentVgsBinding
    private var dashboardActivity: DomNewDashboardActivity? = null
    private var categories: ArrayList<Any> = ArrayList()
    private var menuListener: BundleCallback? = null
    /**
     * Set by showCategoryList and indexed by click position when no search results are shown; it
     * stays null until the first category response.
     */
    private var categoryList: ArrayList<AlmeTorCategoryDTO>? = null
    private  var categoryAdapter: CategoryItemBinder ?= null
    /**
     * Whether this list is empty decides how onItemClick reads a tap: as a search result or as a
     * category.
     */
    private var searchResults: ArrayList<AlmeTorSearch> = ArrayList()
    private var vehicleId: String = ""
    private var variantId: String = ""
    /**
     * Starts true and is only set false once non-empty text is typed, so an empty query is sent to
     * the view model only after the user has typed something.
     */
    private var searchCleared: Boolean = true
    /**
     * Remembered across the asynchronous sub-category request so showSubCategoryList knows which
     * item was tapped.
     */
    private var selectedSearch: AlmeTorSearch ?= null
    /**
     * Holds the latest typed text; showSearchResults reads it when a response arrives, not the
     * text the request was made with.
     */
    private var searchText: String = ""

    override fun getLayoutId(): Int = LayoutIds.fragmentAlmeTorSearch

    override fun initViews(view: View) {
    }

    override fun setupViews(view: View) {
        binding = FragmentVgsBinding.bind(view)
        // The cast throws if the listener is not a DomNewDashboardActivity; the activity is used
        // for its title, middle layout and message text.
        dashboardActivity = getListener() as DomNewDashboardActivity
        // Must run after binding is assigned, since setup reads binding's views.
        setupRecyclerAndSearch()
        dashboardActivity?.getBinding()?.titleText?.setText(resources.getString(StringRes.almeTorTitle))
        setupClearButton()
    }


    private fun setupRecyclerAndSearch() {
        categories.clear()
        searchResults.clear()
        val chasisNo = viewModel.getChassisNumber()
        val context = context
        // Null when the chassis number or context is missing, so every use goes through a safe
        // call; the installation id must not be null here or the !! throws.
        categoryAdapter =
            if (chasisNo != null && context != null) CategoryItemBinder(
                context,
                chasisNo,
                viewModel.getInstallationId()!!
            )
            else null
        categoryAdapter?.setOnItemClickListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = categoryAdapter
        // The text watcher and search adapter are only set up when arguments exist; a missing
        // "vehicleID" or "variantID" becomes the text "null" through toString.
        arguments?.let {
            vehicleId = it.getString("vehicleID").toString()
            variantId = it.getString("variantID").toString()
            viewModel.loadAlmeTorCategories(
                viewModel.getChassisNumber(),
                viewModel.getInstallationId()
            )
            val hostContext = context
            val chassisNo = viewModel.getChassisNumber()
            searchAdapter = if (hostContext != null && chassisNo != null) SearchItemBinder(
                hostContext,
                chassisNo,
                viewModel.getInstallationId()!!
            ) else null
            searchAdapter?.setOnItemClickListener(this)
            binding.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {

                    setSearchText(s.toString())
                    // Example: typing "a" sets searchCleared false, requests suggestions for "a"
                    // and shows the clear button; deleting it then requests suggestions for "" so
                    // the list can go back to categories.
                    if (s.toString().length > 0) {
                        setSearchCleared(false)
                        viewModel.fetchSearchSuggestions(s.toString())
                        binding.clearButton.visibility = View.VISIBLE
                    } else {
                        if (!isSearchCleared()) {
                            viewModel.fetchSearchSuggestions("")
                        }
                        binding.clearButton.visibility = View.GONE
                    }


                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }

    }







    private fun setupClearButton() {
        // Setting empty text fires afterTextChanged, which hides the button and, once text has
        // been typed, requests empty suggestions.
        binding.clearButton.setOnClickListener {
            binding.searchEditText.setText("")
        }

    }

    override fun onNetworkStateChanged(isConnected: Boolean) {

    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.getResponseLiveData().observe(this) {
            // Null responses are skipped.
            it?.let { r -> handleUiEvent(r) }
        }
    }

    private fun handleUiEvent(response: ViewModelResponse) {
        // Runs for every response type, including ones no branch handles.
        hideLoader()

        when (response.type) {
            "VG_CATEGORY_LISTS" -> {
                // Unchecked cast; the data is trusted to match the type string.
                val categories = response.data as ArrayList<AlmeTorCategoryDTO>?
                if (categories != null && categories.isNotEmpty()) {
                    binding.categoryLayout.visibility = View.VISIBLE
                    binding.searchEditText.visibility = View.VISIBLE
                    showCategoryList(categories)
                } else {

                    // With no categories, the search field and list are hidden and a message is
                    // shown in the host's middle layout instead.
                    binding.searchEditText.visibility = View.GONE
                    binding.categoryLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    dashboardActivity?.getBinding()?.middleLayout?.visibility = View.VISIBLE
                    dashboardActivity?.getBinding()?.timeText?.setText(resources.getString(StringRes.noAlmeTorCategories))

                }
            }

            "VG_SEARCH_CATEGORY_LISTS" -> {
                // An empty searchText here clears the results and brings the category list back.
                showSearchResults(
                    response.data as ArrayList<AlmeTorSearch>,
                    searchText
                )
            }

            "VG_SUB_CATEGORY_SUB_LIST_ITEM" -> {
                showSubCategoryList(
                    response.data as ArrayList<Any>?
                )
            }


        }
    }




    private var searchAdapter: SearchItemBinder? = null
    fun showSearchResults(visualGuidesIndicators: ArrayList<AlmeTorSearch>, searchText: String) {
        // Empties the previous list object before the field is pointed at the new response list,
        // or at an empty list when the search text is empty.
        searchResults.clear()
        searchResults = if (searchText.length > 0) visualGuidesIndicators else ArrayList()
        // Cases: results with text show the search adapter; no results and no text restore the
        // category adapter; no results with text show the no-results message; results with empty
        // text change no views.
        if (visualGuidesIndicators.size > 0 && searchText.length > 0) {
            binding.noResultsText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            searchAdapter?.setItems(searchResults)
            binding.recyclerView.adapter = searchAdapter
            searchAdapter!!.notifyDataSetChanged()
        } else if (visualGuidesIndicators.size == 0 && searchText.length == 0 && categoryList!!.size > 0 && categoryAdapter != null) {
            binding.noResultsText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            categoryAdapter!!.setItems(categoryList)
            binding.recyclerView.adapter = categoryAdapter
        } else if (visualGuidesIndicators.size == 0 && searchText.length > 0) {
            binding.noResultsText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // A non-empty searchResults means the tapped position indexes search results; otherwise it
        // indexes categoryList.
        if (searchResults.size > 0) {
            selectedSearch = searchResults[position]
            if (selectedSearch != null) {
                // categoryLevel must be non-null; levels above 3 match no branch and do nothing.
                if (selectedSearch!!.categoryLevel!! > 0) {
                    try {
                        when (selectedSearch?.categoryLevel) {
                            1 -> {
                                val bundle = Bundle()
                                bundle.putString("vehicleID", viewModel.getChassisNumber())
                                bundle.putString("variantID", viewModel.getInstallationId())
                                bundle.putString("categoryID", selectedSearch?.categoryId)
                                // Level 1 opens the sub-category list for the item's category.
                                menuListener!!.onResult("VGSubCategoryListFragment", bundle)
                            }

                            2 -> {

                                val bundle = Bundle()
                                bundle.putString("vehicleID", viewModel.getChassisNumber())
                                bundle.putString("variantID", viewModel.getInstallationId())
                                bundle.putString("categoryID", selectedSearch?.categoryId)
                                bundle.putString(
                                    "subcategoryID",
                                    selectedSearch?.subCategoryId
                                )
                                // The result arrives as VG_SUB_CATEGORY_SUB_LIST_ITEM and is handled in showSubCategoryList
                                viewModel.fetchSubCategories(
                                    viewModel.getChassisNumber(),
                                    viewModel.getInstallationId(),
                                    selectedSearch?.categoryId!!,
                                    selectedSearch?.subCategoryId!!
                                )
                            }

                            3 -> {
                                val bundle = Bundle()
                                bundle.putString("vehicleID", viewModel.getChassisNumber())
                                bundle.putString("variantID", viewModel.getInstallationId())
                                bundle.putString("categoryID", selectedSearch?.categoryId)
                                bundle.putString(
                                    "subcategoryID",
                                    selectedSearch?.subCategoryId
                                )
                                bundle.putString(
                                    "subcategorySubID",
                                    selectedSearch?.subCategorySubId
                                )
                                bundle.putString("SUB_CATEGORY_IMAGE_KEY", selectedSearch?.imageName)
                                bundle.putString(
                                    "SUB_CATEGORY_NAME_KEY",
                                    selectedSearch?.categoryName
                                )
                                // With empty text the details screen opens, otherwise the search
                                // screen, using the same bundle.
                                var fragmentName = if (binding.searchEditText.text.toString().isEmpty())
                                {"VGDetailsFragment"}
                                else "VGHomeSearch"

                                menuListener!!.onResult(fragmentName, bundle)

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            val bundle = Bundle()
            bundle.putString("vehicleID", viewModel.getChassisNumber())
            bundle.putString("variantID", viewModel.getInstallationId())
            // Throws if position is outside categoryList; a null list sends the bundle with no
            // categoryID.
            var category=categoryList?.get(position)
            if (category != null) {
                bundle.putString("categoryID", category.categoryId)
            }
            menuListener?.onResult("VGSubCategoryListFragment", bundle)
        }
    }

    /**
     * Read by the text watcher to decide whether an empty query is sent.
     */
    fun isSearchCleared(): Boolean {
        return searchCleared
    }

    fun setSearchCleared(cleared: Boolean) {
        searchCleared = cleared
    }

    fun setSearchText(text: String) {
        searchText = text
    }
    fun showCategoryList(categories: ArrayList<AlmeTorCategoryDTO>?) {
        binding.recyclerView.visibility = View.VISIBLE
        // Stored even when null or empty, but the adapter is only refreshed when there are items.
        categoryList = categories
        if (categories != null && categories.isNotEmpty()) {
            categoryAdapter?.setItems(categoryList)
            categoryAdapter?.notifyDataSetChanged()
        }
    }

    fun showSubCategoryList(subCategories: List<Any>?) {
        // Does nothing unless a search item was tapped first.
        if (selectedSearch != null) {
            // A non-empty list opens the sub-sub list screen; an empty one opens the search screen
            // with the item's image and name added.
            if (subCategories != null && subCategories.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("vehicleID", viewModel.getChassisNumber())
                bundle.putString("variantID", viewModel.getInstallationId())
                bundle.putString("categoryID", selectedSearch?.categoryId)
                bundle.putString("subcategoryID", selectedSearch?.subCategoryId)

                menuListener!!.onResult("VGSubcategorySubListFragment", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("vehicleID", viewModel.getChassisNumber())
                bundle.putString("variantID", viewModel.getInstallationId())
                bundle.putString("categoryID", selectedSearch?.categoryId)
                bundle.putString("subcategoryID", selectedSearch?.subCategoryId)
                bundle.putString(
                    "subcategorySubID",
                    selectedSearch?.subCategorySubId
                )
                bundle.putString("SUB_CATEGORY_IMAGE_KEY", selectedSearch?.imageName)
                bundle.putString("SUB_CATEGORY_NAME_KEY", selectedSearch?.categoryName)

                menuListener!!.onResult("VGHomeSearch", bundle)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host becomes menuListener, which every navigation in this class goes through;
        // attaching to any other host fails at once.
        if (context is BundleCallback) {
            menuListener = context
        } else {
            throw RuntimeException("$context must implement MenuFragmentListener")
        }
    }

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectStateHandler(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Asks for categories again on every resume, so the list follows changes while the
        // fragment was in the background.
        viewModel.loadAlmeTorCategories(
            viewModel.getChassisNumber(),
            viewModel.getInstallationId()
        )
    }
}
