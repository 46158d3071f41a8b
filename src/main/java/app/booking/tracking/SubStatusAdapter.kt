/*
 * Binds each SubStatu, in order, to a row with its name and one of two indicator drawables chosen
 * by isCompleted. Rows are inflated with the context given to the constructor rather than the
 * parent's.
 */
package app.booking.tracking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.Live.R
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.SubStatu

/**
 * The sub-steps of one booking status, each with its name and a checked or unchecked indicator.
 */
class SubStatusAdapter(private val context: Context, private val subStatuses: List<SubStatu>?) : RecyclerView.Adapter<SubStatusAdapter.SubStatusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubStatusViewHolder {
        // attachToRoot false lets the list attach the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.companion_track_vehicle_substatus_item, parent, false)
        return SubStatusViewHolder(view)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = subStatuses?.size ?: 0

    override fun onBindViewHolder(holder: SubStatusViewHolder, position: Int) {
        val subStatus = subStatuses?.get(position) ?: return
        holder.nameView.text = subStatus.name
        // Completed sub-steps get the checked drawable and all others the unchecked one, so every
        // bind resets the indicator of a recycled row.
        holder.indicatorView.setImageResource(
            if (subStatus.isCompleted) R.drawable.ic_companion_tracking_checked else R.drawable.ic_companion_tracking_unchecked
        )
    }

    class SubStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val indicatorView: ImageView = view.findViewById(R.id.iv_substatus_indicator)
        val nameView: TextView = view.findViewById(R.id.tv_substatus_name)
    }
}
