/*
 * Shows the details screen for one booked vehicle: a one-image pager, product texts, and rows that
 * open other screens and a tracking sheet. The booking and the back mode live in static fields.
 * DetailsLauncher.open sets them just before it commits the transaction, and onCreateView reads
 * them, so each instance shows whatever booking was stored last when its view was built. With no
 * booking stored, the view step sends the user home and returns no view. The binding exists only
 * between onCreateView and onDestroyView, and each view access null-checks getBinding().
 */
package app.galdalin;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.PrimaryProductr;

import java.util.List;
import java.util.Objects;

import app.bookingdetails.BookingDetailsFragment;
import app.util2.PreferenceHelper;
import app.util2.UiUtilsKt;
import booking.TrackStatusSheet;
import companion.upload.VehicleImageAdapter;
import ui.GaldaLinDetailsBinding;

/**
 * Takes no arguments; all of its input comes from the static fields below.
 */
public final class GaldaLinDetailsFragment
        extends Fragment {

    /** ---------- companion object ---------- */
    public static final DetailsLauncher Companion = new DetailsLauncher();

    /** ---------- static data ---------- */
    private static Booking bookingData;
    /**
     * When true, the screen was added without a back-stack entry, so the back arrow uses the
     * activity's back handling instead of popping the stack.
     */
    private static boolean backDirectly;

    /**
     * This layout id is not used for inflation, because onCreateView is overridden and returns the
     * binding's root instead.
     */
    public GaldaLinDetailsFragment() {
        super(R.layout.fragment_view_booked_vechicle_details);
    }

    /** ---------- binding ---------- */
    @Nullable
    private GaldaLinDetailsBinding binding;

    /** ---------- prefs ---------- */
    private PreferenceHelper preferenceHelper;

    /** ---------- lifecycle ---------- */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView runs after this and sets the window to adjust-pan; setSoftInputMode takes
        // the whole mode value rather than adding flags, so that later value is the one left in
        // place.
        requireActivity().getWindow().setSoftInputMode(SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        Activity activity = getActivity();
        // Skipped when the fragment has no activity or the activity has no window; the rest of the
        // method still runs.
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_PAN);
        }

        /*  No booking data set */
        if (!DetailsLauncher.isDetailsLoaded(Companion)) {
            // With no stored booking (for example in a fresh process, where the static field
            // starts out null), the user is sent home and a null view is returned, so none of the
            // wiring below runs.
            FragmentActivity act = requireActivity();
            UiUtilsKt.navigateToHome(act);
            return null;
        }

        binding = GaldaLinDetailsBinding.inflate(
                inflater, container, false);

        // Preferences are fetched once per view creation and also read further down for the
        // tracking switch.
        preferenceHelper = MApplication.getPrefHelperInstance();

        /* ---------- viewpager images ---------- */
        PrimaryProductr pp =
                bookingData.getPrimaryProductr();

        // Always holds exactly one entry: the primary product's name, or null when the booking has
        // no primary product.
        List<String> modelNames = kotlin.collections.CollectionsKt.listOf(
                pp != null ? pp.getName() : null
        );

        // Base URL for the pager images, read from preferences; it falls back to an empty string
        // when the key is absent.
        String imageBaseUrl =
                preferenceHelper.getString(
                        "IMAGE_URL_BOOKED", "");

        VehicleImageAdapter adapter =
                new VehicleImageAdapter(
                        modelNames,
                        imageBaseUrl,
                        "",
                        false
                );

        if (getBinding() != null
                && getBinding().viewPager != null) {
            getBinding().viewPager.setAdapter(adapter);
        }

        /* ---------- texts ---------- */
        if (getBinding() != null
                && getBinding().galdaLinTitle != null) {
            // Each text block re-reads the primary product and passes null text when it is
            // missing, which a TextView shows as empty rather than failing.
            PrimaryProductr product = bookingData.getPrimaryProductr();
            getBinding().galdaLinTitle
                    .setText(
                            product != null ? product.getName() : null
                    );
        }

        if (getBinding() != null
                && getBinding().variantTypeText != null) {
            PrimaryProductr product = bookingData.getPrimaryProductr();
            getBinding().variantTypeText
                    .setText(
                            product != null ? product.getVariantDescription() : null
                    );
        }

        if (getBinding() != null
                && getBinding().colorTypeText != null) {
            PrimaryProductr product = bookingData.getPrimaryProductr();
            getBinding().colorTypeText
                    .setText(
                            product != null ? product.getBatch() : null
                    );
        }

        if (getBinding() != null
                && getBinding().fuelTypeText != null) {
            PrimaryProductr product = bookingData.getPrimaryProductr();
            getBinding().fuelTypeText
                    .setText(
                            product != null ? product.getFuelType() : null
                    );
        }

        if (getBinding() != null
                && getBinding().transmissionTypeText != null) {
            PrimaryProductr product = bookingData.getPrimaryProductr();
            getBinding().transmissionTypeText
                    .setText(
                            product != null ? product.getGearBoxType() : null
                    );
        }

        if (getBinding() != null
                && getBinding().statusText != null) {
            // The status is fixed to N/A and drawn in white, whatever the booking holds.
            getBinding().statusText.setText("N/A");
        }

        if (getBinding() != null
                && getBinding().statusText != null) {
            getBinding().statusText
                    .setTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white_newui
                            )
                    );
        }

        /* ---------- click listeners  ---------- */

        if (getBinding() != null
                && getBinding().bookingDetailsLayout != null) {
            getBinding()
                    .bookingDetailsLayout
                    .setOnClickListener(this::onDetailsClicked);
        }

        if (getBinding() != null
                && getBinding().kycDocumentsLayout != null) {
            getBinding()
                    .kycDocumentsLayout
                    .setOnClickListener(this::onBrochureClicked);
        }

        // Both pager arrows and the page indicator row are hidden unconditionally.
        if (getBinding() != null
                && getBinding().ivArrowRight != null) {
            getBinding().ivArrowRight.setVisibility(View.GONE);
        }

        if (getBinding() != null
                && getBinding().ivArrowLeft != null) {
            getBinding().ivArrowLeft.setVisibility(View.GONE);
        }

        if (getBinding() != null
                && getBinding().pageScrollLayout != null) {
            getBinding().pageScrollLayout.setVisibility(View.GONE);
        }

        if (getBinding() != null
                && getBinding().vehicleDocumentsLayout != null) {
            getBinding()
                    .vehicleDocumentsLayout
                    .setOnClickListener(this::onDocumentsClicked);
        }

        if (getBinding() != null
                && getBinding().ivBackArrow != null) {
            getBinding()
                    .ivBackArrow
                    .setOnClickListener(this::onBackClicked);
        }

        if (getBinding() != null
                && getBinding().ivRightArrow != null) {
            // The right arrow and the track text both show the same tracking sheet.
            getBinding()
                    .ivRightArrow
                    .setOnClickListener(this::handleBackClick);
        }

        if (getBinding() != null
                && getBinding().trackText != null) {
            getBinding()
                    .trackText
                    .setOnClickListener(this::onTrackVehicleClicked);
        }

        // Tracking shows only when the booking's flag and the preference are both true. The
        // preference defaults to false, so, for example, trackVisible true with the key unset
        // hides both the text and the arrow.
        if (!bookingData.getTrackVisible()
                || !preferenceHelper.getBoolean(
                "CN_ENABLE_TRACK_VEHICLE", false)) {

            if (getBinding() != null
                    && getBinding().trackText != null) {
                getBinding().trackText.setVisibility(View.GONE);
            }

            if (getBinding() != null
                    && getBinding().ivRightArrow != null) {
                getBinding().ivRightArrow.setVisibility(View.GONE);
            }

        } else {
            if (getBinding() != null
                    && getBinding().trackText != null) {
                getBinding().trackText.setVisibility(View.VISIBLE);
            }

            if (getBinding() != null
                    && getBinding().ivRightArrow != null) {
                getBinding().ivRightArrow.setVisibility(View.VISIBLE);
            }
        }

        // Non-null here, because binding was assigned earlier in this same call.
        return Objects.requireNonNull(
                getBinding()).getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, getBinding() returns null.
        binding = null;
    }

    /* ======================================================
     * Click handlers
     * ====================================================== */

    private void handleBackClick(@NonNull View view) {
        // Shows the tracking sheet for the stored booking, exactly as onTrackVehicleClicked does.
        TrackStatusSheet.Companion.show(
                requireActivity(),
                bookingData
        );
    }

    private void onTrackVehicleClicked(@NonNull View view) {
        TrackStatusSheet.Companion.show(
                requireActivity(),
                bookingData
        );
    }

    private void onDetailsClicked(@NonNull View view) {
        // Opens booking details with the stored booking and both flags false.
        BookingDetailsFragment.Companion.open(
                requireActivity(),
                bookingData,
                false,
                false
        );
    }

    private void onBrochureClicked(@NonNull View view) {

        // Without an otfHdrSkc value the click does nothing; otherwise the upload screen opens
        // with that value and false.
        String otfHdrSkc = bookingData.getOtfHdrSkc();
        if (otfHdrSkc != null) {
            UploadDocumentFragment.Companion.open(requireActivity(), otfHdrSkc, false);
        }
    }

    private void onDocumentsClicked(@NonNull View view) {
        // Opens the documents screen with backDirectly false, so it replaces this one and gets a
        // back-stack entry.
        GaldaLinDocumentFragment.Companion.open(
                requireActivity(),
                false,
                bookingData
        );
    }

    private void onBackClicked(@NonNull View view) {
        // The add-only path in open makes no back-stack entry, so popping would not remove this
        // screen; in that mode the activity handles back.
        if (GaldaLinDetailsFragment.backDirectly) {
            requireActivity().onBackPressed();
        } else {
            requireActivity()
                    .getSupportFragmentManager()
                    .popBackStack();
        }
    }

    /** ---------- inner launcher object ---------- */
    public static final class DetailsLauncher {

        /**
         * Private, so Companion is the only instance.
         */
        private DetailsLauncher() {
        }

        /**
         * Static, yet it takes an instance. The result depends only on the static booking field,
         * so every caller gets the same answer.
         */
        public static boolean isDetailsLoaded(
                DetailsLauncher caller
        ) {
            return caller.hasBookingData();
        }

        private boolean hasBookingData() {
            return getBookingData() != null;
        }

        public void open(
                @NonNull FragmentActivity requireActivity,
                @NonNull Booking bookingData,
                boolean backDirectly
        ) {

            // Both statics must be set before the commit, because the new fragment is built with
            // no arguments and reads them in onCreateView.
            GaldaLinDetailsFragment.setBookingData(bookingData);
            GaldaLinDetailsFragment.setBackDirectly(backDirectly);

            FragmentManager fragmentManager = requireActivity.getSupportFragmentManager();

            // Adds on top of the container's current content, with null arguments and no tag, and
            // makes no back-stack entry.
            if (backDirectly) {
                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.setReorderingAllowed(true);
                tx.add(
                        R.id.fcv_view_vehicles_fragment,
                        GaldaLinDetailsFragment.class,
                        null,
                        null
                );
                tx.commit();
            } else {
                FragmentTransaction tx = fragmentManager.beginTransaction();
                // Named back-stack entry; the animations are set before replace so that they apply
                // to it, and popping the entry slides the previous fragment back in.
                tx.addToBackStack("viewbookedvehicledetails");
                tx.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                );
                tx.replace(R.id.fcv_view_vehicles_fragment,new GaldaLinDetailsFragment());
                tx.commit();
            }
        }
    }



    /* ======================================================
     * Static data accessors
     * ====================================================== */

    public static Booking getBookingData() {
        return bookingData;
    }

    /**
     * Also read through getBookingData by DetailsLauncher.hasBookingData; storing null makes the
     * next onCreateView send the user home.
     */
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

    @Nullable
    private GaldaLinDetailsBinding getBinding() {
        return binding;
    }
}
