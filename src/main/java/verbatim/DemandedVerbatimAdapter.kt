package verbatim

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.Live.R
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.Demanded
import app.ui.companion.setupRecyclerView
import ui.RoRepairTileBinding

/**
 * Shows the jobs the customer asked for (demanded verbatims) as repair tiles: title, cost line, the
 * safety tag, and the part and labour lists behind the expand arrow. They need no approval, so no
 * row has a checkbox.
 */
class DemandedVerbatimAdapter(
    private val context: Context,
    private val items: List<Demanded>,
    private val expandable: Boolean
) : RecyclerView.Adapter<DemandedVerbatimAdapter.VerbatimViewHolder>() {

    class VerbatimViewHolder(val binding: RoRepairTileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerbatimViewHolder =
        VerbatimViewHolder(RoRepairTileBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VerbatimViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        binding.tvVerbatimTitle.text = item.verbatimDescription
        binding.ivCheckBox.visibility = View.GONE
        binding.tvPrice.text = "Parts: ₹${item.costs?.partCost} + Labor: ₹${item.costs?.labourCost} = Total: ₹${item.costs?.totalCost}"
        binding.llTags.visibility = if (item.safetyFlag) View.VISIBLE else View.GONE
        binding.tvDiagnosis.visibility = View.GONE
        binding.tvSafety.visibility = if (item.safetyFlag) View.VISIBLE else View.GONE
        binding.ivDropDown.visibility = if (expandable) View.VISIBLE else View.GONE
        // hideVerbatim true means the description is shown, as in the other verbatim lists.
        binding.llDescription.visibility = if (item.hideVerbatim) View.VISIBLE else View.GONE
        binding.ivDropDown.setBackgroundResource(if (item.hideVerbatim) R.drawable.ic_up_arrow_yellow else R.drawable.ic_down_arrow_yellow_large)
        binding.ivDropDown.setOnClickListener {
            item.hideVerbatim = !item.hideVerbatim
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        binding.rvPartList.setupRecyclerView(PartsDescriptionAdapter(item.itemParts ?: emptyList()))
        binding.rvLabourList.setupRecyclerView(VerbatimLabourAdapter(item.itemLabour ?: emptyList()))
    }
}
