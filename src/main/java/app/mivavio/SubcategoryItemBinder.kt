/*
 * Shows subcategory entries in list rows: createItemView inflates the shared item layout, bindItem
 * casts each data object to AlmeTorSubcategoryDTO, and bindSubcategory writes subCategoryName and
 * starts a Glide load of the preview image or a placeholder.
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
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategoryDTO
import app.adapters.BaseListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SubcategoryItemBinder(private val context: Context, private val vehicleCode: String, private val variantCode: String): BaseListAdapter(context) {

    override fun createItemView(context: Context?, group: ViewGroup?, viewType: Int): View {
        // The inflater comes from the context argument, and a null argument throws here. The
        // constructor's context is used only by Glide.
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(LayoutIds.itemLayout, group, false);
    }

    override fun bindItem(data: Any?, holder: BaseViewHolder?) {
        // Data of another type throws ClassCastException; null passes this cast but then fails at
        // subcategory!!.
        bindSubcategory(data as AlmeTorSubcategoryDTO?, holder)
    }

    protected fun bindSubcategory(subcategory: AlmeTorSubcategoryDTO?, holder: BaseViewHolder?) {
        // The child under viewIdUpperQ1 must be a MaterialTextView and the one under viewIdUpperG0
        // must be an AppCompatImageView, or these casts throw.
        val textView: TextView? = holder!!.findChildView<View>(ViewResourceIds.viewIdUpperQ1) as MaterialTextView?
        val imageView = holder.findChildView<View>(ViewResourceIds.viewIdUpperG0) as AppCompatImageView?
        textView!!.text = subcategory!!.subCategoryName
        val previewImage = subcategory.subCategoryPreviewImage
        // This runs on every bind, so any earlier tag on this root view becomes an empty string.
        holder.rootView!!.tag = ""

        // Without a preview image the bundled placeholder drawable is shown
        if(!previewImage.isNullOrEmpty())
            // Null or an empty string falls back to the placeholder.
            Glide.with(context).load(previewImage).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView!!)
        else
            Glide.with(context).load(DrawableIds.placeholderImage).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter().into(imageView!!)

    }

}
