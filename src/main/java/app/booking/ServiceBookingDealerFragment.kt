/*
 * Runs the screen where a user picks a service dealer, a date and a time slot, then books a
 * service. Setup loads the dealer list (request 202) and shows it with the nearby dealer pinned
 * first and one dealer expanded. Expanding a dealer or changing the date loads that dealer's slots
 * for the date (262), and a successful load then checks pick-up and drop availability (284).
 * Confirming sends the booking (263), a successful booking fetches the service status (208), and a
 * dialog then offers where to go next. Every result comes back through onSuccess or onError, keyed
 * by the request code. The selection fields, the bookingDate, the canRequest gate and the
 * pendingSlotRequests counter are shared by all these steps.
 */
package app.booking

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.NewTrackAndPayActivity
import com.fenlanix.Live.beans.ServiceBookingInput
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput
import com.fenlanix.Live.companion.screens.home.view.HomeActivity
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUBookServiceRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDealerHolidayRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetPickUpAndDropServiceRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUListOfDealersRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSaveDealerIsPreferenceRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceBookingDealerSearchRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceStatusRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.MFUBookServiceRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetPickUpAndDropServiceRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceStatusRequest
import com.fenlanix.apisdk.response.mahindraforyou.dealerHoliday.MFUDealerHolidayResponse
import com.fenlanix.apisdk.response.mahindraforyou.dealerHoliday.Slot
import com.fenlanix.apisdk.response.mahindraforyou.getPickUpAndDropService.MFUGetPickUpAndDropServiceResponse
import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.BookingSlots
import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.Dealers
import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.MFUListOfDealersResponse
import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.TimeSlot
import com.fenlanix.apisdk.response.mahindraforyou.nearestDealerBySearch.Dealer
import com.fenlanix.apisdk.response.mahindraforyou.preferredDealer.MFUSaveDealerIsPreferenceResponse
import com.fenlanix.apisdk.response.mahindraforyou.serviceBookingSearch.MFUServiceBookingDealerSearchResponse
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse
import com.fenlanix.apisdk.utils.Enums

import com.google.gson.GsonBuilder

import app.adapters.DealerAdapter2

import app.ui.companion.CompanionDialogs
import app.ui.companion.showCustomToast

import app.util2.AppUtils
import app.util2.LocationPermissions
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.util2.UiUtils
import app.util2.hideView
import app.util2.isFragmentReady
import app.util2.isValidInput
import app.util2.setCharacterCountText

import ui.FragmentRealtimeServiceAppointmentBinding

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Implements TokenRefresher.ResponseListener, so every network result arrives in onSuccess or
 * onError. The integer passed to sendAuthenticatedRequest picks the branch that handles it, which
 * means a request code and its branch must always be changed together.
 */
class ServiceBookingDealerFragment : Fragment(), TokenRefresher.ResponseListener {

    /**
     * Set only in onCreateView and never cleared in this class; getBinding() asserts it is
     * non-null, so any UI access before the view exists throws.
     */
    private var binding: FragmentRealtimeServiceAppointmentBinding? = null
    private var serviceBookingInput: ServiceBookingInput? = null

    private var dealerAdapter: DealerAdapter2? = null

    private var progressHelper: ProgressHelper? = null

    private var apiTaskManager: TokenRefresher? = null

    /**
     * Kept as dd/MM/yyyy text. It is both the key looked up in the slots response's date map and
     * the date half of the text parsed by formatBookingDateTime, so both depend on this format.
     */
    private var bookingDate: String? = null
    /**
     * Stores the dealers from the last list response; searchResults below stores the dealers from
     * the last search response.
     */
    private var dealerList: List<Dealers>? = null
    private var searchResults: List<Dealers>? = null
    /**
     * Read from the arguments in onCreate; showDealerList always places this dealer at the top of
     * the list.
     */
    private var nearbyDealer: Dealer? = null
    /**
     * The dealer whose slots are loaded and booked. A successful search clears it, so no slot data
     * is applied until the user expands a dealer again.
     */
    private var selectedDealer: Dealers? = null
    private var selectedTimeSlot: TimeSlot? = null
    private var preferenceHelper: PreferenceHelper? = null

