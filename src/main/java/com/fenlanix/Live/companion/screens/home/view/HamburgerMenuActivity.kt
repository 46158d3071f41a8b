/*
 * Hosts the companion home shell, with a right-hand drawer menu, bottom navigation and the
 * location, permission and settings flows that some menu items need before they open another
 * screen. The drawer rows come from an ordered map built in buildDrawerMenu, and the click
 * listeners pick an action by row position, so the order of insertion and the cases in the
 * listeners must stay in step. Location-gated items go through a chain: a permission request
 * first, then checkLocationAndProceed, and, when GPS is off, a Play services settings dialog. The
 * request code passed along this chain comes back in onRequestPermissionsResult or
 * onActivityResult, which sends the user on to the matching screen or to a dialog. Subclasses can
 * override buildDrawerMenu, closeDrawer and openServiceAppointment.
 */
package com.fenlanix.Live.companion.screens.home.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.GetInTouchActivity
import com.fenlanix.Live.activities.NewFeedbackActivity
import com.fenlanix.Live.activities.NewMahindraNetworkActivity
import com.fenlanix.Live.activities.NewTrackAndPayActivity
import com.fenlanix.Live.activities.RealtimeServiceAppointmentActivity
import com.fenlanix.Live.companion.screens.home.model.HamburgerMenuChildItem
import com.fenlanix.Live.companion.screens.home.model.HamburgerMenuGroupItem
import com.fenlanix.Live.companion.screens.insurance.InsuranceActivity
import com.fenlanix.Live.companion.screens.myprofile.view.MyProfileActivity
import com.fenlanix.Live.companion.screens.viewvehicledetails.ViewVehiclesActivity
import com.fenlanix.Live.td.TDBookActivity

import app.vehicle2.VehicleListBookedViewModel
import app.vehicle2.VehicleListOwnedViewModel

import app.ui.companion.CompanionDialogs
import app.ui.companion.showCustomToast

import app.util2.AppConstants
import app.util2.AppUtils
import app.util2.MessageHelper as Logger
import app.util2.PreferenceHelper
import app.util2.ProgressHelper

import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONObject

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback

import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult

import com.google.android.gms.common.ConnectionResult

import ui.CompanionHamburgerMenuBinding

import menu.HamburgerMenuAdapter

import model.InsuranceItem

/**
 * Companion screen with the hamburger side menu and bottom navigation.
 */
