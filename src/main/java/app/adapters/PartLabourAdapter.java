/*
 * Lists the part or labour lines of a service cost, showing each description and an amount in
 * rupees scaled by quantity. bindItem casts each item to PartDetail for bindPartDetail, which also
 * hides the divider under the last row, judged against the base list's size.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.calculateCost.PartDetail;

import app.util2.MessageHelper;

public class PartLabourAdapter extends BaseListAdapter {
    private Context mContext;
    public PartLabourAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        bindPartDetail((PartDetail)item,holder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.row_service_cost_part_labour_item ,parent,false);
    }

    /**
     * Compares the holder's adapter position with the last index of getOriginalItems(), and every
     * other row shows its divider. Visibility is set both ways because rows are recycled.
     */
    protected void bindPartDetail(PartDetail partDetail, BaseViewHolder holder) {
        View viewDivider=holder.findChildView(R.ViewIds.view_divider);
        if(holder.getAdapterPosition()==getOriginalItems().size()-1)
        viewDivider.setVisibility(View.INVISIBLE);
        else
            viewDivider.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(partDetail.getPartDesc().trim())) {
            ((TextView)holder.findChildView(R.ViewIds.tv_part_desc)).setText(partDetail.getPartDesc().trim());
        } else {
            ((TextView)holder.findChildView(R.ViewIds.tv_part_desc)).setText("");
        }
        // Quantity defaults to 1 when blank or not an integer. A parse failure is reported through
        // MessageHelper and binding carries on.
        int multiples=1;
        try {
            if(!TextUtils.isEmpty(partDetail.getQty().trim())) {
                multiples=Integer.parseInt(partDetail.getQty().trim());
            }
        }
        catch (NumberFormatException ne){
            MessageHelper.showInfo(ne.getMessage());
        }
        ((TextView)holder.findChildView(R.ViewIds.tv_part_amt)).setText("");
        if(!TextUtils.isEmpty(partDetail.getTotalAmt().trim())) {
            try {
                // The total is rounded before multiplying: total "120.6" with qty "2" gives 121 *
                // 2 = 242, shown as "₹ 242".
                double amount=Math.round(Double.parseDouble(partDetail.getTotalAmt()))*multiples;
                ((TextView)holder.findChildView(R.ViewIds.tv_part_amt)).setText(String.format("\u20B9 %d",Math.round(amount)));
            }
            catch (NumberFormatException ne){
                MessageHelper.showInfo(ne.getMessage());
            }
        }
    }
}
