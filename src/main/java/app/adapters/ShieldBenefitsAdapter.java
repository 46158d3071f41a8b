/*
 * Binds benefit items into rows with a header text and an icon, adjusting the icon's padding per
 * item. The icon's padding from the layout is stored once in the view's tag, so items that don't
 * ask for zero padding can restore it on recycled rows.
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

/**
 * Adapter class which handles Shield Benefits Operations
 */
public class ShieldBenefitsAdapter extends BaseListAdapter {

    private Context context;

    public ShieldBenefitsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        bindBenefit((RsaBenefitsItem) itemObject, viewHolder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return inflater.inflate(R.layout.row_shield_benefits_dark, parent, false);
    }

    protected void bindBenefit(RsaBenefitsItem item, BaseViewHolder viewHolder) {

        ((TextView) viewHolder.findChildView(R.id.tv_header)).setText(item.mHeader);

        ImageView iconView = (ImageView) viewHolder.findChildView(R.id.iv_benefit);
        iconView.setImageDrawable(ContextCompat.getDrawable(context, item.mIcon));

        // The tag is keyed by the icon's own id, so it does not clash with a value stored through
        // plain setTag.
        int[] originalPadding = (int[]) iconView.getTag(R.id.iv_benefit);
        if (originalPadding == null) {
            originalPadding = new int[]{iconView.getPaddingLeft(), iconView.getPaddingTop(), iconView.getPaddingRight(), iconView.getPaddingBottom()};
            iconView.setTag(R.id.iv_benefit, originalPadding);
        }

        if (item.isZeroPadding) {
            int paddingPixel = -5;
            // Converts -5 dp to pixels: at density 2.0 this gives -10, and the int cast truncates
            // toward zero, so -7.5 at density 1.5 becomes -7.
            int paddingsPixelApplied = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) paddingPixel, context.getResources().getDisplayMetrics());
            // Only the top and right edges get the negative padding; left and bottom are set to 0.
            iconView.setPadding(0, paddingsPixelApplied, paddingsPixelApplied, 0);
        } else {
            iconView.setPadding(originalPadding[0], originalPadding[1], originalPadding[2], originalPadding[3]);
        }
    }

}
