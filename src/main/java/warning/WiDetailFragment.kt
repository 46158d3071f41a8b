/*
 * Shows the details of one item passed in through the fragment arguments. Each of its
 * classifications, sorted by display order, gets its own tab, and selecting a tab shows that
 * classification's HTML description, thumbnail and sub-item list, with the tab styling tinted by
 * classification. setupViews must read the arguments before it sorts the classifications and
 * builds the tabs. onResume sends a bookmark lookup to the view model. The observer then sets the
 * checkbox from a "BOOKMARK_WI" result and requests the top-search update, and it does the same
 * request after a failure. Top-search results only raise a toast when their status is not
 * "success".
 */
package warning

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WebTabsBinding
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.MiscResourceIds
import app.core.StringRes
import app.core.ViewResourceIds
import app.rentanix.AlmeTorBaseFragment
import app.rentanix.ViewModelResponse
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.fenlanix.digitalownersmanual.data.local.db.entity.Bookmarks
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkVGResponse
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkWIRequest
import com.fenlanix.digitalownersmanual.data.remote.model.ClassificationDataItem
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWI
import com.fenlanix.digitalownersmanual.data.remote.model.QuickHelpWiRequest
import com.fenlanix.digitalownersmanual.data.remote.model.SubclassificationItem
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import adapter2.SubclassificationAdapter
import app.widetail.WiDetailViewModel

/**
 * Screen for one item's details; `viewModel` is the WiDetailViewModel supplied through the base
 * fragment's type parameter.
 */
class WiDetailFragment : AlmeTorBaseFragment<WiDetailViewModel>() {

    /**
     * Assigned in setupViews; every method that touches views must run after that.
     */
    lateinit var wiDBinding: WebTabsBinding
    /**
     * The cast in setupViews requires the listener to be a DomNewDashboardActivity.
     */
    private var hostActivity: DomNewDashboardActivity? = null
    /**
     * Sorted copy of the item's classification list; index i here matches tab position i because
     * populateTabs adds one tab per entry in the same order.
     */
    private var classifications: List<ClassificationDataItem?>? = null
    private var wiItem: WiDataItem? = null
    private var screenName: String? = null

