/*
 * Lists service cost parts, showing each part's description twice, once styled in repair_text and
 * once in tv_part_desc. It also shows an amount in rupees, worked out as the rounded total times
 * the quantity. bindItem casts each item to ServiceCostPartDetail for bindPart.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.ServiceCostPartDetail;

import app.util2.MessageHelper;

public class ServiceCostPartAdapter extends BaseListAdapter {
    private Context mContext;

    public ServiceCostPartAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        bindPart((ServiceCostPartDetail) item,holder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.repairinflate ,parent,false);
    }
    protected void bindPart(ServiceCostPartDetail partDetail,BaseViewHolder holder) {
        TextView repairtext=(TextView)holder.findChildView(R.ViewIds.repair_text);
        repairtext.setText(partDetail.getPartDesc());
        // setTextAppearance resets typeface and colour from the style, so the bold typeface and
        // app text colour are applied after it.
        repairtext.setTextAppearance(mContext, android.R.style.TextAppearance_Small);
        repairtext.setTypeface(null, Typeface.BOLD);
        repairtext.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
        // Hidden on every row, unlike adapters that hide it only on the last row.
        holder.findChildView(R.ViewIds.view_divider).setVisibility(View.INVISIBLE);
        if(!TextUtils.isEmpty(partDetail.getPartDesc().trim())) {
            ((TextView)holder.findChildView(R.ViewIds.tv_part_desc)).setText(partDetail.getPartDesc().trim());
        } else {
            ((TextView)holder.findChildView(R.ViewIds.tv_part_desc)).setText("");
        }
        // Quantity stays 1 if blank or not an integer. The error message is shown through
        // MessageHelper and the amount is still computed.
        int multiples=1;
        try {
        if(!TextUtils.isEmpty(partDetail.getQty().trim())) {
            multiples=Integer.parseInt(partDetail.getQty().trim());
        }
        }
        catch (NumberFormatException ne){
            MessageHelper.showInfo(ne.getMessage());
        }
        // An empty or unparsable total shows no amount.
        ((TextView)holder.findChildView(R.ViewIds.tv_part_amt)).setText("");
        if(!TextUtils.isEmpty(partDetail.getTotalAmt().trim())) {
            try {
                // Rounding happens before multiplying: total "99.5" with qty "3" gives 100 * 3 =
                // 300, shown as "₹ 300".
                double amount=Math.round(Double.parseDouble(partDetail.getTotalAmt()))*multiples;
                ((TextView)holder.findChildView(R.ViewIds.tv_part_amt)).setText(String.format("\u20B9 %d",Math.round(amount)));
            }
            catch (NumberFormatException ne){
                MessageHelper.showInfo(ne.getMessage());
            }
        }
    }
}
