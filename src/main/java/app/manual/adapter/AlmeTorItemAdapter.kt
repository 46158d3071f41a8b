/*
 * Turns QHAlmeTorItem objects into list rows for a BaseListAdapter. createItemView inflates the
 * row layout, and bindItem casts the item and passes it to bindAlmeTorItem. That method sets the
 * title, tags the row with vgPrefix and loads the image with Glide, with both the disk cache and
 * the memory cache turned off.
 */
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
import com.fenlanix.digitalownersmanual.data.remote.model.QHAlmeTorItem
import app.adapters.BaseListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Adapter for a list of [QHAlmeTorItem] items.
 */
class AlmeTorItemAdapter(
    mContext: Context,
    private var vehicleCode: String,
    private var variantCode: String,
) : BaseListAdapter(mContext) {

    private val context = mContext

    override fun bindItem(item: Any?, holder: BaseViewHolder?) {
        // The cast accepts only a QHAlmeTorItem or null. Any other item type throws
        // ClassCastException.
        val vgItem = item as QHAlmeTorItem?
        bindAlmeTorItem(vgItem, holder)
    }

    override fun createItemView(context: Context?, group: ViewGroup?, viewType: Int): View {
        // The context parameter is force-unwrapped, so a null context throws here.
        val vi = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to false, the row gets layout params from group but is not added
        // to it.
        return vi.inflate(LayoutIds.listItem, group, false)
    }

    protected fun bindAlmeTorItem(item: QHAlmeTorItem?, holder: BaseViewHolder?) {
        // The holder, both child views and the item are unwrapped with !!, so a missing view or a
        // null item throws NullPointerException.
        val titleTv = holder!!.findChildView<View>(ViewResourceIds.itemTitle) as MaterialTextView?
        val imgv = holder.findChildView<View>(ViewResourceIds.itemImage) as AppCompatImageView?

        titleTv!!.text = item!!.title
        // Every row from this adapter gets the same tag, read from the Constants2 singleton.
        holder.itemView!!.tag = Constants2.instance.vgPrefix

        val url = item.image
        val glideBuilder: com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> =
            if (url.isNullOrEmpty()) {
                // Glide loads the bundled drawable by its resource id.
                Glide.with(context).load(DrawableIds.placeholderImage)
            } else {
                Glide.with(context).load(url)
            }
        // The same cache options apply to both sources. A null or empty url loads the
        // placeholder drawable instead.
        glideBuilder
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imgv!!)
    }
}
