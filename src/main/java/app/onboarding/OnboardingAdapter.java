package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Adapter type, so onBindViewHolder receives a plain ViewHolder and must cast it.
 */
public final class OnboardingAdapter extends RecyclerView.Adapter {

    private final List<OnboardingItem> items;

    public OnboardingAdapter(List<OnboardingItem> onboardingItem) {
        Intrinsics.checkNotNullParameter(onboardingItem, "onboardingItem");
        this.items = onboardingItem;
    }

    /**
     * Delegates to the holder so binding logic stays with the views it fills.
     */
    public void bindItem(OnboardingAdapter.OnboardingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public OnboardingAdapter.OnboardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.companion_onboarding_for_booked_vehicle_item_container, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new OnboardingAdapter.OnboardingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OnboardingViewHolder.
        this.bindItem((OnboardingAdapter.OnboardingViewHolder) holder, position);
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class OnboardingViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView titleView;

        public OnboardingViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Each lookup is null-checked, so a layout missing either id fails when the holder is
            // built, not during bind.
            View childView = itemView.findViewById(R.id.iv_onboarding_image);
            Intrinsics.checkNotNullExpressionValue(childView, "itemView.findViewById(R.id.iv_onboarding_image)");
            this.imageView = (ImageView)childView;
            childView = itemView.findViewById(R.id.tv_page_tittle);
            Intrinsics.checkNotNullExpressionValue(childView, "itemView.findViewById(R.id.tv_page_tittle)");
            this.titleView = (TextView)childView;
        }

        public final void bind(OnboardingItem onboardingModel) {
            Intrinsics.checkNotNullParameter(onboardingModel, "onboardingModel");
            // imageRes is treated as a drawable resource id and the title as plain text.
            this.imageView.setImageResource(onboardingModel.getImageRes());
            this.titleView.setText(onboardingModel.getTitle());
        }
    }
}
