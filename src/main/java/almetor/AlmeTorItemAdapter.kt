/*
 * Binds list rows for AlmeTorItem data. createItemView inflates the I_RC row layout. bindItem
 * casts each item and passes it to bindAlmeTorItem, which sets the title text, tags the row with
 * vgPrefix and loads the item image or a placeholder through Glide with disk and memory caching
 * both off.
 */
package almetor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.fenlanix.digitalownersmanual.data.remote.model.AlmeTorItem
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.ViewResourceIds
import app.media.Constants2
import app.adapters.BaseListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AlmeTorItemAdapter(private val context: Context, private var vehicleCode: String, private var variantCode: String) : BaseListAdapter(context) {
    override fun bindItem(t: Any?, viewHolder: BaseViewHolder?) {
        // Throws on a null holder or a non-AlmeTorItem item. A null item binds as a
        // placeholder row.
        bindAlmeTorItem(t as AlmeTorItem?, viewHolder!!)
    }

    override fun createItemView(context: Context?, parent: ViewGroup?, viewType: Int): View {
        // The context argument must be non-null. The row is inflated against parent but not
        // attached, so the list attaches it.
        return (context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(LayoutIds.I_RC, parent, false)
    }

    protected fun bindAlmeTorItem(almeTorItem: AlmeTorItem?, viewHolder: BaseViewHolder) {
        val tvMenuName = viewHolder.findChildView<View>(ViewResourceIds.tvMenuName) as MaterialTextView?
        val iGModelIV = viewHolder.findChildView<View>(ViewResourceIds.iGModelIV) as AppCompatImageView?
        if (tvMenuName != null) tvMenuName.text = almeTorItem?.title
        // Every bound row gets vgPrefix as its tag, even for a null item. Constants2.instance must
        // be set before any bind.
        viewHolder.itemView!!.tag = Constants2.instance!!.vgPrefix
        // A null item and a null image both select the placeholder drawable.
        val glideRequest = if (almeTorItem?.image == null) {
            Glide.with(context).load(DrawableIds.placeholder)
        } else {
            Glide.with(context).load(almeTorItem.image)
        }
        // With both caches off, every bind reloads the image. The row must contain iGModelIV or
        // this throws.
        glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iGModelIV!!)
    }
}
