/*
 * Binds list rows for WiItem data using the same I_RC row layout. bindItem casts each item and
 * passes it to bindWiItem, which fills a row only when the item has a non-empty wiId. Such rows
 * get the title, the wiPrefix tag and a Glide image load with caching off. Any other row is reset
 * to blank text, no tag and no image, so a recycled holder keeps nothing from an earlier item.
 */
package almetor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.fenlanix.digitalownersmanual.data.remote.model.WiItem
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.ViewResourceIds
import app.media.Constants2
import app.adapters.BaseListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

class WiItemAdapter(private val context: Context, private var vehicleCode: String, private var variantCode: String) : BaseListAdapter(context) {
    override fun bindItem(t: Any?, viewHolder: BaseViewHolder?) {
        // Throws on a null holder or an item of another type. A null item goes to the reset
        // branch.
        bindWiItem(t as WiItem?, viewHolder!!)
    }

    override fun createItemView(context: Context?, parent: ViewGroup?, viewType: Int): View {
        return (context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(LayoutIds.I_RC, parent, false)
    }

    protected fun bindWiItem(wiItem: WiItem?, viewHolder: BaseViewHolder) {

        val tvMenuName = viewHolder.findChildView<View>(ViewResourceIds.tvMenuName) as MaterialTextView?
        val iGModelIV = viewHolder.findChildView<View>(ViewResourceIds.iGModelIV) as AppCompatImageView?
        if (wiItem?.wiId != null && wiItem.wiId!!.length != 0) {
            if (tvMenuName != null) tvMenuName.text = wiItem.title
            // Every bound row gets the same wiPrefix tag. AlmeTorItemAdapter uses vgPrefix.
            viewHolder.itemView!!.tag = Constants2.instance!!.wiPrefix
            // A null image loads the placeholder. Only this branch adds the trailing fitCenter() call.
            val glideRequest = if (wiItem.image == null) {
                Glide.with(context).load(DrawableIds.placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter()

            } else {
                Glide.with(context).load(wiItem.image).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            }
            // The image view must exist here, unlike in the reset branch, which checks it for
            // null.
            glideRequest.into(iGModelIV!!)
        } else {
            if (tvMenuName != null) tvMenuName.text = ""
            viewHolder.itemView!!.tag = null
            if (iGModelIV != null) {
                // Clearing cancels any pending Glide load into this view, so a late result cannot
                // fill a row that was reset.
                Glide.with(context).clear(iGModelIV)
                iGModelIV.setImageDrawable(null)
            }
        }
    }


}
