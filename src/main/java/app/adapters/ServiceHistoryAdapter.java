/*
 * RecyclerView adapter for service history records, each row showing place, mileage, date, bill
 * amount, order number, service type and advisor details. It does not build on BaseListAdapter;
 * its holder looks up every view once in its constructor. Tapping the place text expands or
 * collapses the details section through the static expand and collapse animations. The phone and
 * invoice texts report actions to the ServiceHistoryListener, so setItems and setListener must
 * both run before use: the count reads items directly and the click handlers call the listener
 * without a null check.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.RoInfo;

import app.util2.DateUtils2;

import java.util.List;

/**
 * Adapter class which handles Service History List Operations
 */
public class ServiceHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Has no default list; it stays null until setItems runs, and setItems does not notify
     * RecyclerView.
     */
    private List items;
    private ServiceHistoryListener listener;

    public ServiceHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ServiceHistoryListener {
        /**
         * Actions that can be triggered from the adapter's rows:
         * 1 = call the service advisor, 2 = view the invoice.
         */
        void onItemAction(int action, int pos);
    }

    public void bindRow(final ServiceHistoryViewHolder holder, final int position) {

        RoInfo roInfo = (RoInfo) items.get(position);

        holder.placeView.setText(roInfo.getParentName() + " - " + roInfo.getLocationName());
        holder.distanceView.setText(roInfo.getMileage() + "");
        // Converts the date from the dd-MMM-yyyy pattern to dd/MM/yyyy.
        holder.dateView.setText(DateUtils2.reformatDate(roInfo.getRoDate(), "dd-MMM-yyyy", "dd/MM/yyyy"));
        holder.costView.setText("\u20b9 " + roInfo.getNetBillAmt());
        holder.orderView.setText(roInfo.getRoNum());
        holder.typeView.setText(roInfo.getServiceType());        
        holder.nameView.setText(roInfo.getSaName());
        holder.phoneView.setText(roInfo.getSaContactNum());

        // The expanded state belongs to the holder's view, not to the item, so a recycled holder
        // keeps its previous visibility and the arrow is matched to it here.
        if(holder.detailsLayout.getVisibility() == View.VISIBLE) {
            holder.arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_yellow));
        } else {
            holder.arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_yellow_large));
        }

        // A new listener replaces the old one on each bind; whether to expand or collapse is
        // decided from the layout's visibility at tap time.
        holder.placeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.detailsLayout.getVisibility() != View.VISIBLE) {
                    expand(holder.detailsLayout);
                    holder.arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_yellow));
                } else {
                    collapse(holder.detailsLayout);
                    holder.arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_yellow_large));
                }
            }
        });


        holder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it follows moves since binding and is
                // RecyclerView.NO_POSITION for a removed row.
                listener.onItemAction(1, holder.getAdapterPosition());
            }
        });
        holder.invoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemAction(2, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ServiceHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_service_history_dark, parent, false);
        return new ServiceHistoryViewHolder(view);
    }

    public void setListener(ServiceHistoryListener listener) {
        this.listener = listener;
    }

    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindRow((ServiceHistoryViewHolder) holder, position);
    }

    public static class ServiceHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView dateView;
        TextView placeView;
        TextView distanceView;
        TextView costView;
        ImageView arrowView;
        LinearLayout detailsLayout;
        TextView typeView;
        TextView orderView;
        TextView nameView;
        TextView phoneView;
        TextView invoiceView;

        /**
         * All views are found once here and kept in fields, so binding never searches the row
         * again.
         */
        public ServiceHistoryViewHolder(final View itemView) {
            super(itemView);

            dateView = (TextView) itemView.findViewById(R.id.service_history_sdate);
            placeView = (TextView) itemView.findViewById(R.id.service_history_splace);
            distanceView = (TextView) itemView.findViewById(R.id.service_history_sKM);
            costView = (TextView) itemView.findViewById(R.id.servicehistory_service_cost);

            detailsLayout = itemView.findViewById(R.id.linearLayout);
            arrowView = itemView.findViewById(R.id.iv_arrow_ro_detail);
            typeView = itemView.findViewById(R.id.service_history_stype);
            orderView = itemView.findViewById(R.id.service_history_sorder_no);
            nameView = itemView.findViewById(R.id.service_history_sname);
            phoneView = itemView.findViewById(R.id.service_history_sphno);
            invoiceView = itemView.findViewById(R.id.tv_view_invoice);
        }
    }

    public static void expand(final View view) {

        // Measures at the parent's exact width with unlimited height to get the full content
        // height before the view is shown.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();

        // Starts at one pixel tall and visible so the animation can grow it from there.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation mAnimation = new Animation() {
            @Override
            protected void applyTransformation(float time, Transformation t) {
                // Each frame sets the height to that fraction of the measured height, such as 150
                // of 300 px at time 0.5; at the end it switches to WRAP_CONTENT so later content
                // changes resize the section.
                view.getLayoutParams().height = time == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * time);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration is one millisecond per dp of height: 300 px at density 2.0 gives 150 ms.
        mAnimation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(mAnimation);
    }

    public static void collapse(final View view) {

        // Starts from the height measured in the last layout pass.
        final int height = view.getMeasuredHeight();
        Animation mAnimation = new Animation() {
            @Override
            protected void applyTransformation(float time, Transformation t) {

                // At the end the view becomes GONE rather than taking height 0; its layout height
                // keeps the last frame's value, which expand overwrites anyway.
                if (time == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Shrinks linearly: with a height of 300 px, time 0.25 gives 300 - 75 = 225
                    // px.
                    view.getLayoutParams().height = height - (int) (height * time);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        mAnimation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(mAnimation);
    }
}
