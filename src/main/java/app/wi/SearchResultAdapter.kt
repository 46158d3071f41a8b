package app.wi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.ViewResourceIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch

/** The visual-guide search results of the manual's home: name and image of each hit; a tap hands the hit on. */
class SearchResultAdapter(
    private var results: List<AlmeTorSearch>?,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder>() {

    interface OnItemClickListener {
        fun onItemSelected(selectedItem: AlmeTorSearch?)
    }

    fun setSearchResults(results: List<AlmeTorSearch>?) {
        this.results = results
    }

    override fun getItemCount(): Int = results?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.searchItemLayout, parent, false)
        return ResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val item = results?.get(position)
        holder.titleView.text = item?.categoryName
        val imageName = item?.imageName
        val image: Any = if (!imageName.isNullOrEmpty()) imageName else DrawableIds.placeholderImage
        Glide.with(holder.itemView.context).load(image).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(holder.imageView)
        holder.itemView.setOnClickListener { clickListener.onItemSelected(item) }
    }

    class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewResourceIds.viewIdUpperQ1)
        val imageView: AppCompatImageView = view.findViewById(ViewResourceIds.viewIdUpperG0)
    }
}
