/*
 * Gives each model name one page holding a single picture. The holder is a bare ImageView built in
 * code. Binding passes the name and the chosen base URL to CompanionDialogs.loadImage.
 */
package companion.upload

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.companion.CompanionDialogs

/**
 * Pages of vehicle pictures, one per model name. Owned vehicles load from the owned image base URL
 * and booked ones from the booked base URL.
 */
class VehicleImageAdapter(
    private val modelNames: List<String?>,
    private val bookedImageUrl: String,
    private val ownedImageUrl: String,
    private val isOwned: Boolean
) : RecyclerView.Adapter<VehicleImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ImageView(parent.context)
        // Match-parent on both sides with FIT_CENTER lets each picture fill its page without
        // cropping.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return ImageViewHolder(imageView)
    }

    override fun getItemCount(): Int = modelNames.size

    /**
     * A null model name is passed on as an empty string. isOwned is fixed per adapter, so every
     * page loads from the same base URL.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        CompanionDialogs.instance.loadImage(
            holder.imageView.context, modelNames[position] ?: "", holder.imageView,
            if (isOwned) ownedImageUrl else bookedImageUrl, true
        )
    }

    /**
     * The holder's root view is the ImageView itself, so no layout is inflated.
     */
    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
