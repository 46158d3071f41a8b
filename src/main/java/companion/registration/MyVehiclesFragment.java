/*
 * Shows a customer's booked and owned vehicles on one screen, in one of two modes chosen by static
 * flags that openMyVehicles writes before the fragment is created. In plain mode, each list
 * response builds a new MyVehiclesAdapter from bookedVehicles and ownedVehicles. In
 * primary-selection mode, both responses go through buildVehicleItems, which flattens the two
 * lists into string-keyed maps that the click-enabled VehicleListAdapter reads. Tapping a row in
 * selection mode asks UpdatePrimaryVehicleViewModel to make that vehicle primary, and the update
 * response re-flags which row is selected. Observers are registered in onCreate, fetches start in
 * onCreateView, and the binding exists only from onCreateView until onDestroyView.
 */
package companion.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.apisdk.response.mahindraforyou.updatePrimaryVehicle.MFUUpdatePrimaryVehicleResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.GaldaLinModel;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.MFUVehicleListBookedResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.PrimaryProductr;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Success;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.VehicleBookedData;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.MFUVehicleListOwnedResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.OwnedVehicleModel;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.VehicleOwnedData;

import adapter.MyVehiclesAdapter;

import app.vehicle2.UpdatePrimaryVehicleViewModel;
import app.vehicle2.VehicleListBookedViewModel;
import app.vehicle2.VehicleListOwnedViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util2.AnalyticsTracker;
import app.util2.PreferenceHelper;
import app.util2.UiUtilsKt;

import app.ui.companion.CompanionUiUtils;

import ui.CompanionMyVehiclesBinding;

import vh.VehicleListAdapter;

/**
 * The static fields carry the launch settings from openMyVehicles into the instance that the
 * FragmentManager creates. They are shared by every instance of this fragment, and the latest call
 * overwrites them.
 */
public final class MyVehiclesFragment extends Fragment implements VehicleListAdapter.VehicleClickListener {
    /**
     * Single holder of the static entry points; the null argument selects the constructor that
     * takes the marker parameter.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * When true, selection mode is used: both lists are fetched, rows become maps in vehicleItems,
     * and row clicks set the primary vehicle. The callbacks read this flag at response time, not
     * at creation time.
     */
    private static boolean isPrimarySelection;
    /**
     * Read only in plain mode; when true, the booked list is fetched as well as the owned list.
     */
    private static boolean isBookedFlow;
    /**
     * Set by openMyVehicles, or overwritten from the saved preference in selection mode. If it is
     * null, the fetch and click paths throw through throwUninitializedPropertyAccessException.
     */
    private static String mobileNumber;
    /**
     * Passed to HomeActivity.start when the proceed button is tapped; it is read at click time, so
     * a later openMyVehicles call changes it for this screen too.
     */
    private static boolean launchFlag;
    /**
     * Name of the last tapped row, kept so the success message can name it when the update
     * response arrives later.
     */
    private String selectedVehicleName;
    private VehicleListOwnedViewModel myOwnedVehiclesViewModel;
    private VehicleListBookedViewModel myBookedVehiclesViewModel;
    private UpdatePrimaryVehicleViewModel primaryVehicleViewModel;
    /**
     * bookedVehicles and ownedVehicles are refilled in place with clear and addAll, so the same
     * list objects are kept for the life of the fragment and passed to every MyVehiclesAdapter
     * built here.
     */
    private ArrayList<Booking> bookedVehicles;
    private ArrayList<OwnedVehicleModel> ownedVehicles;
    /**
     * Row maps for selection mode, booked rows first and then owned rows; buildVehicleItems clears
     * and refills this same list object.
     */
    private ArrayList<Map<String, Object>> vehicleItems;
    /**
     * Identifiers of the current primary vehicle taken from the booked and owned responses; they
     * are compared with each row to set selectedPrimaryVehicleID, and either becomes null when a
     * response lacks data.
     */
    private String bookedPrimaryId;
    private String ownedPrimaryChassisNum;
    /**
     * One image URL per response, and every row of that kind uses it.
     */
    private String bookedImageUrl;
    private String ownedImageUrl;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding reads it through a non-null
     * check.
     */
    private CompanionMyVehiclesBinding binding;
    private PreferenceHelper preferenceHelper;
    /**
     * One static slot shared by all instances; registerDestroyListener replaces any earlier
     * listener.
     */
    private static FragmentDestroyListener destroyListener;

