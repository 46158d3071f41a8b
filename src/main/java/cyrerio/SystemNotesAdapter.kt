/*
 * Binds SystemVerbatim items into dark service-note rows for a BaseListAdapter list.
 * createItemView inflates each row, and bindItem fills it by casting the item and forwarding to
 * bindSystemVerbatim.
 */
package cyrerio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapters.BaseListAdapter
import app.adapters.BaseListAdapter.BaseViewHolder
import app.util2.UtcDateFormatter
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.service_note.SystemVerbatim

class SystemNotesAdapter(mContext: Context) : BaseListAdapter(mContext) {
    override fun bindItem(item: Any?, holder: BaseViewHolder?) {
        // The cast accepts a null item but the holder must be non-null; an item of another type
        // throws ClassCastException.
        bindSystemVerbatim(item as SystemVerbatim?, holder!!)
    }

    override fun createItemView(context: Context, viewGroup: ViewGroup, viewType: Int): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.row_new_service_notes_dark, viewGroup, false
        )
    }

    protected fun bindSystemVerbatim(model: SystemVerbatim?, holder: BaseViewHolder) {
        // A null item leaves the recycled row's views as they were.
        if (model != null) {
            val title = holder.findChildView(R.id.tvServiceTitle) as TextView
            val verbatim = holder.findChildView(R.id.tvServiceDescription) as TextView
            val source = holder.findChildView(R.id.tvSource) as TextView
            val date = holder.findChildView(R.id.tvDateTile) as TextView
            // Titles are numbered from one by position, so the row at adapter position 2 shows the
            // service note string, a space, then 3.
            title.text = context.getString(R.string.service_note) + " " + (holder
                .bindingAdapterPosition + 1)
            verbatim.text = model.systemVerbatim
            // Only the exact source text "M4U Service Notes" is shortened to "M4U"; any other
            // value, including null, is shown unchanged.
            source.text = if (model.source == "M4U Service Notes") "M4U" else model.source
            // A formatting failure is logged and the date text is cleared, so a recycled row does
            // not keep its earlier date.
            try {
                // A null dateTime skips the let block, so null is assigned and the date text is
                // empty.
                date.text = model.dateTime?.let {
                    UtcDateFormatter.INSTANCE.formatInstant(it, "dd/MM/yyyy | HH:mm")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                date.text = null
            }
        }
    }

    companion object {
        private val TAG = SystemNotesAdapter::class.java.simpleName
    }
}
