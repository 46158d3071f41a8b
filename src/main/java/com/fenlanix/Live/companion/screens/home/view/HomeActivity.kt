package com.fenlanix.Live.companion.screens.home.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.FuelEfficiency
import com.fenlanix.Live.activities.MyDocumentsActivity
import com.fenlanix.Live.activities.NewCarSelectionDropDownActivity
import com.fenlanix.Live.activities.NewNotificationsActivity
import com.fenlanix.Live.activities.NewRSADetailsActivity
import com.fenlanix.Live.activities.NewServiceCalculator
import com.fenlanix.Live.activities.NewServiceHistoryActivity
import com.fenlanix.Live.activities.NewShieldDetailsActivity
import com.fenlanix.Live.activities.VehicleChatActivity
import com.fenlanix.Live.activities.service_note.NewCyreRioActivity
import com.fenlanix.Live.companion.screens.digitalcertificate.view.DigitalCertificateActivity
import com.fenlanix.Live.companion.screens.viewvehicledetails.ViewVehiclesActivity
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity
import com.fenlanix.Live.td.TDDetailActivity
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.ApiSdk
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDocumentStatusRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetBannerRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.bannerResponse.HomeBanner
import com.fenlanix.apisdk.response.mahindraforyou.bannerResponse.MFUGetBannerResponse
import com.fenlanix.apisdk.response.mahindraforyou.documentStatus.MFUDocumentStatusResponse
import com.fenlanix.apisdk.utils.Request
import com.bumptech.glide.Glide
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.MFUGetProfileResponse
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking
import com.fenlanix.Live.companion.screens.tipoftheday.TipOfTheDayBottomSheet
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.MFUVehicleListBookedResponse
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.MFUVehicleListOwnedResponse
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.cdp.CdpConfig
import kotlinx.coroutines.launch
import app.util2.AppUtils
import banner.BannerAdapter
import pager.BannerViewCreator
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.vehicle2.GetProfileViewModel
import app.vehicle2.TestDriveViewModel
import app.vehicle2.VehicleGptViewModel
import app.util2.DateUtils2
import app.util2.StringEncoder
import com.fenlanix.Live.beans.td.GetTDBookingDetailsResponse
import com.fenlanix.Live.beans.vehicle_chat.OverridesData
import com.fenlanix.Live.beans.vehicle_chat.VehicleChatRequest
import android.text.Html
import app.vehicle2.VehicleListBookedViewModel
import app.vehicle2.VehicleListOwnedViewModel
import companion.registration.VerifyMobileNumberFragment
import org.json.JSONObject
import home.VehicleListObserver
import ui.AddOnsBinding
import ui.CompanionHomeBinding
import ui.ServiceCardsBinding
import ui.VehicleServicesBinding
import ui.VehicleServicesBinding2

/**
 * The logged-in home: the drawer and bottom bar of HamburgerMenuActivity around the vehicle on
 * show (the one chosen in the vehicle picker, else the primary one), its tiles and the banners.
 * Owned vehicles show the owned tiles, a booking without an owned vehicle the booked ones.
 */
class HomeActivity : HamburgerMenuActivity() {

    private var homeBinding: CompanionHomeBinding? = null

    /** The booking on show when the user has no owned vehicle; the booked tiles open it. */
    private var booking: Booking? = null

    private lateinit var profileViewModel: GetProfileViewModel

    private lateinit var testDriveViewModel: TestDriveViewModel

    private lateinit var vehicleGptViewModel: VehicleGptViewModel

    /** The vehicle on show as the vehicle assistant takes it: its chassis number, fuel, model and transmission. */
    private var assistantRequest: VehicleChatRequest? = null

    private val requestCodeVehicleSelect = 114

    private var subscriptionListener: ValueEventListener? = null

