/*
 * Binds each Dealer to a row showing its name and "address, city". Three actions go through
 * notifyAction with fixed codes: 1 to call, 2 for directions and 3 to book a service. The
 * book-service view depends on two flags set through setters, and both flags start false. The
 * flags are read only at bind time, so a change shows on rows bound after it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.nearestDealerBySearch.Dealer;

import app.adapters.BaseListAdapter;

/**
 * Rows of the nearby showroom and workshop list: name, address and city, with call (action 1),
 * directions (action 2) and, where booking is enabled, book-a-service (action 3) reported to the
 * OnDealerActionListener. A user with only a booked (undelivered) vehicle is offered no service
 * booking.
 */
public class DealerAdapter extends BaseListAdapter {

    public interface OnDealerActionListener {
        void onAction(int action, Dealer item);
    }

    private OnDealerActionListener dealerActionListener;
    /**
     * Together with useBookedModel, decides whether the book-service view is shown.
     */
    private boolean bookingEnabled;
    private boolean useBookedModel;

    public DealerAdapter(Context context) {
        super(context);
    }

    public void setOnDealerActionListener(OnDealerActionListener listener) {
        this.dealerActionListener = listener;
    }

    public void setBookingEnabled(boolean bookingEnabled) {
        this.bookingEnabled = bookingEnabled;
    }

    public void setUseBookedModel(boolean useBookedModel) {
        this.useBookedModel = useBookedModel;
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.row_nearby_dealer, parent, false);
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        final Dealer dealer = (Dealer) item;
        ((TextView) holder.findChildView(R.id.tv_dealer_name)).setText(dealer.getDealerName());
        ((TextView) holder.findChildView(R.id.tv_dealer_address)).setText(dealer.getDealerAddress() + ", " + dealer.getCityName());
        holder.findChildView(R.id.tv_dealer_call).setOnClickListener(view -> notifyAction(1, dealer));
        holder.findChildView(R.id.tv_dealer_directions).setOnClickListener(view -> notifyAction(2, dealer));
        View book = holder.findChildView(R.id.tv_dealer_book_service);
        // Visible only for bookingEnabled true and useBookedModel false. For example,
        // bookingEnabled true with useBookedModel true hides it.
        book.setVisibility(bookingEnabled && !useBookedModel ? View.VISIBLE : View.GONE);
        // The listener is attached even when the view is GONE, and a GONE view takes no taps.
        book.setOnClickListener(view -> notifyAction(3, dealer));
    }

    /**
     * Without a listener, the action is dropped.
     */
    private void notifyAction(int action, Dealer dealer) {
        if (dealerActionListener != null) {
            dealerActionListener.onAction(action, dealer);
        }
    }
}
