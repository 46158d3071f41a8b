package com.fenlanix.Live.td

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.CampaignTermsConditions
import com.fenlanix.Live.activities.SOSSearchPlaceActivity
import com.fenlanix.Live.beans.td.Customer
import com.fenlanix.Live.beans.td.GetBookTimeSlotDTO
import com.fenlanix.Live.beans.td.GetModelDTO
import com.fenlanix.Live.beans.td.GetTDDealerDTO
import com.fenlanix.Live.beans.td.ModelListItem
import com.fenlanix.Live.beans.td.SelectedDateTime
import com.fenlanix.Live.beans.td.SelectedDealer
import com.fenlanix.Live.beans.td.SelectedModel
import com.fenlanix.Live.beans.td.TDBookingInput
import com.fenlanix.Live.beans.td.TDCityDTO
import com.fenlanix.Live.beans.td.TDCityItem
import com.fenlanix.Live.beans.td.TDDealerItem
import com.fenlanix.Live.beans.td.TDStateItem
import com.fenlanix.Live.beans.td.TimeSlotItem
import com.fenlanix.Live.companion.screens.home.view.HomeActivity
import com.fenlanix.Live.tasks.WebRequestProcessor
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.VehicleDetails

import java.util.Locale
import java.util.concurrent.TimeUnit

import app.adapters.DealerAdapter
import app.adapters.TimeSlotAdapter
import app.adapters.VehicleModelAdapter
import app.util2.AppUtils
import app.util2.DateUtils2
import app.util2.DialogHelper
import app.util2.StringEncoder
import app.util2.InputValidator
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.util2.showToast
import app.util2.showView
import app.util2.hideView


import org.json.JSONException
import org.json.JSONObject
import ui.OtpForTdBookingBinding
import ui.TdBookBinding

class TDBookActivity : AppCompatActivity(), WebRequestProcessor.ResponseCallback, OnMapReadyCallback {
    /**
     * Key read from the g_PlacesSearch database entry in onCreate. loadCityAddress sends no
     * geocode request while it is still empty, so a city picked before the read completes loads no
     * dealers.
     */
    private var apiKey: String = ""
    private lateinit var binding: TdBookBinding
    /**
     * Binding of the OTP bottom sheet, replaced by each showOtpDialog call; null until the first
     * successful send-OTP reply.
     */
    private var dialogBinding: OtpForTdBookingBinding? = null
    /**
     * Model tapped in the model list, or null after a deselect. Its display name scopes the fuel,
     * transmission and wheel-drive lists, and its model code is the base that
     * buildVehicleModelCode extends.
     */
    private var selectedModel: ModelListItem? = null
    /**
     * Dealer tapped in the dealer list; loadTimeSlots returns early while it is null.
     */
    private var selectedDealer: TDDealerItem? = null
    /**
     * Slot tapped in the slot grid; buildBookingInput takes the start and end times from it.
     */
    private var selectedTimeSlot: TimeSlotItem? = null
    private lateinit var modelSelectionAdapter: VehicleModelAdapter
    private lateinit var dealerSelectionAdapter: DealerAdapter
    private lateinit var bookingSlotAdapter: TimeSlotAdapter
    /**
     * One entry per distinct display name, in sorted order, rebuilt from modelsByName in the 150
     * reply; the model adapter holds this same list.
     */
    private var modelList: ArrayList<ModelListItem> = ArrayList()
    /**
     * Every model variant from the 150 reply, several per display name. The fuel, transmission and
     * wheel-drive lists scan it for variants whose name matches selectedModel.
     */
    private var allModels: ArrayList<ModelListItem> = ArrayList()
    /**
     * Trimmed display name to model. A later variant with the same name replaces an earlier one,
     * so items named X, Y, X keep only Y and the second X.
     */
    private var modelsByName = HashMap<String, ModelListItem>()
    private lateinit var webRequestProcessor: WebRequestProcessor
    private lateinit var progressHelper: ProgressHelper
    private lateinit var utils: AppUtils
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var dealerLayoutManager: LinearLayoutManager
    private lateinit var slotLayoutManager: GridLayoutManager
    /**
     * Position loaded by resolveCurrentLocation from the last fix or from preferences;
     * onLocationReady centres the map on it.
     */
    private var currentLatLng: LatLng? = null
    private var googleMap: GoogleMap? = null
    /**
     * Target of the map camera, updated each time the camera comes to rest; dealers and the
     * booking use it while the map option is checked.
     */
    private var selectedLatLng: LatLng? = null
    private lateinit var preferenceHelper: PreferenceHelper
    /**
     * Coordinate from the last successful geocode reply (152). Dealers and the booking use it when
     * the map option is not checked, and loadDealers falls back to it.
     */
    private var geocodedLatLng: LatLng? = null
    private val logTag: String? = TDBookActivity::class.java.canonicalName
    /**
     * Request code for the place-search screen; onActivityResult acts only on results that carry
     * it.
     */
    private val placesRequestCode = 11
    /**
     * Keys are the fuel types (N/A for null) of the variants that share the selected name, each
     * once; the value is that name. modelsByTrans does the same for transmission names.
     */
    private var modelsByFuel = HashMap<String, String>()
    private var modelsByTrans = HashMap<String, String>()
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var resendTimeView: TextView
    private lateinit var sendOtpView: TextView
    private var cityPicked = false
    /**
     * City code from the city picker, sent as TDCityCode in the booking.
     */
    private var cityCode = ""
    /**
     * State code from the state picker or from the lat/long reply (164); loadDealers returns at
     * once while it is empty.
     */
    private var stateCode = ""
    /**
     * Chosen date as yyyy-MM-dd. It is sent as both bounds of the slot query and compared with the
     * date part of each slot's start.
     */
    private var bookingDate = ""
    /**
     * Selected dealer's DMS code after StringEncoder.encrypt, sent in the slot request and in the
     * booking.
     */
    private var dealerCode = ""
    /**
     * OTP lifetime in seconds, held as text. It starts at 60 and is replaced by OTPExpiresIn from
     * each successful send-OTP reply.
     */
    private var otpExpiry = "60"
    /**
     * Most recent fix from any registered listener; resolveCurrentLocation prefers it over the
     * stored preferences.
     */
    private var lastLocation: Location? = null
    /**
     * Every listener registered with LocationManager that has not removed itself, so onDestroy can
     * unregister the rest.
     */
    private val locationListeners = ArrayList<LocationListener>()
    private var dealers: ArrayList<TDDealerItem> = ArrayList()
    private var timeSlots: ArrayList<TimeSlotItem> = ArrayList()
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Display names that run parallel to states; cityNames does the same for cities. The capacity
     * of 1000 only presizes the list and sets no limit.
     */
    private var stateNames: ArrayList<String> = ArrayList(1000)
    private var cityNames: ArrayList<String> = ArrayList(1000)
    private val states = ArrayList<TDStateItem>()
    private val cities = ArrayList<TDCityItem>()

