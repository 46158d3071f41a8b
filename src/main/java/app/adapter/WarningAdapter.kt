/*
 * Binds each WiDataItem to a row showing its display name and its thumbnail. A bundled image is
 * used when the thumbnail is null or empty. A tap passes the item to the click listener. Images
 * are loaded through Glide with both caches off, so each bind loads the image again.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem

/** The warning indicators the symbol scanner found: name and image of each; a tap hands the indicator on. */
class WarningAdapter(
    private val context: Context,
    private val items: ArrayList<WiDataItem>,
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<WarningAdapter.WarningViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(dorravexSymbol: WiDataItem)
    }

    /**
     * Clears the caller's own list, since the adapter keeps that reference. No notify call is made
     * here, so the shown rows stay stale until the caller notifies.
     */
    fun clearItems() {
        items.clear()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_warning_indicator_item, parent, false)
        return WarningViewHolder(view)
    }

    override fun onBindViewHolder(holder: WarningViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.wiDisplayName
        // Typed Any because Glide receives either a URL string or a drawable resource id.
        val image: Any = if (!item.wiThumbImage.isNullOrEmpty()) item.wiThumbImage!! else R.drawable.img_wi
        // Skipping the disk and memory caches means a changed thumbnail at the same address is
        // fetched again.
        Glide.with(context).load(image).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            .into(holder.imageView)
        // The lambda captures this bind's item, not the position.
        holder.itemView.setOnClickListener { clickListener.onItemClick(item) }
    }

    class WarningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: MaterialTextView = itemView.findViewById(R.id.tv_title)
        val imageView: AppCompatImageView = itemView.findViewById(R.id.iv_categoryImage)
    }
}
