/*
 * Shows a guide screen with four section tiles above an auto-scrolling banner carousel, and turns
 * each network result into a navigation or a message. Tile clicks and onResume ask the view model
 * for data, and the view model's response LiveData delivers typed ViewModelResponse events to
 * handleEvent. handleEvent then builds the carousel, stores warning items, or hands a Bundle to
 * the host's BundleCallback to open another screen. The host must implement BundleCallback, which
 * onAttach checks, and must be a DomNewDashboardActivity, which setupViews casts to. onResume
 * starts the banner fetch and the auto-scroll ticks, onPause stops the ticks, and onDestroyView
 * cancels pending video-frame work.
 */
package app.almetor

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import app.guide.InteriorAndExteriorViewModel
import app.binding.PagerLayoutBinding
import app.media.AppUtils
import app.media.Constants2 as Constants
import app.media.FileUtils
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.StringRes
import app.core.ViewResourceIds
import app.rentanix.BundleCallback
import app.rentanix.AlmeTorBaseFragment
import app.rentanix.ViewModelResponse
import app.session.DashboardSession
import banner.BannerAdapter
import pager.BannerViewCreator
import warning.WiDetailFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO
import com.fenlanix.digitalownersmanual.data.remote.model.BannerDataItem
import com.fenlanix.digitalownersmanual.data.remote.model.BannerRequest
import com.fenlanix.digitalownersmanual.data.remote.model.BannerResponse
import com.fenlanix.digitalownersmanual.data.remote.model.InterirorAndExteriorResponse
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatoreResponse
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import com.fenlanix.digitalownersmanual.ui.domhome.view.VideoPlayerActivity
import di.Injector
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlmeTorFragment2 : AlmeTorBaseFragment<InteriorAndExteriorViewModel>() {
    @JvmField
    val cache: MutableMap<Any, Any> = LinkedHashMap()
    /**
     * Sorted list from the latest banner response. It is null until the first response arrives and
     * is reset to null at the start of each setupBanners call, and autoScrollRunnable reads its
     * size to know when to wrap.
     */
    var banners: List<BannerDataItem>? = null
        private set
    /**
     * Searched by wi_id when a banner with typeId 2 is tapped. It is set from WARNING_INDICATOR
     * events or copied from DashboardSession when banners arrive.
     */
    var warningItems : List<WiDataItem>? = null
        private set
    /**
     * Next page the auto-scroll will show. Only the runnable advances it, and setupBanners resets
     * it to 0, so manual swipes don't change it.
     */
    var currentPage = 0
    /**
     * Set by the exterior and interior clicks before the load starts, then read when the guide
     * response arrives, so it names the side last requested. It stays empty until the first such
     * click.
     */
    private var guideType = ""
    private var almeTorDTO: AlmeTorDTO? = null
    private lateinit var vgBinding: PagerLayoutBinding
    /**
     * Host activity, set in onAttach. Paths that use it with !! throw when the fragment is not
     * attached.
     */
    private var navigator: BundleCallback? = null
    /**
     * Set in setupViews by an unchecked cast, so a host of another type throws ClassCastException
     * there.
     */
    var dashBoardActivity: DomNewDashboardActivity? = null
        private set

    /**
     * Milliseconds between auto-scroll ticks, and also the wait before the first tick after
     * onResume.
     */
    val autoScrollDelay = 3000L
    /**
     * Replaced by a new Handler on each onResume that has network. While it is null, posting and
     * removing ticks do nothing.
     */
    private var handler: Handler? = null
    /**
     * One Bundle reused by every openAlmeTorDetails call, which overwrites the same keys each
     * time.
     */
    private val arguments: Bundle = Bundle()
    /**
     * Orders banners by displayOrder ascending through compareValues, where null sorts before any
     * value. For example, orders 3, null and 1 become null, 1, 3. A null item is treated like a
     * null order.
     */
    private class BannerOrderComparator : Comparator<BannerDataItem?> {
        override fun compare(o1: BannerDataItem?, o2: BannerDataItem?): Int {
            return compareValues(
                o1?.displayOrder,
                o2?.displayOrder
            )
        }
    }
    /**
     * Last position passed to updateIndicators. It is only stored.
     */
    private var selectedPosition = 0
    /**
     * Null after each setupBanners reset, and stays null when the new list is empty.
     */
    private var bannerPagerAdapter: BannerAdapter<BannerDataItem?>? = null
    /**
     * Parent of every video-frame coroutine. onDestroyView cancels it and installs a fresh Job, so
     * banners built for a later view still get a live parent.
     */
    private var bannerJob = Job()

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectNavHandler(this )
    }

    override fun getLayoutId(): Int {
        return LayoutIds.almeTorLayout
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {

    }

    override fun initViews(view : View) {

    }

    /**
     * The fragment itself is the lifecycle owner here, not its view, so events stop only when the
     * fragment is destroyed. Null responses are dropped.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getResponseLiveData().observe(this){
            it?.let { r -> handleEvent(r) }
        }
    }

    /**
     * vgBinding is lateinit, so this binding must happen before setupClickListeners or any other
     * code that touches the binding.
     */
    override fun setupViews(view : View) {
        vgBinding = PagerLayoutBinding.bind(view)

        dashBoardActivity = getListener() as DomNewDashboardActivity
        dashBoardActivity?.binding?.titleText?.text = resources.getString(StringRes.almeTorTitle)
        dashBoardActivity?.binding?.closeIcon?.visibility = View.VISIBLE
        logSdkVersion("AlmeTorFragment")

        setupClickListeners()
    }

    /**
     * Each tile starts a different view-model load, and each result comes back through
     * handleEvent.
     */
    private fun setupClickListeners() {
        vgBinding.firstSection.setOnClickListener { onExteriorClick(it) }
        vgBinding.secondSection.setOnClickListener { onInteriorClick(it) }
        vgBinding.thirdSection.setOnClickListener { onVehicleClick(it) }
        vgBinding.fourthSection.setOnClickListener { onCategoryClick(it) }
    }

    /**
     * When offline, this only shows a toast and leaves guideType unchanged. When online, guideType
     * is recorded before the request so that handleEvent can pass it on when the response arrives.
     */
    private fun onExteriorClick(view : View) {
        if(!viewModel.isNetworkAvailable()) {
            showToast(resources.getString(StringRes.internetConnectionError))
        } else {
            guideType = "VG_EXTERIOR"
            viewModel.loadInteriorAndExteriorGuide(guideType)
        }
    }

    private fun onInteriorClick(view : View) {
        if(!viewModel.isNetworkAvailable()) {
            showToast(resources.getString(StringRes.internetConnectionError))
        } else {
            guideType = "VG_INTERIOR"
            viewModel.loadInteriorAndExteriorGuide(guideType)
        }
    }

    /**
     * Loads with the current vehicle and installation ids. The result is handled in handleEvent.
     */
    private fun onVehicleClick(view : View) {
        if(!viewModel.isNetworkAvailable()) {
            showToast(resources.getString(StringRes.internetConnectionError))
        } else {
            viewModel.loadAlmeTorCategories(viewModel.getVehicleId(), viewModel.getInstallationId())
        }
    }

    /**
     * Same pattern as onVehicleClick, but loads the index instead of the categories.
     */
    private fun onCategoryClick(view : View) {
        if(!viewModel.isNetworkAvailable()) {
            showToast(resources.getString(StringRes.internetConnectionError))
        } else {
            viewModel.loadAlmeTorIndex(viewModel.getVehicleId(), viewModel.getInstallationId())
        }

    }
    /**
     * fifthSection holds the page indicator dots that updateIndicators rebuilds.
     */
    private fun clearIndicators() {
        vgBinding.fifthSection.removeAllViews()
    }

    /**
     * Rebuilds the carousel from a banner response. Banners are sorted, an adapter is made whose
     * view creator fills each page, and the pager, page counter, indicators and page listener are
     * reset. With an empty list no adapter is built, so the pager keeps its previous adapter and
     * no dots are drawn.
     */
    private fun setupBanners(response: BannerResponse?) {
        // This local Bundle hides the almeTorDTO property. It is created once per setupBanners
        // call and shared by every banner's click handler, so later taps overwrite the same keys.
        var almeTorDTO = Bundle()
        // Returns before any reset, so a response with no data leaves the current carousel as it
        // is.
        if (response?.message?.data == null) return
        banners = null
              bannerPagerAdapter = null
               // Removes the listener from the previous call, so indicators are not updated twice
               // for each page change.
               vgBinding.viewPager.clearOnPageChangeListeners()
               clearIndicators()

               banners = response.message?.data?.sortedWith(BannerOrderComparator())
               banners?.let { safeBanners ->
                   if (safeBanners.isNotEmpty()) {
                       bannerPagerAdapter = BannerAdapter(
                           requireActivity(),
                           safeBanners,
                           object : BannerViewCreator<BannerDataItem?> {
                               // Builds one page: it inflates the cover, fills the image, attaches
                               // the tap handler and adds the page to the container itself.
                               override fun createView(
                                   container: ViewGroup,
                                   position: Int,
                                   banner: BannerDataItem?,
                                   viewType: Int
                               ): View {
                               val layoutInflater = LayoutInflater.from(container.context)
                               // Inflated with no parent, so it is attached to the container
                               // explicitly before it is returned.
                               val itemView = layoutInflater.inflate(
                                   LayoutIds.bannerItemCover,
                                   null
                               )
                               val imageView =
                                   itemView.findViewById<AppCompatImageView>(ViewResourceIds.bannerImage)
                               val playButton =
                                   itemView.findViewById<ImageView>(ViewResourceIds.playIcon)

                               banner?.let {
                                   // The thumbnail is chosen by the type string, compared ignoring
                                   // case, while the tap action below is chosen by typeId. The two
                                   // checks are independent.
                                   if (it.type.equals("Video", ignoreCase = true)) {
                                       playButton.visibility = View.VISIBLE
                                       // Runs under bannerJob so onDestroyView can cancel it. The
                                       // frame is extracted on IO and set on Main. When offline,
                                       // nothing is set. When the video is null, a null bitmap is
                                       // set.
                                       CoroutineScope(Dispatchers.IO + bannerJob).launch {
                                           if (viewModel.isNetworkAvailable()) {
                                               var bitmap: Bitmap? = null
                                               val video = it.video
                                               if (video != null) {
                                                   bitmap = AppUtils.instance.extractVideoFrame(video)
                                               }
                                               withContext(Dispatchers.Main) {
                                                   imageView.setImageBitmap(bitmap)
                                               }
                                           }
                                       }
                                   } else {
                                       if (it.bannerImage != null) {
                                           // DATA disk caching keeps the downloaded source, and
                                           // the memory cache is skipped. The thumbnail request
                                           // loads the same URL.
                                           Glide.with(requireActivity())
                                               .load(it.bannerImage).diskCacheStrategy(DiskCacheStrategy.DATA).thumbnail(
                                                   Glide.with(requireActivity())
                                                       .load(it.bannerImage)
                                               ).skipMemoryCache(true).into(imageView)
                                       } else {
                                           // Used when a non-video banner has no image URL.
                                           imageView.setImageResource(DrawableIds.placeholderImage)
                                       }
                                       playButton.visibility = View.GONE
                                   }
                               }

                               // Common click listener for both image and video
                               imageView.setOnClickListener { v: View ->

                                   viewModel.saveScreenUsageCount(createBannerUsage(banner))
                                   // Usage is saved before this network check, so taps made while
                                   // offline are counted too. Then typeId picks the action: 4
                                   // opens an image dialog, 3 plays a video, 2 opens a warning
                                   // detail and 1 fetches category details. Any other typeId does
                                   // nothing.
                                   if (viewModel.isNetworkAvailable()) {
                                       if (banner?.typeId == 4) {
                                           banner?.bannerImage?.let { url ->
                                               showImageDialog(
                                                   url,
                                                   requireActivity()
                                               )
                                           }
                                       }
                                       else if(banner?.typeId == 3) {
                                           if (viewModel.isNetworkAvailable()) {
                                               // VideoPlayerActivity receives the banner id under
                                               // "Video" and the video URL under "VideoUrl".
                                               val bundle = Bundle()
                                               bundle.putString("Video", banner?.bannerId)
                                               bundle.putString("VideoUrl", banner?.video)
                                               startActivity(
                                                   Intent(
                                                       requireActivity(),
                                                       VideoPlayerActivity::class.java
                                                   ).putExtras(bundle)
                                               )
                                           } else {
                                               showToast(resources.getString(StringRes.internetConnectionError))
                                           }
                                       }
                                       else if(banner?.typeId == 2) {
                                           // Every warning item whose wi_id matches navigates, so
                                           // duplicate ids would navigate more than once. When
                                           // warningItems is null or nothing matches, the tap does
                                           // nothing beyond the usage count.
                                           warningItems?.forEach { wiItem ->
                                               if (wiItem.wi_id == banner?.wId) {
                                                   almeTorDTO.putSerializable("WARNING_DETAILS", wiItem)
                                                   almeTorDTO.putString("SCREEN", resources.getString(StringRes.indicatorWarning))
                                                   dashBoardActivity?.binding?.titleText?.text =
                                                       resources.getString(StringRes.warningTitle)
                                                   dashBoardActivity?.navigateToFragment(WiDetailFragment(), almeTorDTO,
                                                       resources.getString(StringRes.indicatorWarning))
                                               }
                                           }
                                       }
                                       else if(banner?.typeId == 1) {
                                           // banner is known to be non-null here because
                                           // banner?.typeId == 1 was true, so no safe call is
                                           // needed.
                                           viewModel.fetchCategoryDetails(banner.vgId)
                                       }
                                   } else {
                                       showToast(resources.getString(StringRes.internetConnectionError))
                                   }
                               }

                               container.addView(itemView)
                               return itemView
                               }
                           },
                           LayoutIds.bannerItemCover
                       )

                       // Pages are 20 pixels apart. currentPage is reset so the auto-scroll starts
                       // again from the first banner.
                       vgBinding.viewPager.adapter = bannerPagerAdapter
                       vgBinding.viewPager.pageMargin = 20
                       currentPage = 0
                       vgBinding.viewPager.currentItem = currentPage
                       // Needs bannerPagerAdapter to be non-null, which the assignment just above
                       // guarantees.
                       updateIndicators(context, 0)

                       vgBinding.viewPager.addOnPageChangeListener(object :
                           ViewPager.OnPageChangeListener {
                           override fun onPageScrolled(
                               position: Int,
                               positionOffset: Float,
                               positionOffsetPixels: Int
                           ) {
                           }

                           override fun onPageScrollStateChanged(state: Int) {}

                           // Swipes redraw the dots but don't move currentPage, so the next auto
                           // tick jumps to wherever the counter stands.
                           override fun onPageSelected(position: Int) {
                               updateIndicators(context, position)
                           }
                       })
                   }
               }
           }

    /**
     * Each tick shows currentPage and then advances it, so with 3 banners the ticks show pages 0,
     * 1, 2 and then wrap to 0. While banners is null the runnable keeps posting itself until they
     * arrive. When banners is empty it does not post itself again, so scrolling restarts only on
     * the next onResume.
     */
    private var autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            banners?.let {
                if (it.isNotEmpty()) {
                    // Reset to first page if we've reached the end
                    if (currentPage == it.size) {
                        currentPage = 0
                    }
                    vgBinding.viewPager.setCurrentItem(currentPage++, true)
                    // Post the next auto-scroll action after the specified delay
                    handler?.postDelayed(this, autoScrollDelay)
                }
            } ?: handler?.postDelayed(this, autoScrollDelay)
        }
    }

    /**
     * Dispatches on the event's type string and casts data to the payload that type expects; a
     * payload of another type throws ClassCastException. Unknown types are ignored.
     */
    private fun handleEvent(responseData : ViewModelResponse) {
        when (responseData.type) {
            "VG_INDEX_LIST" -> {
                val args = Bundle()
                args.putString("vehicleID", viewModel.getVehicleId())
                args.putString("variantID", viewModel.getInstallationId())
                // Only the two ids are passed on, not the list itself.
                navigator!!.onResult("VGIndexFragment", args)
            }

            "VG_INTERIOR_AND_EXTERIOR_LIST" -> {
                run {
                    handleInteriorExteriorResponse(
                        guideType,
                        responseData.data as InterirorAndExteriorResponse
                    )
                }
            }

            "BANNER_RESPONSE" -> {
                // Session warning items replace the stored ones only when the dashboard is set and
                // the session holds a list. Otherwise the earlier value stays.
                setupBanners(responseData.data as BannerResponse)
                if (dashBoardActivity != null) {
                    if (DashboardSession.instance.warningItems != null) {
                        warningItems = DashboardSession.instance.warningItems
                    }
                }
            }

            "WARNING_INDICATOR" -> {
                warningItems = (responseData.data as WarningIndicatoreResponse).message?.wiData
            }

            "VG_CATEGORY_LISTS" -> {
                // Unchecked cast. Null or empty data shows a message and stops, and otherwise only
                // the ids are forwarded.
                val vgCatList = responseData.data as ArrayList<*>?
                if (vgCatList == null || vgCatList.isEmpty()) {
                    showToast("No data found")
                    return
                }
                val bundle = Bundle()
                bundle.putString("vehicleID", viewModel.getVehicleId())
                bundle.putString("variantID", viewModel.getInstallationId())
                navigator!!.onResult("AlmeTorCategoryListFragment", bundle)
            }

            "VG_INTERIOR_AND_EXTERIOR_LIST_FAILED" -> {
                // The failure payload is expected to be a String message.
                showToast(responseData.data as String)
                hideLoader()
            }

            "VG_INDEX_LIST_FAILED" -> {
                showToast(responseData.data as String)
            }

            "BANNER_VG" -> {
                // Stored in the property. When it is null, a "data not available" message is shown
                // instead.
                almeTorDTO = responseData.data as AlmeTorDTO?
                if (almeTorDTO != null) openAlmeTorDetails(almeTorDTO!!) else showToast(resources.getString(StringRes.dataNotAvailable))
            }
        }
    }

    /**
     * The exterior and interior branches mirror each other; any guideType other than the exterior
     * key is treated as interior. A status containing "UPDATE" forces the network route, which
     * needs a connection and a non-empty list for that side, and then passes the whole response
     * under the guideType key. Otherwise an unpacked index.html opens InteriorAndExteriorFragment
     * directly, and if none exists the network route is used. The status getters are dereferenced
     * with !! and throw when null.
     */
    private fun handleInteriorExteriorResponse(guideType: String, response: InterirorAndExteriorResponse) {
        if (guideType == Constants.instance.vgExteriorKey) {
            if (viewModel.getThreeSixtyStatus()!!.contains("UPDATE")) {
                //navigate to exterior and interior fragment
                if (viewModel.isNetworkAvailable()) {
                    val list = response.message?.data?.exterior

                    if (list != null && !list.isEmpty()) {
                        navigateToInteriorExterior(response)
                    } else {
                        showToast(resources.getString(StringRes.dataNotAvailable))
                        hideLoader()
                    }
                } else {
                    hideLoader()
                    showToast(resources.getString(StringRes.internetConnectionError))
                }
            } else {
                // first check whether the content is downloaded, then open it or update it

                if (isContentCached(guideType)) {
                    // The update status is set before navigating and the scanner status after it.
                    // Both are set only on the cached path.
                    viewModel.setUpdateStatus("UPDATED")
                    val arguments = Bundle()
                    arguments.putString("SCREEN", "EXTERIOR")
                    navigator?.onResult("InteriorAndExteriorFragment", arguments)
                    viewModel.setSymbolScannerStatus("UPDATED")
                } else {
                    if (viewModel.isNetworkAvailable()) {
                        val list = response.message?.data?.exterior

                        if (list != null && !list.isEmpty()) {
                            navigateToInteriorExterior(response)
                        } else {
                            showToast(resources.getString(StringRes.dataNotAvailable))
                            hideLoader()
                        }
                    } else {
                        hideLoader()
                        showToast(resources.getString(StringRes.internetConnectionError))
                    }
                }
            }
        } else {
            // Same logic as the exterior branch, keyed on the AlmeTor status. The navigation is
            // written out here, but it does the same as navigateToInteriorExterior.
            if (viewModel.getAlmeTorStatus()!!.contains("UPDATE")) {
                //navigate to exterior and interior fragment
                if (viewModel.isNetworkAvailable()) {
                    val list = response.message?.data?.interior

                    if (list != null && !list.isEmpty()) {
                        val arguments = Bundle()
                        arguments.putSerializable(guideType, response)
                        navigator?.onResult(guideType, arguments)
                    } else {
                        showToast(resources.getString(StringRes.dataNotAvailable))
                        hideLoader()
                    }
                } else {
                    hideLoader()
                    showToast(resources.getString(StringRes.internetConnectionError))
                }
            } else {
                // first check whether the content is downloaded, then open it or update it

                if (isContentCached(guideType)) {
                    viewModel.setUpdateStatus("UPDATED")
                    val arguments = Bundle()
                    arguments.putString("SCREEN", "INTERIOR")
                    navigator?.onResult("InteriorAndExteriorFragment", arguments)
                    viewModel.setSymbolScannerStatus("UPDATED")
                } else {
                    if (viewModel.isNetworkAvailable()) {
                        val list = response.message?.data?.interior

                        if (list != null && !list.isEmpty()) {
                            val arguments = Bundle()
                            arguments.putSerializable(guideType, response)
                            navigator?.onResult(guideType, arguments)
                        } else {
                            showToast(resources.getString(StringRes.dataNotAvailable))
                            hideLoader()
                        }
                    } else {
                        hideLoader()
                        showToast(resources.getString(StringRes.internetConnectionError))
                    }
                }
            }
        }
    }

    /**
     * Builds the relative location of the side's unpacked index page from the vehicle id and the
     * matching version. A null version is concatenated as the text "null".
     */
    private fun isContentCached(guideType: String): Boolean {
        val path: String
        if (guideType == Constants.instance.vgExteriorKey) {
            // The side's folder under the files dir, where the host unpacks it and
            // InteriorExteriorFragment2 reads it: "VG/<vehicle>/VG_EXTERIOR7/exterior/Ext_Int/index.html".
            path =
                ("VG/" + viewModel.getVehicleId() + File.separator
                        + "VG_EXTERIOR"
                        + viewModel.getThreeSixtyVersion() + File.separator
                        + "exterior/Ext_Int/index.html")
        } else {
            // For example, vehicle V1 with version 2 gives
            // "VG/V1/VG_INTERIOR2/interior/Ext_Int/index.html".
            path =
                ("VG/" + viewModel.getVehicleId() + File.separator
                        + "VG_INTERIOR"
                        + viewModel.getAlmeTorVersion() + File.separator
                        + "interior/Ext_Int/index.html")
        }


        // The path is resolved against the dashboard activity by FileUtils.ensurePathExists. The
        // result is true only when a regular file exists there; a directory gives false.
        val file: File = File(FileUtils.instance.ensurePathExists(dashBoardActivity, path).toString())
        return file.isFile && file.isFile
    }

    /**
     * Uses the guideType property, which equals the value handleEvent passed to
     * handleInteriorExteriorResponse.
     */
    private fun navigateToInteriorExterior(response: InterirorAndExteriorResponse) {
        val arguments = Bundle()
        arguments.putSerializable(guideType, response)
        navigator?.onResult(guideType, arguments)
    }

    /**
     * Fills the shared arguments Bundle and sets the category and subcategory in Constants before
     * asking the host to open the details screen.
     */
    private fun openAlmeTorDetails(almeTorDTO: AlmeTorDTO) {

        arguments.putString("vehicleID", almeTorDTO.vehicleID)
        arguments.putString("variantID", almeTorDTO.variantID)
        arguments.putString("categoryID", almeTorDTO.categoryID)
        arguments.putString("subcategoryID", almeTorDTO.subCategoryID)
        arguments.putString("subcategorySubID", almeTorDTO.subCategorySubID)
        Constants.instance.currentCategory = Constants.instance.banner
        Constants.instance.currentSubCategory = Constants.instance.indicatorAndWarningsTitle
        navigator!!.onResult("VGDetailsFragment", arguments)
    }


    /**
     * Throws unless the host implements BundleCallback, so navigator is non-null once the fragment
     * is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is BundleCallback) {
            throw RuntimeException(context.toString() + " must implement MenuFragmentListener")
        } else navigator = context
    }

    /**
     * Cancels pending frame extractions so they cannot write into views that have been destroyed.
     * A new Job replaces the cancelled one, because coroutines launched under a cancelled Job
     * never run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerJob.cancel()
        bannerJob = Job()
        clearCache()
    }

    /**
     * Removes pending ticks from the current handler so the pager does not scroll while the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacks(autoScrollRunnable)
    }


    /**
     * When offline, this only shows a toast: nothing is fetched and no ticks are posted. When
     * online, it requests banners and starts the ticks, which keep rescheduling until the banners
     * arrive.
     */
    override fun onResume() {
        super.onResume()
        logSdkVersion("AlmeTorFragment : OnResume ")
        dashBoardActivity?.binding?.middleLayout?.visibility = View.GONE
        if (!viewModel.isNetworkAvailable()) {
            showToast(resources.getString(StringRes.internetConnectionError))
        } else {

            viewModel.fetchBanner(BannerRequest(1, viewModel.getVehicleId(), viewModel.getInstallationId()))
            // A Handler created without arguments uses the calling thread's Looper, which is the
            // main thread here.
            handler = Handler()
            handler?.postDelayed(autoScrollRunnable, autoScrollDelay)
        }

    }
    override fun clearCache() {
        cache.clear()
    }

    /**
     * Rebuilds every dot on each call. It clears fifthSection, creates count inactive dots, adds
     * them only when there is more than one banner, and then marks the selected dot active. For
     * example, 3 banners with position 1 give three dots with the middle one active. A position
     * outside 0 until count throws, and a null adapter throws at the !! below.
     */
    fun updateIndicators(context: Context?, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        val count = bannerPagerAdapter!!.getCount()

        context?.let {
            if (count > 0) {
                val indicators = arrayOfNulls<ImageView>(count)

                clearIndicators()
                for (i in 0 until count) {
                    indicators[i] = ImageView(context)

                    indicators[i]!!.setImageDrawable(
                        context.getResources()
                            .getDrawable(DrawableIds.indicatorInactive, null)
                    )

                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Margins are 3 pixels on the left and right of each dot.
                    layoutParams.setMargins(3, 0, 3, 0)
                    if (count > 1) {
                        vgBinding.fifthSection.addView(indicators[i], layoutParams)
                    }
                }

                // Updates the same ImageView that was added to the layout, so the active image
                // appears without adding another view.
                val activeIndicator = indicators[selectedPosition]
                activeIndicator!!.setImageDrawable(
                    context.getResources()
                        .getDrawable(DrawableIds.indicatorActive, null)
                )
            }
        }
    }
}
