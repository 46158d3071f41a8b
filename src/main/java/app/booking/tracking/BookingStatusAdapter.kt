/*
 * Renders a list of booking status steps as a vertical timeline of cards, each with a step name, a
 * checked or unchecked indicator, a connector line to the next card, and either a date or a nested
 * list of sub-steps. onBindViewHolder passes each position to bindStatus, which chooses a plain
 * layout or a sub-status layout depending on whether the step has sub-statuses. The first plain
 * card shows the booking date reformatted by formatDate, and the last card can show the expected
 * delivery text. The number of rows follows the statuses list.
 */
package app.booking.tracking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.Live.R
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.StatusDetail
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * bookingDate is split on "T" and only the part before it is shown, while expectedDelivery is
 * shown exactly as passed, after a localized label.
 */
class BookingStatusAdapter(private val context: Context, private val statuses: List<StatusDetail>?, private val bookingDate: String?, private val bookingId: String?,private val expectedDelivery: String?) : RecyclerView.Adapter<BookingStatusAdapter.BookingStatusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingStatusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.companion_track_vehicle_card, parent, false)
        return BookingStatusViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null statuses list yields no rows, so bindStatus is never called with it.
        return statuses?.size ?: 0
    }

    override fun onBindViewHolder(holder: BookingStatusViewHolder, position: Int) {
        bindStatus(holder, position)
    }

    /**
     * Parses a yyyy-MM-dd string and re-renders it as dd MMM yyyy with the default locale, so
     * month names follow the device language. A string in another shape throws ParseException,
     * which bindStatus catches.
     */
    fun formatDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return outputFormat.format(date)
    }

    fun bindStatus(holder: BookingStatusViewHolder, i: Int) {

        val status = statuses?.get(i)
        val subStatus = status?.subStatus
        // True only for the final index: with three statuses, only position 2 is last.
        val isLastStatus = i == (statuses?.size?.minus(1)?:0)


        // A null or empty subStatus list takes the plain layout. Any sub-status switches to the
        // nested list branch below.
        if (subStatus == null || subStatus.isEmpty()) {
            holder.statusView.text = status?.name
            holder.subStatusList.visibility= View.GONE
            // Show booking date for the first status
          if (i == 0) {
                holder.dateView.visibility = View.VISIBLE
              // Keeps only the text before the first "T". If parsing fails, the catch below shows
              // that raw part instead. Because index 0 is checked first, a one-item list shows the
              // booking date rather than the expected delivery.
              val datePart = (bookingDate?.split("T"))?.get(0) ?: ""
              holder.dateView.text = try {
                  formatDate(datePart)
              } catch (e: ParseException) {
                  datePart
              }
            } else if (isLastStatus) {
                if (expectedDelivery != null) {
                // Show expected delivery for the last status if it exists
                holder.dateView.visibility = View.VISIBLE
                    holder.dateView.text =context.resources.getString(R.string.expected_delivery)+" "+expectedDelivery
            }
            } else {
                // Hide date for other statuses
                holder.dateView.visibility = View.GONE
            }

            // Handle completed status and set indicator
            if (status?.isCompleted == true) {
                holder.indicatorView.setImageResource(R.drawable.ic_companion_tracking_checked)
                (holder.statusLine.background)=
                    ContextCompat.getDrawable(context,R.color.companion_primary)
            }else{
                holder.indicatorView.setImageResource(R.drawable.ic_companion_tracking_unchecked)
                (holder.statusLine.background)=
                    ContextCompat.getDrawable(context,R.color.wenge)
                // Only unchecked indicators get 5dp start and end margins, converted to pixels
                // through the screen density. For example, a density of 2.0 gives 10px on each
                // side.
                val layoutParams = holder.indicatorView.layoutParams as MarginLayoutParams
                layoutParams.marginStart = (5 * context.resources.displayMetrics.density).toInt()
                layoutParams.marginEnd = (5 * context.resources.displayMetrics.density).toInt()
                holder.indicatorView.layoutParams = layoutParams

            }

            // The last card has nothing below it, so its connector line is hidden.
            if(isLastStatus){
                holder.statusLine.visibility= View.GONE
            }else{
                holder.statusLine.visibility= View.VISIBLE
            }

        }else{
            holder.statusView.text = status?.name
            holder.subStatusList.visibility= View.VISIBLE
            // A new SubStatusAdapter and LinearLayoutManager are attached on every bind, so a
            // recycled card always shows the current step's sub-statuses.
            val subStatusActionAdapter = SubStatusAdapter(context, status?.subStatus )
            holder.subStatusList.layoutManager = LinearLayoutManager(context)
            holder.subStatusList.adapter = subStatusActionAdapter
            // Adjust the height of the statusLine
            val layoutParams = holder.statusLine.layoutParams
            // These heights are raw pixels, not dp: 360 when there are more than two sub-statuses,
            // otherwise 260. This lets the line span the taller nested list.
            layoutParams.height =
                if (status?.subStatus?.size!! > 2) 360 else 260
            holder.statusLine.layoutParams = layoutParams
            if ((status?.isCompleted)==true) {
                holder.indicatorView.setImageResource(R.drawable.ic_companion_tracking_checked)
            }else{
                holder.indicatorView.setImageResource(R.drawable.ic_companion_tracking_unchecked)
                val layoutParams = holder.indicatorView.layoutParams as MarginLayoutParams
                layoutParams.marginStart = (5 * context.resources.displayMetrics.density).toInt()
                layoutParams.marginEnd = (5 * context.resources.displayMetrics.density).toInt()
                holder.indicatorView.layoutParams = layoutParams
            }
            // In this branch the connector colour follows the completion of the last sub-status,
            // not the parent step's isCompleted.
            if ((status?.subStatus?.get(subStatus.size - 1)?.isCompleted)==true) {
                (holder.statusLine.background) = ContextCompat.getDrawable(context,   R.color.companion_primary)
            } else {
                (holder.statusLine.background) = ContextCompat.getDrawable(context, R.color.wenge)
            }
            if(isLastStatus){
                holder.statusLine.visibility= View.GONE
                holder.dateView.visibility= View.VISIBLE
                // On the last card with sub-statuses, the date view gets an 18dp start margin and
                // a 32dp top margin, placing the expected delivery text under the nested list.
                val layoutParams = holder.dateView.layoutParams as MarginLayoutParams
                layoutParams.marginStart = (18 * context.resources.displayMetrics.density).toInt()
                layoutParams.topMargin = (32 * context.resources.displayMetrics.density).toInt()
                holder.dateView.layoutParams = layoutParams
                if (expectedDelivery != null) {
                    // Show expected delivery for the last status if it exists
                    holder.dateView.visibility = View.VISIBLE
                    holder.dateView.text =context.resources.getString(R.string.expected_delivery)+" "+expectedDelivery
                }
            }else{
                holder.statusLine.visibility= View.VISIBLE
                holder.dateView.visibility= View.GONE
            }
        }

    }



    /**
     * Looks up the card's views once at inflation, so bindStatus can reuse them each time the card
     * is recycled.
     */
    class BookingStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val statusView: TextView = view.findViewById(R.id.tv_booking_status)
        val dateView: TextView = view.findViewById(R.id.tv_booking_date)
        val indicatorView: ImageView = view.findViewById(R.id.iv_booking_status_indicator)
        val statusLine: View = view.findViewById(R.id.iv_booking_status_line)
        val subStatusList: RecyclerView= view.findViewById(R.id.rv_substatus)
    }




}
