package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.Booking_collection
import com.fenlanix.Live.beans.td.TimeSlotItem
import app.util2.DateUtils2

/**
 * Single-choice list of time slots (test-drive TimeSlotItems, or a service booking's slot times).
 * selectedPosition is the row shown as selected, or -1 when none is. onItemClickListener must be
 * assigned before a selected row binds or any row is clicked.
 */
class TimeSlotAdapter(context: Context) : BaseListAdapter(context) {

    private val tag = "TDBookingSlotAdapter"

    private var selectedPosition: Int = -1
    private var mContext: Context = context

    // Precompute padding value
    private val paddingPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
    ).toInt()

    // Interface to define a click callback
    fun interface OnSlotClickListener {
        fun onItemClick(position: Int, item: TimeSlotItem)
    }

    // Callback variable
    lateinit var onItemClickListener: OnSlotClickListener

    /**
     * o must be a TimeSlotItem; any other type, or null, fails the cast.
     */
    override fun bindItem(o: Any?, holder: BaseListAdapter.BaseViewHolder) {
        if (o is String) {
            // A service booking lists plain slot times; a row click goes to the list's item listener.
            val clParentLayout = holder.findChildView<View?>(R.ViewIds.cl_parent_layout) as ConstraintLayout
            val tvTdSlotTime = holder.findChildView<View?>(R.ViewIds.tv_td_slot_time) as TextView
            tvTdSlotTime.text = o
            if (holder.adapterPosition == selectedPosition) applySelectedStyle(clParentLayout, tvTdSlotTime)
            else applyUnselectedStyle(clParentLayout, tvTdSlotTime)
            return
        }
        bindItem(o as TimeSlotItem, holder)
    }

    /** The day whose slot times a service booking lists, when built for one. */
    var bookingCollection: Booking_collection? = null

    constructor(context: Context, bookingCollection: Booking_collection) : this(context) {
        this.bookingCollection = bookingCollection
    }

    /**
     * The row is inflated against parent so its layout params resolve, but it is not attached; the
     * list attaches it.
     */
    override fun createItemView(context: Context, parent: ViewGroup, pos: Int): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.row_layout_td_booking_slot, parent, false
        )
    }

    @SuppressLint("SetTextI18n")
    protected fun bindItem(item: TimeSlotItem, holder: BaseListAdapter.BaseViewHolder) {
        val position = holder.adapterPosition
        val clParentLayout = holder.findChildView<View?>(R.ViewIds.cl_parent_layout) as ConstraintLayout
        val tvTdSlotTime = holder.findChildView<View?>(R.ViewIds.tv_td_slot_time) as TextView

        val slotFromDate = item.slotFromDate
        val slotToDate = item.slotToDate

        // Time part of the ISO-like date strings ("date T time")
        val timeArrayFrom = slotFromDate?.let { it.split("T").toTypedArray() }
        val timeArrayTo = slotToDate?.let { it.split("T").toTypedArray() }
        // Index 1 is the text after the first T, so a non-null date must contain a T. A null date
        // falls back to 10:00:00 or 13:00:00. The h a pattern drops the minutes, so 14:30:00 shows
        // as 2 PM.
        tvTdSlotTime.text = (DateUtils2.reformatDate(
                timeArrayFrom
                        ?.get(1)
                        ?: run {
                            "10:00:00"
                        }, "HH:mm:ss", "h a"
        )
                + " - " + DateUtils2.reformatDate(
                timeArrayTo
                        ?.get(1)
                        ?: run {
                            "13:00:00"
                        }, "HH:mm:ss", "h a"
        ))

        if (item.isSelected) {
            // Binding a selected row records its position and reports it to the listener, so a
            // preselected slot is reported each time it binds.
            selectedPosition = position
            onItemClickListener?.onItemClick(position, item)

            applySelectedStyle(clParentLayout, tvTdSlotTime)
        } else {
            applyUnselectedStyle(clParentLayout, tvTdSlotTime)
        }
        // position is the adapter position at bind time; the click uses it to index items.
        clParentLayout.setOnClickListener { onSlotClicked(item = item, adapter = this, clParentLayout, tvTdSlotTime, position, view = it) }
    }

    private fun onSlotClicked(
            item: TimeSlotItem,
            adapter: TimeSlotAdapter,
            clParentLayout: ConstraintLayout,
            tvTdSlotTime: TextView,
            position: Int,
            view: View
    ) {
        if (item.isSelected) {
            item.isSelected = false
            applyUnselectedStyle(clParentLayout, tvTdSlotTime)
        } else {
            // Set the current item's selection
            val timeSlotItem = adapter.items[position] as TimeSlotItem
            timeSlotItem.isSelected = true

            // Untick the previous item
            if (adapter.selectedPosition != -1 && position != adapter.selectedPosition) {
                // The previous row is only unflagged and rebound through notifyItemChanged. The
                // clicked row is restyled in place without a rebind.
                val prevTimeSlotItem = adapter.items[adapter.selectedPosition] as TimeSlotItem
                prevTimeSlotItem.isSelected = false
                (adapter.notifyItemChanged(adapter.selectedPosition))

            }
            applySelectedStyle(clParentLayout, tvTdSlotTime)

            // Update the selected position
            adapter.selectedPosition = position
        }

        // Notify the listener of the click
        adapter.onItemClickListener?.onItemClick(
                position, item
        )
    }

    fun applyUnselectedStyle(clParentLayout: ConstraintLayout, tvTdSlotTime: TextView) {
        clParentLayout.background = ContextCompat.getDrawable(mContext, R.drawable.bg_time_slot_white_curved_td)
        // Padding is set again after the background because a new background drawable can replace
        // the view's padding.
        clParentLayout.setPadding(0, paddingPx, 0, paddingPx)
        tvTdSlotTime.setTextColor(ContextCompat.getColor(mContext, R.color.white_newui))
    }

    fun applySelectedStyle(clParentLayout: ConstraintLayout, tvTdSlotTime: TextView) {
        clParentLayout.background = ContextCompat.getDrawable(mContext, R.drawable.bg_yellow_curved_td)
        clParentLayout.setPadding(0, paddingPx, 0, paddingPx)
        tvTdSlotTime.setTextColor(ContextCompat.getColor(mContext, R.color.selected))
    }

    /**
     * Only moves the index. No item's isSelected flag changes and no row is redrawn.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }
}
