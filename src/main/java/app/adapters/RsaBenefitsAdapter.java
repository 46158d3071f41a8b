/*
 * Lists benefit rows, each with a header, a subheader and an icon drawable. bindBenefit reads the
 * item's fields directly and sets the icon's padding for each item. It keeps the layout's original
 * padding on the view's tag so that padding can be restored.
 */
package app.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.RsaBenefitsItem;

public class RsaBenefitsAdapter extends BaseListAdapter {
    private Context mContext;
    public RsaBenefitsAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        bindBenefit((RsaBenefitsItem)item,holder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.row_rsa_benefits_dark, parent, false);
    }

    protected void bindBenefit(RsaBenefitsItem rsaBenefitsItem, BaseViewHolder holder) {
        TextView tvHeader=(TextView) holder.findChildView(R.id.tv_header);
        TextView tvSubHeader=(TextView)holder.findChildView(R.id.tv_sub_header);
        ImageView imBenefit = (ImageView)holder.findChildView(R.id.iv_benefit);
        tvHeader.setText(rsaBenefitsItem.mHeader);
        tvSubHeader.setText(rsaBenefitsItem.mSubHeader);
        imBenefit.setImageDrawable(ContextCompat.getDrawable(mContext,rsaBenefitsItem.mIcon));
        // The first bind of a view stores its layout padding (left, top, right, bottom) in the
        // tag. Later binds of the recycled view reuse it, so a zero-padding item cannot
        // permanently change the padding.
        if(!(imBenefit.getTag() instanceof int[])){
            imBenefit.setTag(new int[]{imBenefit.getPaddingLeft(),imBenefit.getPaddingTop(),imBenefit.getPaddingRight(),imBenefit.getPaddingBottom()});
        }
        if(rsaBenefitsItem.isZeroPadding){
            // -5 dp is converted to pixels for the screen density, for example -10 px at density
            // 2. It is applied to top and right, with left and bottom set to 0.
            int padding=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -5, mContext.getResources().getDisplayMetrics());
            imBenefit.setPadding(0,padding,padding,0);
        } else {
            int[] p=(int[]) imBenefit.getTag();
            imBenefit.setPadding(p[0],p[1],p[2],p[3]);
        }
    }
}
