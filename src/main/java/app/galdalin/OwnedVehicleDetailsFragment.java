/*
 * Shows the details of one owned vehicle. Factory.show stores the vehicle in a static field and
 * then replaces the vehicles container with a new fragment on the back stack; onCreateView reads
 * that field to fill a one-page image pager and the model, variant, transmission, colour and fuel
 * texts. When no vehicle is set, onCreateView navigates home and returns the unfilled view. The
 * back arrow pops the back stack and the documents row opens MyDocumentsActivity.
 */
package app.galdalin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.MyDocumentsActivity;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.OwnedVehicleModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util2.UiUtilsKt;
import app.util2.PreferenceHelper;
import companion.upload.VehicleImageAdapter;
import ui.OwnedVehicleDetailsBinding;

public final class OwnedVehicleDetailsFragment extends Fragment {
    /**
     * Single Factory instance through which the fragment is shown.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Static, so it is shared by every instance and stays set after the fragment closes until the
     * next show call replaces it.
     */
    private static OwnedVehicleModel ownedVehicle;
    /**
     * Holds views only between onCreateView and onDestroyView, where it is cleared.
     */
    private OwnedVehicleDetailsBinding binding;
    private PreferenceHelper preferenceHelper;

    public OwnedVehicleDetailsFragment() {
        super(R.layout.fragment_companion_view_owned_vehicle_details);
    }

    public static final OwnedVehicleModel getOwnedVehicle() {
        return ownedVehicle;
    }

    public static final void setOwnedVehicle(OwnedVehicleModel vehicle) {
        ownedVehicle = vehicle;
    }

    /**
     * Throws a NullPointerException when used outside that window, such as after onDestroyView.
     */
    private final OwnedVehicleDetailsBinding getBinding() {
        OwnedVehicleDetailsBinding ownedVehicleDetailsBinding = this.binding;
        Intrinsics.checkNotNull(ownedVehicleDetailsBinding);
        return ownedVehicleDetailsBinding;
    }

    private static final void onBackClicked(OwnedVehicleDetailsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Popping undoes the transaction from Factory.show, so the pop animations given there
        // play.
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
    }

