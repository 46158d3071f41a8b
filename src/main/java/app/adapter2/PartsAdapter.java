/*
 * RecyclerView adapter that shows one row per ItemPart, with a combined description line, the
 * part's total cost, the part body and a divider. onCreateViewHolder inflates a
 * VerbatimPartBinding for each new row and wraps it in a PartViewHolder. The generic
 * onBindViewHolder casts the holder and forwards it to the typed overload. That overload builds
 * the text from the item at the given position and makes the body and divider visible.
 */
package app.adapter2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.apisdk.response.mahindraforyou.viewRo.ItemPart;

import java.util.List;

import app.util2.UiUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.VerbatimPartBinding;

public final class PartsAdapter
  extends RecyclerView.Adapter {
  /**
   * Log tag for the debug line written on every bind.
   */
  private final String tag;

  private final List<ItemPart> items;

  public PartsAdapter(List<ItemPart> list) {
    super();
    Intrinsics.checkNotNullParameter(list, "dataList");
    this.items = list;
    this.tag = "PartsDescriptionAdapter";
  }


  public PartsAdapter.PartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView adds the row itself; passing parent gives the
    // root its layout params.
    VerbatimPartBinding verbatimPartBinding = VerbatimPartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(verbatimPartBinding, "inflate(\n            Lay…, parent, false\n        )");
    return new PartViewHolder(verbatimPartBinding);
  }

  public int getItemCount() {
    List<ItemPart> list = this.items;
    // A null list counts as zero rows.
    return (list != null) ? list.size() : 0;
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates PartViewHolder instances.
    onBindViewHolder((PartViewHolder)holder, position);
  }

  public void onBindViewHolder(PartViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Log.d(this.tag, "onBindViewHolder: ");
    ItemPart itemPart = this.items.get(position);
    // For example, description "Oil filter", unit "250" and qty "2" give "Oil filter Unit Price :
    // ₹250 | Qty: 2". Through string concatenation, any null field appears as the text "null".
    String partText = itemPart.getDescription() + " Unit Price : ₹" + itemPart.getUnit() + " | Qty: " + itemPart.getQty();
    holder.getBinding().partDescription.setText(partText);
    holder.getBinding().cost.setText(itemPart.getTotal());
    VerbatimPartBinding verbatimPartBinding = holder.getBinding();
    // The part body and divider are both shown on every bind, so a recycled row ends up visible
    // whatever state it was in before.
    LinearLayout linearLayout = (verbatimPartBinding.partBody);
    Intrinsics.checkNotNullExpressionValue(linearLayout, "llPartBody");
    UiUtilsKt.showView((View)linearLayout);
    View view = verbatimPartBinding.partDivider;
    Intrinsics.checkNotNullExpressionValue(view, "vPartDivider");
    UiUtilsKt.showView(view);
  }

  public static final class PartViewHolder extends RecyclerView.ViewHolder {
    private final VerbatimPartBinding binding;

    public final VerbatimPartBinding getBinding() {
      return this.binding;
    }

    /**
     * The binding's root becomes itemView, which RecyclerView needs in order to place the row.
     */
    public PartViewHolder(VerbatimPartBinding view) {
      super((View)view.getRoot());
      Intrinsics.checkNotNullParameter(view, "view");
      this.binding = view;
    }
  }
}
