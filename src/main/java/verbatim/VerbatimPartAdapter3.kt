/*
 * Binds rejected repair items into expandable tiles. Customer-rejected items show only their
 * status on a rejected background. All other items show a checkbox (when selectable), a collapse
 * arrow, a safety tag, a cost line, and nested part and labour lists. Both toggles change flags on
 * the item itself and then redraw the whole list, so each rebind reads the current state from the
 * item. The checkbox also reports the change to the hosting RODetailsScreen.
 */
package verbatim

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.Live.R
import com.fenlanix.Live.vihaan.repairorderdetails.view.RODetailsScreen
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.ItemLabour
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.ItemPart
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.Rejected
import app.ui.companion.setupRecyclerView
import ui.RoRepairTileBinding

class VerbatimPartAdapter3(
    context: Context,
    private val items: List<Rejected>,
    private val selectable: Boolean
) : RecyclerView.Adapter<VerbatimPartAdapter3.VerbatimViewHolder>() {

    private val tag = "VerbatimPartAdapter"
    private var context: Context = context
    private var selectedPosition = -1

    class VerbatimViewHolder(val binding: RoRepairTileBinding) :  RecyclerView.ViewHolder(binding.root) {
        /**
         * The tile's own background is captured when the holder is created. This lets a recycled
         * holder that last showed a rejected item be restored.
         */
        val defaultContentBackground = binding.content.background
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerbatimViewHolder {
       val binding = RoRepairTileBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return VerbatimViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerbatimViewHolder, position: Int) {
       val binding = holder.binding
        val item = items[position]

        binding.tvVerbatimTitle.text = item.verbatimDescription

        // The status is lowercased before comparing, so "Customer Rejected" and "CUSTOMER
        // REJECTED" both take this branch. Here tvPrice stays visible and carries the status text
        // instead of costs.
        if(item.approvalStatus.lowercase() == "customer rejected") {
            binding.tvPrice.text = item.approvalStatus
            binding.ivCheckBox.visibility = View.GONE
            binding.ivDropDown.visibility = View.GONE
            binding.llTags.visibility = View.GONE
            binding.cvInner.visibility = View.GONE
            binding.content.background = context.getDrawable(R.drawable.bg_verbatim_rejected)

        } else {
            binding.ivCheckBox.visibility = View.VISIBLE
            binding.ivDropDown.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.VISIBLE
            binding.cvInner.visibility = View.VISIBLE
            // Holders are recycled, so each view hidden in the rejected branch is set again on
            // this path.
            binding.content.background = holder.defaultContentBackground

            if (selectable) {
                binding.ivCheckBox.visibility = View.VISIBLE

                // When defaultNotSelected is true the checkbox shows as unchecked. The flag lives
                // on the item, so the state survives rebinding.
                if (item.defaultNotSelected)
                    binding.ivCheckBox.setBackgroundResource(R.drawable.ic_unchecked)
                else
                    binding.ivCheckBox.setBackgroundResource(R.drawable.ic_checked)


                binding.ivCheckBox.setOnClickListener {
                    // The flag is flipped before the callback, so the host gets the new state with
                    // the total cost. The context must be an RODetailsScreen, and totalCost and
                    // roVerbatimId must be non-null, or this throws.
                    item.defaultNotSelected = !item.defaultNotSelected

                    (context as RODetailsScreen).updateVerbatimSelection(item.costs?.totalCost!!.toDouble(), item.defaultNotSelected, item.roVerbatimId!!)

                    // A full redraw rebinds this row so the checkbox image matches the flipped
                    // flag.
                    notifyDataSetChanged()
                }
            } else {
                binding.ivCheckBox.visibility = View.GONE
            }

            // If hideVerbatim is true, the description collapses and the down arrow shows. If it
            // is false, the description expands and the up arrow shows.
            if (item.hideVerbatim) {
                binding.ivDropDown.setBackgroundResource(R.drawable.ic_down_arrow_yellow_large)
                binding.llDescription.visibility = View.GONE
            } else {
                binding.ivDropDown.setBackgroundResource(R.drawable.ic_up_arrow_yellow)
                binding.llDescription.visibility = View.VISIBLE
            }

            binding.ivDropDown.setOnClickListener {
                if (item.hideVerbatim) {
                    binding.ivDropDown.setBackgroundResource(R.drawable.ic_up_arrow_yellow)
                    binding.llDescription.visibility = View.VISIBLE
                } else {
                    binding.ivDropDown.setBackgroundResource(R.drawable.ic_down_arrow_yellow_large)
                    binding.llDescription.visibility = View.GONE
                }

                // The views are changed right away, and then the flag is flipped. The redraw that
                // follows reapplies the same state from the flag.
                item.hideVerbatim = !item.hideVerbatim // reverse boolean
                notifyDataSetChanged()
            }

            // Only the safety tag is ever shown here; tvDiagnosis stays hidden in both cases.
            if (item.safetyFlag) {
                binding.llTags.visibility = View.VISIBLE
                binding.tvDiagnosis.visibility = View.GONE
                binding.tvSafety.visibility = View.VISIBLE
            } else{
                binding.llTags.visibility = View.GONE
                binding.tvDiagnosis.visibility = View.GONE
                binding.tvSafety.visibility = View.GONE
            }



            // The total is shown as received, not summed here. For example, partCost 500,
            // labourCost 300 and totalCost 800 give "Parts: ₹500 + Labor: ₹300 = Total: ₹800".
            binding.tvPrice.text =
                "Parts: ₹${item.costs?.partCost} + " +
                        "Labor: ₹${item.costs?.labourCost} = " +
                        "Total: ₹${item.costs?.totalCost}"

            val listOfParts: ArrayList<ItemPart> = ArrayList()
            // itemParts must be non-null. Its entries are copied into a new list, and the parts
            // adapter is attached even when that list is empty.
            listOfParts.addAll(item.itemParts!!)

            binding.rvPartList.apply {
                setHasFixedSize(true)
                setupRecyclerView(PartsDescriptionAdapter(listOfParts))
            }



            val listOfLabor: ArrayList<ItemLabour> = ArrayList()
            listOfLabor.addAll(item.itemLabour!!)

            binding.rvLabourList.apply {
                setHasFixedSize(true)
                // An empty labour list detaches the adapter, so a recycled row does not keep the
                // previous item's labour entries.
                if (listOfLabor.isNotEmpty()) {
                    setupRecyclerView(VerbatimLabourAdapter(listOfLabor))
                } else {
                    adapter = null
                }
            }
        }
    }
}
