/*
 * Lets the user pick a reason for cancelling a booking and submits the cancellation.
 * Companion.open stores the booking in a static field, also puts it as JSON in the arguments, and
 * replaces the vehicles container with this fragment on the back stack. onCreate restores the
 * booking if the static field is empty, creates two view models and observes them, and
 * onCreateView then starts the reason fetch whose result fills the list. Choosing a reason shows
 * the cancel button, and its click goes through onSubmitClick. A successful result logs an
 * analytics event, opens the booking details, shows a confirmation dialog and pops the back stack.
 */
package booking;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.bookingCancellationReason.MFUBookingCancellationReasonMasterResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Dealerr;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Opportunityr;
import com.google.gson.Gson;

import app.booking.tracking.CancelReasonAdapter;

import app.galdalin.GaldaLinDetailsFragment;

import app.ui.companion.CompanionDialogs;
import app.ui.companion.CompanionUiUtils;

import app.util2.AnalyticsTracker;
import app.util2.PreferenceHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import li.CancelBookingViewModel;
import li.CancelReasonViewModel;

import ui.FragmentCompanionBookingCancellationReasonBinding;

import kotlin.Unit;

public final class CancelReasonFragment extends Fragment implements CancelReasonAdapter.OnReasonSelectedListener {

    public static final Companion Companion = new Companion(null);

    // Booking to cancel, set through Companion.open (after a restore in a new process, from the
    // arguments open gave the fragment)
    private static Booking currentBooking;

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding fails when called
     * outside that window.
     */
    private FragmentCompanionBookingCancellationReasonBinding binding;

    /**
     * Called by the adapter when a row is chosen. Each call replaces the cancel button's click
     * listener, so the code from the latest selection is the one submitted.
     */
    @Override
    public void onReasonSelected(int index, String code) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");

        // Shown on any selection; the label and the required marker then follow the chosen code.
        requireBinding().cancelButton.setVisibility(View.VISIBLE);

