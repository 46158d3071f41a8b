/*
 * Lists repair-order bills with dealer, service details, status, distance from the current
 * location, and Pay and View Details buttons. bindItem casts each item to RoBillDetail for
 * bindRoBill, which fills the row only for bills with online payment and a paid or outstanding
 * amount, or with an open or closed status, and otherwise blanks it. Button taps go through
 * onPayClicked and onDetailsClicked to the RoBillActionListener given to setListener, tagged with
 * ACTION_PAY or ACTION_DETAILS. setLocation stores the reference position and rebinds all rows so
 * their distances use it.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.customwidgets.BookingStatus;
import com.fenlanix.Live.customwidgets.CustomButton2;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.RoBillDetail;

import app.util2.AppUtils;

public class RoBillAdapter extends BaseListAdapter {
    /**
     * Action codes passed to the listener so a single handler can tell the two buttons apart.
     */
    public static int ACTION_PAY = 2;
    public static int ACTION_DETAILS = 1;
    private RoBillActionListener listener;
    /**
     * Reference point for distances. It stays at 0.0, 0.0 until setLocation is called.
     */
    private double currentLatitude=0.0;
    private double currentLongitude=0.0;
    public RoBillAdapter(Context context) {
        super(context);
    }

    /**
     * Haversine great-circle distance on a sphere of radius 6371 km, with inputs in degrees. From
     * (0, 0) to (0, 1): dLon is about 0.017453 rad, a is about 7.6e-5, c is about 0.017453, which
     * gives about 111.19 km.
     */
    private double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        final int earthRadiusInKm = 6371; // radius of the earth in km
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double dist = earthRadiusInKm * c;
        return dist;
    }

    /**
     * Both click handlers do nothing while no listener is set, and the view argument is not used.
     */
    private void onPayClicked(RoBillDetail roBillDetail,View view) {
        if (listener!= null) {
            listener.onPayAction(RoBillAdapter.ACTION_PAY,roBillDetail);
        }
    }
    private void onDetailsClicked(RoBillDetail roBillDetail,View view) {
        if (listener != null) {
            listener.onDetailsAction(RoBillAdapter.ACTION_DETAILS,roBillDetail);
        }
    }
    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        bindRoBill((RoBillDetail)item,holder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.row_pending_service_payment_dark, parent, false);
    }

    /**
     * The row is filled when the online payment flag is "Y" with a positive paid or outstanding
     * amount, or when the status is "Open" or "closed", ignoring case. Any other bill blanks every
     * field and removes both click listeners, so a recycled row neither shows nor acts on another
     * bill. A null bill leaves the row as it was.
     */
    protected void bindRoBill(RoBillDetail roBillDetail, BaseViewHolder holder) {
        if(roBillDetail!=null)
        {
            AppCompatTextView tvBookingID=(AppCompatTextView)holder.findChildView(R.ViewIds.tv_booking_id);
            AppCompatTextView tvDealerName=(AppCompatTextView)holder.findChildView(R.ViewIds.tv_dealer_name);
            AppCompatTextView tvDealerAddress=(AppCompatTextView)holder.findChildView(R.ViewIds.tvDealerAddress);
            AppCompatTextView tvDistance=(AppCompatTextView)holder.findChildView(R.ViewIds.tvDistance);
            AppCompatTextView tvServiceKms=(AppCompatTextView)holder.findChildView(R.ViewIds.tv_service_kms);
            AppCompatTextView tvServiceType=(AppCompatTextView)holder.findChildView(R.ViewIds.tv_service_type);
            CustomButton2 tvViewDetails=(CustomButton2)holder.findChildView(R.ViewIds.tv_view_details);
            CustomButton2 tvPay=(CustomButton2)holder.findChildView(R.ViewIds.tv_pay);
            BookingStatus bookingStatus=(BookingStatus)holder.findChildView(R.ViewIds.booking_status);
            double paidAmount=roBillDetail.getPaidAmt();
            // The outstanding amount arrives as a string and is parsed here, while the paid amount
            // is already a double.
            double outstandingAmount=Double.parseDouble(roBillDetail.getOutstandingAmt());
            if((roBillDetail.getOnlinePaymentFlag().equalsIgnoreCase("Y")&&(paidAmount>0.0||outstandingAmount>0.0))||
                    "Open".equalsIgnoreCase(roBillDetail.getStatus())||"closed".equalsIgnoreCase(roBillDetail.getStatus())) {
                // Fields whose source value is empty are not set here and keep the text they
                // already had.
                if(!TextUtils.isEmpty(roBillDetail.getMileage())) {
                    tvServiceKms.setText(roBillDetail.getMileage());
                }
                if(!TextUtils.isEmpty(roBillDetail.getParentName())&&!TextUtils.isEmpty(roBillDetail.getLocationName())) {
                    tvDealerName.setText(String.format("%s %s", roBillDetail.getParentName(), roBillDetail.getLocationName()));
                }
                // With a status model, the vehicle status list picks the label: the first entry
                // "3" gives "On Hold", and an entry "1" directly followed by "2" gives that next
                // entry's name. Checks run in list order, so ["1","3"] shows "On Hold" and
                // ["1","2"] shows the second entry's name. If neither pattern occurs,
                // bookingStatus is not set in this bind. Without a model, the bill's own status is
                // used, or "N/A" when it is null.
                if(roBillDetail.getMtraqWhyStatusResponseModel() != null) {
                    if (roBillDetail.getMtraqWhyStatusResponseModel().getVehicleStatus() != null && !roBillDetail.getMtraqWhyStatusResponseModel().getVehicleStatus().isEmpty()) {
                        for (int j = 0; j <= roBillDetail.getMtraqWhyStatusResponseModel().getVehicleStatus().size() - 1; j++) {
                            if (roBillDetail.getMtraqWhyStatusResponseModel().getVehicleStatus().get(j).getStatus().equals("3")) {
                                bookingStatus.setStatus("On Hold");
                                break;
                            }
                            if (roBillDetail.getMtraqWhyStatusResponseModel().getVehicleStatus().get(j).getStatus().equals("1")) {

                                // The bounds check keeps a "1" in the last slot from reading past
                                // the end of the list.
                                if (j + 1 < roBillDetail.getMtraqWhyStatusResponseModel().getVehicleStatus().size()) {
                                    if (roBillDetail.getMtraqWhyStatusResponseModel().getVehicleStatus().get(j + 1).getStatus().equals("2")) {
                                        bookingStatus.setStatus(roBillDetail.getMtraqWhyStatusResponseModel().getVehicleStatus().get(j + 1).getName());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        bookingStatus.setStatus("N/A");
                    }
                }
                else
                {
                    if(roBillDetail.getStatus()==null)
                    {
                        bookingStatus.setStatus("N/A");
                    }
                    else
                    {
                        bookingStatus.setStatus(roBillDetail.getStatus());
                    }
                }
                if(!TextUtils.isEmpty(roBillDetail.getRoNum())) {
                    tvBookingID.setText(roBillDetail.getRoNum());
                }
                if(!TextUtils.isEmpty(roBillDetail.getServiceType())) {
                    tvServiceType.setText(AppUtils.toTitleCase(roBillDetail.getServiceType()));
                }
                if(roBillDetail.getLatitude()!=null && roBillDetail.getLongitude()!=null) {
                    // The coordinates are turned into strings and parsed as doubles. The distance
                    // is truncated, not rounded, so 111.9 km shows as "111 Km".
                    double distance=distanceKm(currentLatitude,currentLongitude,Double.parseDouble(roBillDetail.getLatitude().toString()),Double.parseDouble(roBillDetail.getLongitude().toString()));
                    tvDistance.setText(((int)distance+" Km"));
                }
                if(roBillDetail.getDealersAddress()!=null&&!roBillDetail.getDealersAddress().isEmpty()) {
                    tvDealerAddress.setText(roBillDetail.getDealersAddress());
                }
                else
                {
                    tvDealerAddress.setText("N/A");
                }
                // Listeners are reattached on each bind so they capture this row's bill rather
                // than one from a recycled row.
                tvPay.setOnClickListener((view)-> onPayClicked(roBillDetail, view));
                tvViewDetails.setOnClickListener((view)-> onDetailsClicked(roBillDetail, view));
            }
            else
            {
                tvBookingID.setText("");
                tvDealerName.setText("");
                tvDealerAddress.setText("");
                tvDistance.setText("");
                tvServiceKms.setText("");
                tvServiceType.setText("");
                bookingStatus.setStatus("N/A");
                tvPay.setOnClickListener(null);
                tvViewDetails.setOnClickListener(null);
            }
        }

    }


    /**
     * notifyDataSetChanged rebinds every row so each distance is recomputed from the new point.
     */
    public void setLocation(double latitude, double longitude) {
        this.currentLatitude=latitude;
        this.currentLongitude=longitude;
        notifyDataSetChanged();
    }


    /**
     * Receives the action code together with the tapped bill.
     */
    public interface RoBillActionListener{
        void onPayAction(int action,RoBillDetail roBillDetail);
        void onDetailsAction(int  action,RoBillDetail roBillDetail);
    }


    public  void setListener(final RoBillActionListener listener){
        this.listener=listener;
    }

}
