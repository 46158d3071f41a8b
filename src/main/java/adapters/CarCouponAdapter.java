/*
 * Binds each CarCoupon to a checkbox and writes every check change back onto the coupon. The
 * current selection is therefore read from the coupons returned by getOriginalItems.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.CarCoupon;

import java.util.List;

import app.adapters.BaseListAdapter;

/**
 * The vehicle's service coupons, each a checkbox whose state is kept on the coupon (isSelected).
 */
public class CarCouponAdapter extends BaseListAdapter {

    public CarCouponAdapter(Context context) {
        super(context);
    }

    /**
     * An unchecked cast of the base list, so it holds only if every item is a CarCoupon.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<CarCoupon> getOriginalItems() {
        return super.getOriginalItems();
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.row_car_coupon, parent, false);
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        CarCoupon coupon = (CarCoupon) itemObject;
        CheckBox box = viewHolder.findChildView(R.id.cb_coupon);
        // The old listener is removed before setChecked. Otherwise, restoring the state of a
        // recycled box would fire the previous coupon's listener and overwrite that coupon's
        // selection.
        box.setOnCheckedChangeListener(null);
        box.setText(coupon.getDescription());
        box.setChecked(coupon.isSelected());
        box.setOnCheckedChangeListener((view, checked) -> coupon.setSelected(checked));
    }
}
