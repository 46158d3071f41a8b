/*
 * Drives a home screen fragment that combines a rotating banner carousel, a warning indicator list
 * and a text search over a category tree, and sends user picks to other screens through the host's
 * BundleCallback. Requests go out through the SubCategoryViewModel, and replies arrive as
 * ViewModelResponse events that handleUiEvent dispatches by their type string to fill lists, build
 * the banner pager or open the next screen. Some flows take two steps: a search pick first stores
 * its selection in fields and sends a request, and a later event reads those fields to build the
 * navigation bundle. A main-looper Handler advances the banner pager every three seconds while the
 * fragment is resumed. A shared Job ties background video-frame loads to the view's lifetime.
 */
package ui.almetor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.binding.AlmeTorBinding
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.StringRes
import app.core.ViewResourceIds
import app.almetor.AlmeTorFragment2 as AlmeTorFragment
import app.media.AppUtils
import app.media.Constants2
import app.rentanix.BundleCallback
import app.rentanix.AlmeTorBaseFragment
import app.rentanix.ViewModelResponse
import app.session.DashboardSession
import app.viewmodel.SubCategoryViewModel
import banner.BannerAdapter
import pager.BannerViewCreator
import app.wi.SearchResultAdapter
import app.wi.WiListAdapter
import com.bumptech.glide.Glide
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch
import com.fenlanix.digitalownersmanual.data.remote.model.BannerDataItem
import com.fenlanix.digitalownersmanual.data.remote.model.BannerRequest
import com.fenlanix.digitalownersmanual.data.remote.model.BannerResponse
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatoreResponse
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import com.fenlanix.digitalownersmanual.ui.domhome.view.VideoPlayerActivity
import di.Injector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlmeTorFragment2 : AlmeTorBaseFragment<SubCategoryViewModel>() {

    /**
     * Set in setupViews; every setup method and click handler reads it, so none of them may run
     * before that assignment.
     */
    lateinit var homebinding: AlmeTorBinding
    /**
     * Taken from getListener() in setupViews and used to change the host toolbar and to open
     * dialogs and screens.
     */
    var dashboardActivity: DomNewDashboardActivity? = null
        private set
    /**
     * Created once in setupWarningList with the warningItems of that moment; later lists are
     * pushed in through setFilteredItems.
     */
    private var warningAdapter: WiListAdapter? = null
    /**
     * Host activity cast in onAttach; every screen change made by name goes through its onResult.
     */
    private var navigator: BundleCallback? = null
    /**
     * Filled either from a WARNING_INDICATOR event or from DashboardSession's cached warnings
     * after banners load; banner taps of typeId 2 search it by wi_id.
     */
    var warningItems: ArrayList<WiDataItem>? = null
        private set
    private var selectedBanner: AlmeTorDTO? = null
    /**
     * Last search result list from the VG_SEARCH_CATEGORY_LISTS event; updateEmptyState treats
     * null and empty the same.
     */
    private var searchCategories: ArrayList<AlmeTorSearch>? = null
    /**
     * Banners sorted by BannerOrderComparator; the auto-scroll task reads it to know when to wrap
     * and whether to keep running.
     */
    var bannerItems: List<BannerDataItem?>? = null
        private set
    private var bannerAdapter: BannerAdapter<BannerDataItem?>? = null
    /**
     * Parent of the video-frame coroutines; onDestroyView cancels it and puts a fresh Job in its
     * place.
     */
    private var bannerJob = Job()
    private var searchAdapter: SearchResultAdapter? = null
    private var selectedDot = 0
    /**
     * Search row picked most recently; openSearchResult reads it when the subcategory reply for a
     * level 2 pick comes back.
     */
    private var selectedSearch: AlmeTorSearch? = null
    /**
     * This field and the seven after it hold a level 4 search pick until the
     * VG_SUB_CATEGORY_SUB_5_LIST_ITEM reply decides which screen gets them.
     */
    private var vehicleId: String = ""
    private var variantId: String = ""
    private var categoryId: String = ""
    private var subcategoryId: String = ""
    private var subcategorySubId: String = ""
    private var imageName: String = ""
    private var categoryName: String = ""
    private var subcategorySub4Id: String = ""

    /**
     * Next pager index for auto-scroll; it is post-incremented on each tick and reset to 0 when a
     * new banner set is shown.
     */
    var currentPage = 0
    /**
     * Created in setupViews on the main looper, so the scroll task touches the ViewPager on the UI
     * thread.
     */
    private var handler: Handler? = null
    val delayMillis = 3000L // 3 seconds

    /**
     * Shared Bundle reused by the warning, banner and level 2 search paths; keys put by one path
     * remain in it on later navigations.
     */
    val args = Bundle()


    /**
     * Posted every delayMillis; onPause removes it and onResume re-posts it, so it only advances
     * while the fragment is resumed.
     */
    private val autoScrollTask = object : Runnable {
        override fun run() {
            val items = bannerItems
            // While no banners have arrived the task posts itself again; an empty list ends the
            // loop.
            if (items == null) handler?.postDelayed(this, delayMillis)
            if (items.isNullOrEmpty()) return
            // Wraps at the end: with 3 banners it shows pages 0, 1, 2, then currentPage reaches 3
            // and is reset to 0.
            if (currentPage == items.size) currentPage = 0

            // Shows currentPage with animation, then moves the index on so the next tick shows the
            // following page.
            homebinding.viewPager.setCurrentItem(currentPage++, true)
            handler?.postDelayed(this, delayMillis)
        }
    }


    override fun getLayoutId(): Int {
        return LayoutIds.almeTor
    }

    override fun initViews(view: View) {

    }

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectServiceHandler(this)
    }

    /**
     * Binds the layout, takes over the host toolbar, wires the lists, buttons and search box, then
     * starts the scroll timer and asks for banners. The binding has to come first because every
     * later step uses it.
     */
    override fun setupViews(view: View) {
        homebinding = AlmeTorBinding.bind(view)
        logSdkVersion("DomHomeFragment")
        // This cast throws if the listener is null or another activity type, so the fragment can
        // only live inside DomNewDashboardActivity.
        dashboardActivity = getListener() as DomNewDashboardActivity
        dashboardActivity?.binding?.titleText?.text = resources.getString(StringRes.home)
        dashboardActivity?.binding?.middleLayout?.visibility = View.GONE
        dashboardActivity?.binding?.closeIcon?.visibility = View.GONE
        DashboardSession.instance.setSelectedIndex(0)
        viewModel.setVehicleRegistered(true)
        setupWarningList()
        setupSearchList()
        bindClickListeners()
        setupSearchWatcher()

        DashboardSession.instance.getDashboardActivity()?.binding?.backIcon?.visibility =
            View.VISIBLE
        // The timer starts before any banners exist; until bannerItems is set, the task just keeps
        // re-posting itself.
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(autoScrollTask, delayMillis)

        // When offline, no banner request is sent, so the carousel stays empty until a
        // BANNER_RESPONSE event arrives.
        if (viewModel.isNetworkConnected()) {
            viewModel.fetchBanner(
                BannerRequest(
                    1,
                    viewModel.getVehicleId(),
                    viewModel.getInstallationId()
                )
            )
        }
    }

    /**
     * Tapping a warning with a non-null wi_id opens its detail screen, passing the item and screen
     * title through the shared args Bundle; taps on items without an id do nothing.
     */
    fun setupWarningList() {
        warningAdapter = WiListAdapter(warningItems, object : WiListAdapter.OnItemClickListener {
            override fun onItemSelected(selectedItem: WiDataItem?) {
                if (selectedItem?.wi_id != null) {
                    args.putSerializable("WARNING_DETAILS", selectedItem)
                    args.putString("SCREEN", resources.getString(StringRes.indicatorWarningTitle))
                    navigator?.onResult("IndicatorWarningDetailsFragment", args)
                }
            }
        })

        // Nested scrolling is off so that the outer layout scrolls this list with the rest of the
        // page.
        homebinding.warningList.layoutManager = LinearLayoutManager(requireActivity())
        homebinding.warningList.setHasFixedSize(true)
        homebinding.warningList.isNestedScrollingEnabled = false
        homebinding.warningList.adapter = warningAdapter
    }

    /**
     * Resets Constants2's current category to primaryId and clears the subcategory, then builds
     * the search adapter. Each row's categoryLevel chooses how a tap is handled.
     */
    private fun setupSearchList() {
        Constants2.instance.setCurrentCategory(Constants2.instance.primaryId)
        Constants2.instance.setCurrentSubCategory("")
        searchAdapter = SearchResultAdapter(
            searchCategories,
            object : SearchResultAdapter.OnItemClickListener {
                override fun onItemSelected(selectedItem: AlmeTorSearch?) {
                    // The try catches any exception from the handling below, including one from
                    // the navigator!! calls, and prints it, so a bad row does not crash the
                    // screen.
                    try {
                        selectedSearch = selectedItem
                        // A null row or a level outside 1 to 5 matches no branch, and the tap does
                        // nothing.
                        when(selectedSearch?.categoryLevel) {
                            // Level 1 is a top category: it opens the subcategory list at once,
                            // with every deeper id left empty.
                            1 -> {
                                val bundle = Bundle()
                                bundle.putString("vehicleID", viewModel.getVehicleId())
                                bundle.putString("variantID", viewModel.getInstallationId())
                                bundle.putString("categoryID", selectedItem?.categoryId)
                                bundle.putString("subcategoryID", "")
                                bundle.putString("subcategorySub4ID", "")
                                bundle.putString("subcategorySub5ID", "")
                                bundle.putBoolean("TOP_SEARCH", true)
                                navigator!!.onResult("VGSubCategoryListFragment",bundle)
                            }
                            // Level 2 only sends a request here; the screen opens later in
                            // openSearchResult, when the VG_SUB_CATEGORY_SUB_LIST_ITEM event
                            // arrives, using selectedSearch set above.
                            2 -> {
                                val bundle = Bundle()
                                bundle.putString("vehicleID", viewModel.getVehicleId())
                                bundle.putString("variantID", viewModel.getInstallationId())
                                bundle.putString("categoryID", selectedItem?.categoryId)
                                bundle.putString("subcategoryID", selectedItem?.subCategoryId)
                                bundle.putString("SUB_CATEGORY_IMAGE_KEY", selectedItem?.imageName)
                                bundle.putString("SUB_CATEGORY_NAME_KEY", selectedItem?.categoryName)
                                args.putBoolean("TOP_SEARCH", true)
                                viewModel.fetchSubCategories(
                                    viewModel.getVehicleId(),
                                    viewModel.getInstallationId(),
                                    selectedItem?.categoryId.toString(),
                                    selectedItem?.subCategoryId.toString()
                                )
                            }
                            3 -> {
                                val bundle = Bundle()
                                bundle.putString("vehicleID", viewModel.getVehicleId())
                                bundle.putString("variantID", viewModel.getInstallationId())
                                bundle.putString("categoryID", selectedItem?.categoryId)
                                bundle.putString("subcategoryID", selectedItem?.subCategoryId)
                                bundle.putString("subcategorySubID", selectedItem?.subCategorySubId)
                                bundle.putString("subcategorySub4ID", "")
                                bundle.putString("subcategorySub5ID", "")
                                bundle.putString("SUB_CATEGORY_IMAGE_KEY", selectedItem?.imageName)
                                bundle.putString("SUB_CATEGORY_NAME_KEY", selectedItem?.categoryName)
                                bundle.putBoolean("TOP_SEARCH", true)
                                // With an empty search box the details screen opens; otherwise the
                                // search screen gets the same bundle.
                                navigator!!.onResult(if (homebinding.searchEditText.text.toString().isEmpty()) "VGDetailsFragment" else "VGHomeSearch", bundle)
                            }

                            // Level 4 saves the pick in fields and asks for its sub-levels; the
                            // VG_SUB_CATEGORY_SUB_5_LIST_ITEM reply then calls openVgDetails or
                            // openSubcategorySub5List, which read these fields.
                            4 -> {
                                vehicleId = viewModel.getVehicleId().toString()
                                variantId = viewModel.getInstallationId().toString()
                                categoryId = selectedItem?.categoryId.toString()
                                subcategoryId = selectedItem?.subCategoryId.toString()
                                subcategorySubId = selectedItem?.subCategorySubId.toString()
                                imageName = selectedItem?.imageName.toString()
                                categoryName = selectedItem?.categoryName.toString()
                                subcategorySub4Id = selectedItem?.subCategorySub4Id.toString()

                                viewModel.fetchSubCategories(
                                    viewModel.getVehicleId(),
                                    viewModel.getInstallationId(),
                                    categoryId, subcategoryId, subcategorySubId, subcategorySub4Id
                                )
                            }
                            // Level 5 passes every id down to the sub5 level and, like level 3,
                            // picks the target screen by whether the search box is empty.
                            5 -> {
                                val bundle = Bundle()
                                bundle.putString("vehicleID", viewModel.getVehicleId())
                                bundle.putString("variantID", viewModel.getInstallationId())
                                bundle.putString("categoryID", selectedItem?.categoryId)
                                bundle.putString("subcategoryID", selectedItem?.subCategoryId)
                                bundle.putString("subcategorySubID", selectedItem?.subCategorySubId)
                                bundle.putString("subcategorySub4ID", selectedItem?.subCategorySub4Id)
                                bundle.putString("subcategorySub5ID", selectedItem?.subCategorySub5Id)
                                bundle.putString("SUB_CATEGORY_IMAGE_KEY", selectedItem?.imageName)
                                bundle.putString("SUB_CATEGORY_NAME_KEY", selectedItem?.categoryName)
                                bundle.putBoolean("TOP_SEARCH", true)
                                navigator!!.onResult(if (homebinding.searchEditText.text.toString().isEmpty()) "VGSubcategorySub5ListFragment" else "VGHomeSearch", bundle)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )

        homebinding.searchResultsList.layoutManager = LinearLayoutManager(requireActivity())
        homebinding.searchResultsList.setHasFixedSize(true)
        homebinding.searchResultsList.isNestedScrollingEnabled = false
        homebinding.searchResultsList.adapter = searchAdapter
    }

    /**
     * Opens a new AlmeTorFragment through the dashboard's navigateTo, titled with the almeTor
     * string.
     */
    private fun onHelpClick() {
        dashboardActivity?.navigateTo(
            AlmeTorFragment(),
            null,
            resources.getString(StringRes.almeTor)
        )
    }

    private fun onWarningIndicatorClick() {
        navigator?.onResult("IndicatorWarningFragment", null)
    }

    /**
     * When online, shows the disclaimer text with an action that opens the three-sixty view; when
     * offline, only a toast.
     */
    private fun onDisclaimerClick() {
        if (viewModel.isNetworkConnected()) {
            dashboardActivity?.showDialogWithAction(
                resources.getString(StringRes.threeSixtyDisclaimer)
            ) {
                dashboardActivity?.openThreeSixtyFromDisclaimer()
            }
        } else {
            showToast(resources.getString(StringRes.internetConnectionError))
        }
    }

    private fun onThreeSixtyClick() {
        if (viewModel.isNetworkConnected()) {
            dashboardActivity?.onRentaNixClick()
        } else {
            showToast(resources.getString(StringRes.internetConnectionError))
        }
    }

    private fun onQuickHelpClick() {
        val bundle = Bundle()
        navigator?.onResult("QuickhelpFragment", bundle)
    }

    private fun onDomHomeClick() {
        navigator?.onResult("DomHomeFragment", null)
    }

    private fun onDashboardActionClick() {
        dashboardActivity?.onDownloadManualClick()
    }

    private fun onSearchClearClick() {
        homebinding.searchEditText.setText("")
    }

    private fun setupSearchWatcher() {
        homebinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // Only afterTextChanged does any work. When offline, every edit just shows a toast and
            // leaves the results as they are.
            override fun afterTextChanged(editable: Editable) {
                if (viewModel.isNetworkConnected()) {
                    homebinding.clearSearch.visibility =
                        if (editable.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
                    // Searching starts at three trimmed characters: "ab" shows the default content
                    // again, while "abc" hides it, filters the warnings and asks for suggestions.
                    if (editable.toString().trim().length > 2) {
                        homebinding.defaultContent.visibility = View.GONE
                        homebinding.searchProgress.visibility = View.VISIBLE
                        GlobalScope.launch(Dispatchers.Main) {
                            // The filter gets the untrimmed text; its completion callback runs
                            // updateEmptyState, so the warning section is shown or hidden after
                            // filtering ends.
                            warningAdapter?.getFilter()?.filter(editable.toString()) {
                                updateEmptyState()
                            }
                        }
                        viewModel.fetchSearchSuggestions(editable.toString())
                        // Moves the cursor to the end of the text after each search edit.
                        homebinding.searchEditText.setSelection(homebinding.searchEditText.text!!.length)
                    } else {
                        homebinding.defaultContent.visibility = View.VISIBLE
                        homebinding.searchProgress.visibility = View.GONE
                    }
                } else {
                    showToast(resources.getString(StringRes.internetConnectionError))
                }
            }
        })
    }

    /**
     * Builds the sub5 list bundle from the fields saved by a level 4 pick, with the sub5 id left
     * empty.
     */
    private fun openSubcategorySub5List() {
        val bundle = Bundle()
        bundle.putString("vehicleID", vehicleId)
        bundle.putString("variantID", variantId)
        bundle.putString("categoryID", categoryId)
        bundle.putString("subcategoryID", subcategoryId)
        bundle.putString("subcategorySubID", subcategorySubId)
        bundle.putString("subcategorySub4ID", subcategorySub4Id)
        bundle.putString("subcategorySub5ID", "")
        bundle.putBoolean("TOP_SEARCH", true)
        bundle.putString("SUB_CATEGORY_IMAGE_KEY", imageName)
        bundle.putString("SUB_CATEGORY_NAME_KEY", categoryName)
        navigator?.onResult("VGSubcategorySub5ListFragment", bundle)
    }

    /**
     * Same bundle as openSubcategorySub5List, but sent to the details screen; chosen when the
     * level 4 pick has no sub5 entries.
     */
    private fun openVgDetails() {
        val bundle = Bundle()
        bundle.putString("vehicleID", vehicleId)
        bundle.putString("variantID", variantId)
        bundle.putString("categoryID", categoryId)
        bundle.putString("subcategoryID", subcategoryId)
        bundle.putString("subcategorySubID",  subcategorySubId)
        bundle.putString("subcategorySub4ID",  subcategorySub4Id)
        bundle.putString("subcategorySub5ID", "")
        bundle.putBoolean("TOP_SEARCH", true)
        bundle.putString("SUB_CATEGORY_IMAGE_KEY", imageName)
        bundle.putString("SUB_CATEGORY_NAME_KEY", categoryName)
        navigator?.onResult("VGDetailsFragment",bundle)
    }


    /**
     * Writes the banner's ids into the shared args, marks Constants2 as being in the banner
     * category, and opens the details screen.
     */
    private fun openAlmeTor(bannerData: AlmeTorDTO) {
        args.putString("vehicleID", bannerData.vehicleID)
        args.putString("variantID", bannerData.variantID)
        args.putString("categoryID", bannerData.categoryID)
        args.putString("subcategoryID", bannerData.subCategoryID)
        args.putString("subcategorySubID", bannerData.subCategorySubID)
        args.putString("subcategorySub4ID", bannerData.subCategory4SubId)
        args.putString("subcategorySub5ID", bannerData.subCategory5SubId)
        args.putBoolean("TOP_SEARCH", true)
        Constants2.instance.setCurrentCategory(Constants2.instance.banner)
        Constants2.instance.setCurrentSubCategory(Constants2.instance.indicatorAndWarningsTitle)
        navigator!!.onResult(
            "VGDetailsFragment",
            args
        )
    }

    private fun bindClickListeners() {
        homebinding.backIcon.setOnClickListener { onHelpClick() }
        homebinding.indicatorIcon.setOnClickListener { onWarningIndicatorClick() }
        homebinding.disclaimerIcon.setOnClickListener { onDisclaimerClick() }
        homebinding.rentaNixIcon.setOnClickListener { onThreeSixtyClick() }
        homebinding.quickHelpIcon.setOnClickListener { onQuickHelpClick() }
        homebinding.domHomeIcon.setOnClickListener { onDomHomeClick() }
        homebinding.downloadIcon.setOnClickListener { onDashboardActionClick() }
        homebinding.clearSearch.setOnClickListener { onSearchClearClick() }
    }


    /**
     * Rebuilds the banner carousel from a response. A response without data leaves the current
     * carousel in place; otherwise the old items, adapter, page listeners and dots are cleared
     * first.
     */
    private fun showBanners(banner: BannerResponse?) {
        if (banner?.message?.data == null) return

        bannerItems = null
        bannerAdapter = null
        homebinding.viewPager.clearOnPageChangeListeners()
        clearBannerDots()

        // Sorted ascending by displayOrder, with null orders first, so the pager and its dots
        // follow that order.
        bannerItems = banner.message.data.sortedWith<BannerDataItem?>(BannerOrderComparator())

        // An empty list stops here after the reset, so no adapter or dots are set up and the
        // auto-scroll task stops re-posting itself.
        if (bannerItems.isNullOrEmpty()) return



        val itemFactory = object : BannerViewCreator<BannerDataItem?> {
            override fun createView(
                container: ViewGroup,
                position: Int,
                data: BannerDataItem?,
                layoutRes: Int,
            ): View {
                return buildBannerView(container, layoutRes, data, position)
            }

            // Inflates a banner cover without a parent and adds it to the container itself, then
            // fills it by type. Videos show a play icon and a frame taken from the video; other
            // types load bannerImage or fall back to a placeholder. A null item leaves the view
            // unfilled but still clickable.
            private fun buildBannerView(
                container: ViewGroup,
                layoutRes: Int,
                item: BannerDataItem?,
                position: Int,
            ): View {
                val view = LayoutInflater.from(container.context).inflate(LayoutIds.bannerItemCover, null)
                val imageView = view.findViewById<AppCompatImageView>(ViewResourceIds.bannerImage)
                val videoIcon = view.findViewById<ImageView>(ViewResourceIds.videoIcon)

                item?.let {
                    if (it.type == "Video") {
                        val isConnected = viewModel.isNetworkConnected()
                        videoIcon.visibility = View.VISIBLE

                        if (isConnected) {
                            // Frame extraction runs on the IO dispatcher under bannerJob, so
                            // onDestroyView cancels any still pending. The network is checked
                            // again inside, in case the connection dropped before it ran.
                            CoroutineScope(Dispatchers.IO + bannerJob).launch {
                                if (viewModel.isNetworkConnected()) {
                                    val bitmap = it.video?.let { video  -> AppUtils.instance.extractVideoFrame(video) }
                                    withContext(Dispatchers.Main) {
                                        imageView.setImageBitmap(bitmap)
                                    }
                                }
                            }
                        }
                    } else {
                        if (it.bannerImage != null) {
                            // Both the disk and memory caches are skipped, so the image is fetched
                            // from its source each time a page is built.
                            Glide.with(this@AlmeTorFragment2.requireActivity())
                                .load(it.bannerImage)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                .thumbnail(Glide.with(this@AlmeTorFragment2.requireActivity()).load(it.bannerImage))
                                .skipMemoryCache(true)
                                .into(imageView)
                        } else {
                            imageView.setImageResource(DrawableIds.placeholder)
                        }

                        videoIcon.visibility = View.GONE
                    }
                }

                imageView.setOnClickListener { onBannerClick(item) }
                container.addView(view)
                return view
            }

            // Records a usage entry for the banner, then acts on typeId: 1 asks for category
            // details by vgId, 2 opens the matching warning, 3 plays the video, 4 shows the image
            // in a dialog. Any other value only records usage.
            private fun onBannerClick(item: BannerDataItem?) {
                viewModel.saveScreenUsageCount(
                    createBannerUsage(item)
                )

                when(item?.typeId) {
                    1 -> viewModel.fetchCategoryDetails(item?.vgId)

                    2 -> {
                        // Warnings may not be loaded yet; in that case a typeId 2 banner does
                        // nothing.
                        if (warningItems == null) return
                        for (warning in warningItems!!) {
                            // Matches banner wId to wi_id; each matching warning updates the host
                            // title and navigates with the shared args.
                            if (warning?.wi_id == item?.wId) {
                                args.putSerializable("WARNING_DETAILS", warning)
                                args.putString("SCREEN", resources.getString(StringRes.indicatorWarningTitle))
                                dashboardActivity?.binding?.let {
                                    it.titleText.text = resources.getString(StringRes.indicatorWarningTitle)
                                    it.backIcon.visibility = View.VISIBLE
                                }
                                navigator?.onResult("IndicatorWarningDetailsFragment", args)
                            }
                        }
                    }

                    // The player activity gets the banner id under "Video" and the URL under
                    // "VideoUrl", and is started only when online.
                    3 -> {
                        if (viewModel.isNetworkConnected()) {
                            val b = Bundle()
                            b.putString("Video", item?.bannerId)
                            b.putString("VideoUrl", item?.video)
                            val intent = Intent(requireActivity(), VideoPlayerActivity::class.java)
                            intent.putExtras(b)
                            startActivity(intent)
                        } else {
                            showToast(resources.getString(StringRes.internetConnectionError))
                        }
                    }

                    4 -> {
                        item?.bannerImage?.let { image ->
                            showImageDialog(image, requireActivity())
                        }
                    }
                }
            }
        }

        bannerAdapter = BannerAdapter(
            requireActivity(),
            bannerItems!!,
            itemFactory,
            LayoutIds.bannerItemCover
        )

        // After a new adapter is set, the pager and the scroll index both go back to page 0, and
        // the dots are redrawn to match.
        homebinding.viewPager.adapter = bannerAdapter
        homebinding.viewPager.pageMargin = 20
        currentPage = 0
        homebinding.viewPager.currentItem = currentPage
        updateDots(context, currentPage)
        homebinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Keeps the dot indicator in step with swipes as well as with auto-scroll moves.
            override fun onPageSelected(position: Int) {
                updateDots(context, position)
            }
        })
    }


    private fun clearBannerDots() {
        homebinding.dotsContainer.removeAllViews()
    }

    /**
     * Observes with the fragment itself as lifecycle owner and sends each non-null response to
     * handleUiEvent.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getResponseLiveData().observe(this) {
            it?.let { handleUiEvent(it) }
        }
    }


    /**
     * Dispatches by the response type string; each branch casts data to the type that event
     * carries, and an unknown type is ignored.
     */
    private fun handleUiEvent(uiState: ViewModelResponse) {
        when (uiState.type) {
            "VG_SEARCH_CATEGORY_LISTS" -> {
                searchCategories = uiState.data as ArrayList<AlmeTorSearch>?
                homebinding.searchProgress.visibility = View.GONE
                val categories = searchCategories
                // An empty or null result updates the list at once, which hides the results and
                // shows the empty state; a non-empty one is applied in a coroutine on the main
                // thread.
                if (searchCategories.isNullOrEmpty()) {
                    updateSearchList(categories)
                } else {
                    categories?.let {
                        GlobalScope.launch(Dispatchers.Main) {
                            updateSearchList(it)
                        }
                    }
                }
            }

            "VG_SUB_CATEGORY_SUB_LIST_ITEM" -> {
                openSearchResult(uiState.data as ArrayList<AlmeTorSearch>?)
            }

            "BANNER_RESPONSE" -> {
                // After the banners, cached warnings from DashboardSession replace warningItems
                // when the host is attached, and the adapter is refreshed only if the list has
                // entries.
                showBanners(uiState.data as BannerResponse?)
                if (dashboardActivity != null) {
                    val dashboard = DashboardSession.instance
                    dashboard.getCachedWarnings()?.let { warningItems = it as ArrayList<WiDataItem> }
                }
                if (!warningItems.isNullOrEmpty()) {
                    warningAdapter?.setFilteredItems(warningItems)
                }
                hideLoader()
            }

            "WARNING_INDICATOR" -> {
                // A response without wiData becomes an empty list, so the adapter is always given
                // a non-null list here.
                warningItems =
                    (uiState.data as WarningIndicatoreResponse).message?.wiData as ArrayList<WiDataItem>? ?: ArrayList()
                warningAdapter?.setFilteredItems(warningItems)
            }

            "BANNER_VG" -> {
                // A null AlmeTorDTO means no details are available, so the user gets a toast
                // instead of a screen.
                selectedBanner = uiState.data as AlmeTorDTO?
                if (selectedBanner != null) {
                    openAlmeTor(selectedBanner!!)
                } else {
                    showToast(resources.getString(StringRes.dataNotAvailable))
                }
            }

            "VG_SUB_CATEGORY_SUB_5_LIST_ITEM" -> {
                // Only whether the list is empty matters: an empty one opens details, a non-empty
                // one opens the sub5 list, both built from the saved level 4 fields.
                val list = uiState.data as ArrayList<*>?
                if (list.isNullOrEmpty()) {
                    openVgDetails()
                } else {
                    openSubcategorySub5List()
                }
            }
        }
    }

    /**
     * Completes a level 2 search pick once its subcategories arrive. With entries, it opens the
     * next sub-level list; with none, it opens the search screen with the pick's image and name. A
     * reply with no selection is ignored.
     */
    private fun openSearchResult(data: List<AlmeTorSearch>?) {
        if (selectedSearch == null) return

        if (!data.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("vehicleID", viewModel.getVehicleId())
            bundle.putString("variantID", viewModel.getInstallationId())
            bundle.putString("categoryID", selectedSearch?.categoryId)
            bundle.putBoolean("TOP_SEARCH", true)
            bundle.putString("subcategoryID", selectedSearch?.subCategoryId)
            bundle.putString("subcategorySubID", "")
            bundle.putString("subcategorySub4ID", "")
            bundle.putString("subcategorySub5ID", "")
            navigator?.onResult(
                "VGSubcategorySubListFragment",
                bundle
            )
        } else {
            val bundle = Bundle()
            bundle.putString("vehicleID", viewModel.getVehicleId())
            bundle.putString("variantID", viewModel.getInstallationId())
            bundle.putString("categoryID", selectedSearch?.categoryId)
            bundle.putString("subcategoryID", selectedSearch?.subCategoryId)
            bundle.putString("subcategorySubID", selectedSearch?.subCategorySubId)
            bundle.putString("subcategorySub4ID", "")
            bundle.putString("subcategorySub5ID", "")
            bundle.putBoolean("TOP_SEARCH", true)
            bundle.putString("SUB_CATEGORY_IMAGE_KEY", selectedSearch?.imageName)
            bundle.putString("SUB_CATEGORY_NAME_KEY", selectedSearch?.categoryName)
            navigator!!.onResult(
                "VGHomeSearch",
                bundle
            )
        }
    }

    /**
     * Results are shown only when the adapter exists and data has entries; otherwise the title,
     * list and footer are hidden. The empty state is visible whenever data is null or empty.
     */
    private fun updateSearchList(data: List<AlmeTorSearch>?) {
        if (searchAdapter != null && !data.isNullOrEmpty()) {
            homebinding.searchTitle.visibility = View.VISIBLE
            homebinding.searchResultsList.visibility = View.VISIBLE
            homebinding.searchFooter.visibility = View.VISIBLE
            searchAdapter?.setSearchResults(data)
            searchAdapter?.notifyDataSetChanged()
        } else {
            homebinding.searchTitle.visibility = View.GONE
            homebinding.searchResultsList.visibility = View.GONE
            homebinding.searchFooter.visibility = View.GONE
        }

        homebinding.emptyState.visibility = if (data.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (data.isNullOrEmpty() && warningItems.isNullOrEmpty()) {
            homebinding.emptyState.visibility = View.VISIBLE
        }
    }

    /**
     * Redraws the dot indicator. For 3 banners at position 1 it makes three unselected dots, adds
     * them to the container and gives the second the selected drawable. With only one banner the
     * dot is made but never added, so no indicator shows.
     */
    fun updateDots(context: Context?, position: Int) {
        selectedDot = position
        val dotsCount = bannerAdapter!!.getCount()
        if (context != null && dotsCount > 0) {
            val dots = arrayOfNulls<ImageView>(dotsCount)
            clearBannerDots()
            for (i in 0 until dotsCount) {
                dots[i] = ImageView(context)
                dots[i]?.setImageDrawable(
                    context.resources.getDrawable(DrawableIds.dotUnselected, null)
                )
                val params =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(3, 0, 3, 0)
                if (dotsCount > 1) {
                    homebinding.dotsContainer.addView(dots[i], params)
                }
            }
            dots[position]?.setImageDrawable(
                context.resources.getDrawable(DrawableIds.dotSelected, null)
            )
        }
    }


    /**
     * Sets the warning section from the adapter's count after filtering, then decides the empty
     * state. The last check wins: the empty state is visible only when both the search results and
     * the warnings are null or empty.
     */
    fun updateEmptyState() {
        if (warningAdapter?.itemCount ?: 0 > 0) {
            homebinding.warningTitle.visibility = View.VISIBLE
            homebinding.warningList.visibility = View.VISIBLE
            homebinding.warningSection.visibility = View.VISIBLE
            homebinding.defaultContent.visibility = View.GONE
        } else {
            homebinding.warningTitle.visibility = View.GONE
            homebinding.warningList.visibility = View.GONE
            homebinding.warningSection.visibility = View.GONE
        }
        if (warningAdapter == null) {
            homebinding.emptyState.visibility = View.VISIBLE
        } else {
            homebinding.emptyState.visibility = View.GONE
        }

        if (searchCategories.isNullOrEmpty() && warningItems.isNullOrEmpty()) {
            homebinding.emptyState.visibility = View.VISIBLE
        } else {
            homebinding.emptyState.visibility = View.GONE
        }
    }

    override fun onNetworkStateChanged(connected: Boolean) {

    }

    /**
     * The host must implement BundleCallback, otherwise attaching throws a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator = context as? BundleCallback
            ?: throw RuntimeException("$context must implement MenuFragmentListener")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A cancelled Job cannot parent new coroutines, so a fresh one is made for banners built
        // in a later view.
        bannerJob.cancel()
        bannerJob = Job()
    }


    override fun onPause() {
        super.onPause()
        handler?.removeCallbacks(autoScrollTask) // Stop auto-scroll when fragment is not visible
    }

    override fun onResume() {
        super.onResume()
        // Removing the task first keeps it from being queued twice, since setupViews has already
        // posted it on first start.
        handler?.removeCallbacks(autoScrollTask)
        handler?.postDelayed(autoScrollTask, delayMillis)
    }

}