    val preferenceHelper: PreferenceHelper
        get() = MApplication.getPrefHelperInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CompanionHomeBinding.inflate(layoutInflater)
        homeBinding = binding
        // The drawer layout holds the home content as its first child, under the side menu.
        drawerLayout!!.addView(binding.root, 0)
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name)
        titleView?.text = preferenceHelper.getString("CN_USER_NAME", "")
        binding.headerLayout.tvUserName.text = titleView?.text
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this)
        buildDrawerMenu(true)
        joinTiles(binding)

        ownedVehiclesViewModel = ViewModelProvider(this).get(VehicleListOwnedViewModel::class.java)
        vehicleState = ViewModelProvider(this).get(VehicleListBookedViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(GetProfileViewModel::class.java)
        ownedVehiclesViewModel.response.observe(this) { showOwnedVehicle(binding, it) }
        profileViewModel.response.observe(this) { saveProfile(it) }
        testDriveViewModel = ViewModelProvider(this).get(TestDriveViewModel::class.java)
        testDriveViewModel.detailsLiveData.observe(this) { showTestDrive(binding.llOwnedMenuTile, it as JSONObject) }
        vehicleGptViewModel = ViewModelProvider(this).get(VehicleGptViewModel::class.java)
        // The assistant tiles show for a vehicle whose model the check enables.
        vehicleGptViewModel.getResponse().observe(this) {
            val shown = if (it.vehicleGPTEnabled) View.VISIBLE else View.GONE
            binding.llOwnedAlsoExplore.cardMAssist.visibility = shown
            binding.llBookedAlsoExplore.cardMAssist.visibility = shown
        }
        vehicleState.response.observe(this, VehicleListObserver(this, binding.llOwnedMenuTile,
            binding.llOwnedAlsoExplore, binding.llBookedMenuTile, binding.llBookedAlsoExplore))
        // The home row of the drawer and the home button of the bottom bar reload through this.
        ownedVehiclesViewModel.loading.observe(this) { if (it) loadVehicles() }
        ownedVehiclesViewModel.setLoading(true)
        loadBanners(binding)

        // The marketing cloud SDK, which a marketing push waits for (MyInstanceIDListenerService).
        val cdpConfig = CdpConfig.Builder(this, getString(R.string.cdp_app_id), getString(R.string.cdp_endpoint)).build()
        lifecycleScope.launch { SdkInitCoroutine(this@HomeActivity, cdpConfig, MarketingCloudConfig())(this) }

        val progressHelper = ProgressHelper(this)
        subscriptionListener = FirebaseDatabase.getInstance().getReference("OcpApimSubscriptionKeyTD")
            .addValueEventListener(SubscriptionLoadListener(progressHelper, this))

        // Opened to confirm a number the user has just verified elsewhere: the check goes on here.
        val mobileNumber = intent.getStringExtra("MOBILE_NUMBER")
        val chassisNumber = intent.getStringExtra("CHASSIS_NUMBER")
        if (savedInstanceState == null && intent.getBooleanExtra("IS_VERIFIED_DEALER_PRESENT", false)
            && !mobileNumber.isNullOrEmpty() && !chassisNumber.isNullOrEmpty()
        ) {
            val verifyMobileNumber: VerifyMobileNumberFragment.Companion = VerifyMobileNumberFragment.Companion
            verifyMobileNumber.launch(this, mobileNumber, chassisNumber, intent.getStringExtra("EMAIL_ID"))
        }
        if (savedInstanceState == null) showNotificationPayload(intent)
    }

    /**
     * Each tile opens its screen, as the drawer's rows and the older dashboard's cards do; offline
     * a tile only says so.
     */
    private fun joinTiles(binding: CompanionHomeBinding) {
        val owned = binding.llOwnedMenuTile
        val explore = binding.llOwnedAlsoExplore
        val booked = binding.llBookedMenuTile
        onTap(binding.headerLayout.ivNotification) { open(NewNotificationsActivity::class.java) }
        onTap(binding.headerLayout.ivArrowDown) {
            startActivityForResult(Intent(this, NewCarSelectionDropDownActivity::class.java), requestCodeVehicleSelect)
        }
        onTap(owned.cardBookService) { withLocation(requestCodeLocationPermissionList, requestCodeLocationSettings) }
        onTap(owned.cardServiceHistory) { open(NewServiceHistoryActivity::class.java) }
        onTap(owned.cardRsa) { open(NewRSADetailsActivity::class.java) }
        onTap(owned.cardShieldWarranty) { open(NewShieldDetailsActivity::class.java) }
        onTap(owned.cardTestDrive) {
            // A drive already booked shows its status on the tile, and the tile opens its details.
            if (owned.tvTdStatus.text.isNotEmpty()) {
                startActivity(Intent(this, TDDetailActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            } else {
                withLocation(requestCodeLocationPermissionTrackPay, requestCodeTrackAndPay)
            }
        }
        onTap(owned.cardVehicleInsurance) { openInsurance() }
        onTap(owned.cardCyreRio) { open(NewCyreRioActivity::class.java) }
        onTap(explore.cardVehicleDocuments) { open(MyDocumentsActivity::class.java) }
        onTap(explore.cardOwnerManual) {
            startActivity(Intent(this, DomDashboardActivity::class.java)
                .putExtra("MobileNumber", preferenceHelper.getString("WYH_USER_MOBILE_NO", ""))
                .putExtra("GuestUserName", preferenceHelper.getString("WYH_USER_NAME", "")))
        }
        onTap(explore.cardBookService) { open(NewServiceCalculator::class.java) }
        onTap(explore.cardFuelLog) { open(FuelEfficiency::class.java) }
        onTap(explore.cardDigitalCertificate) { open(DigitalCertificateActivity::class.java) }
        onTap(explore.cardMAssist) { openAssistant() }
        onTap(booked.cardViewBooking) { booking?.let { ViewVehiclesActivity.companion.launch(this, it, false, false, false) } }
        onTap(booked.cardVehicleDocuments) { booking?.let { ViewVehiclesActivity.companion.launch(this, it, true, false, false) } }
        onTap(booked.cardUploadKycDocuments) { booking?.let { ViewVehiclesActivity.companion.launch(this, it, false, false, true) } }
        onTap(binding.llBookedAlsoExplore.cardMAssist) { openAssistant() }
    }

    /** Asks whether the assistant serves the vehicle on show, and keeps the vehicle for its tile. */
    private fun checkAssistant(chassisNumber: String?, fuel: String?, model: String?, transmission: String?) {
        assistantRequest = VehicleChatRequest(null, chassisNumber, OverridesData(fuel?.lowercase(), model, transmission?.lowercase()))
        vehicleGptViewModel.fetchVehicleGptDetails(this, model ?: "")
    }

    private fun openAssistant() {
        startActivity(Intent(this, VehicleChatActivity::class.java).putExtra("vehicleChatRequest", Gson().toJson(assistantRequest)))
    }

    private fun onTap(view: View, action: () -> Unit) {
        view.setOnClickListener {
            if (AppUtils().isNetworkConnected(this)) {
                action()
            } else {
                Toast.makeText(this, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun open(screen: Class<out Activity>) = startActivity(Intent(this, screen))

    /** Goes on once either location permission is held, else asks for both under permissionCode. */
    private fun withLocation(permissionCode: Int, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), permissionCode)
        } else {
            checkLocationAndProceed(requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.none { it == PackageManager.PERMISSION_GRANTED }) return
        when (requestCode) {
            requestCodeLocationPermissionList -> checkLocationAndProceed(requestCodeLocationSettings)
            requestCodeLocationPermissionTrackPay -> checkLocationAndProceed(requestCodeTrackAndPay)
        }
    }

    /** A vehicle chosen in the picker is shown from then on. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeVehicleSelect && resultCode == RESULT_OK
            && data?.getBooleanExtra("IS_CAR_CHANGED", false) == true
        ) {
            ownedVehiclesViewModel.setLoading(true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showNotificationPayload(intent)
    }

    /**
     * An external-link notification opens home with its link, which is then opened; a
     * tip-of-the-day or do-you-know notification opens home with its payload (see
     * NavigateScreenActivityPV), which the tip sheet shows.
     */
    private fun showNotificationPayload(intent: Intent) {
        intent.getStringExtra("RedirectLink")?.let {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        val tip = intent.getStringExtra("TipOfTheDayData")
        val payload = JSONObject(tip ?: intent.getStringExtra("DoYouKnowData") ?: return)
        TipOfTheDayBottomSheet.companion.show(this, payload.optString("imageUrl"), payload.optString("msg"),
            payload.optString("RedirectLink"), payload.optString("subTitle"), payload.optString("title"),
            payload.optString("videoUrl"), tip != null)
    }

    /** Sends the request with the session's token; the reply or the error code goes to the given action. */
    private fun send(request: Request, onError: (Int?) -> Unit, onSuccess: (Any?) -> Unit) {
        TokenRefresher(object : TokenRefresher.ResponseListener {
            override fun onSuccess(response: Any?, requestCode: Int) = onSuccess(response)
            override fun onError(errorMessage: String?, errorType: Int?, requestCode: Int) = onError(errorType)
        }).sendAuthenticatedRequest(this, 0, request, false)
    }

    /** The banner pager: a page for each banner of the app's vehicle type. */
    private fun loadBanners(binding: CompanionHomeBinding) {
        val request = MFUGetBannerRequestBuilder(ApiSdk.Type.PV.name)
            .setUserId(preferenceHelper.getString("CN_USER_ID", "") ?: "")
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", "") ?: "")
            .build()
        send(request, {}) {
            val response = it as MFUGetBannerResponse?
            val banners = response?.homeBanners
            if (!banners.isNullOrEmpty() && homeBinding != null) {
                binding.vpBanner.adapter = BannerAdapter(this, banners, BannerViewCreator<HomeBanner> { parent, _, banner, layoutId ->
                    val page = layoutInflater.inflate(layoutId, parent, false)
                    page.findViewById<TextView>(R.id.tv_banner_title).text = banner.title
                    Glide.with(this).load(response?.imageBaseUrl + banner.imageSource).into(page.findViewById(R.id.image_cover))
                    parent.addView(page)
                    page
                }, R.layout.item_home_banner)
                binding.clVpIndicator.visibility = View.VISIBLE
            }
        }
    }

    /** The KYC document status of the booking on show, on its upload tile. */
    private fun loadDocumentStatus(tiles: VehicleServicesBinding, otfHdrSkc: String) {
        val request = MFUDocumentStatusRequestBuilder(otfHdrSkc)
            .setUserId(preferenceHelper.getString("CN_USER_ID", "") ?: "")
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", "") ?: "")
            .build()
        send(request, ClearStatusAction(tiles)) { DocumentStatusBinder(tiles, this)(it as MFUDocumentStatusResponse?) }
    }

    /** A drive booked or cancelled elsewhere shows on the tile when home is back on top. */
    override fun onResume() {
        super.onResume()
        testDriveViewModel.fetchDriveDetails(this, JSONObject().put("Mobile",
            StringEncoder.encrypt(preferenceHelper.getString("WYH_USER_MOBILE_NO", ""))))
    }

    /**
     * The tile shows the status and slot of the open booked drive that starts first (as the older
     * dashboard does); without one it shows none, and the tile books a drive.
     */
    private fun showTestDrive(tiles: ServiceCardsBinding, details: JSONObject) {
        val response = Gson().fromJson(details.toString(), GetTDBookingDetailsResponse::class.java)
        val open = response.testDriveItems.orEmpty().filter {
            !it.bookingStatus.equals("Cancelled", true) && !it.bookingStatus.equals("Completed", true)
        }.toMutableList()
        DateUtils2.sortTestDrivesByStart(open)
        val first = open.firstOrNull()
        tiles.tvTdStatus.text = if (first == null) "" else Html.fromHtml("Status : <font color=#00C914>" + first.bookingStatus + "</font>")
        tiles.tvTdSlotTime.text = if (first == null) "" else "Time Slot : " +
            DateUtils2.convertDateFormat(first.bookingDate.split("T")[0], "yyyy-MM-dd", "dd/MM/yy") + " | " +
            DateUtils2.convertDateFormat(first.startTime, "HH:mm:ss", "h a") + " - " + DateUtils2.convertDateFormat(first.endTime, "HH:mm:ss", "h a")
    }

    /**
     * A cover tile's status: Active while one of the vehicle's covers (expiry dates MM/dd/yyyy) runs,
     * Expired once all have ended, Not active without one; a cover's tile shows the latest end date.
     */
    private fun showCover(status: TextView, validity: View, end: TextView, expiries: List<String?>) {
        val last = expiries.filterNotNull().maxByOrNull { DateUtils2.convertDateFormat(it, "MM/dd/yyyy", "yyyyMMdd") }
        status.text = Html.fromHtml("Status : " + when {
            last == null -> "Not active"
            DateUtils2.isDateNotPastUs(last) -> "<font color=#00C914>Active</font>"
            else -> "<font color=#E31837>Expired</font>"
        })
        validity.visibility = if (last == null) View.GONE else View.VISIBLE
        end.text = DateUtils2.formatDisplayDate(last, "MM/dd/yyyy", "dd MMM yyyy")
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptionListener?.let { FirebaseDatabase.getInstance().getReference("OcpApimSubscriptionKeyTD").removeEventListener(it) }
        subscriptionListener = null
        homeBinding = null
    }

    private fun loadVehicles() {
        val mobileNumber = preferenceHelper.getString("CN_MOBILE_NUMBER", "") ?: ""
        ownedVehiclesViewModel.fetchVehicleListOwned(this, mobileNumber, true, "")
        vehicleState.fetchVehicleListBooked(this, mobileNumber, false)
    }

    /**
     * Shows the vehicle chosen in the vehicle picker, else the primary owned vehicle, else the
     * first one, and keeps it with its dealer and the owner's profile for the screens opened from
     * here.
     */
    private fun showOwnedVehicle(binding: CompanionHomeBinding, response: MFUVehicleListOwnedResponse?) {
        ownedVehiclesViewModel.setLoading(false)
        binding.shimmerLayout.visibility = View.GONE
        val data = response?.vehicleOwnedData ?: return
        val vehicles = data.ownedVehicleModel
        if (vehicles.isNullOrEmpty()) return
        val chosen = preferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")
        val vehicle = vehicles.firstOrNull { it.chassisNumber == chosen } ?: vehicles.firstOrNull {
            it.chassisNumber == data.ownedPrimaryVehicleChassisNum || it.regNo == data.ownedPrimaryVehicleChassisNum
        } ?: vehicles[0]
        binding.tvVehicleName.text = vehicle.model
        binding.tvVehicleVariant.text = vehicle.variant
        binding.llVehicleDetails.visibility = View.VISIBLE
        binding.llOwnedMenuTile.root.visibility = View.VISIBLE
        binding.llOwnedAlsoExplore.root.visibility = View.VISIBLE
        binding.llBookedMenuTile.root.visibility = View.GONE
        binding.llBookedAlsoExplore.root.visibility = View.GONE
        preferenceHelper.putString("CN_CHASSIS_NUMBER", vehicle.chassisNumber)
        preferenceHelper.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", vehicle.chassisNumber)
        dealerCode = vehicle.dealerCode ?: ""
        val tiles = binding.llOwnedMenuTile
        showCover(tiles.tvRsaStatus, tiles.llRsaExpiry, tiles.tvRsaExpiry, vehicle.rsaDetails.orEmpty().map { it.rsaExpryDate })
        showCover(tiles.tvShieldStatus, tiles.llShieldWarrantyExpiry, tiles.tvShieldWarrantyExpiry, vehicle.shieldDetails.orEmpty().map { it.schemeExpDate })
        checkAssistant(vehicle.chassisNumber, vehicle.fuel, vehicle.model, vehicle.transmission)
        profileViewModel.fetchProfile(this, preferenceHelper.getString("CN_MOBILE_NUMBER", "") ?: "", vehicle.chassisNumber)
    }

    /**
     * Keeps the owner's profile and the vehicle on show for the screens opened from here, through
     * AppUtils.saveVehicleProfile. The vehicles go under "ownedVehicleModel" as the profile reply
     * names them and under "VehicleDetails" with the field names of the vehicle picker as well;
     * the user goes under "ProfileDetails".
     */
    private fun saveProfile(response: MFUGetProfileResponse?) {
        val vehicles = Gson().toJsonTree(response?.vehicleDetails ?: return).asJsonArray
        for (vehicle in vehicles) with(vehicle.asJsonObject) {
            add("chassisnumber", get("chassisNumber"))
            add("registrationnumber", get("regNo"))
            add("modelgrpdesc", get("model"))
        }
        val user = Gson().toJsonTree(response.profileDetails)
        val profile = JsonObject()
        profile.add("ownedVehicleModel", vehicles)
        profile.add("VehicleDetails", vehicles)
        profile.add("ProfileDetails", user)
        val chassisNumber = preferenceHelper.getString("CN_CHASSIS_NUMBER", "")
        val shown = vehicles.firstOrNull { it.asJsonObject.get("chassisNumber")?.asString == chassisNumber } ?: return
        AppUtils.saveVehicleProfile(profile.toString(), shown.toString(), user.toString(), preferenceHelper)
    }

    companion object {
        /**
         * Dealer code of the vehicle on show, sent with the requests of the screens opened from here.
         */
        var dealerCode: String = ""

        /**
         * Repair order being tracked on this screen; empty when none.
         */
        var roNumber: String = ""

        /**
         * Opens home as a fresh task; the extras tell it which number and vehicle the user has
         * just verified.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            mobileNumber: String? = null,
            isVerifiedDealerPresentOfVehicle: Boolean = false,
            chassisNumber: String? = null,
            emailId: String? = null,
            isLaunchFlag: Boolean = false,
            isAddVehicleFlow: Boolean = false,
            clearTask: Boolean = true
        ) {
            val intent = Intent(activity, HomeActivity::class.java)
                .putExtra("MOBILE_NUMBER", mobileNumber)
                .putExtra("IS_VERIFIED_DEALER_PRESENT", isVerifiedDealerPresentOfVehicle)
                .putExtra("CHASSIS_NUMBER", chassisNumber)
                .putExtra("EMAIL_ID", emailId)
                .putExtra("IS_LAUNCH_FLAG", isLaunchFlag)
                .putExtra("IS_ADD_VEHICLE_FLOW", isAddVehicleFlow)
            if (clearTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Binds the booked-vehicle tiles when the user has a booking and no owned vehicle.
         */
        @JvmStatic
        fun bindBookedVehicle(
            activity: HomeActivity,
            ownedTiles: ServiceCardsBinding,
            ownedExplore: VehicleServicesBinding2,
            bookedTiles: VehicleServicesBinding,
            bookedExplore: AddOnsBinding,
            response: MFUVehicleListBookedResponse?
        ) {
            val binding = activity.homeBinding ?: return
            // The user's own e-mail, for the screens of a user without an owned vehicle.
            response?.vehicleBookedData?.galdaLinModel?.success?.contact?.email?.let {
                activity.preferenceHelper.putString("CN_USER_EMAIL", it)
            }
            val bookings = response?.vehicleBookedData?.galdaLinModel?.success?.booking
            if (bookings.isNullOrEmpty() || ownedTiles.root.visibility == View.VISIBLE) return
            activity.booking = bookings[0]
            val product = bookings[0]?.primaryProductr
            binding.tvVehicleName.text = product?.name
            binding.tvVehicleVariant.text = product?.variantDescription
            binding.llVehicleDetails.visibility = View.VISIBLE
            bookedTiles.root.visibility = View.VISIBLE
            bookedExplore.root.visibility = View.VISIBLE
            ownedExplore.root.visibility = View.GONE
            bookedTiles.tvStatus.text = bookings[0]?.stage
            activity.checkAssistant(null, product?.fuelType, product?.modelCode, product?.gearBoxType)
            bookings[0]?.otfHdrSkc?.let { activity.loadDocumentStatus(bookedTiles, it) }
        }
    }
}
