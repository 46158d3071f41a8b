/*
 * Shows a list of vehicles as RecyclerView rows, each row described by a map keyed by strings.
 * Every row's text, image and click target come from its map, and the vehicleStatus value picks
 * the branch. "Owned" rows show their status and the variant plus registration or color, and open
 * owned-vehicle details. Every other status shows N/A and the variant plus fuel and transmission,
 * and opens the booking details screen.
 */
package companion.upload

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.Live.R
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.OwnedVehicleModel
import app.galdalin.GaldaLinDetailsFragment
import app.galdalin.OwnedVehicleDetailsFragment
import app.ui.companion.CompanionDialogs

class VehicleListAdapter(vehicleList: ArrayList<HashMap<String, Any?>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy, so later edits to that list appear once the
     * adapter is notified.
     */
    private val vehicles: ArrayList<HashMap<String, Any?>> = vehicleList

    /**
     * Caches the row's child views once, so binding does no repeated lookups.
     */
    class VehicleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCarImage : ImageView = itemView.findViewById(R.id.iv_vehicle_picture)
        val nameText : TextView = itemView.findViewById(R.id.tv_vehicle_name)
        val variantText : TextView = itemView.findViewById(R.id.tv_vehicle_variant)
        val statusText : TextView = itemView.findViewById(R.id.tv_status_type)
        val backgroundImage : ImageView =itemView.findViewById(R.id.iv_background)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_companion_view_my_vehicle_item, parent, false)
        return VehicleViewHolder(inflater)
    }

    override fun getItemCount(): Int = vehicles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns VehicleViewHolder, so this cast matches every row.
        bindVehicle(holder as VehicleViewHolder, position)
    }

    fun bindVehicle(holder: VehicleViewHolder, position: Int) {
        holder.nameText.text = vehicles[position]["name"].toString()
        // A missing or null status becomes the string "null" through toString, so it also falls
        // into the N/A branch.
        when(vehicles[position]["vehicleStatus"].toString()) {
            "Owned" -> {
                holder.statusText.text = vehicles[position]["vehicleStatus"].toString()
            }
            else -> {
                holder.statusText.text = "N/A"
            }
        }
        val variantInfo = when(vehicles[position]["vehicleStatus"].toString()) {
            "Owned" -> {
                // Example: variant V1 with regNo AB12 gives "V1 | AB12", and with regNo absent or
                // empty it gives "V1 | Red" from color. A non-owned row with fuel Diesel and
                // transmission Manual gives "V1 | Diesel-Manual".
                if(vehicles[position].containsKey("regNo") && !TextUtils.isEmpty(vehicles[position]["regNo"]?.toString())) {
                    vehicles[position]["variant"]!!.toString() + " | " + vehicles[position]["regNo"].toString()
                } else {
                    vehicles[position]["variant"]!!.toString() + " | " + vehicles[position]["color"].toString()
                }
            }

            else -> {
                vehicles[position]["variant"]!!.toString() + " | " + vehicles[position]["fuel"].toString() + "-" + vehicles[position]["transmission"].toString()
            }
        }
        holder.variantText.text = variantInfo
        // name and imageUrl are asserted non-null, like variant, so each row's map must carry
        // them.
        CompanionDialogs.instance.loadImage(
            holder.ivCarImage.context,
            vehicles[position]["name"]!!.toString(),
            holder.ivCarImage, vehicles[position]["imageUrl"]!!.toString(), false
        )
        holder.backgroundImage.setOnClickListener { onVehicleClick(position, holder, it) }
    }

    private fun onVehicleClick(position: Int, holder: VehicleViewHolder, view: View) {
        when(vehicles[position]["vehicleStatus"].toString()) {
            "Owned" -> {
                // vehicleArgs must hold an OwnedVehicleModel for owned rows and a Booking
                // otherwise, and the row's context must be a FragmentActivity, or these casts
                // throw.
                OwnedVehicleDetailsFragment.FACTORY.show(holder.itemView.context as FragmentActivity, vehicles[position]["vehicleArgs"]!! as OwnedVehicleModel)
            }
            else -> {
                GaldaLinDetailsFragment.Companion.open(
                    holder.itemView.context as FragmentActivity, vehicles[position]["vehicleArgs"]!! as Booking, false)
            }
        }
    }
}