    /**
     * The adapter position passed to updateBookingSlots, so slot results are drawn under the
     * dealer at this index.
     */
    private var selectedPosition: Int = 0
    /**
     * Stops fetchDealerList and searchDealersByCity from overlapping. Each sets it to false when
     * it sends a request, and the 202 and 203 result branches set it back to true. While it is
     * false, later calls return without doing anything.
     */
    private var canRequest: Boolean = true
    /**
     * Counts slot requests (262) still in flight. Both callbacks decrement it first, and a result
     * is applied only when it reaches zero. Example: two quick date taps raise it to 2; the first
     * reply drops it to 1 and is ignored, and the second drops it to 0 and is shown.
     */
    private var pendingSlotRequests: Int = 0
    /**
     * Starts as true, so the pick-up and drop dialog is offered until a 284 response sets this
     * flag.
     */
    private var pickUpDropEnabled: Boolean = true
    /**
     * Decides whether the booking request is sent as "Reschedule" or as "NewBooking".
     */
    private var fromTrackAndPay: Boolean = false

    companion object {
        /**
         * Puts both values in the fragment's arguments bundle, which Android restores when it
         * re-creates the fragment. The keys must match the ones read in onCreate.
         */
        fun newInstance(
            nearByDealer: Dealer?,
            isFromTrackAndPay: Boolean
        ): ServiceBookingDealerFragment {
            val fragment = ServiceBookingDealerFragment()
            val bundle = Bundle()
            bundle.putParcelable("NearByDealerList", nearByDealer)
            bundle.putBoolean("isFromTrackAndPay", isFromTrackAndPay)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is created without newInstance, arguments is null and both fields keep
        // their defaults: no pinned dealer and a new booking.
        arguments?.let {
            nearbyDealer = it.getParcelable("NearByDealerList")
            fromTrackAndPay = it.getBoolean("isFromTrackAndPay")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the fragment framework attaches the
        // returned root itself.
        binding = FragmentRealtimeServiceAppointmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded)
            return

        // Order matters here. initDependencies creates the progress helper, request manager and
        // preferences that fetchDealerList and the listeners use through safe calls. If they were
        // still null, the dealer request would not be built.
        initDependencies()
        fetchDealerList()
        setupListeners()
    }

    private fun initDependencies() {
        progressHelper = ProgressHelper(activity)
        apiTaskManager = TokenRefresher(this)
        preferenceHelper = MApplication.getPreferences()
        serviceBookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance()
        LocationPermissions.startLocationTracking(activity)
        // Default booking date is tomorrow
        if (bookingDate == null) {
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
            bookingDate =
                SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(tomorrow.time)
        }
    }

    private fun fetchDealerList() {
        // Returns without doing anything while a list or search request is still in flight.
        if (!canRequest) return
        val hasInternet = AppUtils().isNetworkConnected(context)
        if (hasInternet) {
            canRequest = false
            progressHelper?.show("Please Wait...")
            // Coordinates that were never stored are sent as empty strings instead of failing.
            val latitude = preferenceHelper?.getString("USER_LATITUDE", "") ?: ""
            val longitude = preferenceHelper?.getString("USER_LONGITUDE", "") ?: ""
            // Null only when preferenceHelper is null; in that case the user gets the retry toast
            // instead of a request.
            val postData = preferenceHelper?.let { pref ->
                MFUListOfDealersRequestBuilder(
                    pref.getString("WYH_USER_MOBILE_NO", ""),
                    latitude, longitude,
                    pref.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""),
                    pref.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                    HomeActivity.dealerCode
                ).setAuthToken(pref.getString("CN_AUTH_TOKEN", ""))
                    .build()
            }
            if (postData != null) {
                MessageHelper.showSuccess("RealtimeServiceAppointmentFragment getServiceCenterList() Post Data : $postData")
                // Request code 202 sends the reply to the list-of-dealers branch of the callbacks.
                apiTaskManager?.sendAuthenticatedRequest(
                    requireActivity(),
                    202, postData, false
                )
            } else {
                Toast.makeText(
                    requireActivity(), R.string.General_exception_try_again, Toast
                        .LENGTH_SHORT
                ).show()
            }
        } else {
            // In the offline branch canRequest is left untouched, so the user can retry right
            // away.
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                requireActivity().findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    /**
     * Shares the canRequest gate with fetchDealerList, so a search and a full reload never run at
     * the same time. The query reaches this method only after validateSearchQuery has checked it
     * has at least three characters.
     */
    private fun searchDealersByCity(query: String) {
        if (!canRequest)
            return
        val hasInternet = AppUtils().isNetworkConnected(requireActivity())
        if (hasInternet) {
            canRequest = false
            progressHelper?.show("Please Wait...")
            val postData = preferenceHelper?.let { pref ->
                MFUServiceBookingDealerSearchRequestBuilder(
                    query,
                    pref.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""),
                    pref.getString("WYH_USER_MOBILE_NO", ""),
                    pref.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), 0,
                    10
                ).setAuthToken(pref.getString("CN_AUTH_TOKEN", ""))
                    .build()
            }
            if (postData != null) {
                MessageHelper.showSuccess("RealtimeServiceAppointmentFragmentsearchDealer() Post Data : $postData")
                apiTaskManager?.sendAuthenticatedRequest(
                    requireActivity(),
                    203, postData, false
                )
            } else {
                Toast.makeText(
                    requireActivity(), R.string.General_exception_try_again, Toast
                        .LENGTH_SHORT
                ).show()
            }
        } else {
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                requireActivity().findViewById(android.R.id.content),
                requireActivity().resources.getDimension(R.dimen.text_size_medium),
                requireActivity().getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    /**
     * Requests the slots for one dealer on bookingDate (code 262). It has no connectivity check
     * and no canRequest gate; overlapping calls are sorted out by pendingSlotRequests instead.
     */
    private fun fetchDealerHolidays(dealer: Dealers) {
        // With no bookingDate nothing is sent. initDependencies always sets one, so this branch
        // needs that method to have run first.
        val postData = bookingDate?.let { date ->
            preferenceHelper?.let { pref ->
                MFUDealerHolidayRequestBuilder(
                    pref.getString("WYH_USER_MOBILE_NO", ""),
                    dealer.parentGroup,
                    dealer.locationCode, date,
                    pref.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")
                ).setAuthToken(pref.getString("CN_AUTH_TOKEN", ""))
                    .build()
            }
        }
        if (postData != null) {
            MessageHelper.showSuccess("NewServiceBookingQuick2FragmentgetBookingSlotsForDealer() Post Data : $postData")
            // Incremented only when a request is actually sent, so each increment is matched by
            // exactly one decrement in onSuccess or onError.
            pendingSlotRequests++
            apiTaskManager?.sendAuthenticatedRequest(
                requireActivity(),
                262, postData, false
            )
        } else {
            Toast.makeText(
                requireActivity(),
                R.string.General_exception_try_again,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Builds a fresh adapter from a full dealer list. Example: for [A, B, C] where the nearby
     * dealer has C's locationCode, the result is [C, A, B]. If no entry matches, a Dealers built
     * from the nearby dealer, with no slots, is put first: [N, A, B, C].
     */
    private fun showDealerList(dealers: List<Dealers>) {

        val dealerMutableList = dealers.toMutableList()
        // The nearby dealer passed in the arguments is always shown first
        nearbyDealer?.let { nearby ->
            val index = dealerMutableList.indexOfFirst { it.locationCode == nearby.locationCode }
            if (index != -1) {
                val existingDealer = dealerMutableList.removeAt(index)
                dealerMutableList.add(0, existingDealer)
            } else {
                dealerMutableList.add(
                    0, Dealers(
                        address = nearby.dealerAddress,
                        dealerName = nearby.dealerName,
                        isPreferred = 0,
                        latitude = nearby.latitude,
                        locationCode = nearby.locationCode,
                        longitude = nearby.longitude,
                        parentGroup = nearby.parentGroup,
                        branchName = nearby.branchName,
                        isLastServiceCenter = false,
                        bookingSlots = null
                    )
                )
            }
        }
        // An earlier selection is kept only if both a dealer and a slot were chosen, for example
        // when the list reloads after marking a preferred dealer. Example: a selected B in [C, A,
        // B] gives index 2; otherwise index 0 is used.
        val selectedIndex =
            if (selectedDealer != null && selectedTimeSlot != null) dealerMutableList.indexOfFirst { selectedDealer?.locationCode == it.locationCode } else -1
        // Needs a non-empty list; the only caller, the 202 branch, calls this only when the dealer
        // list is not empty.
        dealerMutableList[if (selectedIndex != -1) selectedIndex else 0].isExpanded = true
        // Points selectedDealer at the object inside the new list, so later slot requests and the
        // booking use the instance the adapter is showing.
        selectedDealer = dealerMutableList.firstOrNull { it.isExpanded }
        selectedPosition = if (selectedIndex != -1) selectedIndex else 0

        // A new adapter replaces the old one on each full reload, whereas search results reuse the
        // current adapter through updateItems.
        dealerAdapter = bookingDealerAdapter(dealerMutableList)
        getBinding().dealersList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = dealerAdapter
        }

        // Slots are requested only when the expanded dealer arrived without bookingSlots.
        selectedDealer?.let {
            if (it.bookingSlots == null)
                fetchDealerHolidays(it)
        }

    }

    /**
     * Sends the preferred-dealer choice as "1" or "0" (code 261). It does not use the canRequest
     * gate. A successful reply stores or clears the preferred dealer's codes and reloads the list.
     */
    private fun savePreferredDealer(dealerOneDto: Dealers, isPreferredDealer: Boolean) {
        val hasInternet = AppUtils().isNetworkConnected(context)
        if (hasInternet) {
            progressHelper?.show("Please Wait...")
            val postData = preferenceHelper?.let { pref ->
                MFUSaveDealerIsPreferenceRequestBuilder(
                    pref.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                    pref.getString("WYH_USER_MOBILE_NO", ""),
                    dealerOneDto.parentGroup,
                    dealerOneDto.locationCode,
                    if (isPreferredDealer) "1" else "0",
                    pref.getString("WYH_USER_NAME", "")
                ).setAuthToken(pref.getString("CN_AUTH_TOKEN", ""))
                    .build()
            }
            if (postData != null)
                apiTaskManager?.sendAuthenticatedRequest(
                    requireActivity(),
                    261, postData, false
                )
            else
                Toast.makeText(
                    requireActivity(), R.string.General_exception_try_again, Toast
                        .LENGTH_SHORT
                ).show()
        } else {
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                requireActivity().findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    private fun validateAndSearch(query: String?) {
        // Input rejected by isValidInput shows the error text; input that passes goes on to the
        // three-character check in validateSearchQuery.
        if (query?.isValidInput() != true) {
            getBinding().errorText.setCharacterCountText(requireActivity())
            return
        } else {
            getBinding().errorText.hideView()
            validateSearchQuery(query)
        }
    }

    private fun setupListeners() {
        getBinding().searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false tells SearchView the listener did not consume the submit, so
            // SearchView's default handling still runs.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { validateAndSearch(it) }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText?.isValidInput() == true)
                    getBinding().errorText.hideView()
                // Clearing the search reloads the full dealer list
                if (newText.isNullOrEmpty()) {
                    UiUtils.hideKeyboard(requireActivity())
                    getBinding().errorText.hideView()
                    fetchDealerList()
                }
                return false
            }
        })

        // Taps do nothing until a time slot has been chosen. When pick-up and drop is available,
        // the first dialog callback books without it and the second books with it.
        getBinding().confirmBookingButton.setOnClickListener {
            selectedTimeSlot?.let {
                context?.let { context ->
                    if (pickUpDropEnabled) CompanionDialogs.instance.showAdditionalRequestDialog(
                        context,
                        {
                            submitBookService(false)
                        }, {
                            submitBookService(true)
                        })
                    else {
                        submitBookService(false)
                    }
                }
            }
        }

        getBinding().weeklyCalendarView.setOnDateSelectedListener { selectedDate ->
            selectedTimeSlot = null
            bookingDate = selectedDate
            selectedDealer?.let { fetchDealerHolidays(it) }
        }
    }

    private fun bookingDealerAdapter(dealers: List<Dealers>): DealerAdapter2 {
        // Expanding a dealer clears the slot and disables the button before loading that dealer's
        // slots, so no booking can pair a slot with the wrong dealer.
        val onDealerExpanded: (Dealers, Int) -> Unit = { dealer, position ->
            selectedDealer = dealer
            selectedPosition = position
            selectedTimeSlot = null
            getBinding().confirmBookingButton.isEnabled = false
            fetchDealerHolidays(dealer)
        }
        val checkBoxListener: (dealer: Dealers, isPreferredDealer: Boolean) -> Unit =
            { dealer, isPreferredDealer ->
                savePreferredDealer(
                    dealer,
                    isPreferredDealer
                )
            }
        // Choosing a slot is the only step in the adapter callbacks that enables the confirm
        // button.
        val onTimeSLotChange: (TimeSlot) -> Unit = {
            selectedTimeSlot = it
            getBinding().confirmBookingButton.isEnabled = true
        }
        return DealerAdapter2(
            requireContext(),
            dealers,
            onDealerExpanded,
            checkBoxListener,
            onTimeSLotChange
        )
    }

    /**
     * Turns the response's date-to-slots map into adapter slots for one date. The lookup is an
     * exact string match. Example: if bookingDate is missing from the map, slots is null and the
     * result has a null timeSlot, which later disables the button.
     */
    private fun buildBookingSlots(
        holidays: Map<String, List<Slot>>,
        bookingDate: String,
        isHolidayOn: Boolean?,
    ): BookingSlots {
        val slots = holidays[bookingDate]?.map { slot ->
            TimeSlot(
                capacity = slot.capacity,
                timeSlot = slot.time
            )
        }
        return BookingSlots(
            isHoliday = isHolidayOn,
            timeSlot = slots
        )
    }


    /**
     * The pick-up flag is sent as "Y" or as an empty string in two argument positions. The slot
     * time is joined to bookingDate and converted. Example: a "02:30 PM" slot becomes "14:30:00",
     * with the day and month in the date swapped into MM/dd order.
     */
    private fun submitBookService(isPickUpDropRequired: Boolean = false) {
        var postData: MFUBookServiceRequest? = null
        val dealer = selectedDealer
        val pref = preferenceHelper
        val timeSlot = selectedTimeSlot
        // All three values must be present; otherwise nothing is sent and the retry toast is
        // shown.
        if (dealer != null && pref != null && timeSlot != null) {
            postData = MFUBookServiceRequestBuilder(
                emptyList(),
                if (isPickUpDropRequired) "Y" else "",
                dealer.parentGroup,
                pref.getString("WYH_USER_MOBILE_NO", ""),
                pref.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                emptyList(),
                emptyList(),
                formatBookingDateTime("$bookingDate ${timeSlot.timeSlot}"),
                if (isPickUpDropRequired) "Y" else "",
                dealer.locationCode,
                pref.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""),
                Enums.BookingType.QUICK, "repair_wyh_pv",
                if (fromTrackAndPay) "Reschedule" else "NewBooking"
            )
                .setAuthToken(pref.getString("CN_AUTH_TOKEN", ""))
                .build()
        }
        if (postData != null) {
            // The progress indicator stays up through the status request that follows; it is
            // hidden in the 263 failure paths or in the 208 branch.
            progressHelper?.show("please wait...")
            apiTaskManager?.sendAuthenticatedRequest(
                requireActivity(),
                263,
                postData,
                false
            )
        } else {
            Toast.makeText(
                requireActivity(),
                R.string.General_exception_try_again,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getBinding(): FragmentRealtimeServiceAppointmentBinding {
        // Throws if called when no view exists, for example from a callback that arrives before
        // onCreateView.
        return binding!!
    }

    private fun validateSearchQuery(query: String?) {
        UiUtils.hideKeyboard(requireActivity())
        // Example: "ab" shows the snackbar, while "abc" starts the search.
        if (query == null || query.length < 3)
            UiUtils.makeSnackbar(
                requireActivity().findViewById(android.R.id.content),
                requireActivity().resources.getDimension(R.dimen.text_size_medium),
                "Please enter city/dealer name (min length 3)"
            )
                .show()
        else {
            searchDealersByCity(query)
        }
    }

    /**
     * Called after a booking succeeds. When the request cannot be built or the device is offline,
     * it still calls navigateAfterBooking, so the booking confirmation appears even without the
     * status.
     */
    private fun fetchServiceStatus() {
        val hasInternet = AppUtils().isNetworkConnected(context)
        var postData: MFUServiceStatusRequest? = null
        if (hasInternet) {
            postData = preferenceHelper?.let { pref ->
                MFUServiceStatusRequestBuilder(
                    pref.getString("WYH_USER_MOBILE_NO", ""),
                    pref.getString(
                        "PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO",
                        ""
                    )
                ).setAuthToken(pref.getString("CN_AUTH_TOKEN", ""))
                    .build()
            }
            if (postData != null)
                apiTaskManager?.sendAuthenticatedRequest(
                    requireActivity(),
                    208,
                    postData, false
                )
            else {
                progressHelper?.hide()
                Toast.makeText(
                    requireActivity(),
                    R.string.General_exception_try_again,
                    Toast.LENGTH_SHORT
                )
                    .show()
                navigateAfterBooking()
            }
        } else {
            progressHelper?.hide()
            navigateAfterBooking()
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                requireActivity().findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                context?.getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    /**
     * Only runs while a context is attached. The dialog's first callback finishes the host
     * activity and opens NewTrackAndPayActivity with isFromBookAService set. The second opens
     * HomeActivity and leaves the host activity running.
     */
    private fun navigateAfterBooking() {
        context?.let {
            CompanionDialogs.instance.showBookingConfirmationDialog(it, {
                requireActivity().finish()
                activity?.let { requiredActivity ->
                    startActivity(
                        Intent(requiredActivity, NewTrackAndPayActivity::class.java).apply {
                            putExtra("isFromBookAService", true)
                        })
                }
            }, {
                activity?.let { hostActivity ->
                    startActivity(
                        Intent(
                            hostActivity,
                            HomeActivity::class.java
                        )
                    )
                }
            })
        }
    }

    /**
     * Converts a 12-hour "dd/MM/yyyy hh:mm a" text to 24-hour "MM/dd/yyyy HH:mm:ss".
     * LocalDateTime.parse throws DateTimeParseException when the text does not match, for example
     * a slot written in 24-hour form.
     */
    private fun formatBookingDateTime(inputDate: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        val outputFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")
        val dateTime = LocalDateTime.parse(inputDate, inputFormatter)
        return dateTime.format(outputFormatter)
    }


    /**
     * Checks pick-up and drop availability for the selected dealer and date (code 284); the result
     * sets pickUpDropEnabled. The 262 success branch calls it only after confirming selectedDealer
     * is not null.
     */
    fun fetchPickUpDropService() {
        val hasInternet = AppUtils().isNetworkConnected(context)
        var postData: MFUGetPickUpAndDropServiceRequest? = null
        if (hasInternet) {
            postData = preferenceHelper?.let { pref ->
                MFUGetPickUpAndDropServiceRequestBuilder(
                    pref.getString("WYH_USER_MOBILE_NO", ""),
                    selectedDealer!!.parentGroup,
                    selectedDealer!!.locationCode,
                    bookingDate!!,
                    pref.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                ).setAuthToken(pref.getString("CN_AUTH_TOKEN", ""))
                    .build()
            }
            if (postData != null)
                apiTaskManager?.sendAuthenticatedRequest(
                    requireActivity(),
                    284,
                    postData, false
                )
            else
                Toast.makeText(
                    requireActivity(),
                    R.string.General_exception_try_again,
                    Toast.LENGTH_SHORT
                )
                    .show()
        } else {
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                requireActivity().findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                context?.getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    override fun onError(error: String?, errorCode: Int?, requestCode: Int) {
        // Decremented before any readiness check, so the counter stays correct even when the view
        // or activity is gone.
        if (requestCode == 262 && pendingSlotRequests > 0) pendingSlotRequests--
        if (isFragmentReady()) {
            if (requireActivity().isFinishing)
                return
            when (requestCode) {
                // list of dealers
                202 -> {
                    progressHelper?.hide()
                    // Reopens the gate so the user can reload or search again after a failure.
                    canRequest = true
                    if (!requireActivity().isFinishing) {
                        requireActivity().runOnUiThread {
                            val uiUtils = UiUtils()
                            UiUtils.makeSnackbar(
                                requireActivity().findViewById(android.R.id.content),
                                resources.getDimension(R.dimen.text_size_medium),
                                error
                            ).show()
                        }
                    }
                }

                // dealer search
                203 -> {
                    progressHelper?.hide()
                    canRequest = true
                    AppUtils().showDarkAlertDialog(error, getString(R.string.error), context, R.drawable.error)
                }

                // service status
                208 -> {
                    progressHelper?.hide()
                    // The alarm helper is called with null data and false here, whereas the 208
                    // success branch passes the appointment data and true.
                    AppUtils().scheduleAppointmentAlarm(requireActivity(), null, null, false)
                }

                // dealer holidays / booking slots
                262 -> {
                    progressHelper?.hide()
                    // A newer slot request is still in flight, so this stale failure is ignored
                    // and the newer result will update the list.
                    if (pendingSlotRequests > 0) return
                    // Passing null slots clears the list shown under the selected dealer, and the
                    // button is disabled because nothing can be booked.
                    dealerAdapter?.updateBookingSlots(null, selectedPosition, selectedTimeSlot)
                    getBinding().confirmBookingButton.isEnabled = false
                }

                // save preferred dealer
                261 -> {
                    progressHelper?.hide()
                    canRequest = true
                    AppUtils().showDarkAlertDialog(error, getString(R.string.error), context, R.drawable.error)
                }

                // book service
                263 -> {
                    progressHelper?.hide()
                    AppUtils().showDarkAlertDialog(
                        error,
                        getString(R.string.error),
                        context,
                        R.drawable.error
                    )
                }

                // pick-up and drop availability
                284 -> {
                    progressHelper?.hide()
                    requireContext().showCustomToast(requireActivity(), layoutInflater, true,
                        error?: getString(R.string.something_went_wrong), null)
                }
            }
        }
    }

    override fun onSuccess(successData: Any?, requestCode: Int) {
        // As in onError, the counter is decremented before the early returns so it stays in step
        // with the sent requests.
        if (requestCode == 262 && pendingSlotRequests > 0) pendingSlotRequests--
        if (!isFragmentReady())
            return
        if (requireActivity().isFinishing)
            return
        when (requestCode) {
            // list of dealers
            202 -> {
                progressHelper?.hide()
                canRequest = true
                try {
                    // A null result returns after the spinner is hidden and the gate is reopened,
                    // so the screen is not left blocked.
                    successData ?: return

                    val listOfDealersResponse = successData as MFUListOfDealersResponse
                    val dealers = listOfDealersResponse.dealers
                    if (!dealers.isNullOrEmpty()) {
                        dealerList = dealers
                        showDealerList(dealers)
                    } else {
                        if (requireActivity().isFinishing)
                            return
                        requireActivity().runOnUiThread {
                            UiUtils.makeSnackbar(
                                requireActivity().findViewById(android.R.id.content),
                                resources.getDimension(R.dimen.text_size_medium),
                                "Dealers not available for booking"
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    // A response of an unexpected type is only logged; the spinner is already
                    // hidden and the gate is already open.
                    e.printStackTrace()
                }
            }

            // dealer search
            203 -> {
                progressHelper?.hide()
                canRequest = true
                try {
                    successData ?: return

                    val serviceRequestSubBeanObj = successData as MFUServiceBookingDealerSearchResponse
                    val dealers = serviceRequestSubBeanObj.dealers
                    if (!dealers.isNullOrEmpty()) {
                        searchResults = dealers
                        // Search results replace the adapter items without expanding any dealer.
                        // The selection is cleared and the button is disabled until the user
                        // expands a dealer and picks a slot.
                        selectedDealer = null
                        selectedPosition = 0
                        selectedTimeSlot = null
                        getBinding().confirmBookingButton.isEnabled = false
                        dealerAdapter?.updateItems(dealers)
                    } else {
                        if (requireActivity().isFinishing)
                            return
                        requireActivity().runOnUiThread {
                            UiUtils.makeSnackbar(
                                requireActivity().findViewById(android.R.id.content),
                                resources.getDimension(R.dimen.text_size_medium),
                                "No dealers available"
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // dealer holidays / booking slots
            262 -> {
                progressHelper?.hide()
                canRequest = true
                // Ignores the result while newer slot requests are still in flight, or when a
                // search has cleared the selected dealer.
                if (pendingSlotRequests > 0 || selectedDealer == null) return
                successData?.let { data ->
                    var availableSlot: List<TimeSlot>? = null
                    try {
                        val data = data as MFUDealerHolidayResponse
                        val slots =
                            buildBookingSlots(data.dates, bookingDate!!, false)
                        // Only slots with free capacity are offered
                        availableSlot =
                            slots.timeSlot?.filter { bookingSlot ->
                                bookingSlot.capacity!! > 0
                            }
                        // Example: capacities 0, 2 and 5 leave two slots. The copy keeps the
                        // original isHoliday value and swaps in the filtered list.
                        val updatedSlot = slots.copy(timeSlot = availableSlot)
                        dealerAdapter?.updateBookingSlots(updatedSlot, selectedPosition, selectedTimeSlot)
                        // Enabled only when at least one slot has capacity left. The button's
                        // handler still ignores taps until a slot is actually chosen.
                        getBinding().confirmBookingButton.isEnabled = updatedSlot.timeSlot?.isNotEmpty() ?: false
                        // Pick-up and drop availability is checked again after each successful
                        // slot load for the current dealer and date.
                        fetchPickUpDropService()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // save preferred dealer
            261 -> {
                progressHelper?.hide()
                try {
                    val prefDealerResponse: MFUSaveDealerIsPreferenceResponse =
                        successData as MFUSaveDealerIsPreferenceResponse
                    // Only the first returned dealer matters. If it is preferred, its codes are
                    // stored; if not, both keys are cleared to empty strings. An empty list
                    // changes nothing and does not reload.
                    prefDealerResponse.preferredDealers?.let { dealerList ->
                        if (dealerList.isNotEmpty()) {
                            val dealerOne = dealerList[0]
                            if (dealerOne.isPreferred == 1) {
                                preferenceHelper?.putString(
                                    "PREFERRED_DEALER_ONE_LOCATION_CODE",
                                    dealerOne.locationCode
                                )
                                preferenceHelper?.putString(
                                    "PREFERRED_DEALER_ONE_PARENT_GROUP",
                                    dealerOne.parentGroup
                                )
                            } else {
                                preferenceHelper?.putString(
                                    "PREFERRED_DEALER_ONE_LOCATION_CODE",
                                    ""
                                )
                                preferenceHelper?.putString(
                                    "PREFERRED_DEALER_ONE_PARENT_GROUP",
                                    ""
                                )
                            }
                            // Reloads the dealer list so the preferred flags on the screen match
                            // what was saved.
                            fetchDealerList()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A response of an unexpected type shows the exception's message in the error
                    // dialog.
                    AppUtils().showDarkAlertDialog(e.message, getString(R.string.error), context, R.drawable.error)
                }
            }

            // book service
            263 -> {
                MessageHelper.showSuccess("NewServiceBookingQuick2Fragment onApiSuccess() TaskConstants.AS_BookService $successData")
                try {
                    if (successData != null) {
                        // Any non-null booking result counts as success and moves on to the status
                        // request; the spinner stays visible until that request finishes.
                        fetchServiceStatus()
                    } else {
                        // A null booking result is reported to the user as a server timeout.
                        progressHelper?.hide()
                        if (!requireActivity().isFinishing) {
                            requireActivity().runOnUiThread {
                                AppUtils().showDarkAlertDialog(
                                    getString(R.string.server_request_time_out),
                                    getString(R.string.network_error),
                                    requireActivity(),
                                    R.drawable.error
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // service status
            208 -> {
                if (!requireActivity().isFinishing) {
                    progressHelper?.hide()
                    if (successData != null) {
                        val serviceStatusResponse = successData as MFUServiceStatusResponse
                        val serviceDate = serviceStatusResponse.appointmentBooking
                        // Navigation happens only when the status includes an appointment. The
                        // alarm is scheduled only when a pick-up location is present, and it
                        // receives the full response serialized with nulls kept.
                        serviceDate?.let { data ->
                            val gson = GsonBuilder().serializeNulls().create().toJson(serviceStatusResponse)
                            if (!TextUtils.isEmpty(data.pickUpLocation))
                                AppUtils().scheduleAppointmentAlarm(
                                    requireActivity(),
                                    data,
                                    gson,
                                    true
                                )
                            navigateAfterBooking()
                        }
                    }
                }
            }

            // pick-up and drop availability
            284 -> {
                if (!requireActivity().isFinishing) {
                    progressHelper?.hide()
                    successData?.let { data ->
                        val dropAndPickUpResponse = successData as MFUGetPickUpAndDropServiceResponse
                        dropAndPickUpResponse.pickUpDropEnable
                        // The confirm button reads this flag to decide whether to offer the
                        // pick-up and drop dialog.
                        pickUpDropEnabled = dropAndPickUpResponse.pickUpDropEnable
                    }
                }
            }
        }
    }
}
