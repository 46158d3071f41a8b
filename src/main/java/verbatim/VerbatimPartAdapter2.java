/*
 * Binds a list of recommended repair items into tiles, each with a description, a status-coloured
 * background, a price line and nested lists of parts and labour. onCreateViewHolder inflates a
 * tile binding that the ViewHolder keeps, and onBindViewHolder hands each position to bindItem,
 * which fills the tile from its item. Items of type "Rejected" get a reduced tile. The rest are
 * sorted into approved, rejected or pending by their lowercased approval status. Clicks on a
 * tile's checkbox or arrow flip a flag on the shared Recommended object and ask the adapter to
 * rebind, so toggled state lives in the data list, not in the views.
 */
package verbatim;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.Costs;
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.ItemLabour;
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.ItemPart;
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.Recommended;

import java.util.ArrayList;
import java.util.List;

import app.ui.companion.CompanionDialogs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import ui.RoRepairTileBinding;

public final class VerbatimPartAdapter2 extends RecyclerView.Adapter<VerbatimPartAdapter2.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. The toggles change its elements directly, so their state
     * survives scrolling and rebinds.
     */
    private final List<Recommended> items;
    private final boolean editable;
    private final String tag;
    private int selectedPosition;

    public VerbatimPartAdapter2(Context context, List<Recommended> dataList, boolean editable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.items = dataList;
        this.editable = editable;
        this.tag = "VerbatimPartAdapter";
        this.selectedPosition = -1;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List<Recommended> list = this.items;
        return list != null ? list.size() : 0;
    }

    /**
     * Holders are recycled, so visibilities are set explicitly on each branch; any view left
     * untouched would keep the state of the item bound to it before.
     */
    public void bindItem(ViewHolder viewHolder, int i) {
        Drawable background;
        View view;
        Recommended recommended = this.items.get(i);
        viewHolder.getBinding().tvVerbatimTitle.setText(recommended.getVerbatimDescription());
        // Items whose type is exactly "Rejected" (case-sensitive) show only the title and their
        // approval status in the price field. Their controls, tags and inner card are hidden, and
        // the rest of this method is skipped.
        if (Intrinsics.areEqual(recommended.getType(), "Rejected")) {
            viewHolder.getBinding().tvPrice.setText(recommended.getApprovalStatus());
            viewHolder.getBinding().ivCheckBox.setVisibility(View.GONE);
            viewHolder.getBinding().ivDropDown.setVisibility(View.GONE);
            viewHolder.getBinding().llTags.setVisibility(View.GONE);
            viewHolder.getBinding().cvInner.setVisibility(View.GONE);
            viewHolder.getBinding().content.setBackground(this.context.getDrawable(R.drawable.bg_verbatim_rejected));
            return;
        }
        // These lines undo the hiding done when this holder last showed a Rejected item.
        viewHolder.getBinding().ivCheckBox.setVisibility(View.VISIBLE);
        viewHolder.getBinding().ivDropDown.setVisibility(View.VISIBLE);
        viewHolder.getBinding().tvPrice.setVisibility(View.VISIBLE);
        viewHolder.getBinding().cvInner.setVisibility(View.VISIBLE);
        // Matching ignores case through lowercasing. For example, "QC Ready" becomes "qc ready"
        // and gets the approved background, "Deferred" gets the rejected one, and an unlisted
        // status such as "Pending" falls through to the pending background.
        String lowerCase = recommended.getApprovalStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean approved = true;
        if (Intrinsics.areEqual(lowerCase, "customer approved") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "in progress") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "stopped") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "qc ready") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "qc approved") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "qc rejected") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "completed")) {
            view = viewHolder.getBinding().content;
            background = this.context.getDrawable(R.drawable.bg_verbatim_approved);
        } else {
            if (Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "customer rejected") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "customer denied") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "not observed") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "cancelled") || Intrinsics.areEqual(recommended.getApprovalStatus().toLowerCase(), "deferred")) {
                view = viewHolder.getBinding().content;
                background = this.context.getDrawable(R.drawable.bg_verbatim_rejected);
            } else {
                view = viewHolder.getBinding().content;
                background = this.context.getDrawable(R.drawable.bg_verbatim_pending);
            }
            // Items with a rejected status and pending items both count as not approved in the
            // checkbox and dropdown logic below.
            approved = false;
        }
        view.setBackground(background);
        if (this.editable) {
            viewHolder.getBinding().ivCheckBox.setVisibility(View.VISIBLE);
            // When defaultNotSelected is true the box is drawn unchecked, so an item starts
            // checked unless that flag is set.
            if (recommended.getDefaultNotSelected()) {
                viewHolder.getBinding().ivCheckBox.setBackgroundResource(R.drawable.ic_unchecked);
            } else {
                viewHolder.getBinding().ivCheckBox.setBackgroundResource(R.drawable.ic_checked);
            }
            // The listener is reattached on every bind so it always refers to the item currently
            // bound to this holder.
            viewHolder.getBinding().ivCheckBox.setOnClickListener(checkBox -> toggleSelection(recommended, this, checkBox));
        } else {
            viewHolder.getBinding().ivCheckBox.setVisibility(View.GONE);
        }
        // This runs after the editable check, so it sets the final checkbox visibility. Approved
        // rows always hide it, and other rows show it only when the adapter is editable.
        if (approved) {
            viewHolder.getBinding().ivCheckBox.setVisibility(View.GONE);
            viewHolder.getBinding().ivDropDown.setVisibility(View.VISIBLE);
            // When hideVerbatim is true the row is expanded, with an up arrow and the description
            // shown; when false the row is collapsed.
            if (recommended.getHideVerbatim()) {
                viewHolder.getBinding().ivDropDown.setBackgroundResource(R.drawable.ic_up_arrow_yellow);
                viewHolder.getBinding().llDescription.setVisibility(View.VISIBLE);
            } else {
                viewHolder.getBinding().ivDropDown.setBackgroundResource(R.drawable.ic_down_arrow_yellow_large);
                viewHolder.getBinding().llDescription.setVisibility(View.GONE);
            }
            // Captures the bind-time position i, so only that row is rebound after its flag is
            // flipped.
            viewHolder.getBinding().ivDropDown.setOnClickListener(dropDown -> toggleDescription(recommended, this, i, dropDown));
        } else {
            viewHolder.getBinding().ivCheckBox.setVisibility(this.editable ? View.VISIBLE : View.GONE);
        }
        // Safety-flagged items show the tag strip with only the safety tag. The diagnosis tag is
        // hidden in both branches.
        if (recommended.getSafetyFlag()) {
            viewHolder.getBinding().llTags.setVisibility(View.VISIBLE);
            viewHolder.getBinding().tvDiagnosis.setVisibility(View.GONE);
            viewHolder.getBinding().tvSafety.setVisibility(View.VISIBLE);
        } else {
            viewHolder.getBinding().llTags.setVisibility(View.GONE);
            viewHolder.getBinding().tvDiagnosis.setVisibility(View.GONE);
            viewHolder.getBinding().tvSafety.setVisibility(View.GONE);
        }
        TextView priceView = viewHolder.getBinding().tvPrice;
        Costs partCosts = recommended.getCosts();
        // Builds "Parts: ₹<part> + Labor: ₹<labour> = Total: ₹<total>". With costs 500, 200 and
        // 700 this reads "Parts: ₹500 + Labor: ₹200 = Total: ₹700". If the item has no costs
        // object, each amount is appended as the text "null".
        StringBuilder priceBuilder = new StringBuilder("Parts: ₹").append(partCosts != null ? partCosts.getPartCost() : null).append(" + Labor: ₹");
        Costs labourCosts = recommended.getCosts();
        String totalCost = null;
        String costsText = priceBuilder.append(labourCosts != null ? labourCosts.getLabourCost() : null).append(" = Total: ₹").toString();
        Costs totalCosts = recommended.getCosts();
        if (totalCosts != null) {
            totalCost = totalCosts.getTotalCost();
        }
        priceView.setText(costsText + totalCost);
        // The parts are copied into a new list for the nested adapter. checkNotNull throws if the
        // item has no parts list at all, while an empty list is accepted.
        List parts = new ArrayList();
        List<ItemPart> itemParts = this.items.get(i).getItemParts();
        Intrinsics.checkNotNull(itemParts);
        parts.addAll(TypeIntrinsics.asMutableCollection(itemParts));
        RecyclerView partList = viewHolder.getBinding().rvPartList;
        partList.setHasFixedSize(true);
        CompanionDialogs companionDialogs = CompanionDialogs.instance;
        Intrinsics.checkNotNullExpressionValue(partList, "onBindViewHolder$lambda$2");
        // The parts list gets a new adapter on every bind, even when it is empty.
        CompanionDialogs.setupRecyclerViewWithDefaults(companionDialogs, partList, new PartsDescriptionAdapter((List<ItemPart>) parts), 0, 2, null);
        ArrayList labours = new ArrayList();
        List<ItemLabour> itemLabour = this.items.get(i).getItemLabour();
        Intrinsics.checkNotNull(itemLabour);
        labours.addAll(TypeIntrinsics.asMutableCollection(itemLabour));
        RecyclerView labourList = viewHolder.getBinding().rvLabourList;
        labourList.setHasFixedSize(true);
        // An empty labour list clears the adapter, so a recycled holder does not keep showing
        // another item's labour rows.
        if (!labours.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(labourList, "onBindViewHolder$lambda$3");
            CompanionDialogs.setupRecyclerViewWithDefaults(companionDialogs, labourList, new VerbatimLabourAdapter(labours), 0, 2, null);
        } else {
            labourList.setAdapter(null);
        }
    }

    /**
     * Flips the item's selection flag. notifyDataSetChanged then redraws every row, not only the
     * one clicked.
     */
    private static final void toggleSelection(Recommended recommended, VerbatimPartAdapter2 verbatimPartAdapter2, View view) {
        Intrinsics.checkNotNullParameter(verbatimPartAdapter2, "this$0");
        recommended.setDefaultNotSelected(!recommended.getDefaultNotSelected());
        verbatimPartAdapter2.notifyDataSetChanged();
    }

    private static final void toggleDescription(Recommended item, VerbatimPartAdapter2 adapter, int i, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        item.setHideVerbatim(!item.getHideVerbatim());
        adapter.notifyItemChanged(i);
    }

    @Override
    public VerbatimPartAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent to get layout params but not attached, since RecyclerView
        // adds the item view itself.
        RoRepairTileBinding binding = RoRepairTileBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…mContext), parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VerbatimPartAdapter2.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Keeps the binding so bindItem can reach each tile view directly without findViewById calls.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final RoRepairTileBinding binding;

        public ViewHolder(RoRepairTileBinding roRepairTileBinding) {
            super(roRepairTileBinding.getRoot());
            Intrinsics.checkNotNullParameter(roRepairTileBinding, "view");
            this.binding = roRepairTileBinding;
        }

        public final RoRepairTileBinding getBinding() {
            return this.binding;
        }
    }
}