    /**
     * Setup order matters. The binding must be the content view before setupToolbar looks up its
     * views, and initDependencies and setupModelList must run before loadModels, which uses the
     * helpers and the model adapter. Two one-shot Firebase reads, the state-field watcher, the
     * date picker and the terms links follow.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TdBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar("Test Drive")
        // Registers a GPS listener that only caches fixes in lastLocation, and in currentLatLng if
        // that is still null; it stays registered until onDestroy. Without location permission it
        // returns and nothing is cached.
        requestLocationUpdates(false)
        initDependencies()
        setupModelList()
        loadModels()
        bindClickListeners()
        setupDealerList()
        setupSlotList()
        //fetch api key from firebase for get geocode
        val database = FirebaseDatabase.getInstance()
        val myRef = database.getReference(
            "g_PlacesSearch"
        )
        // Each of the two reads shows the progress indicator and dismisses it whichever way the
        // read ends.
        progressHelper.show("Please wait...")
        myRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                progressHelper.dismiss()
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The !! throws if the entry is absent or not a string.
                apiKey = dataSnapshot.getValue(String::class.java)!!
                progressHelper.dismiss()
            }
        })
        //fetch api key from firebase
        val subscriptionDatabase = FirebaseDatabase.getInstance()
        val subscriptionKeyRef = subscriptionDatabase.getReference(
            "OcpApimSubscriptionKeySyouV"
        )
        progressHelper.show("Please wait...")
        subscriptionKeyRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                progressHelper.dismiss()
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val subscriptionKey = dataSnapshot.getValue(String::class.java)!!
                // Stored in preferences under AZ_SUB_KEY_SOYUV.
                preferenceHelper.putString(
                    "AZ_SUB_KEY_SOYUV",
                    subscriptionKey
                )
                progressHelper.dismiss()
            }
        })

        binding.autoCompleteState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only text longer than two characters starts a city search. The empty text set by
                // clearLocationFields or by the map option therefore sends no request.
                if (s?.length!! > 2) {
                    searchCitiesByState()
                }
            }
        })

        //DATE PICKER DIALOG CLICK
        val edtDate = findViewById<EditText>(R.id.edt_select_date)
        val minDate = utils.getCurrentTimeMinusSecond()
        // 604800000 ms is 7 × 24 × 3600 × 1000, so the picker allows dates from now up to seven
        // days later.
        val maxDate = minDate + (604800000)
        edtDate.setOnClickListener(View.OnClickListener { v: View? ->
            val dialogHelper = DialogHelper()
            dialogHelper.showDatePicker(this, edtDate, minDate, maxDate)
        })
        edtDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The picker writes the date as dd-MM-yyyy, which is turned into yyyy-MM-dd for
                // the slot request. When a dealer pick clears the field, the text has fewer than
                // three characters, so that clear starts no slot request.
                if (s?.length!! > 2) {
                    val date: String = DateUtils2.reformatDate(
                        s.toString(),
                        "dd-MM-yyyy",
                        "yyyy-MM-dd"
                    )
                    bookingDate = date
                    loadTimeSlots()
                }
            }
        })

        val spannableStringBuilder: SpannableString =
            SpannableString(resources.getString(R.string.str_terms_condition_td_book))
        val termsSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(
                    Intent(
                        this@TDBookActivity,
                        CampaignTermsConditions::class.java
                    ).putExtra(
                        "url",
                        "https://www.appportal.example/termsofuse.aspx"
                    ).putExtra(
                        "title",
                        getString(R.string.terms_and_conditions)
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(
                    Intent(
                        this@TDBookActivity,
                        CampaignTermsConditions::class.java
                    ).putExtra(
                        "url",
                        "https://www.appportal.example/privacy_policy.aspx"
                    ).putExtra(
                        "title",
                        getString(R.string.privacy_policy)
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        // The offsets are fixed character positions in str_terms_condition_td_book. Characters 212
        // to 229 open the terms page and 235 to 247 open the privacy page, because the end index
        // is exclusive. The resource text must be at least 248 characters long with the link words
        // at these positions; otherwise the spans land on other words or setSpan throws.
        spannableStringBuilder.setSpan(
            termsSpan,
            212,
            230,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            privacyPolicySpan,
            235,
            248,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvTermsConditions.setText(spannableStringBuilder)
        binding.tvTermsConditions.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvTermsConditions.highlightColor = getColor(R.color.white_newui)
    }

    /**
     * Clears every model collection and hides the dealer list, book button and bottom view, then
     * requests the model list (150); the reply refills them. Without a network connection nothing
     * is cleared or sent.
     */
    private fun loadModels() {
        if (utils.isNetworkConnected(this@TDBookActivity)) {
            binding.llTdDealer.visibility = View.GONE
            binding.tvBookTd.visibility = View.GONE
            binding.llBottomView.visibility = View.GONE
            modelList.clear()
            allModels.clear()
            if (modelsByName.size > 0)
                modelsByName.clear()
            modelSelectionAdapter.notifyDataSetChanged()
            progressHelper.show("Please Wait...")
            webRequestProcessor.fetchTdModels(150)
        }
    }

    /**
     * Empties the state lists, then requests the state code for a coordinate (164). The reply sets
     * stateCode and loads the nearest dealers.
     */
    private fun loadCityByLatLng(latitude: String, longitude: String) {
        if (utils.isNetworkConnected(this@TDBookActivity)) {
            stateNames.clear()
            states.clear()
            progressHelper.show("Please Wait...")
            webRequestProcessor.fetchCitiesByLatLong(
                164,
                latitude, longitude
            )
        }
    }

    /**
     * Used when the user switches to the state/city option. It empties the state lists and
     * requests all states (171), which showStates then displays.
     */
    private fun loadStates() {
        if (utils.isNetworkConnected(this)) {
            stateNames.clear()
            states.clear()
            progressHelper.show("Please Wait...")
            webRequestProcessor.fetchStatesForTd(171)
        }
    }

