/*
 * Shows a list of menu labels, each paired with an icon picked from a fixed set by the row's
 * position in the list. The class overrides BaseListAdapter's createItemView and bindItem hooks.
 * createItemView inflates the adapter_navigation_menu row, and bindItem passes the model on to
 * bindMenuItem, which fills the label and the icon. The icon comes from the row's position and not
 * from the model, so the icons line up with the labels only when the labels are supplied in the
 * matching order.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fenlanix.Live.R;

import app.adapters.BaseListAdapter;

public class NavigationMenuAdapter extends BaseListAdapter {
    private Context context;

        public NavigationMenuAdapter(Context c) {
            super(c);
            context = c;
        }

        @Override
        protected void bindItem(Object model, BaseViewHolder holder) {
            // Every model in this list must be a String; any other type fails this cast with a
            // ClassCastException.
            bindMenuItem((String) model, holder);
        }

        @Override
        protected View createItemView(Context context, ViewGroup container, int viewType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing false for attachToRoot returns the row detached, while the container still
            // supplies its layout params.
            return inflater.inflate(R.layout.adapter_navigation_menu, container, false);
        }

        protected void bindMenuItem(String menuName, BaseViewHolder holder) {
            // Both views are looked up on every bind, and the casts require the row layout to hold
            // a text view and an image view under these ids.
            AppCompatTextView tvMenuName = (AppCompatTextView) holder.findChildView(R.ViewIds.tv_menu);
            AppCompatImageView imgIcon = (AppCompatImageView) holder.findChildView(R.ViewIds.tv_image);

            tvMenuName.setText(menuName);

            // The icon depends on the item's position in the menu
            switch (holder.getAdapterPosition()) {

                // Positions 0 to 7 each get one icon; for example, the row at position 3 gets
                // dom_ar. Any other position matches no case, so its background is left unchanged.
                case 0:
                    imgIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dom_visual_guide));
                    break;

                case 1:
                    imgIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dom_indicator_warning));
                    break;

                case 2:
                    imgIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dom_three_sixty));
                    break;

                case 3:
                    imgIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dom_ar));
                    break;

                case 4:
                    imgIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dom_frequent_search));
                    break;
                case 5:
                    imgIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dom_pdf));
                    break;
                case 6:
                    imgIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dom_book_mark));
                    break;
                case 7:
                    imgIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dom_user_guide));
                    break;

            }

        }
    }
