/*
 * Shows one visual-guide screen of a manual hierarchy: breadcrumbs, the guide items, a bookmark
 * checkbox and an optional PDF link. setupViews reads the arguments into up to five level ids.
 * onResume then asks the view model for breadcrumbs at the deepest level whose id is neither empty
 * nor Constants2.instance.zeroId. Results come back as typed ViewModelResponse events through
 * handleEvent, which chains breadcrumbs into a details load, details into a bookmark save,
 * bookmark results into a top-search update, and that update into a usage-count save. The guide
 * list and a scroll-driven pager share displayedGuides, the loading flag and the handler, while
 * navigation is handed to the host through BundleCallback.
 */
package app.almetor

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckBoxScrollBinding
import app.breadcrumb.BreadcrumbItem
import app.core.LayoutIds
import app.core.StringRes
import app.guide.InteriorAndExteriorViewModel
import app.media.Constants2
import app.rentanix.BundleCallback
import app.rentanix.ViewModelResponse
import app.rentanix.AlmeTorBaseFragment
import util.ClickHelper
import app.mivavio.TextItemAdapter
import app.mivavio.AlmeTorDetailsAdapter
import com.fenlanix.digitalownersmanual.data.local.db.entity.Bookmarks
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogeryItem
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogerySubItem
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkVGRequest
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkVGResponse
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWI
import com.fenlanix.digitalownersmanual.data.remote.model.TopSearchReq
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector

class AlmeTorSubCategoryFragment : AlmeTorBaseFragment<InteriorAndExteriorViewModel>() {

    private lateinit var vgSCBinding: CheckBoxScrollBinding
    private var activity: DomNewDashboardActivity? = null
    private var title: String? = null
    /**
     * Set from the TOP_SEARCH argument; when true, showBreadcrumbs shows only the deepest named
     * level instead of the full path.
     */
    var topSearch = false
    /**
     * Filled in onAttach from the host context; every call on it uses ?. so it does nothing while
     * unset.
     */
    private var listener: BundleCallback? = null

    /**
     * Level ids filled by setupArguments. The deepest one that is non-empty and not
     * Constants2.instance.zeroId decides which breadcrumb and detail loads run in onResume and
     * handleEvent.
     */
    private var vehicleId = ""
    private var variantId = ""
    private var categoryId = ""
    private var subCategoryId = ""
    private var subCategorySubId = ""
    private var imageName: String? = null
    private var subCategoryImage = ""
    private var subCategoryName = ""
    /**
     * Full guide list from the last VG_DETAILS_ITEM event; its first element supplies the content
     * id for bookmarks, usage counts and top-search updates.
     */
    private var visualGuides: List<AlmeTorDTO> = emptyList()
    private var adapter: AlmeTorDetailsAdapter? = null
    private var subCategorySub4Id = ""
    private var subCategorySub5Id = ""
    /**
     * From the InteriorExteriorWebView argument, false when absent; when true, navigateBreadcrumb
     * reacts only to the second-to-last crumb.
     */
    private var interiorExteriorWebView=false

    /**
     * Underlined HTML rendered into footerText by setupArguments; the tap that opens the PDF is
     * attached to container.
     */
    private val infoText = "<u>For additional information, click here</u> "

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the fragment; it runs the delayed batch appends and is cleared once the list is exhausted.
     */
    private val handler = Handler()
    /**
     * True from the moment a placeholder is added until appendNextItems finishes; onScrolled adds
     * no further placeholder while it is set.
     */
    private var loading = false


    /**
     * Items the adapter is built with: a prefix of visualGuides, plus a trailing null while a
     * batch is pending.
     */
    val displayedGuides = ArrayList<AlmeTorDTO?>()
    /**
     * Ends as the last non-empty pdfUrl among the loaded guides; while empty the PDF container
     * stays hidden and taps on it do nothing.
     */
    var pdfUrl = ""
    private var contentId: String? = null


