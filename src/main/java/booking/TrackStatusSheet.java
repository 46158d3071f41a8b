/*
 * Bottom sheet listing the status timeline of one booking. Companion.show puts the booking in a
 * static field and shows a new sheet. onCreateView reads that field and passes the status details,
 * plus the order, ready-to-ship and delivery dates, to BookingStatusAdapter in a vertical list.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.StatusDetail;

import java.util.List;

import app.booking.tracking.BookingStatusAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.CompanionTrackStatusBinding;

public final class TrackStatusSheet extends BottomSheetDialogFragment {


    public static final Companion Companion = new Companion(null);

    // Booking whose status is shown, set through Companion.show
    private static Booking currentBooking;


    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding fails outside that
     * window.
     */
    private CompanionTrackStatusBinding binding;
    /**
     * Rebuilt on every onCreateView from the booking that is stored at that moment.
     */
    private BookingStatusAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Window window;
        Activity activity = this.getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        }

        binding = CompanionTrackStatusBinding.inflate(inflater, container, false);

        // Throws when show was never called, because every value below comes from the booking.
        if (currentBooking == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookingData");
        }

        List<StatusDetail> statusDetail = currentBooking.getStatusDetails();
        System.out.print(statusDetail);

        Context context = requireContext();
        // The adapter receives the list and the three dates as read at this moment. Assigning a
        // different booking to the static field later does not change a sheet that is already
        // built.
        adapter = new BookingStatusAdapter(
                context,
                currentBooking.getStatusDetails(),
                currentBooking.getOrderDate(),
                currentBooking.getReadyToBeShippedDate(),
                currentBooking.getDeliveryDate());
        RecyclerView recyclerView = requireBinding().rvTrackStatus;

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        requireBinding().rvTrackStatus.setAdapter(adapter);

        return requireBinding().getRoot();
    }

    /**
     * Returns the binding; checkNotNull throws if the view is not currently created.
     */
    private final CompanionTrackStatusBinding requireBinding() {

        CompanionTrackStatusBinding binding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed views are not held after the sheet's view goes away.
        this.binding = null;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Uses the same custom style as the more-options sheet; the fragment's own view comes from
        // onCreateView.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.CompanionCustomDialog);
        dialog.setContentView(R.layout.fragment_companion_track_booking_status);
        return dialog;
    }



    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {

            this();
        }

        /**
         * Sets the booking before show because onCreateView reads it. Each call creates a new
         * sheet under the tag "trackBookingStatus".
         */
        public final void show(FragmentActivity requireActivity, Booking bookingData) {

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingData, "bookingData");
            currentBooking=bookingData;
            new TrackStatusSheet().show(requireActivity.getSupportFragmentManager(), "trackBookingStatus");
        }


    }
}
