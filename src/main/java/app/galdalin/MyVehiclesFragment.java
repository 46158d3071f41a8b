/*
 * Shows one scrolling list of booked and owned vehicles for the mobile number kept in preferences,
 * with a shimmer placeholder while data loads. onCreate gets two view models and registers their
 * observers, and onCreateView inflates the binding, starts both fetches and shows the shimmer.
 * Each reply handler stores its vehicles and image url in fields that the other handler also
 * reads, then rebuildRows turns both stored lists into one list of string-keyed maps for the
 * adapter, with booked rows first. FragmentLauncher adds the fragment to a host activity's
 * container.
 */
package app.galdalin;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.UiUtilsKt;
import app.vehicle2.VehicleListBookedViewModel;
import app.vehicle2.VehicleListOwnedViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.GaldaLinModel;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.MFUVehicleListBookedResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.PrimaryProductr;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Success;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.VehicleBookedData;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.MFUVehicleListOwnedResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.OwnedVehicleModel;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.VehicleOwnedData;

import companion.upload.VehicleListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ui.MyVehicleBinding;

public final class MyVehiclesFragment extends Fragment {

  private MyVehicleBinding binding;
  /**
   * The adapter gets this list in onCreateView, and the code only clears and refills it in place,
   * never reassigning it, so notifyDataSetChanged shows the new rows. Assigning a new list here
   * would leave the adapter showing the old one.
   */
  private ArrayList<Map<String, Object>> vehicleRows = new ArrayList<>();
  /**
   * Holds the latest vehicles from each kind of reply and keeps them between replies, so a rebuild
   * after one reply still includes rows from the other.
   */
  private ArrayList<OwnedVehicleModel> ownedVehicles = new ArrayList<>();
  private ArrayList<Booking> bookedVehicles = new ArrayList<>();
  private VehicleListOwnedViewModel ownedVehiclesViewModel;
  private VehicleListBookedViewModel bookedVehiclesViewModel;
  private String bookedHeader = "";
  /**
   * Each url applies to every row of its kind, and rows store an empty string when the url is
   * null.
   */
  private String bookedImageUrl = "";
  private String ownedImageUrl = "";

  public MyVehiclesFragment() {
    super(R.layout.fragment_companion_view_my_vehicle);
  }

