/*
 * Binds fuel entries into rows showing date, quantity, price, distance and km per litre, each with
 * edit and delete icons. Icon taps go through onEditClick or onDeleteClick to the
 * OnItemActionListener as an action code plus the row's current adapter position. When no listener
 * is set, taps do nothing.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.FuelDetail;

import app.util2.DateUtils2;

public class FuelEfficiencyAdapter extends BaseListAdapter {

    private OnItemActionListener listener;
    private Context context;

    /**
     * These are passed as the action argument of onAction so one listener can tell the two icons
     * apart.
     */
    public static int ACTION_EDIT = 0;
    public static int ACTION_DELETE = 1;

    public FuelEfficiencyAdapter(Context context) {

        super(context);
        this.context = context;
    }

    private void onEditClick(final BaseViewHolder holder, View view) {

        if(listener != null) {
            listener.onAction(ACTION_EDIT, holder.getAdapterPosition());
        }
    }

    private void onDeleteClick(final BaseViewHolder holder, View view) {

        if(listener != null) {
            listener.onAction(ACTION_DELETE, holder.getAdapterPosition());
        }
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {

        bindFuel(((FuelDetail) itemObject), viewHolder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {

            // Inflates from the adapter's own context field; BaseListAdapter passes that same
            // context in, so the parameter and the field match.
            return LayoutInflater.from(this.context).inflate(R.layout.row_fuel_efficiency_dark,
                    parent, false);
    }

    protected void bindFuel(FuelDetail fuel, BaseViewHolder viewHolder) {

        final ImageView editView = (ImageView) viewHolder.findChildView(R.id.iv_edit);
        final ImageView deleteView = (ImageView) viewHolder.findChildView(R.id.iv_delete);

        final TextView dateView = (TextView) viewHolder.findChildView(R.id.tv_date);
        final TextView fuelQuantityView = (TextView) viewHolder.findChildView(R.id.tv_fuel_quantity);
        final TextView costView = (TextView) viewHolder.findChildView(R.id.tv_cost);
        final TextView kilometerView = (TextView) viewHolder.findChildView(R.id.tv_kilometer);
        final TextView kmPerLitreView = (TextView) viewHolder.findChildView(R.id.tv_km_per_littre);

        final LinearLayout mainLayout = (LinearLayout) viewHolder.findChildView(R.id.ll_main_layout);

        dateView.setText(DateUtils2.formatDisplayDate(fuel.getDate(), "dd-MMM-yyyy", "dd MMM yyyy"));

        // Quantity, price and distance are rounded to whole numbers, while km per litre is shown
        // as its raw value.
        fuelQuantityView.setText(Math.round(fuel.getFuelQty()) + " L");

        costView.setText("\u20b9 " + Math.round(fuel.getPrice()));
        // Appending an empty string turns the number into text; a bare int would pick the setText
        // overload that takes a string resource id.
        kilometerView.setText(Math.round(fuel.getKm()) + "");
        kmPerLitreView.setText(fuel.getKmPerLtr() + "");

        // Listeners are replaced on every bind, and the lambdas read the holder's position only
        // when tapped, so a recycled row reports its current item.
        editView.setOnClickListener(view -> onEditClick(viewHolder, view));
        deleteView.setOnClickListener(view -> onDeleteClick(viewHolder, view));
    }

    public void setListener(OnItemActionListener listener) {

        this.listener = listener;
    }

    public interface OnItemActionListener {

        void onAction(int action, int pos);
    }
}
