/*
 * Lists a verbatim's labour entries as RecyclerView rows. Each bind puts the entry's description
 * and total into a VerbatimLabourItemBinding row and shows its divider.
 */
package verbatim

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.ItemLabour
import ui.VerbatimLabourItemBinding

/**
 * The labour of one pre-invoice verbatim: description and total.
 */
class VerbatimLabourAdapter(private val items: List<ItemLabour>) :
    RecyclerView.Adapter<VerbatimLabourAdapter.LabourViewHolder>() {

    class LabourViewHolder(val binding: VerbatimLabourItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with the parent's context and not attached, because RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabourViewHolder =
        LabourViewHolder(VerbatimLabourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LabourViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvDescription.text = item.description
        holder.binding.tvCost.text = item.total
        // The divider is shown on every row, the last one included.
        holder.binding.vLabourDivider.visibility = View.VISIBLE
    }
}
