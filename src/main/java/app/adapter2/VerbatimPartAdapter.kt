/*
 * Turns each Demanded item of a repair order into a RoRepairTileBinding tile, choosing its look
 * from the item's type and lowercased approval status. Statuses fall into approved, rejected and
 * pending groups, and each group controls the background, checkbox, dropdown arrow and status
 * strip. Selection and expansion live as mutable flags on the items. The checkbox listener flips
 * defaultNotSelected and passes cost, flag and id to the hosting RODetailsScreen, and the dropdown
 * listener flips hideVerbatim. hideAllVerbatims sets hideVerbatim on the whole list and redraws.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.Live.R
import com.fenlanix.Live.vihaan.repairorderdetails.view.RODetailsScreen
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.Demanded
import ui.RoRepairTileBinding
import app.ui.companion.setupRecyclerView

/**
 * items is read by position on each bind, and listeners change its elements in place, so the list
 * must outlive the adapter's use of it.
 */
class VerbatimPartAdapter(
    private val context: Context,
    private val items: List<Demanded>,
    private val isCustomerApproved: Boolean
) : RecyclerView.Adapter<VerbatimPartAdapter.VerbatimViewHolder>() {

    private val tag = "VerbatimPartAdapter"
    private var lastPosition = -1

    /**
     * Wraps the tile binding so bindItem can set every view without looking it up.
     */
    class VerbatimViewHolder(val binding: RoRepairTileBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Inflates without attaching, because RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerbatimViewHolder {
        val binding =
            RoRepairTileBinding.inflate(LayoutInflater.from(context), parent, false)
        return VerbatimViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerbatimViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * The tile is rebuilt from the item on each call, since the holder may have shown a different
     * item last.
     */
    private fun bindItem(holder: VerbatimViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvVerbatimTitle.text = item.verbatimDescription

        // Only the exact type "Rejected" takes the short layout. That layout hides the checkbox,
        // arrow, tags and inner card, and puts the approval status in the price field.
        if (item.type == "Rejected") {
            holder.binding.tvPrice.text = item.approvalStatus
            holder.binding.ivCheckBox.visibility = View.GONE
            holder.binding.ivDropDown.visibility = View.GONE
            holder.binding.llTags.visibility = View.GONE
            holder.binding.cvInner.visibility = View.GONE
            holder.binding.content.background =
                context.getDrawable(R.drawable.bg_verbatim_rejected)
        } else {
            // Undoes any hiding left by the Rejected branch on a reused holder.
            holder.binding.ivCheckBox.visibility = View.VISIBLE
            holder.binding.ivDropDown.visibility = View.VISIBLE
            holder.binding.tvPrice.visibility = View.VISIBLE
            holder.binding.cvInner.visibility = View.VISIBLE

            var isApproved = false
            var isPending = false

            // Matching uses the lowercased status, e.g. "Completed" becomes "completed" and counts
            // as approved. Unknown values such as "Awaiting Approval" count as pending.
            when (item.approvalStatus.lowercase()) {
                "customer approved", "in progress", "stopped", "qc ready",
                "qc approved", "qc rejected", "completed" -> {
                    holder.binding.content.background =
                        context.getDrawable(R.drawable.bg_verbatim_approved)
                    isApproved = true
                }

                "customer rejected", "customer denied", "not observed",
                "cancelled", "deferred" -> {
                    holder.binding.content.background =
                        context.getDrawable(R.drawable.bg_verbatim_rejected)
                }

                else -> {
                    holder.binding.content.background =
                        context.getDrawable(R.drawable.bg_verbatim_pending)
                    isPending = true
                }
            }

            // A checkbox is offered only for pending items on a customer-approved order.
            // defaultNotSelected true draws it unchecked, and false draws it checked.
            if (isCustomerApproved && isPending) {
                holder.binding.ivCheckBox.visibility = View.VISIBLE
                when {
                    item.defaultNotSelected -> {
                        holder.binding.ivCheckBox.setBackgroundResource(R.drawable.ic_unchecked)
                    }
                    else -> {
                        holder.binding.ivCheckBox.setBackgroundResource(R.drawable.ic_checked)
                    }
                }
                // The listener captures this item, flips its flag, tells the screen the item's
                // total cost, new selection and verbatim id, and then rebinds all rows.
                holder.binding.ivCheckBox.setOnClickListener {
                    // Convert into RO Details Screen
                    item.defaultNotSelected = !item.defaultNotSelected
                    (context as RODetailsScreen).updateVerbatimSelection(
                        item.costs.totalCost!!.toDouble(), item.defaultNotSelected,
                        item.roVerbatimId
                    )
                    notifyDataSetChanged()
                }
            } else {
                holder.binding.ivCheckBox.visibility = View.GONE
            }

            // Runs after the checkbox block, so for approved rows the checkbox visibility set here
            // is the one the row ends with.
            if(isApproved) {
                // hideVerbatim true shows the description under an up arrow. false hides it under
                // the large down arrow.
                holder.binding.ivCheckBox.visibility = View.GONE
                holder.binding.ivDropDown.visibility = View.VISIBLE
                if (item.hideVerbatim) {
                    holder.binding.ivDropDown.setBackgroundResource(R.drawable.ic_up_arrow_yellow)
                    holder.binding.llDescription.visibility = View.VISIBLE
                } else {
                    holder.binding.ivDropDown.setBackgroundResource(R.drawable.ic_down_arrow_yellow_large)
                    holder.binding.llDescription.visibility = View.GONE
                }
                // A tap flips hideVerbatim and redraws only this position, so the arrow and
                // description swap on the next bind.
                holder.binding.ivDropDown.setOnClickListener {
                    item.hideVerbatim = !item.hideVerbatim
                    notifyItemChanged(position)
                }
            } else {
                // Rows that are not approved keep the dropdown visible from the reset above, but
                // its click listener is removed, so a tap does nothing. The description is shown.
                holder.binding.ivDropDown.setOnClickListener(null)
                holder.binding.llDescription.visibility = View.VISIBLE
            }

            // tvDiagnosis stays hidden either way. llTags is shown only when there is a safety
            // tag.
            if (item.safetyFlag) {
                holder.binding.apply {
                    llTags.visibility = View.VISIBLE
                    tvDiagnosis.visibility = View.GONE
                    tvSafety.visibility = View.VISIBLE
                }
            } else {
                holder.binding.apply {
                    llTags.visibility = View.GONE
                    tvDiagnosis.visibility = View.GONE
                    tvSafety.visibility = View.GONE
                }
            }

            // Each cost is put into the template as it stands, and null prints as null. For
            // example, 800, 200 and 1000 read "Parts: ₹800 + Labor: ₹200 = Total: ₹1000".
            val totalPrice =
                "Parts: ₹${item.costs?.partCost} + Labor: ₹${item.costs?.labourCost} = Total: ₹${item.costs?.totalCost}"
            holder.binding.tvPrice.text = totalPrice

            // Parts are copied into a new list for a new PartsAdapter on each bind.
            val partList = ArrayList(item.itemParts)

            holder.binding.rvPartList.setHasFixedSize(true)
            holder.binding.rvPartList.setupRecyclerView(PartsAdapter(partList))

            // The labour items are also copied into a new list before the emptiness check below.
            val labourList = ArrayList(item.itemLabour)

            holder.binding.rvLabourList.setHasFixedSize(true)
            // An empty labour list clears any adapter left from an earlier bind.
            if (labourList.isNotEmpty()) {
                holder.binding.rvLabourList.setupRecyclerView(LabourAdapter(labourList))
            } else {
                holder.binding.rvLabourList.adapter = null
            }

            // Only pending rows show the status strip, with the status text exactly as received.
            if (isPending) {
                holder.binding.llStatus.visibility = View.VISIBLE
                holder.binding.tvStatus.text = item.approvalStatus
            } else {
                holder.binding.llStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Marks every item's hideVerbatim as true, which opens the description on approved rows, and
     * redraws the whole list.
     */
    fun hideAllVerbatims() {
        items.forEach {
            it.hideVerbatim = true
        }
        notifyDataSetChanged()
    }
}
