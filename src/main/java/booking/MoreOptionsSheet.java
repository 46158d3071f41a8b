/*
 * Bottom sheet of extra actions for one booking; the cancel button is the only action wired here.
 * Companion.show stores the booking in a static field and shows a new sheet, and onCreateView
 * reads that field to decide whether cancelling is offered. Tapping cancel opens a confirmation
 * dialog. Confirming dismisses the sheet and opens CancelReasonFragment for the same booking.
 */
package booking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;

import app.ui.companion.CompanionDialogs;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import ui.MoreOptionsBinding;

import kotlin.Unit;

public final class MoreOptionsSheet extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);

    // Booking shown in the sheet, set through Companion.show
    private static Booking currentBooking;

    private MoreOptionsBinding binding;
    /**
     * Created in onCreateDialog and kept so that the confirm callback can dismiss the sheet.
     */
    private BottomSheetDialog bottomSheetDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Window window;
        Activity activity = this.getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        }

        binding = MoreOptionsBinding.inflate(inflater, container, false);

// Cancel booking click

        requireBinding().btnCancelBooking.setOnClickListener(v -> {

            // The callback given to the dialog runs on confirmation. It dismisses the sheet first,
            // so the sheet is not left above the cancel-reason screen, and then opens that screen
            // with the stored booking.
            CompanionDialogs dialogs = CompanionDialogs.INSTANCE;

            Context context = requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            dialogs.showCancelBookingDialog(context, () -> {
                BottomSheetDialog dialog = bottomSheetDialog;
                if (dialog == null) {
                    // Throws if the sheet was never given a dialog, because dismiss needs it.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    dialog = null;
                }
                dialog.dismiss();
                FragmentActivity requireActivity = requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Booking booking = currentBooking;
                if (booking == null) {
                    // Throws if show was never called, so open is never reached without a booking.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingData");
                    booking = null;
                }
                CancelReasonFragment.Companion.open(requireActivity, booking);

                return Unit.INSTANCE;
            });


        });
        // Throws when show was never called, because the visibility rule below reads the booking.
        if (currentBooking == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingData");
        }

        // Only cancellable online bookings in the "Booked" stage can be cancelled here
        if (currentBooking.isCancellable() && StringsKt.equals(currentBooking.getStage(), "Booked", true)
                && currentBooking.isOnlineBooking()) {
            // For example, a cancellable online booking at stage "booked", in any letter case,
            // shows the button. A "Delivered" stage or an offline booking hides it.
            requireBinding().btnCancelBooking.setVisibility(View.VISIBLE);
        } else {
            requireBinding().btnCancelBooking.setVisibility(View.GONE);
        }
        return requireBinding().getRoot();
    }
    /**
     * Returns the binding; checkNotNull throws if onCreateView has not run yet.
     */
    private final MoreOptionsBinding requireBinding() {

        MoreOptionsBinding binding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        return binding;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Uses the custom dialog style and stores the dialog in the field that the confirm
        // callback reads.
        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.CompanionCustomDialog);
        bottomSheetDialog.setContentView(R.layout.fragment_companion_more_options);
        return bottomSheetDialog;
    }
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Overwrites any booking left by an earlier sheet, so each new sheet reads the booking
         * passed here when its view is created.
         */
        public final void show(FragmentActivity requireActivity, Booking bookingData) {

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingData, "bookingData");
            currentBooking = bookingData;
            new MoreOptionsSheet().show(requireActivity.getSupportFragmentManager(), "moreOptionFragment");

        }


    }
}
