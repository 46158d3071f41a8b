/*
 * Shows a list of Rejected repair items as tiles. Customer-rejected items shrink to a status line
 * on a rejected background. All other items show an expand arrow, a safety tag, a cost line and
 * nested parts and labour lists, plus a checkbox when showCheckboxes is set. The checkbox and
 * arrow handlers change flags on the shared item objects and then rebind every row, so each bind
 * rebuilds visibility from those flags. Selection changes go to the hosting RODetailsScreen, so
 * the context passed in must be that screen.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.companion.CompanionDialogs
import app.ui.companion.setupRecyclerView
import com.fenlanix.Live.R
import com.fenlanix.Live.vihaan.repairorderdetails.view.RODetailsScreen
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.ItemLabour
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.ItemPart
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.Rejected
import java.util.Locale
import ui.RoRepairTileBinding

class VerbatimPartAdapter2(
    private var context: Context,
    dataList: List<Rejected>,
    private val showCheckboxes: Boolean
) :
    RecyclerView.Adapter<VerbatimPartAdapter2.VerbatimViewHolder>() {

    /**
     * The list reference is kept as given, so the flag changes made by the click handlers are
     * visible to whoever holds the same Rejected objects.
     */
    private val items: List<Rejected> = dataList
    private val TAG = "VerbatimPartAdapter"

    private var selectedPosition: Int = -1


    class VerbatimViewHolder(val binding: RoRepairTileBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Saved when the holder is created, so a recycled holder that got the rejected drawable
         * can get its normal background back when it is rebound to a non-rejected item.
         */
        val defaultContentBackground = binding.content.background
    }

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerbatimViewHolder {
        val binding = RoRepairTileBinding.inflate(LayoutInflater.from(context), parent, false)
        return VerbatimViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerbatimViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvVerbatimTitle.text = item.verbatimDescription
        // The comparison is case-insensitive, so for example "Customer Rejected" matches and its
        // own text replaces the price line.
        if (item.approvalStatus.lowercase(Locale.getDefault()) == "customer rejected") {
            holder.binding.tvPrice.text = item.approvalStatus
            holder.binding.ivCheckBox.visibility = View.GONE
            holder.binding.ivDropDown.visibility = View.GONE
            holder.binding.llTags.visibility = View.GONE
            holder.binding.cvInner.visibility = View.GONE
            holder.binding.content.background =
                context.getDrawable(R.drawable.bg_verbatim_rejected)
        } else {
            // Holders are recycled, so every view the rejected branch hides must be shown again
            // here. llTags is set further down by the safety check.
            holder.binding.ivCheckBox.visibility = View.VISIBLE
            holder.binding.ivDropDown.visibility = View.VISIBLE
            holder.binding.tvPrice.visibility = View.VISIBLE
            holder.binding.cvInner.visibility = View.VISIBLE
            holder.binding.content.background = holder.defaultContentBackground

            if (showCheckboxes) {
                holder.binding.ivCheckBox.visibility = View.VISIBLE
                holder.binding.ivCheckBox.setBackgroundResource(if (item.defaultNotSelected) R.drawable.ic_unchecked else R.drawable.ic_checked)
                // The listener captures this row's item object, not its position, so a tap changes
                // the item that was bound.
                holder.binding.ivCheckBox.setOnClickListener { view: View ->
                    this.onCheckClicked(
                        item,
                        view
                    )
                }
            } else {
                holder.binding.ivCheckBox.visibility = View.GONE
            }

            holder.binding.ivDropDown.setOnClickListener { view: View ->
                this.onExpandClicked(
                    item,
                    holder,
                    view
                )
            }
            // hideVerbatim true means collapsed, with a down arrow and hidden description. False
            // means expanded, with an up arrow.
            if (item.hideVerbatim) {
                holder.binding.ivDropDown.setBackgroundResource(R.drawable.ic_down_arrow_yellow_large)
                holder.binding.llDescription.visibility = View.GONE
            } else {
                holder.binding.ivDropDown.setBackgroundResource(R.drawable.ic_up_arrow_yellow)
                holder.binding.llDescription.visibility = View.VISIBLE
            }

            if (item.safetyFlag) {
                holder.binding.llTags.visibility = View.VISIBLE
                holder.binding.tvDiagnosis.visibility = View.GONE
                holder.binding.tvSafety.visibility = View.VISIBLE
            } else {
                holder.binding.llTags.visibility = View.GONE
                holder.binding.tvDiagnosis.visibility = View.GONE
                holder.binding.tvSafety.visibility = View.GONE
            }

            val costs = item.costs
            // The three values are inserted as they come, for example "Parts: ₹100 + Labor: ₹50 =
            // Total: ₹150". The total is not computed here.
            val totaltext =
                "Parts: ₹" + costs?.partCost + " + Labor: ₹" + costs?.labourCost + " = Total: ₹" + costs?.totalCost
            holder.binding.tvPrice.text = totaltext

            // A fresh list and a new PartsAdapter are built on every bind. itemParts must be
            // non-null, or the !! throws.
            val partsList: MutableList<ItemPart> = ArrayList()
            partsList.addAll(items.get(position).itemParts!! as MutableList<ItemPart>)
            val rvPartList = holder.binding.rvPartList
            rvPartList.setHasFixedSize(true)
            // setupRecyclerView is an extension with CompanionDialogs as its receiver, so it can
            // only be called inside this with block.
            with(CompanionDialogs.instance) {
                rvPartList.setupRecyclerView(PartsAdapter(partsList))
            }
            val laburlist: MutableList<ItemLabour?> = ArrayList()
            laburlist.addAll(items.get(position).itemLabour!! as MutableList<ItemLabour>)
            val rvLabourList = holder.binding.rvLabourList
            rvLabourList.setHasFixedSize(true)
            // An empty labour list clears the adapter, so a recycled holder does not keep the
            // previous item's labour rows.
            if (!laburlist.isEmpty()) {
                with(CompanionDialogs.instance) {
                    rvLabourList.setupRecyclerView(LabourAdapter(laburlist))
                }
            } else {
                rvLabourList.adapter = null
            }
        }
    }

    private fun onCheckClicked(item: Rejected, view: View) {
        // The flag is flipped first, and the new value is what gets reported. totalCost must be a
        // non-null numeric string, for example "1500.00" becomes 1500.0, and roVerbatimId must be
        // non-null.
        item.defaultNotSelected = !item.defaultNotSelected
        (context as RODetailsScreen)
            .updateVerbatimSelection(
                java.lang.Double.parseDouble(item.costs?.totalCost!!),
                item.defaultNotSelected,
                item.roVerbatimId!!
            )
        // The full rebind redraws the checkbox icon from the flipped defaultNotSelected flag.
        notifyDataSetChanged()
    }

    private fun onExpandClicked(item: Rejected, holder: VerbatimViewHolder, view: View) {
        // The views are set from the flag before it is flipped. A false flag (expanded) therefore
        // collapses the row, which matches what the rebind after the flip draws.
        if (!item.hideVerbatim) {
            holder.binding.ivDropDown.setBackgroundResource(R.drawable.ic_down_arrow_yellow_large)
            holder.binding.llDescription.visibility = View.GONE
        } else {
            holder.binding.ivDropDown.setBackgroundResource(R.drawable.ic_up_arrow_yellow)
            holder.binding.llDescription.visibility = View.VISIBLE
        }
        item.hideVerbatim = !item.hideVerbatim
        notifyDataSetChanged()
    }
}
