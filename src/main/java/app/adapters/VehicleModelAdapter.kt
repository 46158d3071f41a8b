/*
 * Shows a single-choice list of vehicle models on top of BaseListAdapter, with each row holding a
 * name, an image loaded through Glide and a pair of tick and untick icons. The untyped bindItem
 * passes each element to the typed bindItem, which fills the row, shows one of the two icons
 * according to the item's isSelected flag and routes clicks on the whole row to onModelClicked.
 * selectedPosition mirrors the one flagged item. A click toggles the flags, redraws the previously
 * selected row through notifyItemChanged and always reports the clicked item to
 * onItemClickListener, which must be assigned before a selected row binds or any row is clicked.
 */
package app.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.td.ModelListItem

class VehicleModelAdapter(context: Context) : BaseListAdapter(context) {

    private val tag = "TDModelSelectionAdapter"

    /**
     * Adapter position of the selected row; it is -1 when none is selected, and onModelClicked
     * sets it back to -1 on deselect.
     */
    private var selectedPosition: Int = -1
    private var mContext: Context = context

    // Interface to define a click callback
    fun interface OnModelClickListener {
        fun onItemClick(position: Int, item: ModelListItem)
    }

    // Callback variable
    lateinit var onItemClickListener: OnModelClickListener

    /**
     * Every element must be a ModelListItem, because any other type makes this cast throw
     * ClassCastException.
     */
    override fun bindItem(o: Any?, holder: BaseListAdapter.BaseViewHolder) {
        bindItem(o as ModelListItem, holder)
    }

    override fun createItemView(context: Context, parent: ViewGroup, pos: Int): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.row_td_vehicle_selection, parent, false
        )
    }

    protected fun bindItem(item: ModelListItem, holder: BaseListAdapter.BaseViewHolder) {
        // The click handler reuses this bind-time position to look up items.
        val position = holder.adapterPosition
        val vehicleName = holder.findChildView<View?>(R.ViewIds.vehicle_name) as TextView
        val ivTick = holder.findChildView<View?>(R.ViewIds.iv_tick) as ImageView
        val ivUntick = holder.findChildView<View?>(R.ViewIds.iv_untick) as ImageView
        val vehicleImage = holder.findChildView<View?>(R.ViewIds.vehicle_image) as ImageView
        val layoutMain = holder.findChildView<View?>(R.ViewIds.layoutMain) as RelativeLayout

        vehicleName.text = item.displayName

        // using model image path
        if (!TextUtils.isEmpty(item.largeImgPath)) {
            val img = item.largeImgPath
            Glide.with(mContext).load(img)
        } else {
            // null image path
            Glide.with(mContext).load(R.drawable.ic_no_image_available)
        }.thumbnail(0.5f)
                .placeholder(R.drawable.ic_no_image_available)
                .into(vehicleImage)

        // Only one icon is visible at a time; INVISIBLE keeps the hidden icon's space, so the row
        // layout stays fixed. Binding a selected row also notifies the listener.
        if (item.isSelected) {
            ivTick.visibility = View.VISIBLE
            ivUntick.visibility = View.INVISIBLE
            selectedPosition = position

            // Notify the listener of the selected item
            onItemClickListener?.onItemClick(
                    position, item
            )
        } else {
            ivTick.visibility = View.INVISIBLE
            ivUntick.visibility = View.VISIBLE
        }
        // The whole row layout takes the click, not just the icons.
        layoutMain.setOnClickListener { onModelClicked(item = item, ivTick = ivTick, ivUntick = ivUntick, adapter = this, position = position, view = it) }
    }

    private fun onModelClicked(item: ModelListItem, ivTick: ImageView, ivUntick: ImageView, adapter: VehicleModelAdapter, position: Int, view: View?) {
        // Because deselecting resets selectedPosition to -1, the next selection has no previous
        // row to untick.
        if (item.isSelected) {
            item.isSelected = false
            ivTick.visibility = View.INVISIBLE
            ivUntick.visibility = View.VISIBLE
            adapter.selectedPosition = -1
        } else {
            // Set the current item's selection
            val timeSlotItem = adapter.items[position] as ModelListItem
            // For example, with row 1 selected and row 3 clicked, row 1's flag is cleared and
            // notifyItemChanged(1) redraws it unticked, then selectedPosition becomes 3.
            timeSlotItem.isSelected = true

            // Untick the previous item
            if (adapter.selectedPosition != -1 && position != adapter.selectedPosition) {
                val prevTimeSlotItem = adapter.items[adapter.selectedPosition] as ModelListItem
                prevTimeSlotItem.isSelected = false
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            ivTick.visibility = View.VISIBLE
            ivUntick.visibility = View.INVISIBLE

            // Update the selected position
            adapter.selectedPosition = position
        }

        // Notify the listener of the click
        adapter.onItemClickListener?.onItemClick(
                position, item
        )
    }

    /**
     * Lets a caller seed selectedPosition; no item flag changes and no row is redrawn.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }
}
