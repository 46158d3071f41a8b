package app.manual.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.ViewResourceIds
import app.media.Constants2
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.fenlanix.digitalownersmanual.data.remote.model.QhWiItem
import app.adapters.BaseListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Adapter for a list of [QhWiItem] items.
 */
class QhWiItemAdapter(
    mContext: Context,
    private var vehicleCode: String,
    private var variantCode: String,
) : BaseListAdapter(mContext) {

    private val context = mContext

    override fun bindItem(item: Any?, holder: BaseViewHolder?) {
        val wiItem = item as QhWiItem?
        bindWiItem(wiItem, holder)
    }

    override fun createItemView(context: Context?, group: ViewGroup?, viewType: Int): View {
        // The row is inflated with attachToRoot false, so the list attaches it to group rather
        // than the inflater.
        val vi = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return vi.inflate(LayoutIds.listItem, group, false)
    }

    /**
     * Binds only items with a non-empty wiId. Other items clear the row's title, image and tag.
     */
    protected fun bindWiItem(item: QhWiItem?, holder: BaseViewHolder?) {
        val titleTv = holder!!.findChildView<View>(ViewResourceIds.itemTitle) as MaterialTextView?
        val imgv = holder.findChildView<View>(ViewResourceIds.itemImage) as AppCompatImageView?

        // Only items with a non-empty WI id are bound
        if (item?.wiId != null && item.wiId.isNotEmpty()) {
            titleTv!!.text = item.title
            val url = item.image
            // Rows from this adapter are tagged wiPrefix. AlmeTorItemAdapter tags its rows
            // vgPrefix instead.
            holder.itemView!!.tag = Constants2.instance.wiPrefix

            val glideBuilder: com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> =
                if (url.isNullOrEmpty()) {
                    // A null or empty image URL falls back to the bundled placeholder. Only this
                    // branch adds the extra fitCenter() call.
                    Glide.with(context).load(DrawableIds.placeholderImage)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .fitCenter()
                } else {
                    Glide.with(context).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                }
            glideBuilder.into(imgv!!)
        } else {
            titleTv?.text = null
            imgv?.let { Glide.with(context).clear(it) }
            holder.itemView?.tag = null
        }
    }
}
