/*
 * Shows the item list for a category path passed in the fragment arguments, lets the user filter
 * it with a search box, and forwards a picked item to a details screen through the host's
 * BundleCallback. onAttach captures the host as listener, and setupViews binds the layout, sets
 * the title and calls initSearch, which builds both adapters, reads the ids and requests the
 * breadcrumb. View model replies reach handleEvent. The breadcrumb reply draws the breadcrumb bar
 * and then requests the list, and search replies swap the RecyclerView between the search adapter
 * and the list adapter. The id fields act as shared state: they start from the arguments, are
 * overwritten by item clicks, and are then packed by navigateToDetails.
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
import app.media.Constants2 as Constants
import app.rentanix.BundleCallback
import app.rentanix.ViewModelResponse
import app.rentanix.AlmeTorBaseFragment
import app.mivavio.SearchItemBinder
import app.mivavio.SubcategorySub5ItemBinder
import app.mivavio.TextItemAdapter
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogerySubItem
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub5ListDTO
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import app.adapters.BaseListAdapter

class AlmeTorFragment3 : AlmeTorBaseFragment<InteriorAndExteriorViewModel>(),
    BaseListAdapter.OnItemClickListener {

    /**
     * Assigned in setupViews; as a lateinit property, reading it any earlier throws.
     */
    private lateinit var binding: FragmentVgsBinding
    private lateinit var dashboardActivity: DomNewDashboardActivity
    /**
     * Null until onAttach succeeds; every call goes through ?. and so does nothing while it is
     * null.
     */
    private var listener: BundleCallback? = null
    private var subCategorySubAdapter: SubcategorySub5ItemBinder? = null
    private var searchAdapter: SearchItemBinder? = null
    /**
     * Last list reply, kept even when empty or null; the list click branch indexes it by position,
     * and showSearchResults uses it to restore the list after a search is cleared.
     */
    private var subCategorySubList: ArrayList<Any>? = null
    private var isInteriorExteriorWebView = false
    private var isTopSearch = false

    /**
     * Latest query typed; handleEvent passes it with each search reply to choose how the results
     * are shown.
     */
    var searchText = ""

    private var vehicleId: String = ""
    private var variantId: String = ""
    private var categoryId: String = ""
    private var subcategoryId: String = ""
    private var subcategorySubId: String = ""
    private var imageName: String = ""
    private var categoryName: String = ""
    private var subcategorySub4Id: String = ""
    private var subcategorySub5Id: String = ""
    private var placeholder: String = ""
    /**
     * Reassigned to the reply's list object in showSearchResults; onItemClick indexes it when a
     * tagged view is clicked.
     */
    private var almeTorSearchList = ArrayList<Any>()

    override fun getLayoutId(): Int =
            LayoutIds.fragmentVgs

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectDetailHandler(this)
    }

    override fun setupViews(view: View) {
        binding = FragmentVgsBinding.bind(view)
        // A plain cast, so a host of any other type throws ClassCastException here.
        dashboardActivity = getListener() as DomNewDashboardActivity
        dashboardActivity.binding?.let { binding ->
            binding.titleText.text = resources.getString(StringRes.title)
        }
        // Also called from onResume, so the adapters and the breadcrumb request are rebuilt each
        // time the fragment resumes.
        initSearch()
        setupClearButton()
    }

    override fun initViews(view: View) {}
    override fun observeViewModel() {
        super.observeViewModel()
        // Null responses are dropped before they reach handleEvent.
        viewModel.getResponseLiveData().observe(this) { it?.let { r -> handleEvent(r) } }
    }

    private fun initSearch() {
        // Despite its name, this value is the chassis number; the search adapter is created only
        // when it and the context are non-null, and otherwise searchAdapter stays null.
        val imageUrl = viewModel.getChassisNumber()
        searchAdapter = imageUrl?.let { chassisNumber ->
            context?.let {
                SearchItemBinder(
                    it,
                    chassisNumber,
                    viewModel.getInstallationId()!!
                )
            }
        }
        searchAdapter?.setOnItemClickListener(this)

        // Everything below needs arguments: without them there is no list adapter, no breadcrumb
        // request and no text watcher.
        arguments?.let { bundle ->
            vehicleId = "${bundle.getString("vehicleID")}"
            variantId = "${bundle.getString("variantID")}"
            categoryId = "${bundle.getString("categoryID")}"
            subcategoryId = "${bundle.getString("subcategoryID")}"
            subcategorySubId = "${bundle.getString("subcategorySubID")}"
            subcategorySub4Id = "${bundle.getString("subcategorySub4ID")}"
            isInteriorExteriorWebView = bundle.getBoolean("InteriorExteriorWebView")
            isTopSearch = bundle.getBoolean("TOP_SEARCH", false)
            subCategorySubAdapter = context?.let { ctx ->
                viewModel.getChassisNumber()?.let {
                    SubcategorySub5ItemBinder(
                        ctx,
                        it,
                        viewModel.getInstallationId()!!
                    )
                }
            }
            subCategorySubAdapter?.setOnItemClickListener(this)
            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = subCategorySubAdapter

            // First request of the chain: the list itself is only loaded once this breadcrumb
            // reply arrives in handleEvent.
            viewModel.loadSubCategorySub4Breadcrumb(
                vehicleId,
                variantId,
                categoryId,
                subcategoryId,
                subcategorySubId,
                subcategorySub4Id
            )

            // Set up TextWatcher for the search EditText
            binding.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}


                override fun afterTextChanged(s: Editable) {
                    val query = s.toString()
                    searchText = query
                    // query is a non-null String, so this check comes down to isNotEmpty.
                    if (query?.isNotEmpty() == true) {

                        binding.clearButton.visibility = View.VISIBLE
                        viewModel.searchSubCategorySub4Items(
                            query,
                            categoryId,
                            subcategoryId,
                            subcategorySubId,
                            subcategorySub4Id
                        )
                    } else {
                        // An empty query is still sent; when the reply is empty and searchText is
                        // empty, showSearchResults puts the stored list back.
                        viewModel.searchSubCategorySub4Items(
                            "",
                            categoryId,
                            subcategoryId,
                            subcategorySubId,
                            subcategorySub4Id
                        )
                        binding.clearButton.visibility = View.GONE
                    }
                }

            })
        }
    }

    private fun setupClearButton() {
        // Setting empty text fires afterTextChanged, which hides this button and sends the empty
        // search.
        binding.clearButton.setOnClickListener { binding.searchEditText.setText("") }
    }

    /**
     * Keys match those read in initSearch, plus the sub5 id, image and name taken from the clicked
     * item; the host picks the screen by the "VGDetailsFragment" tag.
     */
    fun navigateToDetails() {
        val sharedViewModel = Bundle()
        sharedViewModel.putString("vehicleID", vehicleId)
        sharedViewModel.putString("variantID", variantId)
        sharedViewModel.putString("categoryID", categoryId)
        sharedViewModel.putString("subcategoryID", subcategoryId)
        sharedViewModel.putString("subcategorySubID", subcategorySubId)
        sharedViewModel.putString("subcategorySub4ID", subcategorySub4Id)
        sharedViewModel.putString("subcategorySub5ID", subcategorySub5Id)
        sharedViewModel.putBoolean("TOP_SEARCH", isTopSearch)
        sharedViewModel.putString("SUB_CATEGORY_IMAGE_KEY", imageName)
        sharedViewModel.putString("SUB_CATEGORY_NAME_KEY", categoryName)
        sharedViewModel.putBoolean("InteriorExteriorWebView", isInteriorExteriorWebView)

        listener?.onResult("VGDetailsFragment", sharedViewModel)
    }

    /**
     * Builds the trail as the current category from Constants, then, unless this is a top search,
     * the category, subcategory and subcategorySub crumbs, and always the sub4 crumb last: five
     * crumbs normally, two for a top search. Each !! throws if that name is null.
     */
    fun showBreadcrumbs(subCatogeryItem: SubCatogerySubItem) {
        binding.breadcrumbRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.breadcrumbRecyclerView.layoutManager = layoutManager
        val breadcrumbItems = ArrayList<BreadcrumbItem>()
        breadcrumbItems.add(
            BreadcrumbItem(
                Constants.instance.currentCategory,
                Constants.instance.currentSubCategory
            )
        )
        val lastItem: BreadcrumbItem

        if (!isTopSearch) {
            breadcrumbItems.add(
                BreadcrumbItem(
                    "${subCatogeryItem.categoryId}",
                    subCatogeryItem.categoryName!!
                )
            )
            breadcrumbItems.add(
                BreadcrumbItem(
                    "${subCatogeryItem.subCategoryId}",
                    subCatogeryItem.subCategoryName!!
                )
            )
            breadcrumbItems.add(
                BreadcrumbItem(
                    "${subCatogeryItem.subCategorySubId}",
                    subCatogeryItem.subCategorySubName!!
                )
            )
            lastItem = BreadcrumbItem(
                "${subCatogeryItem.subCategorySub4Id}",
                subCatogeryItem.subCategorySub4Name!!
            )
        } else {
            lastItem = BreadcrumbItem(
                "${subCatogeryItem.subCategorySub4Id}",
                subCatogeryItem.subCategorySub4Name!!
            )
        }
        breadcrumbItems.add(
            lastItem
        )


        val adapter = TextItemAdapter(breadcrumbItems, object : TextItemAdapter.OnItemClickListener {
            override fun onItemClick(item: BreadcrumbItem, position: Int) {
                navigateToCategory(item, position)
            }
        })
        binding.breadcrumbLayout.visibility = View.VISIBLE
        binding.breadcrumbRecyclerView.adapter = adapter
    }


    // Each breadcrumb position leads back to the matching category level screen
    private fun navigateToCategory(item: BreadcrumbItem, position: Int) {
        // The route depends only on the tapped position; position 4 (the last crumb of a full
        // trail) matches no case, and in web view mode no crumb navigates.
        if (!isInteriorExteriorWebView) {
            when (position) {
                0 -> {
                    listener?.onResult("AlmeTorCategoryListFragment", null)
                }

                1 -> {
                    listener?.onResult("VGSubCategoryListFragment", null)
                }

                2 -> {
                    listener?.onResult("VGSubcategorySubListFragment", null)
                }

                3 -> {
                    listener?.onResult("VGSubcategorySub4ListFragment", null)
                }
            }
        }
    }

    private fun handleEvent(event: ViewModelResponse) {
        // The loader is hidden for every event, including types that are otherwise ignored.
        hideLoader()
        when (event.type) {
            "VG_SUB_CATEGORY_SUB_LIST_ITEM",
            "VG_SUB_CATEGORY_SUB_5_LIST_ITEM" -> showSubCategorySubList(
                event.data as ArrayList<Any>?
            )

            "VG_SUB_CATEGORY_LISTS" -> {}
            "SEARCH_VG_SUB_CATEGORY_SUB_LIST_ITEM" -> {
                // Uses the most recent query, which may differ from the query that produced this
                // reply.
                showSearchResults(event.data as ArrayList<Any>, searchText)
            }

            "VG_SUB_CATEGORY_BREAD_CRUMS_ITEM" -> {
                // Draws the breadcrumb, then loads the list with the same ids that were read from
                // the arguments.
                showBreadcrumbs(event.data as SubCatogerySubItem)
                viewModel.loadSubCategorySub5Items(
                    vehicleId,
                    variantId,
                    categoryId,
                    subcategoryId,
                    subcategorySubId,
                    subcategorySub4Id
                )
            }
        }
    }

    // Tagged views belong to search results, all others to the sub-category list
    override fun onItemClick(view: View?, position: Int) {
        // A click counts as a search result only if the view is tagged with vgPrefix and the
        // position is inside the search list; for example, with 3 results, position 5 falls to the
        // else branch and indexes subCategorySubList instead.
        if (view?.tag != null && view.tag.toString() == Constants.instance.vgPrefix && almeTorSearchList.size > position) {
            val searchItem = almeTorSearchList[position] as AlmeTorSearch?
            if (searchItem != null && searchItem.categoryLevel > 0) {

                try {
                    // Only level-5 results navigate; other positive levels are ignored, and
                    // exceptions are printed, not rethrown.
                    if (searchItem.categoryLevel == 5) {
                        categoryId = "${searchItem.categoryId}"
                        subcategoryId = "${searchItem.subCategoryId}"
                        subcategorySubId = "${searchItem.subCategorySubId}"
                        imageName = "${searchItem.imageName}"
                        categoryName = "${searchItem.categoryName}"
                        subcategorySub4Id = "${searchItem.subCategorySub4Id}"
                        subcategorySub5Id = "${searchItem.subCategorySub5Id}"
                        navigateToDetails()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Throws if the list is null, the item is not an AlmeTorSubcategorySub5ListDTO, or any
            // of the !! fields is null.
            val selectedItem = subCategorySubList!![position] as AlmeTorSubcategorySub5ListDTO
            categoryId = "${selectedItem.categoryId}"
            subcategoryId = "${selectedItem.subCategoryId}"
            subcategorySubId = selectedItem.subCategorySubId!!
            imageName = selectedItem.subCategorySubPreviewImage!!
            categoryName = selectedItem.subCategorySubName!!
            subcategorySub4Id = selectedItem.subCategorySub4Id!!
            subcategorySub5Id = selectedItem.subCategorySub5Id!!


            navigateToDetails()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement BundleCallback fails with a
        // RuntimeException.
        if (context is BundleCallback) {
            listener = context
        } else {
            throw RuntimeException("$context must implement MenuFragmentListener")
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reruns initSearch, so the breadcrumb request, and with it the list load, repeat on each
        // resume.
        initSearch()
    }

    /**
     * Stores the reply before the check; on an empty or null reply a toast is shown and the
     * adapter keeps its old items.
     */
    fun showSubCategorySubList(items: ArrayList<Any>?) {
        subCategorySubList = items
        if (items != null && items.size > 0) {
            subCategorySubAdapter!!.setItems(items)
            subCategorySubAdapter!!.notifyDataSetChanged()
        } else {
            showToast(resources.getString(StringRes.newNoDataFoundMsg))
        }
    }


    fun showSearchResults(almeTorList: ArrayList<Any>, inputText: String) {
        // The old list is emptied before the field is pointed at the reply's list.
        almeTorSearchList.clear()
        almeTorSearchList = almeTorList
        // Results with a query show the search adapter; an empty reply with no query restores a
        // non-empty stored list; an empty reply with a query shows the no-data layout. Results
        // with no query match no case, and the view stays as it was.
        if (almeTorList.size > 0 && inputText.isNotEmpty()) {
            binding.noDataLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            searchAdapter?.setItems(almeTorList)
            binding.recyclerView.adapter = searchAdapter
            searchAdapter?.notifyDataSetChanged()
        } else if (almeTorList.size == 0 && inputText.isEmpty() && subCategorySubList != null && subCategorySubList!!.size > 0) {
            binding.noDataLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            subCategorySubAdapter?.setItems(subCategorySubList!!)
            binding.recyclerView.adapter = subCategorySubAdapter
        } else if (almeTorList.size == 0 && inputText.isNotEmpty()) {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }
}
