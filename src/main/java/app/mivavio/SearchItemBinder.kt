/*
 * Shows search results in list rows: createItemView inflates the search item layout, bindItem
 * casts each data object to AlmeTorSearch, and bindSearch writes its category name, tags the row
 * and starts a Glide load of the image or a placeholder.
 */
package app.mivavio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.ViewResourceIds
import app.media.Constants2
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch
import app.adapters.BaseListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SearchItemBinder(private val context: Context, private val vehicleCode: String, private val variantCode: String): BaseListAdapter(context) {

    override fun createItemView(context: Context?, group: ViewGroup?, viewType: Int): View {
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot false, the parent's layout params apply, but the view is not added to
        // the group here.
        return inflater.inflate(LayoutIds.searchItemLayout, group, false);
    }

    override fun bindItem(data: Any?, holder: BaseViewHolder?) {
        // Data of another type throws ClassCastException; null passes this cast but then fails at
        // search!!.
        bindSearch(data as AlmeTorSearch?, holder)
    }

    protected fun bindSearch(search: AlmeTorSearch?, holder: BaseViewHolder?) {
        val textView: TextView? = holder!!.findChildView<View>(ViewResourceIds.viewIdUpperQ1) as MaterialTextView?
        val imageView = holder.findChildView<View>(ViewResourceIds.viewIdUpperG0) as AppCompatImageView?
        textView!!.text = search!!.categoryName
        // The category binders store an empty string here, but this binder stores the vgPrefix
        // value from Constants2.
        holder.rootView!!.tag = Constants2.instance.vgPrefix

        // Null and "" both lead to the placeholder. In both branches the disk and memory caches
        // are off, so each bind reloads.
        val imageName = search.imageName
        // Without an image name the bundled placeholder drawable is shown
        if(null != imageName && imageName.isNotEmpty())
            // The placeholder branch below leaves out the .fitCenter() call that the other binders add.
            Glide.with(context).load(imageName).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView!!)
        else
            Glide.with(context).load(DrawableIds.placeholderImage).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView!!)
    }

}
