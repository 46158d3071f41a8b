/*
 * Shows the documents screen for a booked vehicle, with a back arrow and a brochure row.
 * DocumentLauncher.open writes the booking and the back mode to the static fields, and also writes
 * them to the fragment arguments as JSON and a boolean. onCreate reads those arguments only when
 * the static booking is null. The brochure click either shows a not-available toast, or logs an
 * analytics event and hands the booking to the brochure screen.
 */
package app.galdalin;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;
import com.google.gson.Gson;

import java.util.Objects;

import app.util2.AnalyticsTracker;
import app.util2.PreferenceHelper;

import app.ui.companion.CompanionUiUtils;

import ui.GaldaLinDocumentBinding;

/**
 * Lists documents for a booked vehicle. It keeps its own static booking and back mode, set only by
 * its own Companion.open (after a restore in a new process, from the arguments open gave it),
 * separate from the details screen's fields.
 */
public final class GaldaLinDocumentFragment
        extends Fragment {
    /**
     * Its constructor is private, so this is the only launcher.
     */
    public static final DocumentLauncher Companion = new DocumentLauncher();
    private GaldaLinDocumentBinding binding;
    /** ---------- static data ---------- */
    private static Booking bookingData;
    /**
     * True when the screen was added without a back-stack entry; onBackClicked then uses the
     * activity's back handling.
     */
    private static boolean backDirectly;

    public GaldaLinDocumentFragment() {
        // This layout id is not used for inflation, because onCreateView returns the binding's own
        // root.
        super(R.layout.fragment_companion_view_booked_vehicle_document);
    }

    /** ---------- preference helper ---------- */
    private final PreferenceHelper preferenceHelper = MApplication.getPrefHelperInstance();

    private GaldaLinDocumentBinding getBinding() {
        // Throws NullPointerException when called before onCreateView has assigned binding.
        return Objects.requireNonNull(binding);
    }

    /** ---------- lifecycle ---------- */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity()
                .getWindow()
                .setSoftInputMode(SOFT_INPUT_STATE_VISIBLE);
        // The static values win when present, so this instance's arguments are used only when the
        // static booking is null; then both fields are rebuilt from the JSON and the boolean that
        // open stored. requireArguments throws if the fragment was created without arguments.
        if (bookingData == null) {
            bookingData = new Gson().fromJson(requireArguments().getString("bookingData"), Booking.class);
            backDirectly = requireArguments().getBoolean("backDirectly");
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = GaldaLinDocumentBinding.inflate(
                inflater,
                container,
                false
        );

        /* ---------- header ---------- */

        getBinding().ivBackArrow.setOnClickListener(
                this::onBackClicked
        );

        getBinding().vehicleBrochure.setOnClickListener(
                this::onBrochureClicked
        );

        return getBinding().getRoot();
    }

    /* ======================================================
     * Click handlers
     * ====================================================== */

    private void onBackClicked(@NonNull View view) {
        FragmentActivity activity = requireActivity();

        // The add-only path makes no back-stack entry, so popping would not remove this screen;
        // the activity's back handling is used instead.
        if (backDirectly) {
            activity.onBackPressed();
        } else {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    private void onBrochureClicked(@NonNull View view) {

        // Brochure launch or not-available message
        if (bookingData.getBrochureUrl() == null) {

            // A null brochure URL only shows the not-available toast; no event is logged.
            CompanionUiUtils.showCustomToast(
                    requireActivity(),
                    requireActivity(),
                    getLayoutInflater(),
                    true,
                    getString(R.string.brochure_not_available),
                    null,
                    false,
                    null,
                    false, false
            );

        } else {

            // Analytics event
            AnalyticsTracker.trackEvent(
                    requireContext(),
                    "VehicleDocuments_Brochure_BookedFlow_Android",
                    preferenceHelper.getString("CN_PREF_KEY_FABRIC_MAPPING", "")
            );

            // Passes the booking and the brochure row's current label text to the brochure screen.
            BrochureDocumentFragment.Launcher.launch(requireActivity(), bookingData, getBinding().tvVehicleBrochure.getText().toString());
        }
    }


    /** ---------- inner launcher object ---------- */
    public static final class DocumentLauncher {

        private DocumentLauncher() {}

        public void open(
                @NonNull FragmentActivity requireActivity,
                boolean backDirectly,
                @NonNull Booking bookingData
        ) {

            // The statics serve the running process, and the same values go into the arguments so
            // that a recreated fragment can rebuild them in onCreate.
            GaldaLinDocumentFragment.setBookingData(bookingData);
            GaldaLinDocumentFragment.setBackDirectly(backDirectly);
            Bundle arguments = new Bundle();
            arguments.putString("bookingData", new Gson().toJson(bookingData));
            arguments.putBoolean("backDirectly", backDirectly);

            FragmentManager fragmentManager =
                    requireActivity.getSupportFragmentManager();

            if (backDirectly) {

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.setReorderingAllowed(true);
                // Adds by class with the arguments and no tag, without a back-stack entry.
                tx.add(
                        R.id.fcv_view_vehicles_fragment,
                        GaldaLinDocumentFragment.class,
                        arguments,
                        null
                );
                tx.commit();

            } else {

                FragmentTransaction tx = fragmentManager.beginTransaction();
                // Unnamed back-stack entry, so popBackStack in onBackClicked reverses this
                // replace; the animations are set before replace so that they apply to it.
                tx.addToBackStack(null);
                tx.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                );
                tx.replace(
                        R.id.fcv_view_vehicles_fragment,
                        GaldaLinDocumentFragment.class,
                        arguments
                );
                tx.commit();
            }
        }
    }

    /* ======================================================
     * Static data accessors
     * ====================================================== */

    public static void setBookingData(
            Booking data
    ) {
        bookingData = data;
    }

    public static void setBackDirectly(
            boolean value
    ) {
        backDirectly = value;
    }

}
