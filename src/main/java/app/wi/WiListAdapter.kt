/*
 * Shows a searchable list of warning and indicator entries, each row with a title and a thumbnail,
 * and reports row taps through OnItemClickListener. Three references start out on the constructor
 * list: items, filteredItems as the source the filter searches, and item as the list bound and
 * counted. The Filter from getFilter searches filteredItems and, on publish, points item at the
 * matches.
 */
package app.wi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.R
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem
import java.util.Locale
import com.bumptech.glide.load.engine.DiskCacheStrategy

class WiListAdapter(
    private var items: ArrayList<WiDataItem>?,
    private var clickListener: OnItemClickListener
) : RecyclerView.Adapter<WiListAdapter.WiViewHolder>() {

    /**
     * The argument can be null, since a row's entry is read through a nullable list.
     */
    interface OnItemClickListener {
        fun onItemSelected(item: WiDataItem?)
    }
    private lateinit var context: Context

    /**
     * Replaced by items in init, so it starts out sharing the constructor list.
     */
    private var filteredItems: ArrayList<WiDataItem>? = ArrayList<WiDataItem>()

    /**
     * Displayed list; filtering swaps it for a match list and leaves filteredItems untouched.
     */
    private var item = items

    init {
        filteredItems = items
        item = filteredItems
    }

    fun getFilter(): Filter? {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null or empty query restores the whole source list. Otherwise an entry matches
                // when either name contains the query, ignoring case: "Oil" becomes "oil" and
                // matches a display name "Engine Oil Pressure".
                if (constraint != null && constraint.isNotEmpty()) {
                    val tempList: MutableList<WiDataItem> = ArrayList<WiDataItem>()
                    val constraintt = constraint.toString().lowercase(Locale.getDefault())
                    //search content in  list
                    for (data in getFilteredItems()!!) {
                        if (data?.warningAndIndicatorName?.lowercase(Locale.ROOT)?.contains(
                                constraintt.lowercase(Locale.ROOT)
                            ) == true || data?.wiDisplayName?.lowercase(Locale.ROOT)?.contains(constraintt.lowercase(
                                Locale.ROOT)) == true) {
                            tempList.add(data)
                        }
                        // Rewritten on each pass, so after the loop these hold the full match
                        // list. An empty source skips the loop, values stay null and
                        // publishResults keeps the current rows.
                        results.count = tempList.size
                        results.values = tempList
                    }
                } else {
                    results.count = getFilteredItems()?.size!!
                    results.values = getFilteredItems()
                }
                return results
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults
            ) {
                // If the cast or anything else throws, the stack trace is printed and the rows
                // keep their old list.
                try {
                    if (results.values != null) {
                        setItems(results.values as ArrayList<WiDataItem>)
                        notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getFilteredItems(): ArrayList<WiDataItem>? {
        return filteredItems
    }

    fun bindItem(
        holder: WiViewHolder,
        position: Int
    ) {
        // Uses the holder's current adapter position, not the position argument, to index the
        // displayed list.
        val item = this.item?.get(holder.adapterPosition)
        item?.let {
            holder.titleView.text = it.wiDisplayName
            val wiThumbImage = it.wiThumbImage
            // Both branches bypass Glide's disk and memory caches, so each bind reloads the image;
            // a null or empty thumbnail falls back to the bundled drawable.
            if (!wiThumbImage.isNullOrEmpty()) {
                Glide.with(holder.itemView.context)
                    .load(wiThumbImage).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(holder.imageView)
            } else {
                Glide.with(holder.itemView.context)
                    .load(R.drawable.img_wi).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).fitCenter().into(holder.imageView)
            }
        }
        // Set outside let, so a row with a null entry still reports a tap, passing null.
        holder.itemView.setOnClickListener {
            clickListener.onItemSelected(item)
        }
    }

    override fun getItemCount(): Int {
        return item?.size ?: 0
    }

    override fun onBindViewHolder(holder: WiViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WiViewHolder {
        context = parent.context
        val view: View = LayoutInflater.from(context).inflate(R.layout.row_warning_indicator_item, parent, false)
        return WiViewHolder(view)
    }

    /**
     * Does not notify; publishResults calls notifyDataSetChanged after it.
     */
    fun setItems(items: ArrayList<WiDataItem>?) {
        item = items
    }

    fun setFilteredItems(filteredItems: ArrayList<WiDataItem>?) {
        // Throws on null. Only the filter source changes; the rows keep item until a filter result
        // is published.
        this.filteredItems = filteredItems!!
        notifyDataSetChanged()
    }

    class WiViewHolder : RecyclerView.ViewHolder {
        var titleView: MaterialTextView
            private set
        var imageView: AppCompatImageView
            private set

        constructor(itemView: View) : super(itemView) {
            titleView = itemView.findViewById(R.id.tv_title)
            imageView = itemView.findViewById(R.id.iv_categoryImage)
        }
    }
}
