/*
 * RecyclerView adapter that shows one row per ItemLabour, with the labour description, its total
 * cost and a divider. onCreateViewHolder inflates a VerbatimLabourItemBinding for each new row and
 * wraps it in a LabourViewHolder. RecyclerView then calls the generic onBindViewHolder, which
 * casts the holder and hands it to the typed overload. That overload reads the item at the given
 * position from the list passed to the constructor and fills the row's views.
 */
package app.adapter2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.apisdk.response.mahindraforyou.viewRo.ItemLabour;

import java.util.List;

import app.util2.UiUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.VerbatimLabourItemBinding;

public final class LabourAdapter
  extends RecyclerView.Adapter {
  /**
   * Log tag for the debug line written on every bind.
   */
  private final String tag;
  private final List<ItemLabour> items;

  public LabourAdapter(List<ItemLabour> list) {
    super();
    Intrinsics.checkNotNullParameter(list, "dataList");
    this.items = list;
    this.tag = "VerbatimLabourDescription";
  }


  public LabourAdapter.LabourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
    // gives the inflated root its layout params.
    VerbatimLabourItemBinding verbatimLabourItemBinding = VerbatimLabourItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(verbatimLabourItemBinding, "inflate(\n               …      false\n            )");
    return new LabourViewHolder(verbatimLabourItemBinding);
  }

  public int getItemCount() {
    List<ItemLabour> list = this.items;
    // A null list counts as zero rows.
    return (list != null) ? list.size() : 0;
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates LabourViewHolder instances.
    onBindViewHolder((LabourViewHolder)holder, position);
  }

  public void onBindViewHolder(LabourViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Log.d(this.tag, "onBindViewHolder: ");
    // RecyclerView passes positions from 0 to getItemCount() - 1, so this index stays in bounds
    // while the list is not changed behind the adapter.
    ItemLabour itemLabour = this.items.get(position);
    holder.getBinding().tvDescription.setText(itemLabour.getDescription());
    holder.getBinding().tvCost.setText(itemLabour.getTotal());
    View view = holder.getBinding().vLabourDivider;
    Intrinsics.checkNotNullExpressionValue(view, "vLabourDivider");
    // The divider is made visible on every bound row, the last one included.
    UiUtilsKt.showView(view);
  }

  public static final class LabourViewHolder extends RecyclerView.ViewHolder {
    private final VerbatimLabourItemBinding binding;

    public final VerbatimLabourItemBinding getBinding() {
      return this.binding;
    }

    public LabourViewHolder(VerbatimLabourItemBinding view) {
      // RecyclerView.ViewHolder needs the row's root view as itemView, so the binding's root is
      // handed to super.
      super((View)view.getRoot());
      Intrinsics.checkNotNullParameter(view, "view");
      this.binding = view;
    }
  }
}
