/*
 * Binds UserVerbatim remarks into customer-remark rows. It works like the system-note adapter but
 * has no numbered title: createItemView inflates each row, and bindItem casts the item and
 * forwards to bindUserVerbatim.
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
import com.fenlanix.Live.beans.service_note.UserVerbatim

class UserNotesAdapter(private val mContext: Context)  : BaseListAdapter(mContext) {

    override fun bindItem(item: Any?, holder: BaseViewHolder?) {
        bindUserVerbatim(item as UserVerbatim?, holder!!)
    }

    override fun createItemView(context: Context, viewGroup: ViewGroup, viewType: Int): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.adapter_customer_remarks, viewGroup, false
        )
    }

    protected fun bindUserVerbatim(model: UserVerbatim?, holder: BaseViewHolder) {
        // A null item leaves the row's views untouched.
        if (model != null) {
            val verbatim = holder.findChildView(R.id.tvServiceDescription) as TextView
            val source = holder.findChildView(R.id.tvSource) as TextView
            val date = holder.findChildView(R.id.tvDateTile) as TextView
            // A missing remark text becomes an empty string, so a recycled row never shows an
            // earlier remark.
            verbatim.text = model.userVerbatim ?: ""
            source.text = if (model.source == "M4U Service Notes") "M4U" else model.source
            try {
                // A null createdDate clears the date. A formatting failure is only printed, so the
                // date text keeps whatever the row held before.
                date.text = model.createdDate?.let {
                    UtcDateFormatter.INSTANCE.formatInstant(it, "dd/MM/yyyy | HH:mm")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object
}
