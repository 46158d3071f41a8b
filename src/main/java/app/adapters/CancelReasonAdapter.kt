/*
 * Shows cancel reasons as radio-button rows where at most one reason is selected at a time. The
 * selection is kept in each item's isSelected flag and in selectedPosition. Binding a row reads
 * the flag, and tapping a row updates the flags, rebinds the previously selected row and reports
 * the row to the listener. The listener is lateinit, so setOnItemClickListener2 must be called
 * before a selected row is bound or any row is tapped.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.td.CancelReasonItem

class CancelReasonAdapter(context: Context) : BaseListAdapter(context) {
    private val tag="CancelTDReasonsAdapter"
    private var adapterContext:Context=context
    private lateinit var onItemClickListener: OnItemClickListener
    /**
     * Adapter position of the currently selected reason, or -1 before any selection has been seen.
     */
    private var selectedPosition =-1
    fun getOnItemClickListener(): OnItemClickListener {
        return this.onItemClickListener
    }

    fun setOnItemClickListener2(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: CancelReasonItem)
    }

    override fun bindItem(o: Any?, viewHolder: BaseListAdapter.BaseViewHolder?) {
        bindReasonItem(o as CancelReasonItem, viewHolder!!)
    }

    override fun createItemView(context: Context, parent: ViewGroup, viewType: Int): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.row_cancel_reason, parent, false)
    }

    protected fun bindReasonItem(item: CancelReasonItem, viewHolder: BaseListAdapter.BaseViewHolder) {
        val position = viewHolder.adapterPosition
        val divider = viewHolder.findChildView(R.id.view_divider) as View
        val rl_layout = viewHolder.findChildView(R.id.rl_layout_1) as RelativeLayout
        val rbReason = viewHolder.findChildView(R.id.rbReason) as RadioButton
        rbReason.text=item.reason
        // Only the last row of originalItems hides its divider; INVISIBLE still keeps the space it
        // takes.
        if (position == originalItems.size - 1) {
            divider.visibility = View.INVISIBLE
        } else {
            divider.visibility = View.VISIBLE
        }
        // Binding a pre-selected item records its position and fires the listener, so the caller
        // learns the initial choice without a tap.
        if(item.isSelected){
            rbReason.isChecked = true
            selectedPosition=position
            getOnItemClickListener().onItemClick(position,item)
        }
        else{
            rbReason.isChecked = false
        }
        // position is captured when the row is bound, so the click handler uses the adapter
        // position from the last bind of this row.
        rbReason.setOnClickListener {
            onReasonClicked(item, rbReason, position, it)
        }
    }



    private fun onReasonClicked(item:CancelReasonItem,
                                rbReason: RadioButton,
                                position: Int,
                                view: View){
        // Tapping the selected reason clears it, while tapping another marks it, clears the old
        // flag and rebinds the old row. For example, with row 2 selected, tapping row 4 sets row
        // 4, clears row 2, rebinds it and sets selectedPosition to 4.
        if(item.isSelected){
            item.isSelected = false
            rbReason.isChecked = false
        }
        else {
            (originalItems[position] as CancelReasonItem).isSelected = true
            // Only one reason stays selected: clear the previous one.
            if (selectedPosition != -1 && position != selectedPosition){
                (originalItems[selectedPosition] as CancelReasonItem).isSelected = false
                notifyItemChanged(selectedPosition)
            }
            rbReason.isChecked = true
            selectedPosition = position
        }
        // Called on both select and deselect, so the listener must read item.isSelected to tell
        // them apart.
        onItemClickListener.onItemClick(position, item)
    }
}