    /**
     * Orders guides by descriptionOrder ascending; compareValues ranks a null order below any
     * non-null one, so such guides come first.
     */
    class DescriptionOrderComparator : Comparator<AlmeTorDTO?> {
        override fun compare(p0: AlmeTorDTO?, p1: AlmeTorDTO?): Int {
            return compareValues(p0?.descriptionOrder, p1?.descriptionOrder)
        }
    }

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectEventHandler(this@AlmeTorSubCategoryFragment)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_visual_guide_sub_category
    }

    override fun initViews(view: View) {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only non-null responses reach handleEvent.
        viewModel.getResponseLiveData().observe(AlmeTorSubCategoryFragment@ this) {
            it?.let { r -> handleEvent(r) }
        }
    }

    override fun setupViews(view: View) {
        vgSCBinding = CheckBoxScrollBinding.bind(view)

        // The cast throws if the listener is not a DomNewDashboardActivity, so this screen needs
        // that host.
        activity = getListener() as DomNewDashboardActivity
        activity!!.binding?.closeIcon?.visibility = View.VISIBLE


        // The title follows Constants2.instance.currentSubCategory. Any value other than the bookmark and
        // quick-help titles shows the visual guide title.
        val titleResId = when (Constants2.instance.currentSubCategory) {
            Constants2.instance.bookmarks -> {
                StringRes.bookmarks
            }

            Constants2.instance.quickHelpTitle -> {
                StringRes.quick_help
            }

            else -> {
                StringRes.visual_guide
            }
        }

        activity?.binding?.titleText?.text =
            resources.getString(titleResId)


        // Hidden until handleEvent finds at least one guide with a non-null type.
        vgSCBinding.firstCheckBox.visibility = View.GONE
        // Arguments are read first so the ids are in place before the bookmark listener or any
        // load uses them.
        setupArguments()
        setupBookmarkListener()


    }


    override fun onResume() {
        super.onResume()
        // Each resume reloads the breadcrumbs, and that result triggers the details reload in
        // handleEvent. The branches run from deepest to shallowest, so a valid sub5 id wins even
        // when the shallower checks would also pass. If the ids are still empty, the last branch
        // is taken.
        if (subCategorySub5Id.isNotEmpty() && subCategorySub5Id != Constants2.instance.zeroId) {

            viewModel.loadSubCategorySub5Breadcrumb(
                vehicleId,
                variantId,
                categoryId,
                subCategoryId,
                subCategorySubId,
                subCategorySub4Id,
                subCategorySub5Id
            )

        } else if (subCategorySub4Id.isNotEmpty() && subCategorySub4Id != Constants2.instance.zeroId) {


            viewModel.loadSubCategorySub4Breadcrumb(
                vehicleId,
                variantId,
                categoryId,
                subCategoryId,
                subCategorySubId,
                subCategorySub4Id
            )

        } else if (subCategorySubId.isNotEmpty() && subCategorySubId != Constants2.instance.zeroId) {
            viewModel.loadSubCategorySubBreadcrumbItems(
                vehicleId, variantId, categoryId, subCategoryId, subCategorySubId

            )
        } else {
            viewModel.loadSubCategoryBreadcrumbItems(
                vehicleId, variantId, categoryId, subCategoryId
            )

        }
    }


    /**
     * The event type string decides both the branch taken and, in the check at the end, whether
     * screen usage is saved.
     */
    private fun handleEvent(event: ViewModelResponse) {
        // The loader is hidden for every event type, including those that fall into the empty else
        // branch.
        hideLoader()
        when (event.type) {

            "NETWORK_FAILED" -> {
            }

            "VG_DETAILS_ITEM" -> {
                // The cast is unchecked, so the payload of this event must be a list of
                // AlmeTorDTO.
                visualGuides = event.data as List<AlmeTorDTO>
                setupGuideList(visualGuides)

                // The checkbox becomes visible if any guide has a non-null type; nothing here
                // hides it again.
                visualGuides.iterator().forEach {
                    if (it.type != null) {
                        vgSCBinding.firstCheckBox.visibility = View.VISIBLE

                    }

                }




                // Saves the bookmark record for the first guide. The bookmark-related events
                // handled below each end in sendTopSearchUpdate.
                addBookmark()
            }

            "VG_SUB_CATEGORY_BREAD_CRUMS_ITEM" -> {
                // Breadcrumbs are built first so showBreadcrumbs can set subCategoryName and
                // subCategoryImage before the details, bookmark and top-search steps read them.
                showBreadcrumbs(event.data)
                // Same depth choice as onResume: the details load gets as many level ids as the
                // deepest valid level, and the top level passes an empty fifth id.
                if (subCategorySub5Id.isNotEmpty() && subCategorySub5Id != Constants2.instance.zeroId) {

                    viewModel.loadAlmeTorDetails(
                        vehicleId,
                        variantId,
                        categoryId,
                        subCategoryId,
                        subCategorySubId,
                        subCategorySub4Id,
                        subCategorySub5Id
                    )

                } else if (subCategorySub4Id.isNotEmpty() && subCategorySub4Id != Constants2.instance.zeroId) {
                    viewModel.loadAlmeTorDetails(
                        vehicleId,
                        variantId,
                        categoryId,
                        subCategoryId,
                        subCategorySubId, subCategorySub4Id
                    )
                } else if (subCategorySubId.isNotEmpty() && subCategorySubId != Constants2.instance.zeroId) {
                    viewModel.loadAlmeTorDetails(
                        vehicleId,
                        variantId,
                        categoryId,
                        subCategoryId,
                        subCategorySubId
                    )
                } else {

                    viewModel.loadAlmeTorDetails(
                        vehicleId, variantId, categoryId, subCategoryId, ""
                    )

                }

            }

            "VG_SUB_CATEGORY_BREAD_CRUMS_EMPTY" -> {
                // Without breadcrumbs only the third level is checked, so sub4 and sub5 ids are
                // not passed. showBreadcrumbs is not called either, so the name and image stay as
                // read from the arguments.
                if (subCategorySubId.isNotEmpty() && subCategorySubId != Constants2.instance.zeroId) {

                    viewModel.loadAlmeTorDetails(
                        vehicleId,
                        variantId,
                        categoryId,
                        subCategoryId,
                        subCategorySubId
                    )
                } else {
                    viewModel.loadAlmeTorDetails(
                        vehicleId, variantId, categoryId, subCategoryId, ""
                    )

                }
            }

            "BOOKMARK_FAILED" -> {
                // A failed bookmark still reports the visit to top search.
                sendTopSearchUpdate()
            }

            "THROWABLE" -> {
                sendTopSearchUpdate()

            }

            "BOOKMARK_WI" -> {
                val bookmarks = event.data as Bookmarks
                // Only true checks the box; a null isBookMarked or false leaves it unchecked, and
                // the top-search update follows either way.
                if (bookmarks.isBookMarked != null) {
                    vgSCBinding.firstCheckBox.isChecked = bookmarks.isBookMarked == true
                    sendTopSearchUpdate()
                } else {
                    vgSCBinding.firstCheckBox.isChecked = false
                    sendTopSearchUpdate()

                }
            }
            "TOP_SEARCH_UPDATE" -> {
                val response = event.data as BookMarkVGResponse
                val message = response.message
                // The comparison ignores case, so SUCCESS or Success count as success and show
                // nothing; a null message shows nothing either.
                if (message != null && !message.status.equals("success", true)) {
                    message.data?.let {
                        showToast(it)
                    }
                }

            }

            "TOP_SEARCH_UPDATE_FAILED" -> {

                val response = event.data as BookMarkVGResponse
                val message = response.message
                // Here the toast appears only when the status is not "success" (ignoring case) and
                // the message carries data.
                if (message != null && !message.status.equals("success", true)) {
                    message.data?.let {
                        showToast(it)
                    }
                }

            }

            else -> {}
        }


        // Usage is saved only once guides are loaded, and only after the top-search step ends or
        // the network fails. The first guide's vgContentId is the content id, and a null id
        // becomes the text null.
        if (visualGuides.isNotEmpty() && (event.type == "NETWORK_FAILED" ||
            event.type == "TOP_SEARCH_UPDATE" ||
            event.type == "TOP_SEARCH_UPDATE_FAILED")
        ) {

            viewModel.saveScreenUsageCount(
                createContentCount(
                    categoryId,
                    subCategoryId,
                    subCategorySubId,
                    subCategorySub4Id,
                    subCategorySub5Id,
                    visualGuides[0].vgContentId.toString(),
                    "VG Content"
                )
            )
        }


    }


    /**
     * Reads visualGuides, which handleEvent sets to the same list just before calling. An empty
     * visualGuides only hides the PDF container and leaves the previous adapter attached.
     */
    private fun setupGuideList(list: List<AlmeTorDTO>) {
        if (visualGuides.isNotEmpty()) {
            displayedGuides.clear()

            // Large lists start with the first 25 guides and load more while scrolling
            if (visualGuides.size > 100) {
                // Example: 150 guides show indices 0 to 24 and the pager adds the rest, while
                // exactly 100 guides take the else branch and show all of them without a pager.
                for (i in 0 until 25) {
                    val item: AlmeTorDTO? = visualGuides[i]
                    displayedGuides.add(item)
                }
            } else {
                displayedGuides.addAll(visualGuides)

            }

            // Only the first page is sorted, and with more than 100 guides only those 25 are
            // sorted among themselves; batches appended later keep the order of visualGuides.
            displayedGuides.sortWith(DescriptionOrderComparator())


            // adapter stays null when the fragment has no context at this point.
            adapter = context?.let {
                AlmeTorDetailsAdapter(
                    it, displayedGuides, vehicleId, variantId, object :
                        AlmeTorDetailsAdapter.OnGuideClickListener {
                        override fun onGuideClick(item: AlmeTorDTO?) {
                            // Only a type equal to Image, compared case-sensitively, opens the
                            // image dialog; a null item has a null type and does nothing.
                            if (item?.type.equals("Image")) {
                                val imageUrl = item?.assetName.toString()
                                showImageDialog(imageUrl, requireActivity())
                            }

                        }
                    }, requireActivity()
                )
            }



            vgSCBinding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
            ViewCompat.setNestedScrollingEnabled(vgSCBinding.secondRecyclerView, false)
            vgSCBinding.secondRecyclerView.isNestedScrollingEnabled = false
            vgSCBinding.secondRecyclerView.scrollToPosition(0)
            vgSCBinding.secondRecyclerView.setHasFixedSize(false)
            vgSCBinding.secondRecyclerView.adapter = adapter
            // The pager is attached only for more than 100 guides, matching the 25-item first page
            // above.
            if (visualGuides.size > 100) {
                addScrollListener()
            }

            visualGuides.iterator().forEach {

                // Later guides overwrite earlier ones, so pdfUrl ends as the last non-empty value
                // in list order.
                if (it.pdfUrl != null) {
                    if (it.pdfUrl!!.length > 0) {
                        pdfUrl = it.pdfUrl!!



                    }
                }

                if (it.vgContentId != null){
                    if (it.vgContentId.isNullOrEmpty()) {

                        contentId = it.vgContentId



                    }
                }

            }

            if (pdfUrl.isEmpty()) {


                vgSCBinding.container.visibility = View.GONE

            } else {
                vgSCBinding.container.visibility = View.VISIBLE

            }


        }else{
            vgSCBinding.container.visibility = View.GONE
        }
    }

    /**
     * Pages in more guides: when nothing is pending and the last item is fully visible, a
     * placeholder is added and appendNextItems runs two seconds later.
     */
    private fun addScrollListener() {
        vgSCBinding.secondRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast is nullable, so a recycler without a layout manager never triggers a
                // page.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading()) {
                    // A placeholder is added only when no batch is pending and the layout
                    // manager's last completely visible position equals the last index of displayedGuides.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == displayedGuides.size - 1) {
                        addLoadingItem()
                        setLoading(true)
                    }
                }
            }
        })
    }

    /**
     * Appends the null placeholder and schedules the batch append after 2000 ms. The post happens
     * even if the insert or notify throws, because it is outside the try.
     */
    private fun addLoadingItem() {
        try {
            displayedGuides.add(null)
            adapter!!.notifyItemInserted(displayedGuides.size - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handler.postDelayed({ this@AlmeTorSubCategoryFragment.appendNextItems() }, 2000)
    }

    // Drops the loading placeholder and appends the next batch of guides
    private fun appendNextItems() {
        // Expects the last element to be the placeholder added by addLoadingItem.
        displayedGuides.removeAt(displayedGuides.size - 1)
        val scrollPosition = displayedGuides.size
        adapter!!.notifyItemRemoved(scrollPosition)
        var currentSize = scrollPosition
        // Example: 25 shown items give currentSize 25 and nextLimit 35. The loop runs while
        // currentSize is at most 35, adding indices 25 to 35, which is eleven guides per batch.
        // With 30 guides in total only indices 25 to 29 exist, and each index past the end clears
        // every pending post on handler instead.
        val nextLimit = currentSize + 10
        while (currentSize - 1 < nextLimit) {

            if (currentSize < visualGuides.size) {
                val item = visualGuides[currentSize]
                displayedGuides.add(item)
            } else {
                handler.removeCallbacksAndMessages(null)
            }
            currentSize = currentSize + 1
        }
        // Cleared even when nothing was added, so scrolling to the end again adds a fresh
        // placeholder that the next call removes without adding items.
        loading = false
    }

    private fun setupBookmarkListener() {
        // A click listener, not a change listener: only user taps send a request, and setting
        // isChecked from BOOKMARK_WI does not.
        vgSCBinding.firstCheckBox.setOnClickListener { view ->
            onBookmarkToggled(view)
        }


    }

    private fun onBookmarkToggled(view: View) {
        // A CheckBox toggles before its click listener runs, so isChecked already holds the new
        // state here.
        val toastMsg = if (vgSCBinding.firstCheckBox.isChecked) {
            getString(StringRes.added_bookmark)
        } else {
            getString(StringRes.remove_bookmark)
        }
        // The toast is shown whether or not a request is sent; with no guides loaded nothing
        // reaches the view model.
        showToast(toastMsg)
        vgSCBinding.firstCheckBox.isChecked = vgSCBinding.firstCheckBox.isChecked

        if (visualGuides.isNotEmpty()) {

            // The request sends 1 for bookmarked and 0 for removed; all five levels plus the first
            // guide's content id identify the guide.
            val isChecked = if (vgSCBinding.firstCheckBox.isChecked) 1 else 0
            val vgId = visualGuides[0].vgContentId.toString()
            val chassisNumber = viewModel.getChassisNumber()

            val mobileNumber = viewModel.getMobileNumber()
            viewModel.bookmarkVg(
                BookMarkVGRequest(
                    isBookmarked = isChecked,
                    level1 = categoryId,
                    level2 = subCategoryId,
                    level3 = subCategorySubId,
                    level4 = subCategorySub4Id,
                    level5 = subCategorySub5Id,
                    image = subCategoryImage,
                    vgContentId = vgId,
                    chassis = chassisNumber,
                    mobileNumber = mobileNumber,
                    title = subCategoryName
                )
            )
        }
    }

    fun setLoading(loadingState: Boolean) {
        loading = loadingState
    }

    fun isLoading(): Boolean {
        return loading
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement BundleCallback; every navigation result goes through listener.
        if (context is BundleCallback) {
            listener = context
        } else {
            // A host without BundleCallback fails when the fragment attaches, not later when it
            // navigates.
            throw RuntimeException("$context must implement MenuFragmentListener")
        }
    }

    /**
     * Sends the local bookmark record together with a lookup request; the record uses the first
     * guide's content id as both featureId and uuid.
     */
    fun addBookmark() {
        if (visualGuides.isNotEmpty()) {
            if (visualGuides[0].vgContentId != null) {
                val bookmarks = Bookmarks()
                bookmarks.mobileNo = (viewModel.getMobileNumber()).toString()
                // vehicleID holds the chassis number and variantID the installation id from the
                // view model, not the vehicleId and variantId arguments.
                bookmarks.vehicleID = viewModel.getChassisNumber()
                bookmarks.variantID = viewModel.getInstallationId()
                bookmarks.featureId = visualGuides[0].vgContentId.toString()
                bookmarks.uuid = visualGuides[0].vgContentId.toString()
                bookmarks.categoryID = categoryId
                bookmarks.subCategoryID = subCategoryId
                // Only three levels are stored here, while bookmarkVg in onBookmarkToggled sends
                // all five.
                bookmarks.subcategorySubID = subCategorySubId
                bookmarks.imageName = subCategoryImage
                bookmarks.titleName = subCategoryName
                viewModel.saveBookmark(
                    bookmarks,
                    GetBookMarkWI(
                        viewModel.getChassisNumber(),
                        viewModel.getMobileNumber()
                    ),
                )

            }
        }
    }

    fun setupArguments() {
        arguments?.let {
            // A missing argument becomes the text null here, because toString on a null String?
            // returns "null". subcategoryID and subcategorySubID are instead assigned only when
            // present, and otherwise stay empty.
            vehicleId = (it.getString("vehicleID") as String?).toString()
            variantId = (it.getString("variantID") as String?).toString()
            categoryId = (it.getString("categoryID") as String?).toString()
            subCategoryImage = (it.getString("SUB_CATEGORY_IMAGE_KEY") as String?).toString()
            subCategoryName = (it.getString("SUB_CATEGORY_NAME_KEY") as String?).toString()
            subCategorySub4Id = (it.getString("subcategorySub4ID") as String?).toString()
            subCategorySub5Id = (it.getString("subcategorySub5ID") as String?).toString()
            topSearch = it.getBoolean("TOP_SEARCH", false)
            if (it.getString("subcategoryID") != null) {
                subCategoryId = it.getString("subcategoryID").toString()
            }
            if (it.getString("subcategorySubID") != null) {
                subCategorySubId = it.getString("subcategorySubID").toString()
            }
            interiorExteriorWebView=it.getBoolean("InteriorExteriorWebView")
        }



        // Flag 0 is the legacy HTML mode; this two-argument overload needs API level 24.
        vgSCBinding.footerText.text = Html.fromHtml(infoText, 0);
        ClickHelper.setClickListener(vgSCBinding.container) {

            // Network is checked at tap time: without it the connection toast shows, and with it
            // an empty pdfUrl does nothing.
            if (viewModel.isNetworkAvailable()) {

                if (pdfUrl!!.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("SEARCH_KEY", "")
                    bundle.putString("PDF_URL", pdfUrl)
                    bundle.putString(
                        "TITLE",
                        resources.getString(StringRes.visual_guide)
                    )
                    // The target is named by string; the host receives SEARCH_KEY, PDF_URL and
                    // TITLE in the bundle.
                    listener?.onResult("DownloadManualFragment", bundle)


                }

            } else {
                val noNetworkCheck = resources.getString(StringRes.internet_connection_error)
                showToast(noNetworkCheck)
            }


        }
    }

    /**
     * The argument's runtime type must match the depth: SubCatogerySubItem when subCategorySubId
     * is valid, otherwise SubCatogeryItem. A mismatch throws ClassCastException at the cast.
     */
    fun showBreadcrumbs(subCatogerySubItem: Any) {
        vgSCBinding.firstRecyclerView.setHasFixedSize(true)

        vgSCBinding.firstRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        val list = ArrayList<BreadcrumbItem>()
        // The first crumb always comes from Constants2.instance.currentCategory and currentSubCategory,
        // whatever the item holds.
        list.add(
            BreadcrumbItem(
                Constants2.instance.currentCategory, Constants2.instance.currentSubCategory
            )
        )

        if (subCategorySubId.isNotEmpty() && subCategorySubId != Constants2.instance.zeroId) {
            val item = subCatogerySubItem as SubCatogerySubItem
            // Top search shows only the deepest named level: sub5 if set, else sub4, sub,
            // subcategory, then category. That level's name becomes the title.
            if (topSearch) {
                if (item.subCategorySub5Id.isNullOrEmpty()) {
                    if (!item.subCategorySub4Id.isNullOrEmpty()) {
                        list.add(
                            BreadcrumbItem(
                                item.subCategorySub4Id.toString(),
                                item.subCategorySub4Name.toString()
                            )
                        )
                        title = item.subCategorySub4Name.toString()
                    } else {
                        if (!item.subCategorySubId.isNullOrEmpty()) {
                            list.add(
                                BreadcrumbItem(
                                    item.subCategorySubId.toString(),
                                    item.subCategorySubName.toString()
                                )
                            )
                            title = item.subCategorySubName.toString()
                        } else {
                            if (!item.subCategoryId.isNullOrEmpty()) {
                                list.add(
                                    BreadcrumbItem(
                                        item.subCategoryId.toString(),
                                        item.subCategoryName.toString()
                                    )
                                )
                                title = item.subCategoryName.toString()
                            } else {
                                if (!item.categoryId.isNullOrEmpty()) {
                                    list.add(
                                        BreadcrumbItem(
                                            item.categoryId.toString(),
                                            item.categoryName.toString()
                                        )
                                    )
                                    title = item.categoryName.toString()
                                }
                            }
                        }
                    }

                } else {
                    list.add(
                        BreadcrumbItem(
                            item.subCategorySub5Id.toString(),
                            item.subCategorySub5Name.toString()
                        )
                    )
                    title = item.subCategorySub5Name.toString()
                }

            } else {
                // Outside the primary category only the listed entry points get a sub-level crumb;
                // any other category adds nothing after the first crumb and leaves title
                // unchanged.
                if (Constants2.instance.currentCategory != Constants2.instance.primaryId) {
                    when (Constants2.instance.currentCategory) {
                        Constants2.instance.compositeId, Constants2.instance.subCompositeId, Constants2.instance.bookmark, Constants2.instance.quickHelp, Constants2.instance.vgHomeSearch, Constants2.instance.wiHomeSearch, Constants2.instance.banner -> {
                            list.add(
                                BreadcrumbItem(
                                    item.subCategorySubId.toString(),
                                    item.subCategorySubName.toString()
                                )
                            )
                            title = item.subCategorySubName.toString()

                        }


                    }
                } else {

                    // Example: with all five levels set this builds six crumbs (the first crumb,
                    // then category, subcategory, sub, sub4 and sub5), and the title ends as the
                    // sub5 name.
                    item.categoryName?.let {
                        list.add(
                            BreadcrumbItem(
                                item.categoryId.toString(),
                                it
                            )
                        )
                    }
                    item.subCategoryName?.let {
                        list.add(
                            BreadcrumbItem(
                                item.subCategoryId.toString(),
                                it
                            )
                        )
                    }
                    list.add(
                        BreadcrumbItem(
                            item.subCategorySubId.toString(),
                            item.subCategorySubName.toString()
                        )
                    )

                    title = item.subCategorySubName.toString()
                    if (!item.subCategorySub4Id.isNullOrEmpty()) {
                        list.add(
                            BreadcrumbItem(
                                item.subCategorySub4Id.toString(), item.subCategorySub4Name.toString()

                            )
                        )

                        title = item.subCategorySub4Name.toString()
                    }

                    if (!item.subCategorySub5Id.isNullOrEmpty()) {
                        list.add(
                            BreadcrumbItem(
                                item.subCategorySub5Id.toString(), item.subCategorySub5Name.toString()

                            )
                        )

                        title = item.subCategorySub5Name.toString()
                    }

                }
            }
            imageName = item.imageName
            // A title that is still null becomes the text null here, and a null imageName becomes
            // the text null for subCategoryImage in the same way.
            subCategoryName = title.toString()

            subCategoryImage = item.imageName.toString()


        } else {
            val item = subCatogerySubItem as SubCatogeryItem
            // Entry points other than the five listed also get a category crumb before the
            // subcategory crumb.
            if (Constants2.instance.currentCategory != Constants2.instance.bookmark && Constants2.instance.currentCategory != Constants2.instance.quickHelp && Constants2.instance.currentCategory != Constants2.instance.vgHomeSearch && Constants2.instance.currentCategory != Constants2.instance.wiHomeSearch && Constants2.instance.currentCategory != Constants2.instance.banner) {

                list.add(
                    BreadcrumbItem(
                        item.categoryId.toString(),
                        item.categoryName.toString()



                    )
                )
            }
            list.add(
                BreadcrumbItem(
                    item.subCategoryId.toString(),
                    item.subCategoryName.toString()
                )
            )
            title = item.subCategoryName.toString()

            imageName = item.imageName

            subCategoryImage = item.imageName.toString()
            subCategoryName = title.toString()
        }


        // Each crumb tap passes its position to navigateBreadcrumb along with the list built here.
        val textItemAdapter = TextItemAdapter(list, { it, position -> navigateBreadcrumb(list, it, position) })
        vgSCBinding.firstRecyclerView.adapter = textItemAdapter
        // Scrolls so the deepest crumb is in view.
        vgSCBinding.firstRecyclerView.smoothScrollToPosition(list.size - 1)
    }

    private fun navigateBreadcrumb(
        breadCrumbsList: ArrayList<BreadcrumbItem>,
        item: BreadcrumbItem,
        position: Int,
    ) {
        try {

            // The web-view case backs out only from the second-to-last crumb; with three crumbs
            // that is position 1, and other positions do nothing.
            if(interiorExteriorWebView){
                if (position == breadCrumbsList.size - 2) {
                    requireActivity().onBackPressed()
                }
            }else if (subCategorySubId.isNotEmpty() && Constants2.instance.currentCategory == Constants2.instance.primaryId) {
                // Positions map to list screens by depth: 0 is the category list, 1 the
                // subcategory list and 2 the sub list. Positions 3 and 4 navigate only when the
                // sub4 or sub5 id is non-empty, and positions past 4 do nothing.
                when (position) {
                    0 -> listener?.onResult("AlmeTorCategoryListFragment", null)

                    1 -> listener?.onResult("VGSubCategoryListFragment", null)

                    2 -> listener?.onResult("VGSubcategorySubListFragment", null)

                    3 -> {
                        if (subCategorySub4Id.isNotEmpty()) {
                            listener?.onResult("VGSubcategorySub4ListFragment", null)
                        }
                    }

                    4 -> {
                        if (subCategorySub5Id.isNotEmpty()) {
                            listener?.onResult("VGSubcategorySub5ListFragment", null)
                        }
                    }

                }
            } else if (subCategorySubId.isEmpty() && Constants2.instance.currentCategory == Constants2.instance.primaryId) {
                when (position) {
                    0 -> listener?.onResult("AlmeTorCategoryListFragment", null)

                    1 -> listener?.onResult("VGSubCategoryListFragment", null)
                }
            } else if (Constants2.instance.currentCategory == Constants2.instance.compositeId) {
                // Composite entry points react only to the first crumb.
                if (position == 0) {
                    listener?.onResult("VGIndexFragment", null)
                }
            } else if (Constants2.instance.currentCategory == Constants2.instance.subCompositeId) {
                if (position == 0) {
                    listener?.onResult("InteriorExterior", null)

                }
            } else if (Constants2.instance.currentCategory == Constants2.instance.bookmark || Constants2.instance.currentCategory == Constants2.instance.quickHelp || Constants2.instance.currentCategory == Constants2.instance.vgHomeSearch || Constants2.instance.currentCategory == Constants2.instance.wiHomeSearch || Constants2.instance.currentCategory == Constants2.instance.banner) {
                // Bookmark, quick-help, search and banner entries return by going back from the
                // first crumb.
                if (position == 0) {
                    requireActivity().onBackPressed()
                }
            }

        } catch (e: Exception) {
            // Covers for example the IllegalStateException that requireActivity throws when
            // detached; it is printed instead of crashing.
            e.printStackTrace()
        }

    }

    private fun sendTopSearchUpdate() {
        try {

            // With no guides loaded, visualGuides[0] below throws IndexOutOfBoundsException and
            // the catch skips the request entirely.
            val search = TopSearchReq()
            search.mobileNumber = viewModel.getMobileNumber()
            search.chassis = viewModel.getChassisNumber()
            // The guide's name and image: from the screen that opened it, then from its
            // breadcrumbs (as the bookmark sends them); title stays null until a breadcrumb event.
            search.title = subCategoryName

            // Set image name
            search.image = subCategoryImage

            // Map each category level
            search.level1 = categoryId.toString()
            search.level2 = subCategoryId.toString()
            // The fields are non-null Strings, so each level is sent as its text, empty when never
            // set.
            search.level3 = subCategorySubId?.toString()
            search.level4 = subCategorySub4Id?.toString()
            search.level5 = subCategorySub5Id?.toString()

            // Set contentId from the first item
            search.vgContentId = visualGuides[0].vgContentId.toString()
            viewModel.searchTopics(search)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