    private static final void onDocumentsClicked(OwnedVehicleDetailsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Opens the documents screen as a separate activity, leaving this fragment on the stack.
        fragment.startActivity(new Intent(fragment.requireContext(), MyDocumentsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = getActivity();
        if (!(activity == null || activity.getWindow() == null)) {
            // Replaces the soft-input mode set in onCreate on the same window.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        this.binding = OwnedVehicleDetailsBinding.inflate(inflater, container, false);
        // Without a vehicle nothing below may run, since every field read would throw; the bare
        // inflated view is returned after navigating home.
        if (!Factory.isVehicleSet(FACTORY)) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            UiUtilsKt.navigateToHome(requireActivity);
            return getBinding().getRoot();
        }
        PreferenceHelper prefHelper = MApplication.getPreferences();
        Intrinsics.checkNotNullExpressionValue(prefHelper, "getPrefHelperInstance()");
        this.preferenceHelper = prefHelper;
        OwnedVehicleModel currentVehicle = ownedVehicle;
        if (currentVehicle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ownedVehicles");
            currentVehicle = null;
        }
        // A one-element list holding the model name, so the pager has exactly one page.
        List models = kotlin.collections.CollectionsKt.listOf(currentVehicle.getModel());
        PreferenceHelper preferences = this.preferenceHelper;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
            preferences = null;
        }
        // An empty string is used when no image URL is stored.
        String imageUrl = preferences.getString("IMAGE_URL_OWNED", "");
        Intrinsics.checkNotNullExpressionValue(imageUrl, "preferenceHelper.getStri…tants.IMAGE_URL_OWNED,\"\")");
        // The adapter gets the one-name list and the stored URL; the other two arguments are
        // fixed.
        VehicleImageAdapter imageAdapter = new VehicleImageAdapter(models, "", imageUrl, true);
        getBinding().viewPager.setAdapter(imageAdapter);
        TextView nameText = getBinding().tvOwnedVehicleName;
        // Each text reads the static vehicle again, each time through the same null check.
        OwnedVehicleModel vehicleForName = ownedVehicle;
        if (vehicleForName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ownedVehicles");
            vehicleForName = null;
        }
        nameText.setText(vehicleForName.getModel());
        TextView variantText = getBinding().tvVariantType;
        OwnedVehicleModel vehicleForVariant = ownedVehicle;
        if (vehicleForVariant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ownedVehicles");
            vehicleForVariant = null;
        }
        variantText.setText(vehicleForVariant.getVariant());
        TextView transmissionText = getBinding().tvTransmissionType;
        OwnedVehicleModel vehicleForTransmission = ownedVehicle;
        if (vehicleForTransmission == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ownedVehicles");
            vehicleForTransmission = null;
        }
        transmissionText.setText(vehicleForTransmission.getTransmission());
        TextView colourText = getBinding().tvColorType;
        OwnedVehicleModel vehicleForColour = ownedVehicle;
        if (vehicleForColour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ownedVehicles");
            vehicleForColour = null;
        }
        colourText.setText(vehicleForColour.getColour());
        TextView fuelText = getBinding().tvFuelType;
        OwnedVehicleModel vehicleForFuel = ownedVehicle;
        if (vehicleForFuel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ownedVehicles");
            vehicleForFuel = null;
        }
        fuelText.setText(vehicleForFuel.getFuel());
        // With a single page there is nothing to scroll, so both arrows and the page scroller are
        // hidden.
        getBinding().ivArrowRight.setVisibility(View.GONE);
        getBinding().ivArrowLeft.setVisibility(View.GONE);
        getBinding().llPageScroller.setVisibility(View.GONE);
        // Back returns to the previous screen through the fragment back stack rather than
        // finishing the activity.
        getBinding().ivBackArrow.setOnClickListener(view -> onBackClicked(this, view));
        getBinding().llVehicleDocuments.setOnClickListener(view -> onDocumentsClicked(this, view));
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be released while the fragment itself stays on the
        // back stack.
        this.binding = null;
    }

    /**
     * Entry point that stores the vehicle and shows the fragment; the marker constructor is the
     * one FACTORY uses, with null.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * True only when the static vehicle is set.
         */
        private final boolean hasVehicle() {
            if (OwnedVehicleDetailsFragment.getOwnedVehicle() == null) {
                return false;
            }
            if (OwnedVehicleDetailsFragment.getOwnedVehicle() == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ownedVehicles");
            }
            return true;
        }

        /**
         * Static bridge that onCreateView uses to ask the Factory whether a vehicle is set.
         */
        public static final boolean isVehicleSet(Factory factory) {
            return factory.hasVehicle();
        }

        /**
         * Stores the vehicle before committing, because the new fragment reads it in onCreateView.
         * The four animations are enter, exit, pop-enter and pop-exit, so the screen slides in
         * from the right and slides back out to the right on back.
         */
        public final void show(FragmentActivity requireActivity, OwnedVehicleModel ownedVehicleModel) {
            Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
            // Rejects a null vehicle before it is stored.
            Intrinsics.checkNotNullParameter(ownedVehicleModel, "ownedVehicles");
            OwnedVehicleDetailsFragment.setOwnedVehicle(ownedVehicleModel);
            FragmentTransaction beginTransaction = requireActivity.getSupportFragmentManager().beginTransaction();
            // Added to the back stack so back pops this fragment and restores the replaced one.
            beginTransaction.addToBackStack(null);
            beginTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // Replaces whatever is in fcv_view_vehicles_fragment, so the activity's layout must
            // contain that container.
            beginTransaction.replace(R.id.fcv_view_vehicles_fragment, new OwnedVehicleDetailsFragment());
            // commit schedules the transaction to run later, and throws if the activity state was
            // already saved.
            beginTransaction.commit();
        }
    }
}
