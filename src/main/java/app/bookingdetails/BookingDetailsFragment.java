/*
 * Shows one booking's details. Launcher.open stores the booking and two flags in static fields,
 * then adds or replaces this fragment in the vehicles container, and the fragment reads those
 * statics when its view is created. onCreateView binds product, dealer, order date and contact
 * fields from the booking and from stored preferences, decides which action buttons show, and
 * wires their clicks to the tracking sheet, the disclaimer dialog, the more-options sheet or back
 * navigation. Because the booking lives in statics, open must run before the view is created, and
 * every instance shows the booking most recently passed to open.
 */
package app.bookingdetails;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;

import booking.MoreOptionsSheet;
import booking.TrackStatusSheet;
import app.ui.companion.CompanionDialogs;
import app.ui.companion.CompanionUiUtils;
import app.util2.PreferenceHelper;
import ui.FragmentBookingDetailsBinding;
import li.BookingViewModel;

/**
 * View Bookings details
 * Load booking details and display
 * More options bottom sheet
 */
public final class BookingDetailsFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView, where it is cleared so the destroyed
     * view hierarchy is not kept alive by the fragment.
     */
    private FragmentBookingDetailsBinding binding;
    private BookingViewModel viewModel;
    /**
     * Taken from the application once in the constructor; it supplies the user name, email and the
     * track-vehicle feature flag.
     */
    private final PreferenceHelper prefHelper;
    /**
     * Per-instance guard so the automatic opening of the tracking sheet happens at most once, even
     * if the view is created again, for example when returning from the back stack.
     */
    private boolean bookingPageOpened;




    /**
     * A public no-argument constructor is required because the add branch in Launcher.open passes
     * only the class, and FragmentManager instantiates it reflectively.
     */
    public BookingDetailsFragment() {
        super(R.layout.fragment_companion_view_booking_details);
       prefHelper = MApplication.getPrefHelperInstance();
    }


    /**
     * Keeps the date part before "T" and swaps dashes for slashes, e.g. "1-2-3T4" gives "1/2/3"; a
     * string without "T" is returned whole with dashes replaced, and null stays null.
     */
    private String formatDate(String orderDate){
        if (orderDate != null) {
            // limit -1 keeps trailing empty parts, so index 0 always exists
            String[] formatList = orderDate.split("T", -1);
            return formatList[0].replace("-", "/");
        }
        else {return null;}
    }
    /**
     * Reads only the static booking, so it may run only after hasBookingData has confirmed it is
     * set; each nested product, opportunity and customer field is null-checked before use.
     */
    private void bindBookingData()
    {
            binding.tvProductName.setText(bookingData.getPrimaryProductr() != null ? bookingData.getPrimaryProductr().getName() : null);
            binding.tvBatch.setText(bookingData.getPrimaryProductr() != null ? bookingData.getPrimaryProductr().getBatch() : null);
            binding.tvGearBoxType.setText(bookingData.getPrimaryProductr() != null ? bookingData.getPrimaryProductr().getGearBoxType() : null);
            binding.tvFuelType.setText(bookingData.getPrimaryProductr() != null ? bookingData.getPrimaryProductr().getFuelType() : null);
            binding.tvBookingAmount.setText(String.valueOf(bookingData.getBookingAmount()));
            binding.tvPrimaryProduct.setText(bookingData.getPrimaryProductc());
            // Takes the first space-separated word of the variant description, or an empty string
            // when the product or description is missing.
            binding.tvVariant.setText((bookingData.getPrimaryProductr() != null && bookingData.getPrimaryProductr().getVariantDescription() != null) ? bookingData.getPrimaryProductr().getVariantDescription().split(" ", -1)[0] : "");
            binding.tvDealerName.setText(bookingData.getOpportunityr() != null && bookingData.getOpportunityr().getDealerr() != null ? bookingData.getOpportunityr().getDealerr().getName() : null);
            binding.tvOrderDate.setText(formatDate(bookingData.getOrderDate()));
            binding.tvVariant.setText(bookingData.getPrimaryProductr() != null ? bookingData.getPrimaryProductr().getVariantDescription() : null);



            binding.tvNotAvailable.setText("N/A");
            binding.tvNotAvailable.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_newui));
            binding.tvUserName.setText(prefHelper.getString("CN_USER_NAME", ""));
            binding.tvMobilePhone.setText(bookingData.getGaldaLinCustomerModel() !=null ? bookingData.getGaldaLinCustomerModel().getMobilePhone() : null);
            binding.tvUserEmail.setText(prefHelper.getString("CN_USER_EMAIL", ""));

            //set visibility of edit and track vehicle button
        if (bookingData.getTrackVisible() && prefHelper.getBoolean("CN_ENABLE_TRACK_VEHICLE", false)) {
            binding.btnTrack.setVisibility(View.VISIBLE);
            binding.btnEdit.setVisibility(View.VISIBLE);
        } else {
            binding.btnTrack.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.GONE);
        }
            // More options button visibility
        if (bookingData.isCancellable() && "Booked".equalsIgnoreCase(bookingData.getStage()) && bookingData.isOnlineBooking())
            binding.btnMoreOptions.setVisibility(View.VISIBLE);
        else
            binding.btnMoreOptions.setVisibility(View.GONE);
    }
    /**
     * Opens the tracking sheet for the current booking
     */
    private void openBookingPage() {
        TrackStatusSheet.Companion.show(requireActivity(), bookingData);
    }

    //------------------------[ Button Click Handlers ]------------------------
    private void onHelpClick(View view) {
        CompanionDialogs.INSTANCE.showDisclaimerDialog(requireContext());
    }

    private void onEditClick(View view) {
        openBookingPage();
    }

    private void onTrackClick(View view) {
        openBookingPage();
    }

    private void setClickListeners() {
        binding.btnHelp.setOnClickListener(this::onHelpClick);
        binding.btnEdit.setOnClickListener(this::onEditClick);
        binding.btnTrack.setOnClickListener(this::onTrackClick);
        binding.btnBack.setOnClickListener(view -> {
            // With popOnBack the fragment was added without a back-stack entry, so back is left to
            // the activity; otherwise it was replaced under a back-stack entry, and popping
            // restores the previous fragment with the pop animations.
            if (popOnBack)
                requireActivity().onBackPressed();
            else
                requireActivity().getSupportFragmentManager().popBackStack();
        });
        binding.btnMoreOptions.setOnClickListener(this::handleOptionsClick);

    }

    //------------------------[ More Options ]------------------------

    private void handleOptionsClick(View view) {
        MoreOptionsSheet.Companion.show(requireActivity(), bookingData);
    }
    //------------------------[ Fragment Lifecycle ]------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Scoped to this fragment, so the same instance is returned after a configuration change.
        viewModel =
                new ViewModelProvider(this).get(BookingViewModel.class);
    }

    /**
     * Creates view controller and sets onClickListeners
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        binding = FragmentBookingDetailsBinding.inflate(inflater, container, false);
        // Static fields are not saved with instance state, so if the process was recreated the
        // booking is null and this branch shows a toast instead, leaving buttons without
        // listeners.
        if (Companion.hasBookingData()) {

            bindBookingData();
            setClickListeners();

            // This runs only on the first view creation of a new instance while the flag is set.
            if (openOnCreate && savedInstanceState == null && !bookingPageOpened) {
                // Set before opening so a second view creation in this instance cannot open the
                // sheet again.
                bookingPageOpened = true;
                openBookingPage();
            }
        } else {
            CompanionUiUtils.showCustomToast(requireContext(), requireActivity(), getLayoutInflater(), true, "Booking data is not initialized", null, true, "", true, false);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
    //----------------------------------------[ Launcher Object ]----------------------------------------
    public static final Launcher Companion = new Launcher();

    public static final class Launcher {

        public boolean hasBookingData() {
            return getBookingData() != null;
        }

        private Launcher() {
        }

        /**
         * Stores bookingData, popOnBack and openOnCreate, then adds or replaces
         * this fragment in the vehicles container.
         */
        public void open(
                @NonNull FragmentActivity requireActivity,
                @NonNull Booking bookingData,
                boolean popOnBack,
                boolean openOnCreate
        ) {
            // The statics are written before the transaction because commit only schedules it, and
            // the new fragment reads them later in onCreateView; each call overwrites the values
            // seen by any existing instance.
            BookingDetailsFragment.setBookingData(bookingData);
            BookingDetailsFragment.setPopOnBack(popOnBack);
            BookingDetailsFragment.setOpenOnCreate(openOnCreate);

            FragmentManager SupportFragmentManager = requireActivity.getSupportFragmentManager();
            FragmentTransaction transaction;
            // popOnBack adds the fragment on top of the container without a back-stack entry; the
            // other branch replaces the current fragment and records it under a named entry.
            if (popOnBack) {
                transaction = SupportFragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true)
                        .add(R.id.fcv_view_vehicles_fragment, BookingDetailsFragment.class, null);
            } else {
                transaction = SupportFragmentManager.beginTransaction();
                transaction.addToBackStack("viewbookingdetails");
                // The four animations are for enter, exit, pop-enter and pop-exit, so going back
                // slides in the reverse direction.
                transaction.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                );
                transaction.replace(R.id.fcv_view_vehicles_fragment, new BookingDetailsFragment());
            }
            transaction.commit();
        }
    }

    //--------------------[ Data MethodHolder ]--------------------
    private static Booking bookingData;
    /**
     * These static holders are shared by all instances and are written only through Launcher.open.
     */
    private static boolean popOnBack;
    private static boolean openOnCreate;

    private static Booking getBookingData() {
        return bookingData;
    }

    private static void setBookingData(Booking bookingData) {
        BookingDetailsFragment.bookingData = bookingData;
    }

    private static void setPopOnBack(boolean popOnBack) {
        BookingDetailsFragment.popOnBack = popOnBack;
    }

    private static void setOpenOnCreate(boolean openOnCreate) {
        BookingDetailsFragment.openOnCreate = openOnCreate;
    }

}
