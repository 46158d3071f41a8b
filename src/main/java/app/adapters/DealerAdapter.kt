/*
 * Shows a single-choice list of TDDealerItem rows on top of BaseListAdapter, each row with a
 * dealer name, address and radio button. The base adapter calls the untyped bindItem, which hands
 * each row to the typed bindItem; that method fills the text, checks the radio button from the
 * item's isSelected flag and wires clicks to onDealerClicked. Selection is kept both in each
 * item's isSelected flag and in selectedPosition. A click updates both, redraws the previously
 * selected row through notifyItemChanged and reports the item to onItemClickListener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.td.TDDealerItem

class DealerAdapter(context: Context) : BaseListAdapter(context) {

    private val tag = "TDDealerSelectionAdapter"

    /**
     * Adapter position of the row last marked selected, by a bind or a click; it is -1 until then,
     * and deselecting a row leaves it unchanged.
     */
    private var selectedPosition: Int = -1
    private var mContext: Context = context

    // Interface to define a click callback
    fun interface OnDealerClickListener {
        fun onItemClick(position: Int, item: TDDealerItem)
    }

    // Callback variable
    lateinit var onItemClickListener: OnDealerClickListener

    /**
     * The list must hold only TDDealerItem elements, since any other element makes this cast throw
     * ClassCastException.
     */
    override fun bindItem(o: Any?, holder: BaseListAdapter.BaseViewHolder) {
        bindItem(o as TDDealerItem, holder)
    }

    override fun createItemView(context: Context, parent: ViewGroup, pos: Int): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.row_td_nearby_dealer, parent, false
        )
    }

    protected fun bindItem(item: TDDealerItem, holder: BaseListAdapter.BaseViewHolder) {
        // The position is captured at bind time, and the click handler later uses it to index
        // items.
        val position = holder.adapterPosition

        val rlLayout = holder.findChildView<View?>(R.ViewIds.rl_layout_1) as RelativeLayout
        val rbDealer = holder.findChildView<View?>(R.ViewIds.rb_dealer) as RadioButton
        val tvDealerName = holder.findChildView<View?>(R.ViewIds.tv_dealer_name) as TextView
        val tvDealerAddress = holder.findChildView<View?>(R.ViewIds.tv_dealer_address) as TextView
        val tvDistance = holder.findChildView<View?>(R.ViewIds.tv_distance) as TextView

        tvDealerName.text = item.name
        tvDealerAddress.text = item.address

        // A row that binds already selected also reports itself to onItemClickListener, so the
        // listener learns of a preselected dealer without a click and hears of it again on each
        // rebind.
        if (item.isSelected) {
            rbDealer.isChecked = true
            // Update the selected position
            selectedPosition = position

            // Notify the listener of the selected item
            onItemClickListener?.onItemClick(
                    position, item
            )
        } else {
            rbDealer.isChecked = false
        }
        rbDealer.setOnClickListener { onDealerClicked(item = item,  rbDealer = rbDealer, adapter = this, position, view = it) }
    }

    private fun onDealerClicked(
            item: TDDealerItem,
            rbDealer: RadioButton,
            adapter: DealerAdapter,
            position: Int,
            view: View
    ) {
        // Clicking the selected row again clears its flag and radio button, yet the listener is
        // still called with that item.
        if (item.isSelected) {
            item.isSelected = false
            rbDealer.isChecked = false
        } else {
            // Set the current item's selection
            val timeSlotItem = adapter.items[position] as TDDealerItem
            // With row 2 selected and row 5 clicked, row 2's flag is cleared and
            // notifyItemChanged(2) rebinds it unchecked, then selectedPosition becomes 5.
            timeSlotItem.isSelected = true

            // Untick the previous item
            if (adapter.selectedPosition != -1 && position != adapter.selectedPosition) {
                val prevTimeSlotItem = adapter.items[adapter.selectedPosition] as TDDealerItem
                prevTimeSlotItem.isSelected = false
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            rbDealer.isChecked = true

            // Update the selected position
            adapter.selectedPosition = position
        }

        // Notify the listener of the click
        adapter.onItemClickListener?.onItemClick(
                position, item
        )
    }

    /**
     * Seeds the row that the next click will untick; it neither changes any item's flag nor
     * redraws a row.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }
}