  /**
   * Throws NullPointerException whenever binding is null, that is before onCreateView and after
   * onDestroyView. Every caller, including the observer handlers through setLoading and
   * rebuildRows, therefore needs a live view.
   */
  private MyVehicleBinding getBinding() {
    return Objects.requireNonNull(binding);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    new HashMap<>();
    super.onCreate(savedInstanceState);
    // The ADJUST_PAN call in onCreateView replaces this value, because Window.setSoftInputMode
    // sets the whole mode at once.
    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    // Both view models are scoped to the fragment, not to its view, so they and their data outlive
    // a view being recreated.
    ownedVehiclesViewModel = new ViewModelProvider(this).get(VehicleListOwnedViewModel.class);
    bookedVehiclesViewModel = new ViewModelProvider(this).get(VehicleListBookedViewModel.class);

    // Observers are registered once per fragment instance with the fragment as lifecycle owner,
    // not the view, while the fetches start later in onCreateView.
    bookedVehiclesViewModel.getResponse().observe(this, response -> onBookedVehiclesLoaded(this, response));
    bookedVehiclesViewModel.getError().observe(this, error -> {
      ignoreEvent(error);
      setLoading(false);
    });
    ownedVehiclesViewModel.getResponse().observe(this, response -> onOwnedVehiclesLoaded(this, response));
    // An error in either list only hides the shimmer and leaves the held vehicles and rows
    // unchanged.
    ownedVehiclesViewModel.getError().observe(this, error -> setLoading(false));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Activity activity = getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      }
    }

    binding = MyVehicleBinding.inflate(inflater, container, false);
    // Both lists are requested for this one number, and when the key is absent the default is
    // passed on as is.
    String mobileNumber = MApplication.getPrefHelperInstance().getString("CN_MOBILE_NUMBER", "");
    // Every view creation issues both fetches again, and their replies refill the lists that
    // onDestroyView emptied.
    VehicleListBookedViewModel.fetchVehicleListBookedDefaults(bookedVehiclesViewModel, requireActivity(), mobileNumber, false, 4, null);
    VehicleListOwnedViewModel.fetchVehicleListOwnedDefaults(ownedVehiclesViewModel, requireActivity(), mobileNumber, false, null, 12, null);

    getBinding().rvMyVehicles.setLayoutManager(new LinearLayoutManager(requireContext()));
    getBinding().rvMyVehicles.setAdapter(new VehicleListAdapter(vehicleRows));
    getBinding().ivBackArrow.setOnClickListener(v -> onBackClicked(MyVehiclesFragment.this, v));
    // Each handler hides the shimmer, so it disappears after the first of the two calls returns,
    // even while the other is still pending.
    setLoading(true);
    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Drops the held vehicles and rows so a recreated view starts from an empty list.
    if (ownedVehicles != null) ownedVehicles.clear();
    if (bookedVehicles != null) bookedVehicles.clear();
    vehicleRows.clear();
    // From here getBinding throws until the next onCreateView.
    binding = null;
  }

  private static void ignoreEvent(Integer integer) {
    // Errors from the booked vehicle list only stop the loading shimmer.
  }

  /**
   * Replaces the held bookings with those in the response, then rebuilds every row. A null response adds
   * nothing, sets the image url to null and still rebuilds from the vehicles already held.
   */
  private static void onBookedVehiclesLoaded(MyVehiclesFragment fragment, MFUVehicleListBookedResponse response) {
    // The shimmer is hidden before any parsing, so the placeholder goes away even when the reply
    // holds no vehicles.
    fragment.setLoading(false);
    VehicleBookedData vehicleData = response != null ? response.getVehicleBookedData() : null;
    fragment.bookedHeader = vehicleData != null ? vehicleData.getBookedPrimaryVehicleOtfHdrSkc() : null;

    if (response != null) {
      VehicleBookedData galdaLinData = response.getVehicleBookedData();
      if (galdaLinData != null) {
        GaldaLinModel galdaLinModel = galdaLinData.getGaldaLinModel();
        if (galdaLinModel != null) {
          Success success = galdaLinModel.getSuccess();
          if (success != null) {
            List<Booking> bookings = success.getBooking();
            // A missing booking list keeps the previous bookings instead of clearing them. For
            // example, two held bookings and a reply with no booking list still give two booked
            // rows.
            if (bookings != null && fragment.bookedVehicles != null) {
              fragment.bookedVehicles.clear();
              fragment.bookedVehicles.addAll(bookings);
            }
          }
        }
      }
    }

    // Unlike the list, the url is always replaced, so a reply without booked data sets it to null.
    fragment.bookedImageUrl = response != null
            && response.getVehicleBookedData() != null
            ? response.getVehicleBookedData().getImageUrl()
            : null;

    fragment.rebuildRows();
  }

  // Appends a row for each booked vehicle without clearing the existing rows.
  private static void buildBookedRows(MyVehiclesFragment fragment, Integer response) {
    if (fragment.bookedVehicles != null) {
      for (Booking booking : fragment.bookedVehicles) {
        Map<String, Object> row = new HashMap<>();
        String variant;
        PrimaryProductr primary = booking != null ? booking.getPrimaryProductr() : null;
        variant = primary != null && primary.getVariantDescription() != null ?
                primary.getVariantDescription() : "";
        row.put("variant", variant);

        primary = booking.getPrimaryProductr();
        variant = primary != null
                && primary.getName() != null ?
                primary.getName() : "";
        row.put("name", variant);

        primary = booking.getPrimaryProductr();
        variant = primary != null
                && primary.getGearBoxType() != null ?
                primary.getGearBoxType() : "";
        row.put("transmission", variant);

        primary = booking.getPrimaryProductr();
        variant = primary != null
                && primary.getFuelType() != null ?
                primary.getFuelType() : "";
        row.put("fuel", variant);

        variant = booking.getStage() != null ?
                booking.getStage() : "";
        row.put("vehicleStatus", variant);

        primary = booking.getPrimaryProductr();
        variant = primary != null
                && primary.getBatch() != null ?
                primary.getBatch() : "";
        row.put("color", variant);
        row.put("vehicleArgs", booking);
        variant = fragment.bookedImageUrl != null ?
                fragment.bookedImageUrl : "";
        row.put("imageUrl", variant);
        fragment.vehicleRows.add(row);
      }

    }

    RecyclerView.Adapter adapter = fragment.getBinding().rvMyVehicles.getAdapter();
    if (adapter != null) adapter.notifyDataSetChanged();
  }

  /**
   * Same pattern as the booked handler: replace, store the image url, rebuild all rows.
   */
  private static void onOwnedVehiclesLoaded(MyVehiclesFragment fragment, MFUVehicleListOwnedResponse response) {
    // The shimmer is hidden first here too, before the reply is read.
    fragment.setLoading(false);

    if (response != null) {
      VehicleOwnedData vehicleData = response.getVehicleOwnedData();
      if (vehicleData != null) {
        List<OwnedVehicleModel> ownedModels = vehicleData.getOwnedVehicleModel();
        // Follows the same rule as the bookings: a null owned list keeps the vehicles already
        // held.
        if (ownedModels != null && fragment.ownedVehicles != null) {
          fragment.ownedVehicles.clear();
          fragment.ownedVehicles.addAll(ownedModels);
        }
      }
    }

    // Always replaced, so a reply without owned data sets the url to null.
    fragment.ownedImageUrl = response != null
            && response.getVehicleOwnedData() != null
            ? response.getVehicleOwnedData().getImageUrl()
            : null;
    fragment.rebuildRows();
  }

  private static void onBackClicked(MyVehiclesFragment fragment, View view) {
    // Delegates to the host activity's back handling, the same path a system back press takes.
    fragment.requireActivity().onBackPressed();
  }

  /**
   * Rebuilds vehicleRows from scratch with bookings first, then owned vehicles. With two bookings
   * and three owned vehicles, positions 0 and 1 are booked and 2 to 4 are owned. Both reply
   * handlers call this, so each reply re-renders rows from both lists. Every text field falls back
   * to an empty string when the item, its product or the value itself is null.
   */
  private final void rebuildRows() {
    this.vehicleRows.clear();

    if (this.bookedVehicles != null) {
      for (Booking booking : this.bookedVehicles) {
        Map<String, Object> row = new HashMap<>();
        String variant;
        if (booking == null) {
          variant = "";
        } else {
          variant = booking.getPrimaryProductr() != null && booking.getPrimaryProductr().getVariantDescription() != null ?
                  booking.getPrimaryProductr().getVariantDescription() : "";
        }
        row.put("variant", variant);
        if (booking == null) {
          variant = "";
        } else {
          variant = booking.getPrimaryProductr() != null && booking.getPrimaryProductr().getName() != null ?
                  booking.getPrimaryProductr().getName() : "";
        }
        row.put("name", variant);
        if (booking == null) {
          variant = "";
        } else {
          variant = booking.getPrimaryProductr() != null && booking.getPrimaryProductr().getGearBoxType() != null ?
                  booking.getPrimaryProductr().getGearBoxType() : "";
        }
        row.put("transmission", variant);
        if (booking == null) {
          variant = "";
        } else {
          variant = booking.getPrimaryProductr() != null && booking.getPrimaryProductr().getFuelType() != null ?
                  booking.getPrimaryProductr().getFuelType() : "";
        }
        row.put("fuel", variant);
        if (booking == null) {
          variant = "";
        } else {
          variant = booking.getStage() != null ? booking.getStage() : "";
        }
        row.put("vehicleStatus", variant);
        if (booking == null) {
          variant = "";
        } else {
          variant = booking.getPrimaryProductr() != null && booking.getPrimaryProductr().getBatch() != null ?
                  booking.getPrimaryProductr().getBatch() : "";
        }
        row.put("color", variant);
        // Stores the Booking object itself, which is null for a null entry, alongside the
        // extracted strings.
        row.put("vehicleArgs", booking);
        row.put("imageUrl", this.bookedImageUrl == null ? "" : this.bookedImageUrl);
        this.vehicleRows.add(row);
      }
    }

    if (this.ownedVehicles != null) {
      for (OwnedVehicleModel model : this.ownedVehicles) {
        Map<String, Object> row = new HashMap<>();
        String value;

        if (model == null) {
          value = "";
        } else {
          value = model.getVariant() != null ? model.getVariant() : "";
        }

        row.put("variant", value);

        if (model == null) {
          value = "";
        } else {
          value = model.getModel() != null ? model.getModel() : "";
        }

        row.put("name", value);

        if (model == null) {
          value = "";
        } else {
          value = model.getTransmission() != null ? model.getTransmission() : "";
        }

        row.put("transmission", value);

        if (model == null) {
          value = "";
        } else {
          value = model.getFuel() != null ? model.getFuel() : "";
        }

        row.put("fuel", value);
        // Stores the owned model itself, which is null for a null entry.
        row.put("vehicleArgs", model);

        if (model == null) {
          value = "";
        } else {
          value = model.getColour() != null ? model.getColour() : "";
        }

        row.put("color", value);

        if (model == null) {
          value = "";
        } else {
          value = model.getRegNo() != null ? model.getRegNo() : "";
        }

        row.put("regNo", value);
        // Owned rows get a fixed status and a regNo key that booked rows lack, while booked rows
        // take their status from the booking stage.
        row.put("vehicleStatus", "Owned");
        row.put("imageUrl", this.ownedImageUrl == null ? "" : this.ownedImageUrl);
        this.vehicleRows.add(row);
      }
    }

    // A full refresh is used because the whole list is rebuilt rather than edited item by item.
    RecyclerView.Adapter adapter = this.getBinding().rvMyVehicles.getAdapter();
    if (adapter != null) adapter.notifyDataSetChanged();
  }

  /**
   * Switches visibility and animation together, and because it goes through getBinding it throws
   * if called while no view exists.
   */
  private final void setLoading(boolean isLoading) {
    ShimmerFrameLayout shimmer = this.getBinding().shimmerLayout;
    if (isLoading) {
      UiUtilsKt.showView(shimmer);
      shimmer.startShimmer();
    } else {
      UiUtilsKt.hideView(shimmer);
      shimmer.stopShimmer();
    }
  }

  /**
   * A launcher with no state, reached through the Companion instance; the private constructor
   * keeps that the only instance.
   */
  public static final class FragmentLauncher {
    private FragmentLauncher() {
    }

    public final void addToActivity(FragmentActivity requireActivity) {
      FragmentManager fragmentManager = requireActivity.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.setReorderingAllowed(true);
      // Adds a new instance by class with no arguments and no tag, and with no back stack entry,
      // so each call adds another fragment to the container.
      transaction.add(R.id.fcv_view_vehicles_fragment, MyVehiclesFragment.class, null, null);
      // commit only schedules the transaction, so the fragment is not yet attached when this
      // method returns.
      transaction.commit();
    }
  }

  public static final FragmentLauncher Companion = new FragmentLauncher();

}
