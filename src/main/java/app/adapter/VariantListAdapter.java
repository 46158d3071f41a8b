/*
 * Lists ClientConfig entries by their token and marks the verbose ones with a framed background.
 * The class overrides BaseListAdapter's createItemView and bindItem hooks: createItemView inflates
 * adapter_variant_list, and bindItem casts the model before handing it to bindVariant.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;

import app.model2.ClientConfig;

import app.adapters.BaseListAdapter;

public class VariantListAdapter extends BaseListAdapter {
    private Context context;

        public VariantListAdapter(Context c) {
            super(c);
            context = c;
        }

        @Override
        protected void bindItem(Object model, BaseViewHolder holder) {
            // Each model must be a ClientConfig, or this cast throws.
            bindVariant((ClientConfig) model, holder);
        }

        @Override
        protected View createItemView(Context context, ViewGroup container, int viewType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return inflater.inflate(R.layout.adapter_variant_list, container, false);
        }

        protected void bindVariant(ClientConfig variant, BaseViewHolder holder) {

            AppCompatTextView tvVariantName = (AppCompatTextView) holder.findChildView(R.ViewIds.tv_VariantName);
            ConstraintLayout clParent = holder.findChildView(R.ViewIds.clParent);

            // Rows in this list are tagged 2, vehicle rows carry 1 and the manual adapters set an
            // empty string.
            holder.getRootView().setTag(Integer.valueOf(2));
            tvVariantName.setText(variant.getToken());

            // The else branch clears the background explicitly, so a row that is reused after
            // showing a verbose entry drops its frame.
            if (variant.isVerbose()){
                clParent.setBackgroundResource(R.drawable.dom_rectange_shape);

            }else {
                clParent.setBackground(null);

            }
        }
    }
