/*
 * Binds interior and exterior check items into rows showing the trimmed check name and a checked
 * or unchecked icon chosen by the item's isCheck flag.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.CarInteriorExterior;

/**
 * Adapter class which handles RO Interior and Exterior Items
 */
public class InteriorExteriorAdapter extends BaseListAdapter {

    /**
     * Same context the base class holds; kept here to load the check drawables.
     */
    private Context context;

    public InteriorExteriorAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        bindInterior((CarInteriorExterior) itemObject, viewHolder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return inflater.inflate(R.layout.row_inventory_item_dark, parent, false);
    }

    /**
     * getPreCheckName must not return null, since trim is called on it directly.
     */
    protected void bindInterior(CarInteriorExterior item, BaseViewHolder viewHolder) {

        ((TextView) viewHolder.findChildView(R.id.textView)).setText(item.getPreCheckName().trim());

        ImageView checkingImageView = (ImageView) viewHolder.findChildView(R.id.iv_check);

        // Both branches set the icon, so a recycled row never keeps the previous item's state.
        if(!item.isCheck()) {
            checkingImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unchecked_yellow));
        } else {
            checkingImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_checked_yellow));
        }
    }
}