    /**
     * A null or empty list changes nothing. states is replaced, while stateNames is only appended
     * to, so it relies on loadStates having emptied it first.
     */
    private fun showStates(stateList: List<TDStateItem>?) {
        if (stateList != null && stateList.size > 0) {
            states.clear()
            states.addAll(stateList)
            for (state in states) {
                stateNames.add(state.stateName)
            }
            val stateAdapter = ArrayAdapter(
                this@TDBookActivity,
                R.layout.row_spinner_item,
                stateNames
            )
            binding.autoCompleteState.setAdapter(stateAdapter)
            binding.autoCompleteState.setDropDownBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.autoCompleteState.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, i, l ->
                cityNames.clear()
                cities.clear()
                // Finds the tapped state by its display name. Picking a state empties the city
                // lists and requests that state's cities by code (172).
                val state = states.first { it.stateName == adapterView.getItemAtPosition(i) }
                stateCode = state.stateCode.toString()
                loadCitiesByState(state.stateCode)
            })
        }
    }

    /**
     * Requests dealers for the selected model near one coordinate. true sends request 165 and
     * false sends 153; the reply fills dealers. It needs a selected model, a non-empty stateCode,
     * a fuel, a transmission and a coordinate.
     */
    private fun loadDealers(byLatLang: Boolean) {
        // Returns before touching any view when no model or no state code is set.
        if (selectedModel == null || TextUtils.isEmpty(stateCode)) return
        // Runs before the network check, so the old dealer, slot and book views are hidden even
        // when no request goes out.
        hideResultViews()
        if (utils.isNetworkConnected(this@TDBookActivity)) {
            if (TextUtils.isEmpty(
                    binding.autoCompleteFuelType.text.toString().trim()
                )
            ) return
            if (TextUtils.isEmpty(
                    binding.autoCompleteTVTransmissionType.text.toString().trim()
                )
            ) return
            dealers.clear()
            dealerSelectionAdapter.notifyDataSetChanged()
            progressHelper.show("Please Wait...")

            // With the map option checked the camera target is used; otherwise, or when that is
            // null, the last geocoded coordinate. With neither, no request is sent.
            var latLang = if (binding.rbMap.isChecked) selectedLatLng else null
            if (latLang == null)
                latLang = geocodedLatLng
            if (latLang == null) return
            val jsonObject = JSONObject()
            jsonObject.put("Latitude", latLang.latitude.toString())
            jsonObject.put("Longitude", latLang.longitude.toString())
            jsonObject.put("DealerCode", "")
            jsonObject.put("cityId", stateCode)
            jsonObject.put(
                "vehicleModelCode",
                buildVehicleModelCode(
                    selectedModel?.modelCode.toString().trim()
                )
            )
            jsonObject.put("ProductDivision", selectedModel?.productDivision)
            if (byLatLang)
                webRequestProcessor.fetchNearestDealers(
                    165,
                    jsonObject
                )
            else webRequestProcessor.fetchTestDriveDealers(
                153,
                jsonObject
            )
        }
    }

    /**
     * Requests free slots for the selected dealer on one day (154). It first clears the current
     * slots and hides the no-slots text, book button and bottom view, so a new date never shows
     * the previous day's slots.
     */
    private fun loadTimeSlots() {
        // Returns when offline, when no dealer is selected or when no date is set. A dealer pick
        // clears the date first, so slots load only after a date is chosen.
        if (!utils.isNetworkConnected(this@TDBookActivity) || selectedDealer == null || TextUtils.isEmpty(
                binding.edtSelectDate.text
            )
        ) return
        binding.tvBookTd.visibility = View.GONE
        binding.llBottomView.visibility = View.GONE
        binding.tvNoSlots.visibility = View.GONE
        timeSlots.clear()
        bookingSlotAdapter.notifyDataSetChanged()
        progressHelper.show("Please Wait...")
        val jsonObject = JSONObject()
        jsonObject.put("Duration", 120)
        jsonObject.put("Clustered", false)
        jsonObject.put(
            "Model",
            buildVehicleModelCode(
                selectedModel?.modelCode.toString().trim()
            )
        )
        // Start and end are both the chosen day, so the reply covers a single date.
        jsonObject.put("StartDate", bookingDate)
        jsonObject.put("EndDate", bookingDate)
        jsonObject.put("Dealer", dealerCode)
        webRequestProcessor.fetchTestDriveSlots(
            154,
            jsonObject
        )
    }

    /**
     * Builds a fresh one-second countdown of otpExpiry seconds and starts it only while the OTP
     * sheet is showing; otherwise the timer is built but left idle. It is called when the sheet is
     * shown and when a resend succeeds.
     */
    private fun startOtpCountdown() {
        // Example: otpExpiry 60 gives 60000 ms. Text that is not a whole number makes parseInt
        // throw NumberFormatException.
        val millisInFuture = (Integer.parseInt(otpExpiry) * 1000).toLong()
        val countDownInterval = 1000L
        countDownTimer =
            object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Remaining seconds, truncated and padded to two digits: 9500 ms left shows
                    // 09.
                    val time = String.format(
                        Locale.getDefault(), "%02d",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    )
                    resendTimeView.text = SpannableString(time)
                }

                // When time runs out, the label shows the full lifetime again and resend becomes
                // clickable.
                override fun onFinish() {
                    resendTimeView.text = SpannableString(otpExpiry)
                    sendOtpView.isClickable = true
                    utils.busyWait(3000)
                }
            }
        // Checks the lateinit sheet first, so a call made before showOtpDialog does not throw
        // UninitializedPropertyAccessException.
        if (::bottomSheetDialog.isInitialized && bottomSheetDialog.isShowing && ::countDownTimer.isInitialized) {
            startCountdown()
        }
    }

    /**
     * Sets the dealer list height from the item count: 1 gives 150 dp, 2 gives 280 dp and any
     * other count gives 430 dp.
     */
    private fun adjustDealerListHeight(count: Int) {
        val layoutParams: ViewGroup.LayoutParams = binding.rvTdDealerList.layoutParams
        var height = 150

        if (count == 1) {
            height = 150
        } else if (count == 2) {
            height = 280
        } else {
            height = 430
        }

        // Converts dp to pixels using the screen density, so 280 dp at density 2.0 becomes 560 px.
        height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            height.toFloat(), resources.displayMetrics
        ).toInt()

        layoutParams.height = height
        binding.rvTdDealerList.layoutParams = layoutParams
    }

    /**
     * Asks the map fragment for its GoogleMap, which onMapReady receives. If the fragment is
     * missing, the cast fails; the exception is caught and printed, googleMap stays null, and
     * onResume tries again.
     */
    private fun initMap() {
        try {
            val mapFragment =
                supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(
                this@TDBookActivity
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Centres the map on currentLatLng, starts tracking camera moves, fills the address fields
     * from a reverse geocode and prefills the contact fields. Prefilling also requests the state
     * code and then dealers for that point. Callers set currentLatLng before calling, so the !!
     * below holds.
     */
    private fun onLocationReady() {
        moveCamera(currentLatLng)
        // Each time a pan or zoom ends, the camera target becomes selectedLatLng. Dealers are not
        // reloaded then; the next loadDealers call and the booking pick up the new point.
        if (googleMap != null) googleMap?.setOnCameraIdleListener(object :
            GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                val cameraPosition = googleMap?.cameraPosition
                val latLng = cameraPosition?.target
                if (latLng != null) selectedLatLng = latLng
            }
        })
        // Starts from the current position until the user moves the map.
        selectedLatLng = currentLatLng
        // The returned street line is not used here; only the address fields it fills matter.
        reverseGeocode(selectedLatLng!!.latitude, selectedLatLng!!.longitude)
        prefillUserDetails()
    }

    /**
     * Prefers the ErrorMsg field of the reply; callers that pass null always get the failure text
     * shown.
     */
    private fun showError(failure: String?, jsonObject: JSONObject?) {
        if (jsonObject != null && jsonObject.has("ErrorMsg")) {
            utils.showDarkAlertDialog(
                jsonObject.getString("ErrorMsg"),
                getString(R.string.error),
                this@TDBookActivity,
                R.drawable.error
            )
        } else utils.showDarkAlertDialog(
            failure,
            getString(R.string.error),
            this@TDBookActivity,
            R.drawable.error
        )
    }

    /**
     * Creates a new bottom sheet for OTP entry. It is called only when no sheet is showing;
     * otherwise the send-OTP reply just restarts the countdown.
     */
    private fun showOtpDialog() {
        bottomSheetDialog = BottomSheetDialog(
            this@TDBookActivity,
            R.style.DialogStyle
        )
        dialogBinding = OtpForTdBookingBinding.inflate(
            layoutInflater
        )
        bottomSheetDialog.setContentView(dialogBinding!!.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        // Neither a tap outside nor Back closes the sheet; it closes when the verify-OTP reply
        // (160) succeeds.
        bottomSheetDialog.setCancelable(false)

        // Make background transparent
        bottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The countdown writes to resendTimeView and toggles sendOtpView, so both must point at
        // this sheet's views before the sheet is shown.
        dialogBinding?.let { dialogBinding ->
            dialogBinding.tvResendTime.text = otpExpiry
            resendTimeView = dialogBinding.tvResendTime
            sendOtpView = dialogBinding.tvSendOtp

            // Resend sends another send-OTP request, whose reply restarts the countdown instead of
            // opening a second sheet.
            dialogBinding.tvSendOtp.setOnClickListener { sendOtp() }

            // An empty OTP only shows a toast. Otherwise the countdown stops, which re-enables
            // resend, and the OTP goes to verifyOtp.
            dialogBinding.tvSubmit.setOnClickListener {
                if (!TextUtils.isEmpty(dialogBinding.otpInput.text.toString())) {
                    cancelCountdown()
                    verifyOtp(dialogBinding.otpInput.text.toString())
                } else {
                    Toast.makeText(
                        this@TDBookActivity,
                        getString(R.string.please_enter_otp),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Once shown, the sheet is forced fully expanded and the countdown starts; because the
        // sheet is showing now, startOtpCountdown does start the timer.
        bottomSheetDialog.setOnShowListener { dialog ->
            val sheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(sheet!!).setState(
                BottomSheetBehavior.STATE_EXPANDED
            )
            runOnUiThread { startOtpCountdown() }
        }

        // Any dismissal stops the countdown.
        bottomSheetDialog.setOnDismissListener {
            cancelCountdown()
        }

        bottomSheetDialog.show()
    }

    /**
     * Appends fuel, transmission and variant suffixes to the base model code, read from the
     * current field texts. Example: base XYZ with Diesel and Automatic gives XYZ_D_AT.
     */
    private fun buildVehicleModelCode(vehicleModelCode: String): String {
        var modelCode = vehicleModelCode
        var bookingZoneCode = ""
        val fuelType = binding.autoCompleteFuelType.text.toString().trim()
        // Only these exact texts map to a code; any other text, including a different casing, adds
        // no fuel part.
        when (fuelType) {
            "Electric" -> bookingZoneCode = "_E"
            "Diesel" -> bookingZoneCode = "_D"
            "Petrol" -> bookingZoneCode = "_P"
        }
        var transmissionType = ""
        val transType = binding.autoCompleteTVTransmissionType.text.toString().trim()
        // Manual adds _MT, Automatic adds _AT, and anything else adds nothing.
        if (transType == "Manual") transmissionType = "_MT" else {
            if (transType == "Automatic") transmissionType = "_AT"
        }
        // Two fixed display names get extra suffixes, compared case-sensitively. The first adds
        // _RWD after fuel and transmission. For the second, an _E fuel becomes _EL and _PRO
        // follows, so XYZ with Electric and Automatic gives XYZ_EL_AT_PRO.
        if (selectedModel?.displayName.equals("NEW THAR RWD")) modelCode += bookingZoneCode + transmissionType + "_RWD"
        else if (selectedModel?.displayName.equals("XUV400 EL PRO 39.4")) {
            if (bookingZoneCode == "_E") bookingZoneCode = "_EL"
            modelCode += bookingZoneCode + transmissionType + "_PRO"
        } else if (isTharRoxx)
            modelCode += bookingZoneCode + transmissionType + '_' +
                    binding.autoCompleteWheelDrive.text.toString().trim()
        else modelCode += bookingZoneCode + transmissionType
        return modelCode
    }

    /**
     * Collects the booking request from the stored selections and the form fields for
     * submitBooking to serialise. The contact, email and role pass through StringEncoder.encrypt.
     */
    private fun buildBookingInput(): TDBookingInput {
        val functionModelCode = buildVehicleModelCode(
            selectedModel?.modelCode.toString().trim()
        )
        val slotFromDate = selectedTimeSlot?.slotFromDate
        val slotToDate = selectedTimeSlot?.slotToDate
        var startTime: Array<String>? = null
        var endTime: Array<String>? = null
        if (slotFromDate != null)
            // Slot values join a date and a time with T; the time is the second piece, so
            // ...T10:30:00 gives 10:30:00.
            startTime = slotFromDate.split("T").toTypedArray()
        if (slotToDate != null)
            endTime = slotToDate.split("T").toTypedArray()

        val selectedDealer = SelectedDealer()
        selectedDealer.DMSDealerCode = dealerCode
        val selectedModel = SelectedModel()
        selectedModel.DMSModelCode = functionModelCode
        val selectedDateTime = SelectedDateTime()
        selectedDateTime.TDCityCode = cityCode
        selectedDateTime.DMSModelCode = functionModelCode
        selectedDateTime.bookingDate = bookingDate
        // With no slot selected, the times are empty. A slot value without T splits into a single
        // piece, and get(1) then throws.
        selectedDateTime.startTime = startTime?.get(1) ?: ""
        selectedDateTime.endTime = endTime?.get(1) ?: ""

        val customer = Customer()
        customer.address =
            if (binding.cvMap.visibility == View.VISIBLE) "${binding.edtAddress1.text} ${binding.edtAddress2.text} , ${binding.edtPincode.text}" else "${binding.autoCompleteCity.text}, ${binding.autoCompleteState.text}"
        customer.firstName = binding.edtName.text.toString()
        customer.lastName = binding.edtName.text.toString()
        // The map option uses the camera target and the other option uses the geocoded city point;
        // either may be null.
        val latLng = if (binding.rbMap.isChecked) selectedLatLng else geocodedLatLng
        customer.latitude = latLng?.latitude
        customer.longitude = latLng?.longitude
        customer.contact = StringEncoder.encrypt(binding.edtContact.text.toString())
        customer.email = StringEncoder.encrypt(binding.edtEmailId.text.toString())

        val bookingInput = TDBookingInput()
        bookingInput.bookersRole = StringEncoder.encrypt("C")
        bookingInput.selectedModel = selectedModel
        bookingInput.selectedDealer = selectedDealer
        bookingInput.selectedDateTime = selectedDateTime
        bookingInput.customer = customer
        return bookingInput
    }

    //apis
    private fun sendOtp() {
        // Sends the contact number, passed through StringEncoder.encrypt, to request an OTP (159);
        // the reply opens or refreshes the OTP sheet.
        if (utils.isNetworkConnected(this@TDBookActivity)) {
            progressHelper.show("Please Wait...")
            val jsonObject = JSONObject()
            jsonObject.put(
                "mobileNumber",
                StringEncoder.encrypt(binding.edtContact.text.toString())
            )
            webRequestProcessor.sendOtpForTd(
                159,
                jsonObject
            )
        }
    }

    // Data display funs
    private fun showCities(cityList: List<TDCityItem>?) {
        // Appends to cities and cityNames, which callers empty before requesting. Exceptions
        // thrown while filling the lists are only logged.
        try {
            if (cityList != null && cityList.size > 0) {
                cities.addAll(cityList)
                for (city in cities) {
                    cityNames.add(city.cityName)
                }
                val cityAdapter = ArrayAdapter(
                    this,
                    R.layout.row_spinner_item,
                    cityNames
                )
                binding.autoCompleteCity.setAdapter(cityAdapter)
                binding.autoCompleteCity.setDropDownBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                // Picking a city stores its code and geocodes the City, State text; that reply
                // loads the nearest dealers.
                binding.autoCompleteCity.setOnItemClickListener { adapterView, view, i, l ->
                    cityPicked = true
                    cityCode = cities.first { it.cityName == adapterView.getItemAtPosition(i) }.cityCode
                    loadCityAddress(true)
                }
            }
        } catch (e: Exception) {
            MessageHelper.log("Exception : " + e.message)
        }
    }

    // geocode the chosen city, or the address of the selected vehicle
    private fun loadCityAddress(byCity: Boolean) {
        // true builds City, State from the two fields, hides and clears the dealer results, and
        // geocodes the text (152). Without a connection or with an empty apiKey, nothing happens.
        if (byCity) {
            val address = "${binding.autoCompleteCity.text}, ${binding.autoCompleteState.text}"
            if (utils.isNetworkConnected(this@TDBookActivity) && !TextUtils.isEmpty(apiKey)) {
                hideResultViews()
                dealers.clear()
                dealerSelectionAdapter.notifyDataSetChanged()
                progressHelper.show("Please Wait...")
                webRequestProcessor.fetchGeocodeAddress(152, address, apiKey)
            }
        } else if (preferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", null) != null
            && preferenceHelper.getString("WYH_USER_PROFILE_JSON", "") != null
        ) {
            try {
                val jsonObject = JSONObject(preferenceHelper.getString("SELECTED_VEHICLE_DETAILS", ""))
                val address = Gson().fromJson(jsonObject.toString(), VehicleDetails::class.java).address
                if (utils.isNetworkConnected(this@TDBookActivity) && !TextUtils.isEmpty(apiKey)) {
                    progressHelper.show("Please Wait...")
                    webRequestProcessor.fetchGeocodeAddress(152, address, apiKey)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Full-screen dialog that cannot be cancelled. Its button closes it, finishes this screen and
     * opens HomeActivity.
     */
    private fun showBookingSuccessDialog(title: String, message: String, actionText: String) {
        val dialog = Dialog(this@TDBookActivity, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this@TDBookActivity,
                    R.color.blue_part_labour_header
                )
            )
        )
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_td_success)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView
        val tvMsg = dialog.findViewById<View>(R.id.tv_msg) as TextView
        val tvOk = dialog.findViewById<View>(R.id.tv_ok) as TextView
        tvTitle.text = title
        tvMsg.text = message
        tvOk.text = actionText
        tvOk.setOnClickListener {
            dialog.dismiss()
            finish()
            val pushIntent = Intent(this@TDBookActivity, HomeActivity::class.java)
            startActivity(pushIntent)
        }
        dialog.show()
    }

    /**
     * Each listed section scrolls the page to its bottom; any other value does nothing.
     */
    private fun scrollToSection(sectionType: String) {
        when (sectionType) {
            "Dealer", "Model" -> {
                // post defers the scroll to a later main-thread message, after the visibility
                // changes the caller just made.
                binding.contentScroll.post {
                    binding.contentScroll.fullScroll(
                        View.FOCUS_DOWN
                    )
                }
            }

            "TimeSlot" -> {
                binding.contentScroll.post { binding.contentScroll.fullScroll(View.FOCUS_DOWN) }
            }
        }
    }

    /**
     * Starts the timer, disables resend and shows the time label; it does nothing if the timer has
     * not been built yet.
     */
    private fun startCountdown() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.start()
            if (::sendOtpView.isInitialized)
                sendOtpView.isClickable = false
            if (::resendTimeView.isInitialized)
                resendTimeView.visibility = View.VISIBLE
        }
    }

    /**
     * Stops the timer and re-enables resend; the time label keeps its last text.
     */
    private fun cancelCountdown() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            if (::sendOtpView.isInitialized)
                sendOtpView.isClickable = true
        }
    }

    /**
     * Runs only after the OTP is verified (160). It serialises the booking input with Gson and
     * sends it (155).
     */
    private fun submitBooking() {
        val b = buildBookingInput()
        progressHelper.show("Please Wait...")
        val gson = Gson()
        val jsonObject = JSONObject(gson.toJson(b, TDBookingInput::class.java))
        webRequestProcessor.bookTestDrive(
            155,
            jsonObject
        )
    }

    /**
     * Sends the contact number and the entered OTP, both through StringEncoder.encrypt, for
     * verification (160); on success the reply submits the booking.
     */
    private fun verifyOtp(otp: String) {
        if (utils.isNetworkConnected(this@TDBookActivity)) {
            progressHelper.show("Please Wait...")
            val jsonObject = JSONObject()
            jsonObject.put(
                "mobileNumber",
                StringEncoder.encrypt(binding.edtContact.text.toString())
            )
            jsonObject.put("otp", StringEncoder.encrypt(otp))
            webRequestProcessor.verifyTestDriveOtp(
                160,
                jsonObject
            )
        }
    }

    /**
     * Hides every view that depends on the location or dealer choice: the dealer list, the date
     * and slot section, the bottom view and the book button.
     */
    private fun hideResultViews() {
        binding.llTdDealer.visibility = View.GONE
        binding.llDateSlot.visibility = View.GONE
        binding.llBottomView.visibility = View.GONE
        binding.tvBookTd.visibility = View.GONE
    }

    //move google map camera to lat lang
    private fun moveCamera(latLng: LatLng?) {
        // Does nothing for a null point or while the map card is hidden. Otherwise it zooms to
        // level 17 and adds a red marker (hue 0); each call adds another marker and earlier
        // markers stay.
        if (latLng == null) return
        if (binding.cvMap.visibility == View.VISIBLE) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            googleMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(0f))
                    .draggable(false)
                    .visible(true)
            )
        }
    }

    //clear state and city fields and empty the dealer list
    private fun clearLocationFields() {
        // Emptying the state text is too short to trigger the state watcher, so no city search
        // goes out. selectedDealer is dropped so loadTimeSlots cannot run for an old dealer.
        binding.autoCompleteState.setText("")
        binding.autoCompleteCity.setText("")
        dealers.clear()
        dealerSelectionAdapter.notifyDataSetChanged()
        selectedDealer = null
    }

    /**
     * Fills name, email and mobile from the stored profile values, then requests the state code
     * for selectedLatLng (164). selectedLatLng must already be set.
     */
    private fun prefillUserDetails() {
        binding.edtName.setText(preferenceHelper.getString("WYH_USER_NAME", ""))
        binding.edtEmailId.setText(preferenceHelper.getString("WYH_USER_EMAIL", ""))
        binding.edtContact.setText(preferenceHelper.getString("WYH_USER_MOBILE_NO", ""))
        loadCityByLatLng(
            selectedLatLng!!.latitude.toString(),
            selectedLatLng!!.longitude.toString()
        )
    }

    // for map get string address and set data
    private fun reverseGeocode(latitude: Double, longitude: Double): String {
        // Looks up one address for the point with the platform Geocoder and writes sub-locality
        // plus locality, admin area and postal code into the address fields. It returns the first
        // address line, Address not found when there is no result, or Error retrieving address on
        // any exception; in the last two cases the fields keep their text.
        return try {
            val geocoder = Geocoder(this, Locale.getDefault())
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses?.isNotEmpty() == true) {
                val address = addresses[0]
                val streetAddress = address.getAddressLine(0) ?: ""
                binding.edtAddress1.setText("${address.subLocality ?: ""} ${address.locality}")
                binding.edtAddress2.setText(address.adminArea?.let { it.trim() })
                binding.edtPincode.setText(address.postalCode)
                streetAddress
            } else {
                "Address not found"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "Error retrieving address"
        }
    }

    //FUNCTION FOR GET CITIES BY MANUAL SEARCH
    private fun searchCitiesByState() {
        // Sends a city search for the typed state text (162). The state is matched by name
        // ignoring case; with no match, stateGuid stays empty and that empty value is sent.
        if (!utils.isNetworkConnected(this@TDBookActivity)) return
        if (TextUtils.isEmpty(binding.autoCompleteState.text.toString())) return
        var stateGuid = ""
        val stateList: List<TDStateItem> = states
        for (i in 0 until stateList.size) {
            if (stateList[i].stateName.equals(
                    binding.autoCompleteState.text.toString(),
                    ignoreCase = true
                )
            ) {
                stateGuid = stateList[i].stateGuid
                break
            }
        }
        // The city list, dealer results and city text are reset before the request, so no city
        // from another state remains.
        cityNames.clear()
        cities.clear()
        hideResultViews()
        dealers.clear()
        dealerSelectionAdapter.notifyDataSetChanged()
        binding.autoCompleteCity.setText("")
        progressHelper.show("Please Wait...")
        webRequestProcessor.fetchCitiesByState(
            162,
            stateGuid
        )
    }

    /**
     * Requests cities for a picked state code (172) after resetting the city list, dealer results
     * and city text; offline it does nothing.
     */
    private fun loadCitiesByState(stateCode: Int) {
        if (utils.isNetworkConnected(this@TDBookActivity)) {
            cityNames.clear()
            cities.clear()
            hideResultViews()
            dealers.clear()
            dealerSelectionAdapter.notifyDataSetChanged()
            binding.autoCompleteCity.setText("")
            progressHelper.show("Please Wait...")
            webRequestProcessor.fetchCitiesByStateCode(
                172,
                stateCode.toString()
            )
        }
    }

    //for request location on device and cache latlang
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(isNetwork: Boolean) {
        // Registers a listener on the GPS provider (false) or the network provider (true), with
        // minimum time and distance 0. If neither location permission is granted, it returns
        // without registering anything, so a network request from resolveCurrentLocation then
        // never reaches onLocationReady.
        val locationManager = applicationContext.getSystemService(LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(
                this@TDBookActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@TDBookActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Each fix is stored in lastLocation and dismisses the progress indicator; currentLatLng
        // is set only while it is still null.
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                if (currentLatLng == null) currentLatLng =
                    LatLng(location.latitude, location.longitude)
                lastLocation = location
                progressHelper.dismiss()
                // A network listener is one-shot: it unregisters itself on its first fix and
                // continues with onLocationReady. The GPS listener keeps running.
                if (isNetwork) {
                    locationManager.removeUpdates(this)
                    locationListeners.remove(this)
                    onLocationReady()
                }
            }
        }
        locationListeners.add(listener)
        locationManager.requestLocationUpdates(
            if (isNetwork) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER, 0, 0f, listener
        )
        // Takes effect only once the map is ready; with googleMap still null this is skipped.
        googleMap?.isMyLocationEnabled = true
    }

    /**
     * Failures are ignored once the screen is finishing. Known request codes pick a log label, and
     * only for those is the progress indicator dismissed; any other code returns before that.
     */
    override fun onError2(failure: String, requestCode: Int) {
        if (isFinishing) return
        val logRef = when (requestCode) {
            150 -> " onApiFailure TaskConstants.WS_GET_TD_MODELS Response : "
            151 -> " onApiFailure TaskConstants.WS_GET_TD_CITY_CODE_BY_LATLONG Response : "
            152 -> " onApiFailure TaskConstants.WS_GET_GEOCODE_ADDRESS Response : "
            153 -> " onApiFailure TaskConstants.WS_GET_TD_DEALERS Response : "
            154 -> " onApiFailure TaskConstants.WS_GET_TD_TIME_SLOTS Response : "
            155 -> " onApiFailure TaskConstants.WS_BOOK_TD Response : "
            159 -> " onApiFailure TaskConstants.WS_SEND_OTP_TD Response : "
            160 -> " onApiFailure TaskConstants.WS_VERIFY_OTP_TD Response : "
            162, 164, 165, 171, 172 -> " onApiFailure requestCode $requestCode Response : "
            else -> return
        }

        progressHelper.dismiss()
        MessageHelper.log(logTag + logRef + failure)
    }

    @SuppressLint("SetTextI18n")
    override fun onSuccess2(response: String, requestCode: Int) {
        // Replies are ignored once the screen is finishing. Each branch dismisses the progress
        // indicator and handles the reply for its request code.
        if (isFinishing) return
        when (requestCode) {
            // Model list (150): fills allModels and the name map, then rebuilds modelList in name
            // order and clears the selection. A successful reply with no items leaves the list
            // empty and shows no message.
            150 -> {
                progressHelper.dismiss()
                val gss = Gson()
                val modelDTO: GetModelDTO = gss
                    .fromJson(response, GetModelDTO::class.java)
                if (modelDTO.isSuccessful) {
                    if (modelDTO.modelListItems != null && modelDTO.modelListItems.size > 0) {
                        runOnUiThread {
                            for (model in modelDTO.modelListItems) {
                                allModels.add(model)
                                modelsByName[model.displayName.toString().trim()] = model
                            }
                            // toSortedMap orders by display name using String's natural,
                            // case-sensitive order.
                            for ((_, value) in modelsByName.toSortedMap()
                                .entries) {
                                modelList.add(value)
                            }
                            modelSelectionAdapter.setItems(modelList)
                            modelSelectionAdapter.setSelectedPosition(-1)
                            modelSelectionAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    showError(modelDTO.errorMsg, null)
                }
            }

            // Geocode (152): takes results[0].geometry.location and, when lat and lng are both
            // present, stores geocodedLatLng and loads the nearest dealers. A missing level stops
            // without a message, and malformed JSON is logged.
            152 -> {
                progressHelper.dismiss()
                MessageHelper.log(logTag + " onApiSuccess() TaskConstants.WS_GET_GEOCODE_ADDRESS Response : " + response)
                // An empty reply is dropped.
                if (TextUtils.isEmpty(response)) return
                try {
                    val jsonObject = JSONObject(response)

                    // Access the "results" array
                    if (jsonObject.has("results")) {
                        val resultsArray = jsonObject.getJSONArray("results")

                        // Access the first element in the "results" array
                        if (resultsArray.length() > 0) {
                            val firstResult = resultsArray.getJSONObject(0)

                            // Access the "geometry" object
                            if (firstResult.has("geometry")) {
                                val geometryObject = firstResult.getJSONObject("geometry")

                                // Access the "location" object
                                if (geometryObject.has("location")) {
                                    val locationObject = geometryObject.getJSONObject("location")

                                    // Access the "lat" and "lng" values
                                    if (locationObject.has("lat") && locationObject.has("lng")) {
                                        val lat = locationObject.getDouble("lat")
                                        val lng = locationObject.getDouble("lng")
                                        geocodedLatLng = LatLng(lat, lng)
                                        loadDealers(true)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    MessageHelper.log(logTag + " onApiSuccess() TaskConstants.WS_GET_GEOCODE_ADDRESS JSONException : " + e)
                }
            }

            // Dealers (153): adds the items to dealers, which loadDealers emptied before sending,
            // then sizes the list and shows it with nothing selected.
            153 -> {
                progressHelper.dismiss()
                MessageHelper.log(logTag + " onApiSuccess() TaskConstants.WS_GET_TD_DEALERS Response : " + response)
                val gss = Gson()
                val tdDealerDTO: GetTDDealerDTO = gss
                    .fromJson(response, GetTDDealerDTO::class.java)
                if (tdDealerDTO.isSuccessful) {
                    if (tdDealerDTO.tdDealerItems != null && tdDealerDTO.tdDealerItems.size > 0) {
                        runOnUiThread {
                            binding.llTdDealer.visibility = View.VISIBLE
                            dealers.addAll(tdDealerDTO.tdDealerItems)
                            adjustDealerListHeight(dealers.size)
                            dealerSelectionAdapter.setItems(dealers)
                            dealerSelectionAdapter.setSelectedPosition(-1)
                            dealerSelectionAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    showError(tdDealerDTO.errorMsg, null)
                }
            }

            // Nearest dealers (165): replaces the dealer list with the reply. One known
            // model-not-found message from the server is replaced by the app's own text; other
            // errors are shown as received.
            165 -> {
                progressHelper.dismiss()
                MessageHelper.log(logTag + " onApiSuccess() TaskConstants.WS_GET_TD_DEALERS Response : " + response)
                val gss = Gson()
                val tdDealerDTO: GetTDDealerDTO = gss
                    .fromJson(response, GetTDDealerDTO::class.java)
                if (tdDealerDTO.isSuccessful) {
                    if (tdDealerDTO.tdDealerItems != null && tdDealerDTO.tdDealerItems.size > 0) {
                        runOnUiThread {
                            binding.llTdDealer.visibility = View.VISIBLE
                            dealers.clear()
                            dealers.addAll(tdDealerDTO.tdDealerItems)
                            adjustDealerListHeight(dealers.size)
                            dealerSelectionAdapter.setItems(dealers)
                            dealerSelectionAdapter.setSelectedPosition(-1)
                            dealerSelectionAdapter.notifyDataSetChanged()
                        }
                    }
                } else if (tdDealerDTO.errorMsg.equals(
                        getString(R.string.default_td_model_not_found),
                        ignoreCase = true
                    )
                ) {
                    showError(getString(R.string.td_model_not_found), null)
                } else {
                    showError(tdDealerDTO.errorMsg, null)
                }
            }

            // Time slots (154): a non-empty reply is filtered by populateTimeSlots. A successful
            // empty reply shows nothing, not even the no-slots text.
            154 -> {
                progressHelper.dismiss()
                MessageHelper.log(logTag + " onApiSuccess() TaskConstants.WS_GET_TD_TIME_SLOTS Response : " + response)
                val gss = Gson()
                val bookTimeSlotDTO: GetBookTimeSlotDTO = gss
                    .fromJson(response, GetBookTimeSlotDTO::class.java)
                if (bookTimeSlotDTO.isSuccessful) {
                    if (bookTimeSlotDTO.timeSlotItems != null && bookTimeSlotDTO.timeSlotItems.size > 0) {
                        runOnUiThread { populateTimeSlots(bookTimeSlotDTO) }
                    }
                } else {
                    showError(bookTimeSlotDTO.errorMsg, null)
                }
            }

            // Booking (155): success shows the thank-you dialog with the entered name; any other
            // reply shows one fixed not-available message.
            155 -> {
                progressHelper.dismiss()
                MessageHelper.log(logTag + " onApiSuccess() TaskConstants.WS_BOOK_TD Response : " + response)
                val json = JSONObject(response)
                if (json.has("IsSuccessful") && json.getBoolean("IsSuccessful")) {
                    showBookingSuccessDialog(
                        "Thank you " + binding.edtName.text + ". Your Test drive is booked successfully!",
                        "Your test drive detail have been sent to your registered mobile number.",
                        "Close"
                    )
                } else {
                    utils.showDarkAlertDialog(
                        "Sorry! your selected vehicle type is not available for test drive at this dealer.\nPlease select another vehicle type or dealer to continue.",
                        getString(R.string.error),
                        this@TDBookActivity,
                        R.drawable.error
                    )
                }
            }

            151 -> {
                progressHelper.dismiss()
                val json = JSONObject(response)
                if (json.has("IsSuccessful") && json.getBoolean("IsSuccessful") && json.has("ResponseData")) {
                    cityCode =
                        json.getJSONObject("ResponseData").getString("cityCode")
                    loadDealers(false)
                }
            }

            // State code for a coordinate (164): stores stateCode and loads the nearest dealers. A
            // failed reply shows its ErrorMsg, and getString throws if that field is absent.
            164 -> {
                progressHelper.dismiss()
                val json = JSONObject(response)
                if (json.has("IsSuccessful") && json.getBoolean("IsSuccessful")) {
                    if (json.has("ResponseData")) {
                        stateCode =
                            json.getJSONObject("ResponseData").getString("stateCode")
                        loadDealers(true)
                    }
                } else {
                    utils.showDarkAlertDialog(
                        json.getString("ErrorMsg"),
                        getString(R.string.error),
                        this@TDBookActivity,
                        R.drawable.error
                    )
                }
            }

            // States (171): ResponseData is a JSON array that is parsed into state items for
            // showStates.
            171 -> {
                progressHelper.dismiss()
                val json = JSONObject(response)
                if (json.has("IsSuccessful") && json.getBoolean("IsSuccessful")) {
                    if (json.has("ResponseData")) {
                        val gson = Gson()
                        val stateDTO: List<TDStateItem> =
                            gson.fromJson(
                                json.getJSONArray("ResponseData").toString(),
                                object : TypeToken<List<TDStateItem>>() {}.type
                            )

                        showStates(stateDTO)
                    }
                }
            }

            // Cities by state code (172): ResponseData is parsed into city items for showCities.
            172 -> {
                progressHelper.dismiss()
                val json = JSONObject(response)
                if (json.has("IsSuccessful") && json.getBoolean("IsSuccessful")) {
                    if (json.has("ResponseData")) {
                        val gss = Gson()
                        val cityDTO: List<TDCityItem> =
                            gss.fromJson(
                                json.getJSONArray("ResponseData").toString(),
                                object : TypeToken<List<TDCityItem>>() {}.type
                            )
                        showCities(cityDTO)
                    }
                }
            }

            // Send OTP (159): stores the new lifetime, then restarts the countdown in an open
            // sheet or opens the sheet. A failure shows the reply's ErrorMsg or a try-again text.
            159 -> {
                progressHelper.dismiss()
                MessageHelper.log(logTag + " onApiSuccess() TaskConstants.WS_SEND_OTP_TD Response : " + response)
                val json = JSONObject(response)
                var errorMsg = ""
                if (json.has("IsSuccessful") && json.getBoolean("IsSuccessful")) {
                    // OTPExpiresIn is kept as text and parsed only when the countdown is built.
                    if (json.has("ResponseData")) {
                        otpExpiry =
                            json.getJSONObject("ResponseData").getString("OTPExpiresIn")
                    }
                    if (::bottomSheetDialog.isInitialized && bottomSheetDialog.isShowing) {
                        cancelCountdown()
                        startOtpCountdown()
                    } else {
                        showOtpDialog()
                    }
                } else {
                    errorMsg = getString(R.string.try_again_later)
                    showError(errorMsg, json)
                }
            }

            // Verify OTP (160): closes the sheet, whose dismiss listener also stops the countdown,
            // and submits the booking. A failure shows the reply's ErrorMsg or a try-again text.
            160 -> {
                progressHelper.dismiss()
                MessageHelper.log(logTag + " onApiSuccess() TaskConstants.WS_VERIFY_OTP_TD Response : " + response)
                val json = JSONObject(response)
                var errorMsg = ""
                if (json.has("IsSuccessful") && json.getBoolean("IsSuccessful")) {
                    if (bottomSheetDialog != null && bottomSheetDialog.isShowing)
                        bottomSheetDialog.dismiss()
                    submitBooking()
                } else {
                    errorMsg = getString(R.string.try_again_later)
                    showError(errorMsg, json)
                }
            }

            161 -> {
                progressHelper.dismiss()
                try {
                    val gson = Gson()
                    val stateDTO: List<TDStateItem> =
                        gson.fromJson(response, object : TypeToken<List<TDStateItem>>() {}.type)
                    if (stateDTO.size > 0) {
                        states.addAll(stateDTO)
                    }
                    if (states.size > 0) {
                        for (state in states) {
                            stateNames.add(state.stateName)
                        }
                        val stateAdapter = ArrayAdapter(
                            this, R.layout.row_spinner_item,
                            stateNames
                        )
                        binding.autoCompleteState.setAdapter(stateAdapter)
                        binding.autoCompleteState.setDropDownBackgroundDrawable(
                            ColorDrawable(Color.TRANSPARENT)
                        )
                    }
                } catch (e: Exception) {
                    MessageHelper.log("Exception : " + e.message)
                }
            }

            // Cities by state name (162): appends the reply's items to cities and shows every
            // name. The item listener in effect is whichever one showCities last set, if any.
            162 -> {
                progressHelper.dismiss()
                try {
                    val gson = Gson()
                    val cityDTO: TDCityDTO = gson
                        .fromJson(response, TDCityDTO::class.java)
                    if (cityDTO.isSuccess) {
                        if (cityDTO.tdCityItems != null && cityDTO.tdCityItems.size > 0) {
                            cities.addAll(cityDTO.tdCityItems)
                        }
                        if (cities.size > 0) {
                            for (city in cities) {
                                cityNames.add(city.cityName)
                            }
                            val cityAdapter = ArrayAdapter(
                                this, R.layout.row_spinner_item,
                                cityNames
                            )
                            binding.autoCompleteCity.setAdapter(cityAdapter)
                            binding.autoCompleteCity.setDropDownBackgroundDrawable(
                                ColorDrawable(Color.TRANSPARENT)
                            )
                        }
                    }
                } catch (e: Exception) {
                    MessageHelper.log("Exception : " + e.message)
                }
            }

        }
    }

    /**
     * Keeps only slots whose start date part equals bookingDate (ignoring case) and whose status
     * is A; if none remain, the no-slots text is shown. A slot with a null start makes the !!
     * throw.
     */
    private fun populateTimeSlots(bookTimeSlotDTO: GetBookTimeSlotDTO) {
        for (timeSlot in bookTimeSlotDTO.timeSlotItems) {
            val dates: List<String> =
                timeSlot.slotFromDate!!.split("T")
            if (dates.toTypedArray()[0].equals(
                    bookingDate,
                    ignoreCase = true
                ) && timeSlot.status.equals("A", ignoreCase = true)
            ) timeSlots.add(timeSlot)
        }
        if (timeSlots.size > 0) {
            bookingSlotAdapter.setItems(timeSlots)
            bookingSlotAdapter.setSelectedPosition(-1)
            bookingSlotAdapter.notifyDataSetChanged()
        } else {
            binding.tvNoSlots.visibility = View.VISIBLE
        }
    }

    /**
     * Checks fields in order and stops at the first failure, showing a single message. The order
     * is transmission, fuel, then either the address lines (map shown) or state and city, then
     * name, mobile, email and the terms check box.
     */
    private fun validateForm(): Boolean {
        if (TextUtils.isEmpty(binding.autoCompleteTVTransmissionType.text.toString())) {
            utils.showDarkAlertDialog(
                "Select Transmission Type",
                getString(R.string.error), this@TDBookActivity, R.drawable.error
            )
            return false
        }
        if (TextUtils.isEmpty(binding.autoCompleteFuelType.text.toString())) {
            utils.showDarkAlertDialog(
                "Select Fuel Type",
                getString(R.string.error), this@TDBookActivity, R.drawable.error
            )
            return false
        }
        if (binding.cvMap.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.edtAddress1.text.toString())) {
                binding.edtAddress1.clearFocus()
                binding.edtAddress1.requestFocus()
                utils.showDarkAlertDialog(
                    "Enter Address Line 1",
                    getString(R.string.error), this@TDBookActivity, R.drawable.error
                )
                return false
            }
            if (TextUtils.isEmpty(binding.edtAddress2.text.toString())) {
                binding.edtAddress2.clearFocus()
                binding.edtAddress2.requestFocus()
                utils.showDarkAlertDialog(
                    "Enter Address Line 2",
                    getString(R.string.error), this@TDBookActivity, R.drawable.error
                )
                return false
            }
        } else {

            if (TextUtils.isEmpty(binding.autoCompleteState.text.toString())) {
                utils.showDarkAlertDialog(
                    "Select State",
                    getString(R.string.error), this@TDBookActivity, R.drawable.error
                )
                return false
            }
            if (TextUtils.isEmpty(binding.autoCompleteCity.text.toString())) {
                utils.showDarkAlertDialog(
                    "Select City",
                    getString(R.string.error), this@TDBookActivity, R.drawable.error
                )
                return false
            }
        }

        if (TextUtils.isEmpty(binding.edtName.text.toString().trim())) {
            binding.edtName.clearFocus()
            binding.edtName.requestFocus()
            utils.showDarkAlertDialog(
                "Enter Name",
                getString(R.string.error), this@TDBookActivity, R.drawable.error
            )
            return false
        }

        // A false result from either validator stops validation; this method shows no dialog for
        // it.
        if (!InputValidator.validateMobile(binding.edtContact)) {
            return false
        }

        if (!InputValidator.validateEmail(binding.edtEmailId)) {
            return false
        }

        if (!binding.regCheckBox.isChecked) {
            val unCheckedError =
                this@TDBookActivity.getString(R.string.please_read_and_accept_terms_conditions)
            utils.showDarkAlertDialog(
                unCheckedError,
                getString(R.string.error), this@TDBookActivity, R.drawable.error
            )
            return false
        }

        return true
    }

    /**
     * Rebuilds the fuel choices from every variant whose trimmed display name matches the selected
     * one, ignoring case, and resets the fuel, transmission and wheel-drive texts. The
     * transmission field gets an empty adapter until a fuel is picked. With no model selected, the
     * fuel list is empty.
     */
    private fun refreshFuelTypes() {
        val fuelType = ArrayList<String>()
        if (selectedModel != null) {
            val models: List<ModelListItem> = allModels
            modelsByFuel.clear()
            modelsByTrans.clear()
            var i = 0
            while (i < models.size) {
                if (models[i].displayName.toString().trim().equals(
                        selectedModel!!.displayName.toString().trim(),
                        ignoreCase = true
                    )
                ) {
                    // A null fuel type becomes N/A, and the map keeps each fuel once, so variants
                    // Diesel, Diesel and Petrol give two entries.
                    modelsByFuel[if (models[i].fuelType == null) "N/A" else models[i].fuelType] =
                        selectedModel!!.displayName!!
                }
                i++
            }
            // The order follows HashMap iteration, not the reply order; each key passes through
            // AppUtils.toTitleCase.
            for ((key) in modelsByFuel.entries) {
                fuelType.add(AppUtils.toTitleCase(key))
            }
        }

        binding.autoCompleteFuelType.setText("")
        binding.autoCompleteTVTransmissionType.setText("")
        binding.autoCompleteWheelDrive.setText("")
        val adapterFuelType = ArrayAdapter(
            this@TDBookActivity,
            R.layout.row_spinner_item,
            fuelType.toTypedArray()
        )
        binding.autoCompleteFuelType.setAdapter(adapterFuelType)
        binding.autoCompleteFuelType.setDropDownBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        // Transmission will repopulate after Fuel is chosen
        val adapterTrans = ArrayAdapter(
            this@TDBookActivity,
            R.layout.row_spinner_item,
            ArrayList<String>()
        )
        binding.autoCompleteTVTransmissionType.setAdapter(adapterTrans)
    }

    // transmission types offered for the selected model
    private fun populateTransmissionTypes() {
        // Lists the transmission names of every variant with the selected display name, once each
        // and N/A for null, whatever fuel was picked. It also clears the wheel-drive and
        // transmission texts.
        binding.autoCompleteWheelDrive.setText("")
        val transmissionTypes = ArrayList<String>()
        if (selectedModel != null) {
            modelsByTrans.clear()
            for (model in allModels) {
                if (model.displayName.toString().trim().equals(
                        selectedModel!!.displayName.toString().trim(),
                        ignoreCase = true
                    )
                ) {
                    modelsByTrans[model.transmissionTypeName ?: "N/A"] =
                        selectedModel!!.displayName!!
                }
            }
            for ((key) in modelsByTrans.entries) {
                transmissionTypes.add(AppUtils.toTitleCase(key))
            }
        }
        binding.autoCompleteTVTransmissionType.setText("")
        val adapterTrans = ArrayAdapter(
            this@TDBookActivity,
            R.layout.row_spinner_item,
            transmissionTypes.toTypedArray()
        )
        binding.autoCompleteTVTransmissionType.setAdapter(adapterTrans)
        binding.autoCompleteTVTransmissionType.setDropDownBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    // wheel drive types taken from the suffix of the model codes of the selected model
    private fun populateWheelDriveTypes() {
        // Derives the wheel-drive options from the text after the last underscore of each matching
        // variant's DMSModelCode, once each: XYZ_P_MT_W1 gives W1. A code without an underscore
        // yields the whole code, because lastIndexOf returns -1.
        val wheelDriveTypes = ArrayList<String>()
        if (selectedModel != null) {
            for (model in allModels) {
                if (model.displayName.toString().trim().equals(
                        selectedModel!!.displayName.toString().trim(),
                        ignoreCase = true
                    )
                ) {
                    val dmsModelCode = model.DMSModelCode
                    val wheelDrive = dmsModelCode?.substring(
                        dmsModelCode.lastIndexOf("_") + 1,
                        dmsModelCode.length
                    )
                    // A null DMSModelCode makes wheelDrive null, and this !! then throws.
                    if (!wheelDriveTypes.contains(wheelDrive!!)) {
                        wheelDriveTypes.add(wheelDrive)
                    }
                }
            }
        }
        binding.autoCompleteWheelDrive.setText("")
        val adapterWheelDrive = ArrayAdapter(
            this@TDBookActivity,
            R.layout.row_spinner_item,
            wheelDriveTypes.toTypedArray()
        )
        binding.autoCompleteWheelDrive.setAdapter(adapterWheelDrive)
        binding.autoCompleteWheelDrive.setDropDownBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    // Map callback
    override fun onMapReady(map: GoogleMap) {
        // Stores the map and enables the my-location button. The location flow starts here only if
        // a transmission other than N/A is already chosen; otherwise it waits for the transmission
        // pick.
        googleMap = map
        map.uiSettings?.isMyLocationButtonEnabled = true
        if (binding.autoCompleteTVTransmissionType.text.isNotEmpty() && !binding.autoCompleteTVTransmissionType.text.toString().equals("N/A")) {
            resolveCurrentLocation()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == placesRequestCode && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("EXTRA_LATLANG")) {
                selectedLatLng = data.getParcelableExtra("EXTRA_LATLANG")
                moveCamera(selectedLatLng)
            }
            if (data.hasExtra("ADDRESS_DESC")) {
                val address: Array<String> =
                    data.getStringExtra("ADDRESS_DESC").toString().split(",").toTypedArray()
                var address2 = ""
                for (value in address) {
                    if (!value.equals(
                            address[0],
                            ignoreCase = true
                        )
                    ) address2 += value
                }
                binding.edtAddress1.setText(address[0])
                binding.edtAddress2.setText(address2)
                binding.edtPincode.setText("")
            }
            // Requests the state code for the point (164). selectedLatLng must be set, by this
            // result or earlier, or the !! throws.
            loadCityByLatLng(
                selectedLatLng!!.latitude.toString(),
                selectedLatLng!!.longitude.toString()
            )
        }
    }

    /**
     * Retries the map setup on each resume until onMapReady has stored a map.
     */
    override fun onResume() {
        super.onResume()
        if (googleMap == null) initMap()
    }

    /**
     * Unregisters every listener still in the list, including the GPS listener from onCreate.
     */
    override fun onDestroy() {
        val locationManager = applicationContext.getSystemService(LOCATION_SERVICE) as LocationManager
        for (listener in locationListeners) locationManager.removeUpdates(listener)
        locationListeners.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    private fun resolveCurrentLocation() {
        val latitude = if (lastLocation != null) {
            lastLocation!!.latitude
        } else {
            preferenceHelper.getString("USER_LATITUDE", "0").toDouble()
        }
        val longitude = if (lastLocation != null) {
            lastLocation!!.longitude
        } else {
            preferenceHelper.getString("USER_LONGITUDE", "0").toDouble()
        }
        currentLatLng = LatLng(latitude, longitude)
        if (currentLatLng?.latitude == 0.0) {
            requestLocationUpdates(true)
        } else {
            onLocationReady()
        }
    }

    /**
     * Horizontal model list; the adapter shares modelList with this activity.
     */
    private fun setupModelList() {
        modelSelectionAdapter = VehicleModelAdapter(this@TDBookActivity)
        layoutManager = LinearLayoutManager(this@TDBookActivity)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.rvTdModelList.layoutManager = layoutManager
        binding.rvTdModelList.itemAnimator = DefaultItemAnimator()

        modelSelectionAdapter.setItems(modelList)
        binding.rvTdModelList.adapter = modelSelectionAdapter
        modelSelectionAdapter.notifyDataSetChanged()
        // A tap that selects sets selectedModel, refreshes the fuel choices and shows the
        // wheel-drive row only for the isTharRoxx model. A tap that deselects clears
        // selectedModel. Either way, the cvFuelTransmissionType card is hidden until the variant
        // choices are made again.
        val listener = VehicleModelAdapter.OnModelClickListener { modelIndexPos, selectedModelDetail ->
            // On model select:
            if (selectedModelDetail.isSelected) {
                selectedModel = selectedModelDetail
                refreshFuelTypes()
                // Show Wheel Drive only for Thar Roxx
                if (isTharRoxx) {
                    binding.linearWheelType.showView()
                } else {
                    binding.linearWheelType.hideView()
                }
            } else {
                selectedModel = null
            }
            binding.cvFuelTransmissionType.visibility = View.GONE
        }
        modelSelectionAdapter.onItemClickListener = listener
    }

    /**
     * Two-column slot grid; the adapter shares timeSlots with this activity.
     */
    private fun setupSlotList() {
        bookingSlotAdapter = TimeSlotAdapter(this@TDBookActivity)
        slotLayoutManager = GridLayoutManager(
            this@TDBookActivity,
            2
        )
        binding.rvBookingSlots.layoutManager = slotLayoutManager
        bookingSlotAdapter.setItems(timeSlots)
        binding.rvBookingSlots.adapter = bookingSlotAdapter
        bookingSlotAdapter.notifyDataSetChanged()

        // Selecting a slot shows the book button and bottom view and scrolls down; deselecting
        // hides them.
        val listener = TimeSlotAdapter.OnSlotClickListener { _, selectedSlotDetail ->
            if (selectedSlotDetail.isSelected) {
                selectedTimeSlot = selectedSlotDetail
                binding.tvBookTd.visibility = View.VISIBLE
                binding.llBottomView.visibility = View.VISIBLE
                scrollToSection("TimeSlot")
            } else {
                selectedTimeSlot = null
                binding.tvBookTd.visibility = View.GONE
                binding.llBottomView.visibility = View.GONE
            }
        }
        bookingSlotAdapter.onItemClickListener = listener
    }

    /**
     * Must run before anything that uses the preferences, progress, utility or request helpers.
     * The request processor is given this activity, which implements
     * WebRequestProcessor.ResponseCallback.
     */
    private fun initDependencies() {
        preferenceHelper = MApplication.getPrefHelperInstance()
        progressHelper = ProgressHelper(this@TDBookActivity)
        utils = AppUtils()
        webRequestProcessor = WebRequestProcessor(this@TDBookActivity)
    }

    /**
     * Vertical dealer list; the adapter shares dealers with this activity.
     */
    private fun setupDealerList() {
        dealerSelectionAdapter = DealerAdapter(this@TDBookActivity)
        dealerLayoutManager = LinearLayoutManager(this@TDBookActivity)
        dealerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.rvTdDealerList.layoutManager = dealerLayoutManager
        binding.rvTdDealerList.itemAnimator = DefaultItemAnimator()
        dealerSelectionAdapter.setItems(dealers)
        binding.rvTdDealerList.adapter = dealerSelectionAdapter
        dealerSelectionAdapter.notifyDataSetChanged()
        val listener = DealerAdapter.OnDealerClickListener { _, selectedDealerDetail ->
            if (selectedDealerDetail.isSelected) {
                selectedDealer = selectedDealerDetail
                // The dealer's DMS code is stored after StringEncoder.encrypt and sent unchanged
                // in the later slot and booking requests.
                dealerCode = StringEncoder.encrypt(selectedDealer?.DMSDealerCode.toString())
                // Clearing the date makes the loadTimeSlots call below return at its empty-date
                // check, so slots load once a date is picked. The date section is shown and the
                // later steps are hidden.
                binding.edtSelectDate.setText("")
                timeSlots.clear()
                bookingSlotAdapter.notifyDataSetChanged()
                binding.llDateSlot.visibility = View.VISIBLE
                binding.llBottomView.visibility = View.GONE
                binding.tvBookTd.visibility = View.GONE
                loadTimeSlots()
                scrollToSection("Dealer")
            } else {
                // Deselecting hides the date section; the slot list is not cleared here.
                selectedDealer = null
                binding.edtSelectDate.setText("")
                binding.llDateSlot.visibility = View.GONE
            }
        }
        dealerSelectionAdapter.onItemClickListener = listener
    }

    /**
     * True when the selected model's display name equals one fixed name, ignoring case, and false
     * with no model. It decides the wheel-drive row, the wheel-drive step after transmission and
     * the extra model-code suffix.
     */
    private val isTharRoxx: Boolean
        get() = selectedModel?.displayName.equals(
            "Thar Roxx",
            ignoreCase = true
        )

    /**
     * The toolbar back button goes through onBackPressed, which finishes the screen.
     */
    private fun setupToolbar(title: String) {
        (findViewById<View>(R.id.tv_toolbar_title) as TextView).text = title
        (findViewById<View>(R.id.btn_toolbar_back) as ImageView).setOnClickListener { onBackPressed() }
    }

    /**
     * Wires the place search, the location option, the book button and the fuel, transmission and
     * wheel-drive pickers.
     */
    private fun bindClickListeners() {
        binding.imgSearchLocation.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    SOSSearchPlaceActivity::class.java
                ), placesRequestCode
            )
        }

        // Location radio
        binding.rbMap.isChecked = true  // set as default
        // The map option is checked before this listener is attached, so setting the default does
        // not trigger it.
        binding.rgLocation.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_dealer) {
                // State/city option: hides the map and address, resets the location fields and
                // dealer results, and loads the state list.
                binding.cvMap.visibility = View.GONE
                binding.llAddress.visibility = View.GONE
                binding.llCityState.visibility = View.VISIBLE
                hideResultViews()
                clearLocationFields()
                loadStates()

            } else if (checkedId == R.id.rb_map) {
                // Map option: shows the map and address, empties the state and city texts and
                // restarts the location flow from the current position.
                binding.cvMap.visibility = View.VISIBLE
                binding.llAddress.visibility = View.VISIBLE
                binding.llCityState.visibility = View.GONE
                hideResultViews()
                binding.autoCompleteState.setText("")
                binding.autoCompleteCity.setText("")
                selectedLatLng = currentLatLng
                resolveCurrentLocation()
            }
        }

        // Nothing is sent unless every field passes validateForm.
        binding.tvBookTd.setOnClickListener {
            if (validateForm()) {
                // The contact number is verified by OTP first: a verified OTP (160) submits the booking.
                sendOtp()
            }
        }


        // A tap without a selected model only shows a hint.
        binding.autoCompleteFuelType.setOnClickListener {
            if (selectedModel == null) {
                Toast.makeText(this@TDBookActivity, "Select Model", Toast.LENGTH_SHORT).show()
            }
        }
        // Picking a fuel hides the card and lists the transmissions; this is the only place the
        // transmission list is refreshed.
        binding.autoCompleteFuelType.setOnItemClickListener { parent, view, position, id ->
            binding.cvFuelTransmissionType.visibility = View.GONE
            // Populate transmission after Fuel is selected
            populateTransmissionTypes()

        }
        binding.autoCompleteTVTransmissionType.setOnClickListener {
            if (TextUtils.isEmpty(binding.autoCompleteFuelType.text.toString())) {
                Toast.makeText(this@TDBookActivity, "Select Fuel Type", Toast.LENGTH_SHORT).show()
            }
        }

        binding.autoCompleteWheelDrive.setOnClickListener {
            when {
                TextUtils.isEmpty(binding.autoCompleteFuelType.text.toString()) ->
                    Toast.makeText(this@TDBookActivity, "Select Fuel Type", Toast.LENGTH_SHORT).show()
                TextUtils.isEmpty(binding.autoCompleteTVTransmissionType.text.toString()) ->
                    Toast.makeText(this@TDBookActivity, "Select Transmission Type", Toast.LENGTH_SHORT).show()
            }
        }

        // Transmission Type selection: Thar Roxx goes on to Wheel Drive, others load the location
        binding.autoCompleteTVTransmissionType.setOnItemClickListener { parent, view, position, id ->
            if (isTharRoxx) {
                // For the isTharRoxx model, the next step is wheel drive, and the location step
                // waits for that pick.
                populateWheelDriveTypes()
                return@setOnItemClickListener
            }

            // N/A, in any casing, only shows a toast. A real transmission shows the card and
            // starts the location step: the map option resolves the position, and the state/city
            // option resets those fields for a new pick.
            if (!binding.autoCompleteTVTransmissionType.text.toString().equals(
                    "N/a",
                    ignoreCase = true
                )
            ) {
                binding.cvFuelTransmissionType.visibility = View.VISIBLE
                if (binding.rbMap.isChecked) resolveCurrentLocation() else {
                    hideResultViews()
                    clearLocationFields()
                }
            } else {
                showToast("Transmission Type not available")
            }
        }

        // Wheel Drive selection (Thar Roxx)
        binding.autoCompleteWheelDrive.setOnItemClickListener { parent, view, position, id ->
            binding.cvFuelTransmissionType.visibility = View.VISIBLE
            // Runs the same location step that a real transmission runs for other models.
            if (binding.rbMap.isChecked) resolveCurrentLocation() else {
                hideResultViews();clearLocationFields()
            }
        }
    }
}