open class HamburgerMenuActivity : AppCompatActivity(),
    HamburgerMenuAdapter.MenuListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private val logTag = "HamburgerMenuActivity"

    /**
     * Request codes route the permission and activity results back to the right branch, so each
     * one must differ from all the others. A code used for a permission request is checked in
     * onRequestPermissionsResult, and a code passed to the settings resolution or to
     * startActivityForResult comes back in onActivityResult.
     */
    private val requestCodeLocationMenu = 111
    /**
     * Used for the bottom-bar network item's permission request, and handled in
     * onRequestPermissionsResult.
     */
    private val requestCodeLocationPermissionMenu = 113
    val requestCodeLocationPermissionList = 115
    /**
     * Passed to openAppSettingsForResult; on return, onActivityResult checks the location
     * permissions again.
     */
    private val requestCodeAppSettings = 116
    val requestCodeLocationPermissionTrackPay = 119
    private val requestCodeNotifications = 177
    /**
     * Passed through checkLocationAndProceed and requestLocationSettings for the service row; a
     * successful result opens openServiceAppointment.
     */
    val requestCodeLocationSettings = 1003
    val requestCodeTrackAndPay = 1004
    /**
     * Used when the bottom-bar network item needs the GPS settings dialog; RESULT_OK in
     * onActivityResult then launches the network screen.
     */
    private val requestCodeMahindraNetwork = 1002

    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var appUtils: AppUtils
    private lateinit var mPreferenceHelper: PreferenceHelper

    lateinit var ownedVehiclesViewModel: VehicleListOwnedViewModel

    private lateinit var appState: ProgressHelper
    lateinit var vehicleState: VehicleListBookedViewModel

    /**
     * Filled by loadOwnedVehicles and read only by openInsurance; it is rebuilt on each call, so
     * entries never pile up across calls.
     */
    private var vehicles: MutableList<InsuranceItem> = arrayListOf()
    /**
     * Rebuilt each time requestLocationSettings runs, and disconnected there and in onDestroy.
     */
    private var locationClient: GoogleApiClient? = null

    /**
     * Set to this in onCreate before anything reads it; before that it is null, and the many
     * context!! uses would throw.
     */
    var context: Context? = null
    var toolbar: Toolbar? = null
        private set
    protected var drawerToggle: ActionBarDrawerToggle? = null
    var drawerLayout: DrawerLayout? = null
        private set
    private var navigationView: NavigationView? = null
    var titleView: TextView? = null
        private set
    private var binding: CompanionHamburgerMenuBinding? = null
    /**
     * Bound to the close icon in initViews and given its touch listener in
     * attachOverlayTouchListener.
     */
    private var touchOverlay: AppCompatImageView? = null

    /**
     * The order of steps matters: the binding must exist before setContentView and initViews,
     * initViews must set touchOverlay before the touch listener is attached, and context must be
     * set before requestNotificationPermission dereferences it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompanionHamburgerMenuBinding.inflate(layoutInflater)
        preferenceHelper = MApplication.getPrefHelperInstance()
        setContentView(binding!!.root)
        context = this
        initViews()
        attachOverlayTouchListener()
        requestNotificationPermission()
    }

    /**
     * Disconnects any Play services client made by requestLocationSettings and drops the binding,
     * so the views are not held after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.disconnect()
        binding = null
    }

    /**
     * Caches the drawer, navigation view, overlay icon and title view from the binding, and
     * creates the helpers that the menu click handlers use. It has to run after the binding is
     * inflated.
     */
    fun initViews() {
        mPreferenceHelper = MApplication.getPrefHelperInstance()
        appUtils = AppUtils()
        appState = ProgressHelper(this)

        drawerLayout = binding!!.drawerLayout
        navigationView = binding!!.navigationView
        touchOverlay = binding!!.closeIcon
        titleView = binding!!.usernameText

        binding!!.versionText.text = "Ver 1.34"
    }

    /**
     * Any touch on the overlay icon closes the drawer. The listener returns false, so the touch is
     * not consumed and other handlers on the view still receive it.
     */
    fun attachOverlayTouchListener() {
        touchOverlay?.setOnTouchListener { _, _ ->
            closeDrawer()
            false
        }
    }

    /**
     * Only on Android 13 and later, and only while the permission is not granted. The answer
     * arrives in onRequestPermissionsResult under requestCodeNotifications.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCodeNotifications)
            }
        }
    }

    /**
     * Rebuilds vehicles from the stored profile JSON. It keeps only the entries in
     * ownedVehicleModel whose chassisNumber matches the stored chassis number, ignoring case, so
     * if two entries share that chassis number both are kept.
     */
    private fun loadOwnedVehicles() {
        // If the stored profile is not a JSON object holding that array, or an entry fails to
        // parse, the exception is swallowed and vehicles keeps whatever was added before the
        // failure, which may be nothing.
        try {
            vehicles = arrayListOf()
            val chassisStored = preferenceHelper.getString("CN_CHASSIS_NUMBER", "")
            val profileStr = preferenceHelper.getString("WYH_USER_PROFILE_JSON", "")
            val jsonObj = JSONObject(profileStr)
            val model_group: JSONArray = jsonObj.getJSONArray("ownedVehicleModel")
            for (i in 0 until model_group.length()) {
                val `object`: JSONObject = model_group.getJSONObject(i)
                val objectstring = `object`.toString()
                if (!TextUtils.isEmpty(objectstring)) {
                    val gson = Gson()
                    // Each array entry is turned back into a string and parsed by Gson into the
                    // profile VehicleDetails type. Any null policy fields are replaced with empty
                    // strings when the InsuranceItem is built.
                    val model: com.fenlanix.apisdk.response.mahindraforyou.getProfile.VehicleDetails =
                        gson.fromJson(objectstring, com.fenlanix.apisdk.response.mahindraforyou.getProfile.VehicleDetails::class.java)
                    if (model.chassisNumber.equals(chassisStored, ignoreCase = true)) {
                        vehicles.add(
                            InsuranceItem(
                                model.modelGroup,
                                model.regNo,
                                preferenceHelper.getString("CN_USER_NAME", ""),
                                model.model,
                                model.policyNumber ?: "",
                                model.policyStartDate ?: "",
                                model.policyExpiryDate ?: "",
                                model.productType ?: "",
                                model.policyType ?: "",
                                model.insuranceCompany ?: "",
                                model.policyPdfUrl ?: "",
                                model.policyStatus ?: "",
                                model.renewalLink ?: "",
                                model.cancellationDate ?: "",
                                model.vehicleInsuranceEnabled,
                            )
                        )
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Builds the drawer as an ordered map of group rows to child rows. LinkedHashMap keeps
     * insertion order, so Home through Logout land at positions 0 to 6, which are the positions
     * the group click listener switches on. isServiceAvailable is passed only to the car service
     * and insurance rows.
     */
    open fun buildDrawerMenu(isServiceAvailable: Boolean) {
        val groupChildMap = LinkedHashMap<HamburgerMenuGroupItem, List<HamburgerMenuChildItem>>()
        val myAccountChildren = ArrayList<HamburgerMenuChildItem>()

        myAccountChildren.add(HamburgerMenuChildItem(getString(R.string.my_profile), 0))
        myAccountChildren.add(HamburgerMenuChildItem(getString(R.string.com_my_vehicle), 1))
        groupChildMap[HamburgerMenuGroupItem(getString(R.string.companion_home), R.drawable.ic_companion_hamburger_home, 0)] = arrayListOf()
        groupChildMap[HamburgerMenuGroupItem(getString(R.string.my_account), R.drawable.ic_companion_hamburger_my_account, 1)] = myAccountChildren
        groupChildMap[HamburgerMenuGroupItem(getString(R.string.car_service), R.drawable.ic_companion_car_service, 2, isServiceAvailable)] = arrayListOf()
        groupChildMap[HamburgerMenuGroupItem(getString(R.string.menu_insurance), R.drawable.ic_companion_hamburger_insurance, 3, isServiceAvailable)] = arrayListOf()
        groupChildMap[HamburgerMenuGroupItem(getString(R.string.share_feedback), R.drawable.ic_companion_hamburger_share_feedback, 4)] = arrayListOf()
        groupChildMap[HamburgerMenuGroupItem(getString(R.string.contact_us), R.drawable.ic_companion_bottom_nav_contact_us, 5)] = arrayListOf()
        groupChildMap[HamburgerMenuGroupItem(getString(R.string.companion_logout), R.drawable.ic_companion_hamburger_logout, 6)] = arrayListOf()
        if (mPreferenceHelper.getString("WYH_USER_TYPE_AT_LOGIN", "") == "B") {
            // This group is added only for user type "B", and after all others, so the rows
            // above keep their positions for those users.
            groupChildMap[HamburgerMenuGroupItem("Commercial", R.drawable.ic_menu_commercial, 17)] = arrayListOf()
        }

        // The adapter gets the groups in map order and the map itself for their children, and menu
        // events are reported back to this activity through the MenuListener interface.
        val adapter = HamburgerMenuAdapter(context, groupChildMap.keys.toList(), groupChildMap)
        adapter.setMenuListener(this)
        binding!!.expandableListView.setAdapter(adapter)

        // Picks the action by row position. Each case that acts closes the drawer and returns
        // false. When the network is down, a toast is shown instead. Positions with no case, such
        // as 1 (My Account), fall through to the final false, so the list's default expand and
        // collapse handling opens their child rows.
        binding!!.expandableListView.setOnGroupClickListener { _, _, groupPosition, _ ->
            when (groupPosition) {
                0 -> {
                    if (appUtils.isNetworkConnected(this)) {
                        drawerLayout!!.closeDrawer(8388613)
                        ownedVehiclesViewModel.setLoading(true)
                        return@setOnGroupClickListener false
                    }
                    Toast.makeText(context, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT)
                        .show()
                }

                2 -> {
                    if (appUtils.isNetworkConnected(context)) {
                        drawerLayout!!.closeDrawer(8388613)
                        // In test mode the location steps are skipped and the track-and-pay screen
                        // opens directly.
                        if (!AppConstants.isTestMode) {
                            // A permission request goes out only when both fine and coarse
                            // location are denied; if either one is granted, the flow goes on to
                            // the GPS check.
                            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            ) {
                                requestPermissions(
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                                    requestCodeLocationPermissionList
                                )
                            } else {
                                checkLocationAndProceed(requestCodeLocationSettings)
                            }
                        } else {
                            startActivity(Intent(context, NewTrackAndPayActivity::class.java))
                        }
                        return@setOnGroupClickListener false
                    }
                    Toast.makeText(context, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT)
                        .show()
                }

                3 -> {
                    if (appUtils.isNetworkConnected(this)) {
                        drawerLayout!!.closeDrawer(8388613)
                        openInsurance()
                        return@setOnGroupClickListener false
                    }
                    Toast.makeText(context, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT)
                        .show()
                }

                4 -> {
                    if (appUtils.isNetworkConnected(this)) {
                        drawerLayout!!.closeDrawer(8388613)
                        startActivity(Intent(context, NewFeedbackActivity::class.java))
                        return@setOnGroupClickListener false
                    }
                    Toast.makeText(context, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT)
                        .show()
                }

                5 -> {
                    if (appUtils.isNetworkConnected(this)) {
                        drawerLayout!!.closeDrawer(8388613)
                        startActivity(Intent(context, GetInTouchActivity::class.java))
                        return@setOnGroupClickListener false
                    }
                    Toast.makeText(context, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT)
                        .show()
                }

                6 -> {
                    if (appUtils.isNetworkConnected(this)) {
                        drawerLayout!!.closeDrawer(8388613)
                        // A confirmation dialog is shown first. Only the yes action logs out and
                        // finishes this activity, and the no action does nothing.
                        CompanionDialogs.instance.showYesNoDialog(this, resources, R.string.want_to_logout, R.drawable.ic_companion_m4u_logo, {
                            CompanionDialogs.instance.logout(this, false, false)
                            finish()
                        }, NoOpAction)
                        return@setOnGroupClickListener false
                    }
                    Toast.makeText(context, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT)
                        .show()
                }
            }
            false
        }

        // Only the My Account group (position 1) has children here: child 0 opens the profile and
        // child 1 opens the vehicle list. Both need a network connection, as the group rows do.
        binding!!.expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            if (groupPosition == 1) {
                when (childPosition) {
                    0 -> {
                        if (appUtils.isNetworkConnected(this)) {
                            drawerLayout!!.closeDrawer(GravityCompat.END)
                            startActivity(Intent(context, MyProfileActivity::class.java))
                            return@setOnChildClickListener false
                        }
                        Toast.makeText(context, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT)
                            .show()
                    }

                    1 -> {
                        if (appUtils.isNetworkConnected(context)) {
                            drawerLayout!!.closeDrawer(GravityCompat.END)
                            ViewVehiclesActivity.companion.launch(this, null, false, false, false)
                            return@setOnChildClickListener false
                        }
                        Toast.makeText(context, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
            false
        }
    }

    /**
     * The insurance of the vehicle on show, from the menu row or the home tile.
     */
    fun openInsurance() {
        loadOwnedVehicles()
        // A vehicle whose insurance flag is explicitly false gets a toast instead. With no
        // vehicles, firstOrNull is null, so the comparison is false and the screen still opens.
        if (vehicles.firstOrNull()?.isVehicleInsuranceEnabled == false) {
            showCustomToast(this, layoutInflater, true, "Coming Soon", null, showToastCloseButton = false)
        } else {
            // isInsurance is true when there is nothing to show, and the extra is its negation.
            // For example, an empty list sends Insurance=false, and a first vehicle with
            // policyNumber "P1" sends Insurance=true.
            val isInsurance = vehicles.isEmpty() || vehicles.firstOrNull()?.policyNumber.isNullOrBlank()
            startActivity(Intent(context, InsuranceActivity::class.java).putExtra("Insurance", !isInsurance))
        }
    }

    /**
     * Does nothing when the drawer layout has not been bound or when the end drawer is already
     * closed.
     */
    open fun closeDrawer() {
        val dl = drawerLayout ?: return
        if (dl.isDrawerOpen(GravityCompat.END)) dl.closeDrawer(GravityCompat.END)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerToggle!!.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle!!.onConfigurationChanged(newConfig)
    }

    /**
     * The bottom bar shows an item as selected only when this returns true. Here that happens only
     * when the network item sends a location permission request; every other branch returns false.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.bottom_menu_home -> {
                mPreferenceHelper.getString("CN_MOBILE_NUMBER", "")
                ownedVehiclesViewModel.setLoading(true)
            }

            // Opens the end drawer only if it is closed, and returns false if the layout has not
            // been bound yet.
            R.id.bottom_menu_hamburger_menu -> {
                val dl = drawerLayout ?: return false
                if (!dl.isDrawerOpen(GravityCompat.END)) dl.openDrawer(GravityCompat.END)
            }

            // The network item follows the same chain as the service row: a permission request if
            // both location permissions are denied, otherwise the GPS check under
            // requestCodeMahindraNetwork.
            R.id.bottom_menu_mahindra_network -> {
                closeDrawer()
                if (appUtils.isNetworkConnected(context)) {
                    if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                            requestCodeLocationPermissionMenu
                        )
                        return true
                    } else {
                        checkLocationAndProceed(requestCodeMahindraNetwork)
                    }
                } else {
                    Toast.makeText(context, resources.getString(R.string.Network_error), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            R.id.bottom_menu_contact_us -> {
                closeDrawer()
                startActivity(Intent(context, GetInTouchActivity::class.java))
            }
        }
        return false
    }

    /**
     * Only two request codes act here; every other code is passed only to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            requestCodeLocationPermissionMenu -> {
                // Both results must be present and granted, and both permissions are checked again
                // against the live state. If the activity is finishing, the denial toast is
                // skipped.
                if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    checkLocationAndProceed(requestCodeMahindraNetwork)
                } else if (isFinishing) {
                    return
                } else {
                    Toast.makeText(context, "Permissions Denied", Toast.LENGTH_SHORT).show()
                }
            }

            requestCodeNotifications -> {
                // The settings dialog appears only when the user denies the permission and
                // rationale display is no longer allowed, so the system prompt will not show
                // again.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(permissions[0])) {
                    showNotificationPermissionDialog()
                }
            }
        }
    }

    /**
     * These three Play services client callbacks only log; the settings check in
     * requestLocationSettings does not wait on them.
     */
    override fun onConnected(bundle: Bundle?) {
        Logger.log(logTag + "onConnected() Called")
    }

    override fun onConnectionSuspended(i: Int) {
        Logger.log(logTag + "onConnectionSuspended() Called " + i)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Logger.log(logTag + "onConnectionFailed() Called " + connectionResult.errorMessage + " Error Code :" + connectionResult.errorCode)
    }

    /**
     * Asks Play services whether the current location settings meet a high-accuracy request, with
     * a 30000 ms interval and a 5000 ms fastest interval. Only RESOLUTION_REQUIRED leads to any
     * action: it shows the system dialog to turn location on, and the user's answer comes back in
     * onActivityResult with the same requestCode. Any other status, or a failure to send the
     * intent, does nothing.
     */
    fun requestLocationSettings(requestCode: Int) {
        locationClient?.disconnect()
        locationClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()
        locationClient!!.connect()
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 30000
        locationRequest.fastestInterval = (5 * 1000).toLong()
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true)
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(locationClient!!, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            fun handleResult(result: LocationSettingsResult) {
                val status: Status = result.status
                result.locationSettingsStates
                when (status.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            status.startResolutionForResult(this@HamburgerMenuActivity, requestCode)
                        } catch (e: IntentSender.SendIntentException) {
                        }
                    }
                }
            }

            override fun onResult(settingsResult: LocationSettingsResult) {
                handleResult(settingsResult)
            }
        })
    }

    /**
     * Only the GPS provider is checked. If it is off, the settings flow starts and the result is
     * handled later in onActivityResult. If it is on, the request code alone chooses the screen,
     * and a code not listed here does nothing.
     */
    fun checkLocationAndProceed(requestCode: Int) {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocationSettings(requestCode)
        } else {
            when (requestCode) {
                requestCodeTrackAndPay -> {
                    startActivity(Intent(context, TDBookActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                }
                requestCodeMahindraNetwork -> {
                    NewMahindraNetworkActivity.launch(applicationContext, false)
                }
                requestCodeLocationSettings -> {
                    openServiceAppointment()
                }
            }
        }
    }

    /**
     * The final step of the service row's flow, reached from checkLocationAndProceed and from a
     * RESULT_OK location-settings result; subclasses may replace the screen it opens.
     */
    open fun openServiceAppointment() {
        startActivity(Intent(context, RealtimeServiceAppointmentActivity::class.java))
    }

    /**
     * Opens this app's system details page; on return, requestCodeAppSettings makes
     * onActivityResult check the location permissions again.
     */
    fun openAppSettingsForResult() {
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, requestCodeAppSettings)
    }

    /**
     * Shown after a permanent notification denial. The positive button opens this app's settings
     * page under requestCodeNotifications, and onActivityResult does not act on that code when the
     * user returns.
     */
    fun showNotificationPermissionDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyleDark)
        builder.setTitle("Allow Notifications")
        builder.setMessage(getString(R.string.dialog_permission_message_for_settings))
        val positiveText: String = getString(R.string.go_to_settings)
        builder.setPositiveButton(positiveText, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.cancel()
                val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, requestCodeNotifications)
            }
        })
        builder.setNegativeButton(getString(android.R.string.cancel), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.cancel()
            }
        })
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * fromGoToSetting picks the text and action of the positive button. When it is true, "go to
     * settings" opens the app settings. When it is false, "allow" first shows the GPS settings
     * dialog again if GPS is still off, and otherwise falls through to the app settings. Cancel
     * only dismisses.
     */
    fun showLocationPermissionDialog(requestCode: Int, fromGoToSetting: Boolean) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyleDark)
        builder.setTitle(getString(R.string.dialog_permission_title))
        builder.setMessage(getString(R.string.dialog_permission_message))
        var positiveText: String
        if (fromGoToSetting) {
            positiveText = getString(R.string.go_to_settings)
            builder.setMessage(getString(R.string.dialog_permission_message_for_settings))
        } else {
            builder.setMessage(getString(R.string.dialog_permission_message))
            positiveText = getString(R.string.allow)
        }
        builder.setPositiveButton(positiveText, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.cancel()
                if (!fromGoToSetting) {
                    val manager: LocationManager =
                        getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        requestLocationSettings(requestCode)
                        return
                    }
                }
                openAppSettingsForResult()
            }
        })
        builder.setNegativeButton(getString(android.R.string.cancel), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.cancel()
            }
        })
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Finishes the flows started above. A declined location-settings dialog (RESULT_CANCELED)
     * shows the permission dialog with fromGoToSetting false. A return from app settings proceeds
     * if either location permission is now granted, and otherwise shows the dialog again with the
     * settings variant, so the user can loop until they grant a permission or cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeMahindraNetwork) {
            if (resultCode == Activity.RESULT_OK) {
                NewMahindraNetworkActivity.launch(applicationContext, false)
            }
        } else if (requestCode == requestCodeLocationSettings) {
            if (resultCode == Activity.RESULT_OK) {
                openServiceAppointment()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showLocationPermissionDialog(requestCodeLocationSettings, false)
            }
        } else if (requestCode == requestCodeTrackAndPay) {
            if (resultCode == Activity.RESULT_OK) {
                startActivity(Intent(context, TDBookActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
        } else if (requestCode == requestCodeAppSettings) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                checkLocationAndProceed(requestCodeLocationSettings)
            } else {
                showLocationPermissionDialog(requestCodeLocationSettings, true)
            }
        }
    }

    /**
     * A back press closes an open end drawer first, and only leaves the screen when the drawer is
     * already closed.
     */
    override fun onBackPressed() {
        val dl = findViewById<DrawerLayout>(R.id.drawerLayout)
        if (dl.isDrawerOpen(GravityCompat.END)) {
            dl.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }
}