        // Reason code 009 requires a written reason
        if (kotlin.jvm.internal.Intrinsics.areEqual(code, "009")) {


            requireBinding().additionalCommentsLabel.setText(getResources().getString(R.string.add_reason));

            requireBinding().requiredText.setVisibility(View.VISIBLE);
        } else {

            requireBinding().additionalCommentsLabel.setText(getResources().getString(R.string.additional_comments_optional));

            requireBinding().requiredText.setVisibility(View.GONE);
        }
        requireBinding().cancelButton.setOnClickListener(v -> onSubmitClick(code, v));
    }


    /**
     * Both view models are created in onCreate; onCreateView and onSubmitClick throw if they are
     * still unset.
     */
    private CancelReasonViewModel cancelReasonViewModel;
    private CancelBookingViewModel bookingCancellationViewModel;
    /**
     * Taken from the application when the fragment is constructed; only the analytics call reads
     * it, for the stored mapping string.
     */
    private final PreferenceHelper prefHelper = MApplication.getPrefHelperInstance();

    /**
     * The layout id is passed to the superclass, but onCreateView is overridden and returns the
     * binding's root, so that id does not drive inflation.
     */
    public CancelReasonFragment() {
        super(R.layout.fragment_companion_booking_cancellation_reason);
    }

    public final PreferenceHelper getPrefHelper() {
        return prefHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A booking already in the static field takes precedence. The JSON under "bookingData" is
        // parsed only when the field is empty, as after the process was recreated.
        if (currentBooking == null) {
            currentBooking = new Gson().fromJson(requireArguments().getString("bookingData"), Booking.class);
        }

        // Both are scoped to this fragment, so they survive configuration changes and are cleared
        // only when the fragment is finally destroyed.
        cancelReasonViewModel = new ViewModelProvider(this).get(CancelReasonViewModel.class);
        bookingCancellationViewModel = new ViewModelProvider(this).get(CancelBookingViewModel.class);


        // Observers use the fragment's lifecycle, not the view's, so they are registered once per
        // fragment instance. Each reasons response builds a new adapter and re-attaches this
        // fragment as its listener.
        cancelReasonViewModel.getReasons().observe(this, new FunctionObserver(response -> {

            CancelReasonAdapter adapter = new CancelReasonAdapter(((MFUBookingCancellationReasonMasterResponse) response).getCancelReasons());
            adapter.setOnReasonSelectedListener(this);
            requireBinding().cancelReasonList.setAdapter(adapter);
            return Unit.INSTANCE;
        }));


        // Any error from the reason fetch shows a fixed toast; the error code itself is not
        // inspected.
        cancelReasonViewModel.getErrorCode().observe(this, new FunctionObserver(errorCode -> {

            // The sixth to ninth arguments are the defaults
            CompanionUiUtils.showCustomToast(
                    requireActivity(),
                    requireActivity(),
                    getLayoutInflater(),
                    true,
                    "Unable to fetch",
                    null, true, "", true, false
            );
            return Unit.INSTANCE;
        }));


        // Runs on a successful cancellation. The analytics event carries the stored mapping
        // string, or empty if it is unset. The details screen is then opened for the same booking,
        // the cancelled dialog is shown and the stack is popped to the "viewbookingdetails" entry.
        bookingCancellationViewModel.getCancelResult().observe(this, new FunctionObserver(result -> {


            AnalyticsTracker.trackEvent(requireContext(), "CancelBooking_BookedFlow_Android", prefHelper.getString("CN_PREF_KEY_FABRIC_MAPPING", ""));
            Booking booking = currentBooking;
            if (booking == null) {
                // Throws, so a missing booking stops here and never reaches open.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingData");
                booking = null;
            }
            // The third argument is its default
            GaldaLinDetailsFragment.Companion.open(requireActivity(), booking, false);
            CompanionDialogs dialogs = CompanionDialogs.INSTANCE;
            FragmentActivity requireActivity = requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");

            dialogs.showBookingCancelledDialog(requireActivity);
            dialogs.popBackStackTo(requireActivity(), "viewbookingdetails");
            return Unit.INSTANCE;
        }));
        // Errors from the cancel request are handled the same way as fetch errors: one generic
        // toast, whatever the code.
        bookingCancellationViewModel.getErrorCode().observe(this, new FunctionObserver(errorCode -> {

            CompanionUiUtils.showCustomToast(
                    requireActivity(),
                    requireActivity(),
                    getLayoutInflater(),
                    true,
                    "something went wrong",
                    null, true, "", true, false);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Window window;
        Activity activity = this.getActivity();
        // Pan mode keeps the focused comment field in view when the keyboard opens, without
        // resizing the layout.
        if (activity != null && (window = activity.getWindow()) != null) {

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        }
        binding = FragmentCompanionBookingCancellationReasonBinding.inflate(inflater, container, false);


        requireBinding().backArrow.setOnClickListener(v -> onBackClick(v));


        CancelReasonViewModel cancelReasonViewModel = this.cancelReasonViewModel;
        if (cancelReasonViewModel == null) {
            // Throws, because the fetch below needs the view model that onCreate creates.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingCancellationReasonViewModel");
            cancelReasonViewModel = null;
        }

        // The fetch starts after onCreate has registered the reasons observer, and it runs again
        // each time the view is recreated.
        cancelReasonViewModel.fetchCancelReasons(requireActivity());


        requireBinding().cancelReasonList.setLayoutManager(new LinearLayoutManager(requireContext()));


        return requireBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held while the fragment waits on the back
        // stack.
        binding = null;
    }

    /**
     * Returns the current binding; checkNotNull throws if the view has not been created or was
     * already destroyed.
     */
    private final FragmentCompanionBookingCancellationReasonBinding requireBinding() {

        FragmentCompanionBookingCancellationReasonBinding binding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final void onBackClick(View it) {
        // Pops the top back-stack entry, which is this fragment when it was added through
        // Companion.open.
        requireActivity().getSupportFragmentManager().popBackStack();
    }


    /**
     * Sends the cancellation only when every value the request needs is present. A missing value
     * at any step ends the method with no request and no message.
     */
    private final void onSubmitClick(String code, View it) {

        if (kotlin.jvm.internal.Intrinsics.areEqual(code, "009")) {

            CharSequence text = requireBinding().reasonInput.getText();
            // For code 009, a null or empty comment returns early and leaves the screen unchanged.
            // Other codes skip this check and send whatever the field holds, possibly empty.
            if (text != null && text.length() != 0) {
            } else {

                return;
            }
        }

        Booking booking = currentBooking;
        CancelBookingViewModel cancelBookingViewModel = null;
        if (booking == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingData");
            booking = null;
        }

        Opportunityr opportunity = booking.getOpportunityr();


        String parentGroup = null;
        String locationCode = null;
        String id = null;
        String DMSBookingNumber = null;

        // The request needs the dealer's parent group, its location code, the booking id and the
        // DMS booking number. Each is read only if the one before was non-null. For example, a
        // dealer with a parent group but no location code stops at the location check.
        Dealerr parentDealer = opportunity != null ? opportunity.getDealerr() : null;
        if (parentDealer != null && (parentGroup = parentDealer.getParentGroup()) != null) {
            Booking locationBooking = currentBooking;
            if (locationBooking == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingData");
                locationBooking = null;
            }

            if (locationBooking != null) {
                Opportunityr locationOpportunity = locationBooking.getOpportunityr();
                if (locationOpportunity != null) {
                    Dealerr dealerr = locationOpportunity.getDealerr();
                    if (dealerr != null) {
                        locationCode = dealerr.getLocationCode();
                    }
                }


                if (locationCode != null) {

                    Booking idBooking = currentBooking;
                    if (idBooking == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingData");
                        idBooking = null;
                    }
                    if (idBooking != null && (id = idBooking.getId()) != null) {
                        Booking numberBooking = currentBooking;
                        if (numberBooking == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingData");
                            numberBooking = null;
                        }
                        if (numberBooking != null && (DMSBookingNumber = numberBooking.getDMSBookingNumber()) != null) {
                            CancelBookingViewModel viewModel = this.bookingCancellationViewModel;
                            if (viewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingCancellationViewModel");
                            } else {
                                cancelBookingViewModel = viewModel;
                            }
                            FragmentActivity requireActivity = requireActivity();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");

                            // The comment text goes with every code; only 009 required it to be
                            // non-empty above.
                            String reasonText = String.valueOf(requireBinding().reasonInput.getText());

                            // The outcome comes back through the cancelResult or errorCode
                            // observers registered in onCreate, not through a return value.
                            cancelBookingViewModel.cancelBooking(requireActivity, code, parentGroup, locationCode, id, DMSBookingNumber, reasonText);

                        }
                    }
                }

            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sets the static booking before committing so that onCreate finds it. The JSON copy in
         * the arguments is used only when that field is empty. The entry is named
         * "cancelreasonfragment", and the four animations are the enter, exit, pop-enter and
         * pop-exit pair.
         */
        public final void open(FragmentActivity requireActivity, Booking bookingData) {

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingData, "bookingData");
            currentBooking = bookingData;
            Bundle arguments = new Bundle();
            arguments.putString("bookingData", new Gson().toJson(bookingData));
            FragmentTransaction fragment = requireActivity.getSupportFragmentManager().beginTransaction();
            fragment.addToBackStack("cancelreasonfragment");
            fragment.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

            fragment.replace(R.id.fcv_view_vehicles_fragment, CancelReasonFragment.class, arguments);
            fragment.commit();
        }


    }
}
