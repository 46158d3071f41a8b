/*
 * Lists a verbatim's parts as RecyclerView rows, one VerbatimPartBinding each, inflated with the
 * parent's context and not attached.
 */
package verbatim

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.ItemPart
import ui.VerbatimPartBinding

/**
 * The parts of one pre-invoice verbatim: description with unit price and quantity, and the part's
 * total.
 */
class PartsDescriptionAdapter(private val items: List<ItemPart>) :
    RecyclerView.Adapter<PartsDescriptionAdapter.PartViewHolder>() {

    class PartViewHolder(val binding: VerbatimPartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartViewHolder =
        PartViewHolder(VerbatimPartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PartViewHolder, position: Int) {
        val item = items[position]
        // Built from the part's fields as they stand, for example "Brake pad Unit Price : ₹450 |
        // Qty: 2". Any null field prints as null.
        holder.binding.partDescription.text = "${item.description} Unit Price : ₹${item.unit} | Qty: ${item.qty}"
        holder.binding.cost.text = item.total
        // The body and the divider are set visible on every bind rather than left to the layout's
        // default.
        holder.binding.partBody.visibility = View.VISIBLE
        holder.binding.partDivider.visibility = View.VISIBLE
    }
}
