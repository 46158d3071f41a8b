/*
 * Shows service appointment bookings as rows and reports taps on each row's buttons to one
 * listener. The base class hooks inflate the dark row layout and hand each item to bindBooking.
 * bindBooking clears every text view, then fills them from the booking, splitting the appointment
 * time into a date part and a time part. Cancel and reschedule taps become the codes actionCancel
 * and actionReschedule, which are passed with the tapped booking to the listener given to
 * setListener.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.AppointmentBooking;

public class AppointmentAdapter extends BaseListAdapter {

    /**
     * Codes sent as the what argument of onAction: 1 for a cancel tap and 2 for a reschedule tap.
     */
    public static int actionCancel = 1;
    public static int actionReschedule = 2;

    private OnAppointmentActionListener listener;

    public AppointmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.
                inflate(R.layout.row_upcomming_service_appointment_dark, parent, false);
        return view;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        // The cast assumes the list holds only AppointmentBooking items; any other type throws
        // ClassCastException here.
        bindBooking((AppointmentBooking) item, holder);
    }

    protected void bindBooking(AppointmentBooking booking, BaseViewHolder holder) {

        // A null booking leaves the row's text and click listeners exactly as they were.
        if (booking != null) {
            // Each lookup is cast to AppCompatTextView, so the layout must declare these ids with
            // that view class or the cast fails.
            TextView tvBookingId = (AppCompatTextView) holder.findChildView(R.id.tv_booking_id);
            TextView tvDate = (AppCompatTextView) holder.findChildView(R.id.tv_date);
            TextView tvTime = (AppCompatTextView) holder.findChildView(R.id.tv_time);
            TextView tvDealerName = (AppCompatTextView) holder.findChildView(R.id.tv_dealer_name);
            TextView tvDealerAddress = (AppCompatTextView) holder.findChildView(R.id.tv_dealer_address);

            String date = "";
            String time = "";

            if (!TextUtils.isEmpty(booking.getAppointmentTime())) {
                // Splits on the first single space. The first token is shown as the date and the
                // rest as the time. For example, a date followed by "10:30 AM" shows "10:30 AM".
                String[] dateTimeArray = booking.getAppointmentTime().split(" ", 2);
                if (dateTimeArray.length > 0) {
                    date = dateTimeArray[0];
                    // A value with no space, such as "10:30", gives the date "10:30" and an empty
                    // time.
                    time = dateTimeArray.length > 1 ? dateTimeArray[1] : "";
                }

            }

            // Views are cleared first, so an empty field leaves its view blank.
            tvBookingId.setText("");
            tvDate.setText("");
            tvTime.setText("");
            tvDealerName.setText("");
            tvDealerAddress.setText("");
            if (!TextUtils.isEmpty(booking.getDmsBookingId())) {
                tvBookingId.setText(booking.getDmsBookingId());
            }
            // Date and time are written only when an appointment time exists; otherwise both stay
            // blank from the clearing above.
            if (!TextUtils.isEmpty(booking.getAppointmentTime())) {
                tvDate.setText(date);
            }
            if (!TextUtils.isEmpty(booking.getAppointmentTime())) {
                tvTime.setText(time);
            }
            if (!TextUtils.isEmpty(booking.getDealerName())) {
                tvDealerName.setText(booking.getDealerName());
            }
            if (!TextUtils.isEmpty(booking.getDealerAddress())) {
                tvDealerAddress.setText(booking.getDealerAddress());
            }
            View tvCancel = holder.findChildView(R.id.tv_cancel);
            // Listeners are set on every bind and capture this booking, so a reused row reports
            // the booking it now shows.
            tvCancel.setOnClickListener(v -> onCancelClicked(booking, v));

            View tvReschedule = holder.findChildView(R.id.tv_reschedule);
            tvReschedule.setOnClickListener(v -> onRescheduleClicked(booking, v));
        }
    }


    private void onCancelClicked(AppointmentBooking booking, View v) {
        // Without a listener the tap is dropped.
        if (listener != null) {
            listener.onAction(actionCancel, booking);
        }


    }

    private void onRescheduleClicked(AppointmentBooking booking, View v) {

        if (listener != null) {
            listener.onAction(actionReschedule, booking);
        }
    }

    /**
     * Passing null turns off both actions, and taps made before a listener is set are lost.
     */
    public void setListener(OnAppointmentActionListener listener) {
        this.listener = listener;
    }

    public interface OnAppointmentActionListener {
        void onAction(int what, AppointmentBooking appointmentBooking);
    }
}
