/*
 * Shows service products in a RecyclerView, each row with a name, a rupee price and a checkbox. It
 * keeps two selection records in step: the checked flag on each MacixareDetail item and a list of
 * selected product names shared with the caller. Binding reads both records to set the checkbox,
 * and toggling the checkbox writes both back. Tapping anywhere on a row reports the row's position
 * and item to the supplied listener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.MacixareDetail;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Elements are cast to MacixareDetail wherever they are read.
     */
    private List items;
    /**
     * Holds the product names of selected items; the caller's list itself is kept and changed in
     * place, so the caller sees each add and remove.
     */
    private List selectedProducts;
    private OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(Context context, Integer position, MacixareDetail item);
    }

    public ServiceListAdapter(Context con, List items, List selectedProd, OnItemClickListener listener) {
        this.context = con;
        this.items = items;
        this.selectedProducts = selectedProd;
        this.clickListener = listener;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Runs on every bind, including for recycled holders, so each view state set here has to be
     * set for both the checked and unchecked cases.
     */
    public void bindRow(final ServiceListAdapter.ServiceViewHolder holder, final int position) {

        // The last row has no divider below it
        if (holder.getAdapterPosition() == items.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.productName.setText(((MacixareDetail) this.items.get(position)).getProduct());
        holder.priceText.setText("MRP: \u20B9 " + ((MacixareDetail) this.items.get(position)).getAmount());
        // The listener is cleared first so that setting the checked state of a recycled checkbox
        // does not fire the previous row's listener and change another item or the name list.
        holder.selectCheckBox.setOnCheckedChangeListener(null);
        holder.selectCheckBox.setChecked(((MacixareDetail) this.items.get(position)).isChecked());

        // A name already in the shared list wins over the item's own flag: the box is checked and
        // the flag set to true, so an item whose flag is false but whose name was chosen earlier
        // shows as selected.
        if (selectedProducts.contains(((MacixareDetail) this.items.get(position)).getProduct())) {
            holder.selectCheckBox.setChecked(true);
            ((MacixareDetail) items.get(holder.getAdapterPosition())).setChecked(true);
        }

        // The listener looks up the item through getAdapterPosition at the time of the change, not
        // the bound position, so it acts on the row the holder shows now.
        holder.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ((MacixareDetail) items.get(holder.getAdapterPosition())).setChecked(isChecked);

                final List productList = selectedProducts;

                if (isChecked) {
                    // The contains check keeps each product name in the list at most once, even if
                    // the box is checked again.
                    if (!productList.contains(((MacixareDetail) items.get(holder.getAdapterPosition())).getProduct())) {
                        selectedProducts.add(((MacixareDetail) items.get(holder.getAdapterPosition())).getProduct());
                    }

                } else {
                    // remove(Object) drops the first matching name, and does nothing if the name
                    // is absent.
                    productList.remove(((MacixareDetail) items.get(holder.getAdapterPosition())).getProduct());
                }
            }
        });
    }

    @Override
    public ServiceListAdapter.ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_maxicare_service_list_dark, parent, false);
        final ServiceListAdapter.ServiceViewHolder holder = new ServiceListAdapter.ServiceViewHolder(view);
        // The click listener is attached once per holder here, not on each bind, and reads the
        // holder's current position when tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(context, holder.getAdapterPosition(), (MacixareDetail) items.get(holder.getAdapterPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRow((ServiceListAdapter.ServiceViewHolder) holder, position);
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated so binding does not
     * search the view tree again.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        TextView priceText;
        ImageView productImage;
        CheckBox selectCheckBox;
        View divider;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            productName = (TextView) itemView.findViewById(R.id.tv_service_name);
            priceText = (TextView) itemView.findViewById(R.id.tv_service_price);
            productImage = (ImageView) itemView.findViewById(R.id.img_service);
            selectCheckBox = (CheckBox) itemView.findViewById(R.id.cb_service);
            divider = itemView.findViewById(R.id.view_divider);
        }
    }
}