    /**
     * Every string starts empty, so comparisons and map values have non-null defaults before any
     * response arrives; onCreateView still inflates the binding itself.
     */
    public MyVehiclesFragment() {
        super(R.layout.fragment_companion_my_vehicles);
        this.selectedVehicleName = "";
        this.bookedVehicles = new ArrayList();
        this.ownedVehicles = new ArrayList();
        this.vehicleItems = new ArrayList();
        this.bookedPrimaryId = "";
        this.ownedPrimaryChassisNum = "";
        this.bookedImageUrl = "";
        this.ownedImageUrl = "";
    }

    /**
     * Throws if called while binding is null, for example after onDestroyView or before
     * onCreateView.
     */
    private final CompanionMyVehiclesBinding getBinding() {
        CompanionMyVehiclesBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Observer for the booked-list response. It stores the primary id and image URL, stops the
     * loading shimmer, replaces the booked list when one is present, and then either rebuilds the
     * plain adapter or rebuilds the selection rows.
     */
    private static final void onBookedVehiclesLoaded(MyVehiclesFragment  fragment, MFUVehicleListBookedResponse response) {
        List<Booking> list;
        GaldaLinModel galdaLinModel;
        VehicleBookedData vehicleBookedData;
        // Both fields become null when the response or its data is null, which overwrites the
        // empty-string defaults.
        fragment.bookedPrimaryId = (response == null || (vehicleBookedData = response.getVehicleBookedData()) == null) ? null : vehicleBookedData.getBookedPrimaryVehicleOtfHdrSkc();
        fragment.bookedImageUrl = (response == null || (vehicleBookedData = response.getVehicleBookedData()) == null) ? null : vehicleBookedData.getImageUrl();
        // Runs before any data check, so the shimmer stops even for a null or empty response.
        fragment.setLoadingState(false);
        // The list is replaced only when the whole chain from response through data, model and
        // success to booking is non-null; otherwise the earlier bookings stay in place.
        if (response != null && (vehicleBookedData = response.getVehicleBookedData()) != null && (galdaLinModel = vehicleBookedData.getGaldaLinModel()) != null) {
            Success success = galdaLinModel.getSuccess();
            if (success != null && (list = success.getBooking()) != null) {
               ArrayList<Booking> bookedVehicles = fragment.bookedVehicles;
               if (bookedVehicles != null) {
                   bookedVehicles.clear();
                   bookedVehicles.addAll(list);
               }
            }
        }
        // Each response rebuilds from both current lists, so whichever of the two responses
        // arrives second produces an adapter that shows both kinds of vehicle.
        if (!isPrimarySelection) {
            RecyclerView.Adapter<?> adapter = fragment.getBinding().myVehiclesList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Owned rows loaded so far are included, so if owned data arrived first it stays on
            // screen.
            fragment.getBinding().myVehiclesList.setAdapter(new MyVehiclesAdapter(
                    fragment.bookedVehicles, fragment.ownedVehicles, fragment.bookedImageUrl, fragment.ownedImageUrl));
        } else {
            fragment.buildVehicleItems();
        }
    }

    /**
     * Takes the error code but does nothing with it; the observer in onCreate stops loading and
     * shows the failure message after calling it.
     */
    private static final void onBookedErrorReceived(Integer error) {
    }

    /**
     * Observer for the owned-list response. It has the same shape as the booked handler, except
     * that the list is refilled before the image URL and primary chassis number are stored, and no
     * notify is sent before the new plain adapter is set.
     */
    private static final void onOwnedVehiclesLoaded( MyVehiclesFragment  fragment, MFUVehicleListOwnedResponse  response) {
        fragment.setLoadingState(false);
        VehicleOwnedData vehicleOwnedData;
        List<OwnedVehicleModel> list;
        if (response != null && (vehicleOwnedData = response.getVehicleOwnedData()) != null) {
        list = vehicleOwnedData.getOwnedVehicleModel();
            if (list != null) {
                ArrayList<OwnedVehicleModel> ownedVehicles = fragment.ownedVehicles;
                if (ownedVehicles != null) {
                    ownedVehicles.clear();
                    ownedVehicles.addAll(list);
                }
            }
        }
        // These become null when the response or its data is null, even if an earlier owned
        // response had set them.
        fragment.ownedImageUrl = (response == null || (vehicleOwnedData = response.getVehicleOwnedData()) == null) ? null : vehicleOwnedData.getImageUrl();
        fragment.ownedPrimaryChassisNum = (response == null || (vehicleOwnedData = response.getVehicleOwnedData()) == null) ? null : vehicleOwnedData.getOwnedPrimaryVehicleChassisNum();
        // In selection mode, buildVehicleItems reads ownedPrimaryChassisNum and ownedImageUrl,
        // which is why they are assigned just above.
        if (!isPrimarySelection) {
            fragment.getBinding().myVehiclesList.setAdapter(new MyVehiclesAdapter(
                    fragment.bookedVehicles, fragment.ownedVehicles, fragment.bookedImageUrl, fragment.ownedImageUrl));
        } else {
            fragment.buildVehicleItems();
        }
    }

    private static final void onOwnedErrorReceived(Integer error) {
    }

    /**
     * Observer for a successful primary-vehicle update. It logs an analytics event, shows the
     * success message with the stored name, recomputes every row's selected flag from the
     * response, and redraws the list.
     */
    private static final void onPrimaryVehicleUpdated(MyVehiclesFragment fragment, MFUUpdatePrimaryVehicleResponse response) {
        Context context = fragment.requireContext();
        PreferenceHelper preferenceHelper = fragment.preferenceHelper;
        if (preferenceHelper == null) {
            // This call throws, so the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
            preferenceHelper = null;
        }
        // The same event name is sent whichever kind of row was chosen; the third argument comes
        // from a saved preference and defaults to an empty string.
        AnalyticsTracker.trackEvent(context, "PrimarySelection_BookedFlow_Android", preferenceHelper.getString("CN_PREF_KEY_FABRIC_MAPPING", ""));

        fragment.showMessageDialog(fragment.selectedVehicleName + " set as primary vehicle", false);
        // A row becomes selected when its primaryVehicleId equals either the booked OTF key or the
        // owned chassis number in the response. For example, a response with owned chassis X marks
        // the owned row whose id is X as true and every other row as false.
        Iterator it = fragment.vehicleItems.iterator();
        while (it.hasNext()) {
            // The cast holds because buildVehicleItems creates every row as a HashMap.
            Map vehicleItem = (HashMap) it.next();
            vehicleItem.put("selectedPrimaryVehicleID", (
                    Intrinsics.areEqual(vehicleItem.get("primaryVehicleId"),
                            response != null ? response.getBookedPrimaryVehicleOtfHdrSkc() : null)
            ) || (
                    Intrinsics.areEqual(vehicleItem.get("primaryVehicleId"),
                            response != null ? response.getOwnedPrimaryVehicleChassisNum() : null)
            ));
        }
        // Only the flags in the existing maps changed, so a notify on the current adapter is
        // enough; no new adapter is built.
        RecyclerView.Adapter<?> adapter = fragment.getBinding().myVehiclesList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Error observer for the update. The error code is ignored and a fixed message is shown as an
     * error, with the same toast settings that showMessageDialog uses.
     */
    private static final void showPrimaryUpdateError(MyVehiclesFragment  fragment, Integer  error) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");

        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        CompanionUiUtils.showCustomToast(
            context,
            activity,
            layoutInflater,
            true,
            "Unable to update your primary vehicle selection. Please try again.",
            null, true, "", true, false
        );
    }

    /**
     * Target of the proceed button; it forwards the static launchFlag to HomeActivity.start
     * together with fixed values for its other arguments.
     */
    private static final void onHomeButtonClicked(MyVehiclesFragment  fragment, View view) {
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        HomeActivity.start(requireActivity, null, false, null, null, MyVehiclesFragment.launchFlag, false, true);
    }

    /**
     * Target of the add-vehicle button; it opens CompanionRegistrationFragment2 with true as its
     * flag.
     */
    private static final void onLoginClicked(MyVehiclesFragment  fragment, View  it) {
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        CompanionRegistrationFragment2.Companion.showFragment(requireActivity, true);
    }


    /**
     * Rebuilds vehicleItems from both lists, booked rows first. Each row gets the same display
     * keys, with every null value turned into an empty string. Booked rows carry their stage as
     * vehicleStatus, and owned rows carry the literal "Owned", which onItemClick uses to tell the
     * two kinds apart. With one booking and one owned vehicle, two maps result and the selection
     * label is shown.
     */
    private final void buildVehicleItems() {

        this.vehicleItems.clear();
        Iterable<Booking> iterable = bookedVehicles;
        if (iterable != null) {
            for (Booking booking : iterable) {
                Map<String, Object> vehicle = new HashMap<>();
                PrimaryProductr primaryProductr;
                String variantDescription;
                // Any null link from booking through the product to its variant description gives
                // an empty variant.
                if (booking == null || (primaryProductr = booking.getPrimaryProductr()) == null
                        || (variantDescription = primaryProductr.getVariantDescription()) == null) {
                    variantDescription = "";
                }
                vehicle.put("variant", variantDescription);
                primaryProductr = booking.getPrimaryProductr();
                String name = primaryProductr != null ? primaryProductr.getName() : null;
                vehicle.put("name", name != null ? name : "");
                primaryProductr = booking.getPrimaryProductr();
                String transmission = primaryProductr != null ? primaryProductr.getGearBoxType() : null;
                vehicle.put("transmission", transmission != null ? transmission : "");
                primaryProductr = booking.getPrimaryProductr();
                String fuel = primaryProductr != null ? primaryProductr.getFuelType() : null;
                vehicle.put("fuel", fuel != null ? fuel : "");
                String stage = booking.getStage();
                vehicle.put("vehicleStatus", stage != null ? stage : "");
                // vehicleArgs keeps the source booking object in the row alongside the flattened
                // strings.
                vehicle.put("vehicleArgs", booking);
                primaryProductr = booking.getPrimaryProductr();
                String color = primaryProductr != null ? primaryProductr.getBatch() : null;
                vehicle.put("color", color != null ? color : "");
                String otfHdrSkc = booking.getOtfHdrSkc();
                // The OTF key is the id that onItemClick sends to the update call for a booked
                // row.
                vehicle.put("primaryVehicleId", otfHdrSkc != null ? otfHdrSkc : "");
                // Intrinsics.areEqual treats two nulls as equal, so a booking with no OTF key is
                // flagged when bookedPrimaryId is also null.
                vehicle.put("selectedPrimaryVehicleID", Intrinsics.areEqual(this.bookedPrimaryId, booking.getOtfHdrSkc()));
                String imageUrl = this.bookedImageUrl;
                vehicle.put("imageUrl", imageUrl != null ? imageUrl : "");
                this.vehicleItems.add(vehicle);
            }
        }
        // Owned rows also get a regNo key, which booked rows do not have.
        Iterable<OwnedVehicleModel> ownedVehicles = this.ownedVehicles;
        if (ownedVehicles != null) {
            for(OwnedVehicleModel vehicleModel : ownedVehicles) {
                Map<String, Object> vehicle = new HashMap<>();
                String variant = vehicleModel.getVariant();
                if(variant == null) {
                    variant = "";
                }
                vehicle.put("variant", variant);
                String model = vehicleModel.getModel();
                if(model == null) {
                    model = "";
                }

                vehicle.put("name", model);
                String transmission = vehicleModel.getTransmission();
                if (transmission == null) {
                    transmission = "";
                }

                vehicle.put("transmission", transmission);
                String fuel = vehicleModel.getFuel();
                if(fuel == null) {
                    fuel = "";
                }
                vehicle.put("fuel", fuel);

                String colour = vehicleModel.getColour();
                if(colour == null) {
                    colour = "";
                }

                vehicle.put("color", colour);
                String regNo = vehicleModel.getRegNo();
                if (regNo== null){
                    regNo = "";
                }

                vehicle.put("regNo", regNo);
                vehicle.put("vehicleArgs", vehicleModel);
                // This exact string marks the row as owned in onItemClick.
                vehicle.put("vehicleStatus", "Owned");
                String chassisNumber = vehicleModel.getChassisNumber();
                if (chassisNumber == null) {
                    chassisNumber = "";
                }

                vehicle.put("primaryVehicleId", chassisNumber);
                // Matches on chassis number or registration number. For example, if
                // ownedPrimaryChassisNum is "ABC" and the row's regNo is "ABC", the row is flagged
                // even when its chassis number differs.
                vehicle.put("selectedPrimaryVehicleID",
                        Intrinsics.areEqual(this.ownedPrimaryChassisNum, vehicleModel.getChassisNumber()) || Intrinsics.areEqual(this.ownedPrimaryChassisNum, vehicleModel.getRegNo())
                );
                String imageUrl = this.ownedImageUrl;
                vehicle.put("imageUrl", (imageUrl != null ? imageUrl : ""));
                this.vehicleItems.add(vehicle);
            }
        }
        // The notify is sent after the refill, so an adapter that reads vehicleItems redraws with
        // the new rows.
        RecyclerView.Adapter currentAdapter = getBinding().myVehiclesList.getAdapter();
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
        // This only sets the label to VISIBLE when there are two or more rows; nothing in this
        // method hides it.
        if (isPrimarySelection) {
            if (this.vehicleItems.size() > 1) {
                getBinding().primarySelection.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Row click in selection mode. It reads the row at pos from vehicleItems, so pos must be a
     * valid index there, and asks the update view model to make that vehicle primary for the
     * stored mobile number.
     */
    @Override
    public void onItemClick(View view, int pos) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The name is kept for onPrimaryVehicleUpdated, which shows it after the response arrives.
        this.selectedVehicleName = String.valueOf(((HashMap<String, Object>) vehicleItems.get(pos)).get("name"));
        UpdatePrimaryVehicleViewModel updatePrimaryViewModel = primaryVehicleViewModel;
        if (updatePrimaryViewModel== null) {
            // This call throws, so the update is never sent without a view model.
            Intrinsics.throwUninitializedPropertyAccessException("primaryVehicleViewModel");
            updatePrimaryViewModel = null;
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // A row counts as owned only when vehicleStatus is exactly "Owned"; booked rows carry
        // their stage here.
        boolean isOwnedVehicle = Intrinsics.areEqual(((HashMap<String, Object>) vehicleItems.get(pos)).get("vehicleStatus"), "Owned");
        // For a booked row this is the OTF key, and for an owned row it is the chassis number,
        // each possibly an empty string.
        String primaryVehicleId = String.valueOf(((HashMap<String, Object>) vehicleItems.get(pos)).get("primaryVehicleId"));
        // Every click requests setting the primary vehicle; this screen never sends false.
        boolean setAsPrimary = true;
        String mobile = mobileNumber;
        if (mobile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
            mobile = null;
        }
        updatePrimaryViewModel.updatePrimaryVehicle(
                requireActivity,
                isOwnedVehicle,
                primaryVehicleId,
                setAsPrimary,
                mobile);
    }

    /**
     * Creates the three view models and registers all six observers with the fragment as lifecycle
     * owner, before onCreateView starts any fetch. The observers fire only while the fragment is
     * at least started, which is after onCreateView has set the binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = requireActivity().getWindow();
        // onCreateView later sets the window mode again to ADJUST_PAN, which replaces this value.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Scoping the provider to the fragment gives this fragment its own view model instances,
        // not ones shared with the activity.
        ViewModelProvider provider = new ViewModelProvider(this);
        VehicleListOwnedViewModel vehicleListOwnedViewModel = provider.get(VehicleListOwnedViewModel.class);
        VehicleListBookedViewModel vehicleListBookedViewModel = provider.get(VehicleListBookedViewModel.class);
        this.primaryVehicleViewModel  = provider.get(UpdatePrimaryVehicleViewModel.class);

        this.myOwnedVehiclesViewModel = vehicleListOwnedViewModel;
        this.myBookedVehiclesViewModel = vehicleListBookedViewModel;

        myBookedVehiclesViewModel.getResponse().observe(this, response -> onBookedVehiclesLoaded(this, response));
        // Either list error stops the shimmer and shows the same load-failure message; the booked
        // and owned lists fail independently.
        myBookedVehiclesViewModel.getError().observe(this, error -> { onBookedErrorReceived(error); setLoadingState(false); showMessageDialog("Unable to load your vehicles. Please try again.", true); });
        myOwnedVehiclesViewModel.getResponse().observe(this, response -> onOwnedVehiclesLoaded(this, response));
        myOwnedVehiclesViewModel.getError().observe(this, error -> { onOwnedErrorReceived(error); setLoadingState(false); showMessageDialog("Unable to load your vehicles. Please try again.", true); });
        this.primaryVehicleViewModel.getResponse().observe(this, response -> onPrimaryVehicleUpdated(this, response));
        // Update failures go to showPrimaryUpdateError, and the row flags are left unchanged.
        this.primaryVehicleViewModel.getError().observe(this, error -> showPrimaryUpdateError(this, error));
    }

    /**
     * Plain mode fetches the owned list, and the booked list too in the booked flow, only when a
     * mobile number was given. It attaches no adapter until a response arrives. Selection mode fetches both lists
     * and attaches the click-enabled adapter right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null activity or window skips the soft-input change, and the view is still built.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }

        // The binding is inflated without attaching to the container; the FragmentManager attaches
        // the returned root.
        this.binding = CompanionMyVehiclesBinding.inflate(inflater, container, false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        getBinding().myVehiclesList.setLayoutManager(layoutManager);
        // The helper is stored for onPrimaryVehicleUpdated, which reads the analytics mapping from
        // it.
        PreferenceHelper preferences = MApplication.getPreferences();
        Intrinsics.checkNotNullExpressionValue(preferences, "getPrefHelperInstance()");
        this.preferenceHelper = preferences;

        if (!isPrimarySelection) {
            // The check only rejects null, so an empty mobile number still triggers the fetches.
            if (Companion.isMobileNumberSet(Companion)) {
                if(isBookedFlow) {
                    VehicleListBookedViewModel vehicleListBookedViewModel = this.myBookedVehiclesViewModel;
                    if (vehicleListBookedViewModel== null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myBookedVehiclesViewModel");
                        vehicleListBookedViewModel = null;
                    }
                    FragmentActivity bookedActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(bookedActivity, "requireActivity()");
                    String bookedMobile = mobileNumber;
                    if(bookedMobile== null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                        bookedMobile = null;
                    }
                    vehicleListBookedViewModel.fetchVehicleListBooked(bookedActivity, bookedMobile, false);
                }
                {
                    VehicleListOwnedViewModel vehicleListOwnedViewModel = this.myOwnedVehiclesViewModel;
                    if(vehicleListOwnedViewModel== null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myOwnedVehiclesViewModel");
                        vehicleListOwnedViewModel = null;
                    }

                    FragmentActivity ownedActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(ownedActivity, "requireActivity()");
                    String ownedMobile = mobileNumber;
                    if(ownedMobile== null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                        ownedMobile = null;
                    }
                    vehicleListOwnedViewModel.fetchVehicleListOwned(
                            ownedActivity, ownedMobile, false, ""
                    );
                }
            }
        } else {
            // Selection mode replaces the static number with the saved preference; if none is
            // saved, the number becomes an empty string and both fetches still go out.
            String savedMobile = preferences.getString("CN_MOBILE_NUMBER", "");
            Intrinsics.checkNotNullExpressionValue(savedMobile, "preferenceHelper.getStri\u2026ants.CN_MOBILE_NUMBER,\"\")");
            mobileNumber = savedMobile;
            VehicleListBookedViewModel vehicleListBookedViewModel = this.myBookedVehiclesViewModel;
            if (vehicleListBookedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myBookedVehiclesViewModel");
                vehicleListBookedViewModel = null;
            }

            FragmentActivity bookedActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(bookedActivity, "requireActivity()");
            String bookedMobile = mobileNumber;
            if (bookedMobile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                bookedMobile = null;
            }

            vehicleListBookedViewModel.fetchVehicleListBooked(bookedActivity, bookedMobile, false);
            VehicleListOwnedViewModel vehicleListOwnedViewModel = this.myOwnedVehiclesViewModel;
            if (vehicleListOwnedViewModel== null) {
                Intrinsics.throwUninitializedPropertyAccessException("myOwnedVehiclesViewModel");
                vehicleListOwnedViewModel = null;
            }

            FragmentActivity ownedActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(ownedActivity, "requireActivity()");
            String ownedMobile = mobileNumber;
            if (ownedMobile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                ownedMobile = null;
            }

            vehicleListOwnedViewModel.fetchVehicleListOwned(ownedActivity, ownedMobile, false, "");
            // The adapter is attached before any data arrives; rows appear when buildVehicleItems
            // refills vehicleItems and notifies it.
            VehicleListAdapter vehicleListAdapter = new VehicleListAdapter(this.vehicleItems);
            vehicleListAdapter.setVehicleClickListener(this);
            getBinding().myVehiclesList.setAdapter(vehicleListAdapter);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onHomeButtonClicked(MyVehiclesFragment.this, it);

            }
        };

        // The proceed button is shown only in plain mode, by setLoadingState(false).
        getBinding().proceedButton.setOnClickListener(onClickListener);

        View.OnClickListener onClickListener2 = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onLoginClicked(MyVehiclesFragment.this, it);
            }
        };
        // The add-vehicle button is shown only in selection mode, by setLoadingState(false).
        getBinding().addVehicle.setOnClickListener(onClickListener2);
        // The shimmer stays on until the first response or error callback turns it off, so the
        // earlier of the two responses ends the loading state.
        setLoadingState(true);
        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Switches between the shimmer and the content. Loading shows the shimmer and hides the
     * labels, the proceed button and the add-vehicle button. Loaded hides the shimmer, shows the
     * labels and the list, then shows add-vehicle in selection mode or proceed in plain mode.
     */
    private final void setLoadingState(boolean isLoading) {
        ShimmerFrameLayout shimmer = getBinding().shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(shimmer, "it");
        if (isLoading) {
            UiUtilsKt.showView(shimmer);
            shimmer.startShimmer();
            TextView label = getBinding().myVehiclesLabel;
            Intrinsics.checkNotNullExpressionValue(label, "binding.tvMyVehicles");
            UiUtilsKt.hideView(label);
            TextView primiarySelection = getBinding().primarySelection;
            Intrinsics.checkNotNullExpressionValue(primiarySelection, "binding.tvPrimarySelection");
            UiUtilsKt.hideView(primiarySelection);
            // The recycler view is not hidden here; it is only made visible on the loaded path.
            getBinding().proceedButton.setVisibility(View.GONE);
        } else {
            UiUtilsKt.hideView(shimmer);
            shimmer.stopShimmer();
            TextView label = getBinding().myVehiclesLabel;
            Intrinsics.checkNotNullExpressionValue(label, "binding.tvMyVehicles");
            UiUtilsKt.showView(label);
            TextView primiarySelection = getBinding().primarySelection;
            Intrinsics.checkNotNullExpressionValue(primiarySelection, "binding.tvPrimarySelection");
            UiUtilsKt.showView(primiarySelection);
            RecyclerView recyclerView = getBinding().myVehiclesList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvMyVehicles");
            UiUtilsKt.showView(recyclerView);
            if (isPrimarySelection) {
                getBinding().proceedButton.setVisibility(View.GONE);
                getBinding().addVehicle.setVisibility(View.VISIBLE);
                // The early return skips the final line, so add-vehicle stays visible in selection
                // mode.
                return;
            } else {
                getBinding().proceedButton.setVisibility(View.VISIBLE);
            }
        }
        // Reached in the loading state and in loaded plain mode, so add-vehicle is gone in both.
        getBinding().addVehicle.setVisibility(View.GONE);
    }

    /**
     * Shows a custom toast, used both for the primary-update success message (isError false) and
     * for load failures (isError true).
     */
    private final void showMessageDialog(String message, boolean isError) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        CompanionUiUtils.showCustomToast(
                context,
            activity,
            layoutInflater,
            isError,
            message,
            null, true, "", true, false
        );
    }

    /**
     * Notifies the static listener with true before the superclass teardown; the listener stays
     * registered afterward.
     */
    @Override
    public void onDestroy() {
        FragmentDestroyListener fragmentDestroyListener = destroyListener;
        if (fragmentDestroyListener != null) {
            fragmentDestroyListener.onFragmentDestroy(true);
        }

        super.onDestroy();
    }

    /**
     * Empties all three lists so a recreated view starts without stale rows, and drops the binding
     * so that getBinding throws after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        vehicleItems.clear();
        ArrayList<Booking> bookedVehicles = this.bookedVehicles;
        if (bookedVehicles != null) {
            bookedVehicles.clear();
        }
        ArrayList<OwnedVehicleModel> ownedVehicles = this.ownedVehicles;
        if (ownedVehicles != null) {
            ownedVehicles.clear();
        }
        this.binding = null;
    }

    /**
     * Convenience overload that passes false for the home-screen flag.
     */
    public static void openMyVehicles(FragmentActivity requireActivity, boolean isBookedFlow, String mobileNo, boolean isPrimaryVehicleSelection) {
        Companion.openMyVehicles(requireActivity, isBookedFlow, mobileNo, isPrimaryVehicleSelection, false);
    }

    public static void openMyVehicles(FragmentActivity requireActivity, boolean isBookedFlow, String mobileNo, boolean isPrimaryVehicleSelection, boolean isHomeScreenFlag) {
        Companion.openMyVehicles(requireActivity, isBookedFlow, mobileNo, isPrimaryVehicleSelection, isHomeScreenFlag);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Writes all static settings first and only then commits the transaction, because the new
         * fragment reads them in onCreateView. Selection mode removes every fragment and adds a
         * fresh one without a back-stack entry. Plain mode replaces the container content with a
         * back-stack entry and slide animations, so Back returns to the previous screen.
         */
        public final void openMyVehicles(
                FragmentActivity requireActivity,
                boolean isBookedFlow,
                String mobileNo,
                boolean isPrimaryVehicleSelection,
                boolean isHomeScreenFlag
                ) {
            Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
            // mobileNo must be non-null here, so on this path the plain-mode check in onCreateView
            // always passes.
            Intrinsics.checkNotNullParameter(mobileNo, "mobileNumber");
            setIsBookedFlow(isBookedFlow);
            setMobileNumber(mobileNo);
            setLaunchFlag(isHomeScreenFlag);
            setIsPrimarySelection(isPrimaryVehicleSelection);
            FragmentTransaction beginTransaction;
            if(isPrimaryVehicleSelection) {
                // Drops every attached fragment before adding this one in its place
                List<Fragment> fragments = requireActivity.getSupportFragmentManager().getFragments();
                Iterator it = fragments.iterator();
                while(it.hasNext()) {
                    Fragment fragment = (Fragment) it.next();
                    // Each removal is its own commit, separate from the add transaction below.
                    requireActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
                FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity.supportFragmentManager");
                beginTransaction = supportFragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
                  // Reordering lets the FragmentManager optimize the operations within this
                  // transaction.
                  beginTransaction.setReorderingAllowed(true);
                // Adding by class makes the FragmentManager create the instance through the
                // no-argument constructor; the result is only checked, not used.
                Intrinsics.checkNotNullExpressionValue(beginTransaction.add(R.id.fcv_login_fragment,
                        MyVehiclesFragment.class , (Bundle)null, null),
                        "add(containerViewId, F::class.java, args, tag)");
            } else {
                beginTransaction = requireActivity.getSupportFragmentManager().beginTransaction();
                // A null name adds an unnamed back-stack entry, so Back pops this replace.
                beginTransaction.addToBackStack(null);
                // The four animations are for enter, exit, pop-enter and pop-exit, in that order.
                beginTransaction.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                        );
                beginTransaction.replace(R.id.fcv_login_fragment, new MyVehiclesFragment());
            }
            // Commit is asynchronous; the new fragment is created later, after the static fields
            // are already set.
            beginTransaction.commit();
        }

        // Bits 8 and 16 of the mask fall back to false for the two optional flags
        public static void openMyVehiclesWithDefaults(
            Companion companion,
            FragmentActivity fragmentActivity,
            boolean isBookedFlow,
            String mobileNo,
            boolean isPrimaryVehicleSelection,
            boolean isHomeScreenFlag,
            int mask,
            Object unused
            ) {

            // For example, a mask of 24 resets both flags, a mask of 8 resets only the selection
            // flag, and other bits change nothing.
            if ((mask & 8) != 0) {
                isPrimaryVehicleSelection = false;
            }

            if ((mask & 16) != 0) {
                isHomeScreenFlag = false;
            }

            companion.openMyVehicles(fragmentActivity, isBookedFlow, mobileNo, isPrimaryVehicleSelection, isHomeScreenFlag);
        }

        /**
         * Stores the listener in the single static slot, replacing any listener registered
         * earlier.
         */
        public final void registerDestroyListener(FragmentDestroyListener mfragmentDistroylistner) {
            Intrinsics.checkNotNullParameter(mfragmentDistroylistner, "mfragmentDistroylistner");
            MyVehiclesFragment.setDestroyListener(mfragmentDistroylistner);

        }

        /**
         * Only null counts as missing; an empty string counts as set.
         */
        private final boolean hasMobileNumber() {
            String phoneNumber = MyVehiclesFragment.getMobileNumber();
            if (phoneNumber != null) {
                return true;
            }
            return false;
        }

        /**
         * Static bridge that onCreateView calls with the shared Companion instance.
         */
        public static final boolean isMobileNumberSet(Companion companion) {
            return companion.hasMobileNumber();
        }

    }

    /**
     * Called only from onDestroy, always with true.
     */
    public interface FragmentDestroyListener {
        void onFragmentDestroy(boolean isDestroyed);
    }

    /**
     * Plain static accessors; a value changed after the screen is shown affects only later reads,
     * such as launchFlag at click time or isPrimarySelection in the response callbacks.
     */
    public static final String getMobileNumber() {
        return MyVehiclesFragment.mobileNumber;
    }
    public static final void setIsBookedFlow(boolean bookedFlow) {
        isBookedFlow = bookedFlow;
    }

    public static final void setLaunchFlag(boolean flag) {
        launchFlag = flag;
    }

    public static final void setIsPrimarySelection(boolean flag) {
        isPrimarySelection = flag;
    }
    public static final void setMobileNumber(String mobileNo) {
        mobileNumber = mobileNo;
    }
    public static final void setDestroyListener(FragmentDestroyListener fragmentDistroylistner) {
        destroyListener = fragmentDistroylistner;
    }
}
