/*
 * Keeps the chosen row in selectedPosition, which is -1 until the first tap. A tap moves the
 * selection, redraws the old and new rows so only one radio button stays checked, and then tells
 * the listener.
 */
package app.booking.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.Live.R
import com.fenlanix.apisdk.response.mahindraforyou.bookingCancellationReason.CancelReasons

/**
 * The booking cancellation reasons as a single-choice list. Each pick is reported with its
 * position and reason code.
 */
class CancelReasonAdapter(private val reasons: List<CancelReasons>?) : RecyclerView.Adapter<CancelReasonAdapter.ReasonViewHolder>() {

    interface OnReasonSelectedListener {
        fun onReasonSelected(index: Int, code: String)
    }

    private var listener: OnReasonSelectedListener? = null
    /**
     * -1 means no reason is chosen yet. Bind checks a row only when its position equals this
     * value.
     */
    private var selectedPosition = -1

    fun setOnReasonSelectedListener(listener: OnReasonSelectedListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.companion_cancel_reason_item, parent, false)
        return ReasonViewHolder(view)
    }

    /**
     * A null list counts as empty, so onBindViewHolder, and the !! inside it, is never reached for
     * a null list.
     */
    override fun getItemCount(): Int = reasons?.size ?: 0

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = reasons!![position]
        holder.reasonButton.text = reason.description
        holder.reasonButton.isChecked = position == selectedPosition
        holder.reasonButton.setOnClickListener {
            val previous = selectedPosition
            // adapterPosition gives the row's current place, which can differ from the position
            // captured at bind time. Example: with the selection at 2, tapping row 5 redraws row 2
            // unchecked and row 5 checked, and the listener gets 5 and that row's code.
            selectedPosition = holder.adapterPosition
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            listener?.onReasonSelected(selectedPosition, reason.code)
        }
    }

    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reasonButton: RadioButton = view.findViewById(R.id.rb_cancel_reason)
    }
}