    // Listener for tab selection
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        // The tab position is used directly as an index into classifications.
        override fun onTabSelected(tab: TabLayout.Tab) {
            updateTabContent(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectMediaHandler(this)
    }

    override fun onNetworkStateChanged(connected: Boolean) {

    }

    override fun getLayoutId(): Int = LayoutIds.web_tabs

    override fun initViews(view: View) {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with the fragment as lifecycle owner; null responses are ignored.
        viewModel.getResponseLiveData().observe(this) { response ->
            response?.let { r -> handleViewModelEvent(r) }
        }

    }

    private fun handleViewModelEvent(response: ViewModelResponse) {
        when (response.type) {
            "BOOKMARK_WI" -> {
                val info = response.data as Bookmarks
                // Only an explicit true checks the box; null and false both leave it unchecked.
                if (info.isBookMarked != null) {
                    wiDBinding.checkBox.isChecked = info.isBookMarked == true
                } else {
                    wiDBinding.checkBox.isChecked = false
                }
                // The quick-help request follows the bookmark result, and the failure branch below
                // also sends it, so fetchTopSearch runs whether or not the lookup succeeded.
                sendQuickHelpRequest()
            }
            "BOOKMARK_FAILED", "THROWABLE" -> {
                sendQuickHelpRequest()
            }
            "TOP_SEARCH_UPDATE_FAILED" -> {
                // Same handling as the success type below: message.data is the toast text, shown
                // only when message.status is not "success".
                val data = response.data as BookMarkVGResponse
                data.message?.let {
                    // A toast appears only when status is not "success" (ignoring case).
                    if (!it.status.equals("success", true)) {
                        it.data?.let { msg ->
                            showToast(msg)
                        }
                    }
                }
            }
            "TOP_SEARCH_UPDATE" -> {
                val data = response.data as BookMarkVGResponse
                data.message?.let {
                    if (!it.status.equals("success", true)) {
                        it.data?.let { msg ->
                            showToast(msg)
                        }
                    }
                }
            }
        }
    }

    override fun setupViews(view: View) {

        wiDBinding = WebTabsBinding.bind(view)
        // Also makes the host's close icon visible for as long as this screen is set up.
        hostActivity = getListener() as DomNewDashboardActivity
        hostActivity?.binding?.closeIcon?.visibility = View.VISIBLE
        // Must come before the sort, which reads wiItem.
        readArguments()
        // Nulls sort first: display orders 2, null, 1 become null, 1, 2; a null item also goes to
        // the front.
        classifications = wiItem?.classificationData?.sortedWith(DisplayOrderComparator())
        classifications?.let { populateTabs(it) }
        setClickListeners()


        // Flags the view model as loaded only after tabs and listeners are in place.
        viewModel.setLoaded(true)
    }

    fun createTabView(item: ClassificationDataItem): View {
        // Inflated without a parent because the view is handed to a tab as its custom view.
        val view = LayoutInflater.from(context).inflate(LayoutIds.iom_wi_custom_tab, null)
        val tabText = view.findViewById<AppCompatTextView>(ViewResourceIds.textView_classification)
        tabText.text = item.classification
        return view
    }

    private fun populateTabs(list: List<ClassificationDataItem?>) {
        list.forEach { item ->
            wiDBinding.tabLayout.addTab(wiDBinding.tabLayout.newTab().setCustomView(item?.let { createTabView(it) }))
        }
        wiDBinding.tabLayout.getTabAt(0)?.select()

        // The listener is attached after tab 0 is selected, so that selection fires no callback,
        // which is why content for position 0 is applied explicitly next; with an empty list that
        // call returns without effect.
        wiDBinding.tabLayout.addOnTabSelectedListener(tabListener)

        // Apply initial configuration
        updateTabContent(0)
    }

    /*
    * To Observe all click listeners here*/
    private fun setClickListeners() {
        // Tapping the screen title acts as the back action.
        wiDBinding.primaryText.setOnClickListener { view: View ->
            requireActivity().onBackPressed()
        }
        /*
        * action bookmark
        * */
        wiDBinding.checkBox.setOnClickListener {
            // When offline, only an error toast is shown and no request is sent.
            if (viewModel.isNetworkAvailable()) {
                // The checkbox has already toggled when this listener runs, so the message
                // reflects the new state.
                val message = if (wiDBinding.checkBox.isChecked) {
                    getString(StringRes.added_bookmark)
                } else {
                    getString(StringRes.remove_bookmark)
                }
                showToast(message)
                wiDBinding.checkBox.isChecked = wiDBinding.checkBox.isChecked
                // The toast appears even when classifications is null, but the request is only
                // sent when it is not.
                if (classifications != null) {
                    val request = BookMarkWIRequest(
                        if (wiDBinding.checkBox.isChecked) 1 else 0,
                        wiItem?.wi_id,
                        viewModel.getChassisNumber(),
                        viewModel.getMobileNumber(),
                        wiItem?.wiThumbImage,
                        wiItem?.wiDisplayName
                    )
                    viewModel.bookmarkWi(request)
                }
            } else {
                showToast(
                    resources.getString(StringRes.internet_connection_error)
                )
            }
        }
    }

    /**
     * Combines the view model's mobile and chassis numbers with the item's name, image and id; any
     * exception is printed and swallowed.
     */
    private fun sendQuickHelpRequest() {
        try {
            val quickHelpWiRequest = QuickHelpWiRequest()
            quickHelpWiRequest.mobileNumber = viewModel.getMobileNumber()
            quickHelpWiRequest.chassis = viewModel.getChassisNumber()
            quickHelpWiRequest.title = wiItem?.wiDisplayName
            quickHelpWiRequest.image = wiItem?.wiThumbImage
            quickHelpWiRequest.wiId = wiItem?.wi_id
            viewModel.fetchTopSearch(quickHelpWiRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun readArguments() {
        // Both keys are read from the same arguments bundle: "WARNING_DETAILS" holds the item and
        // "SCREEN" the title text.
        wiItem = arguments?.getSerializable("WARNING_DETAILS") as WiDataItem
        // A missing "SCREEN" key yields the supplied default, so screenName is null only when
        // there are no arguments at all.
        screenName = arguments?.getString("SCREEN", "")
        if (wiItem != null) {
            val name: String? = wiItem?.wiDisplayName
            if (name != null) {
                wiDBinding.secondaryText.text = name
            }
        }
        if (screenName != null) {
            wiDBinding.primaryText.text = screenName
        }
    }

    /**
     * Matching ignores case; a null or unrecognised classification falls back to the same value as
     * "Abnormal Operation".
     */
    private fun colorForClassification(classification: String?): String {
        return when {
            classification.equals("Abnormal Operation", true) -> "#FE0000"
            classification.equals("Normal Operation", true) -> "#7AB802"
            classification.equals("Action Recommended", true) -> "#0857A5"
            else -> "#FE0000"
        }
    }

    /**
     * Updates the appearance and content of the tab layout based on the selected position.
     */
    private fun updateTabContent(position: Int) {
        // A local copy lets the null and empty checks hold for the rest of the method.
        val localList = classifications
        if (!localList.isNullOrEmpty() && localList.isNotEmpty()) {
            // With exactly one classification there is no indicator to move, so the whole tab bar
            // background is tinted instead; with several, the selected-tab indicator is tinted.
            val isSingle = localList.size == 1
            if (isSingle) {
                // The drawable is fetched again on each call before it is tinted with the selected
                // classification's color in ADD mode.
                val gradientDrawable = AppCompatResources.getDrawable(
                    requireActivity(),
                    DrawableIds.gradient_tab_background
                )
                gradientDrawable?.setColorFilter(
                    Color.parseColor(
                        colorForClassification(
                            localList[position]?.classification
                        )
                    ),
                    PorterDuff.Mode.ADD
                )
                wiDBinding.tabLayout.background = gradientDrawable
            } else {
                val selectedTabDrawable = AppCompatResources.getDrawable(
                    requireActivity(),
                    DrawableIds.selected_tab_indicator
                )
                wiDBinding.tabLayout.setSelectedTabIndicator(selectedTabDrawable)
                selectedTabDrawable?.setColorFilter(
                    Color.parseColor(
                        colorForClassification(
                            localList[position]?.classification
                        )
                    ),
                    PorterDuff.Mode.ADD
                )
            }
            // Content always comes from the classification at the selected position.
            localList.let {
                showDetails(
                    it[position]?.description,
                    it[position]?.classificationThumbImage,
                    it[position]?.subclassification
                )
            }
        }

    }

    /**
     * Nested comparator used by setupViews; compareValues orders null display orders before any
     * value.
     */
    class DisplayOrderComparator() : Comparator<ClassificationDataItem?> {
        override fun compare(first: ClassificationDataItem?, second: ClassificationDataItem?)
                : Int {
            return compareValues(first?.displayOrder, second?.displayOrder)
        }
    }

    /**
     * Loads the HTML description into the WebView.
     * @param html The HTML string to be loaded.
     */
    private fun loadHtmlDescription(html: String) {
        // Any exception while configuring or loading the WebView is caught and ignored.
        try {
            wiDBinding.webView.requestFocus()
            wiDBinding.webView.settings.javaScriptEnabled = true
            wiDBinding.webView.settings.allowFileAccess = true
            wiDBinding.webView.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    MiscResourceIds.webViewBackground
                )
            )
            val finalHtml: String
            // Blank HTML, or HTML without a "<body>" tag, is loaded unchanged.
            if (html.trim() != "" && html.contains("<body>")) {
                val stringBuilder = StringBuilder(html)
                // Replaces the span from the first "<body>" index up to the last one with a body
                // tag carrying an inline white text color.
                stringBuilder.replace(
                    html.indexOf("<body>"),
                    html.lastIndexOf("<body>"),
                    "<body style=color:white;>"
                )
                finalHtml = stringBuilder.toString()
                // The content is loaded with no base URL and with UTF-8 as the text encoding.
                wiDBinding.webView.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null)
            } else {
                wiDBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            }
        } catch (e: Exception) {
        }
    }



    /**
     * Each of the three sections is shown or hidden independently, so a classification can show
     * any mix of description, image and sub-items.
     */
    fun showDetails(
        description: String?,
        imageUrl: String?,
        subItems: List<SubclassificationItem>?
    ) {
        /*
        * if description not empty will display in webview else hide the webview.
        */

        if (!description.isNullOrEmpty()) {
            wiDBinding.webView.visibility = View.VISIBLE
            loadHtmlDescription(description)
        } else {
            wiDBinding.webView.visibility = View.GONE
        }

        /*
        * if image url not empty will load into imageView else hide the imageView.
        */
        if (!imageUrl.isNullOrEmpty()) {
            wiDBinding.iconImage.visibility = View.VISIBLE
            // Glide loads the image asynchronously, scoped to the host activity.
            Glide.with(requireActivity()).load(imageUrl).into(wiDBinding.iconImage)
        } else {
            wiDBinding.iconImage.visibility = View.GONE
        }

        /*
        * if subItems not empty will load into recyclerview else hide the recyclerview.
        */
        if (!subItems.isNullOrEmpty()) {

            wiDBinding.gridRecyclerView.visibility = View.VISIBLE
            // A new adapter and layout manager are created on every tab switch.
            val adapter = SubclassificationAdapter(subItems, requireActivity())
            wiDBinding.gridRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            wiDBinding.gridRecyclerView.setHasFixedSize(true)
            // Nested scrolling is turned off, so the list does not consume scroll gestures
            // separately from its parent.
            wiDBinding.gridRecyclerView.isNestedScrollingEnabled = false
            wiDBinding.gridRecyclerView.adapter = adapter
        } else {
            wiDBinding.gridRecyclerView.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        hideLoader()
        // Runs on every resume, so the bookmark lookup repeats each time the screen returns to the
        // foreground; featureId holds the display name and uuid holds the item id.
        val bookmark = Bookmarks()
        bookmark.mobileNo = viewModel.getMobileNumber().toString()
        bookmark.vehicleID = viewModel.getChassisNumber()
        bookmark.featureId = wiItem?.wiDisplayName
        bookmark.variantID = viewModel.getInstallationId()
        bookmark.uuid = wiItem?.wi_id
        viewModel.saveBookmark(
            bookmark,
            GetBookMarkWI(viewModel.getChassisNumber(), viewModel.getMobileNumber())
        )
    }
}
