/*
 * Shows surveys in a list whose rows alternate between two layouts by position. Each row shows a
 * survey's name, description and reformatted creation date, and tapping the title or message opens
 * the survey's detail screen with its id.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.SurveyDetailActivity
import com.fenlanix.apisdk.response.mahindraforyou.surveyList.SurveyList
import app.util2.DateUtils2

class SurveyAdapter(context: Context) : BaseListAdapter(context) {

    private val tag = SurveyAdapter::class.java.simpleName.toString()
    private var adapterContext: Context = context

    override fun bindItem(item: Any?, viewHolder: BaseViewHolder?) {
        // The base adapter passes items untyped, so every item here must be a SurveyList and the
        // holder non-null, or the cast or the !! throws.
        bindSurvey(item as SurveyList, viewHolder!!)
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions get type 0 and odd ones type 1, so rows alternate: position 4 gives 0 and
        // position 7 gives 1.
        return if (position % 2 == 0) 0 else 1
    }

    override fun createItemView(context: Context, viewGroup: ViewGroup, i: Int): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Type 0 (even rows) inflates the unread layout and type 1 inflates the read one.
        // bindSurvey looks up tv_title, tv_msg and tv_date in whichever one is used.
        val view: View = if (i == 0) {
            layoutInflater.inflate(R.layout.row_notification_dark_unread, viewGroup, false)
        } else {
            layoutInflater.inflate(R.layout.row_notification_dark_read, viewGroup, false)
        }

        return view
    }

    protected fun bindSurvey(item: SurveyList, viewHolder: BaseViewHolder) {
        val title = viewHolder.findChildView(R.id.tv_title) as TextView
        title.text = item.name

        val msg = viewHolder.findChildView(R.id.tv_msg) as TextView
        msg.text = item.description

        val date = viewHolder.findChildView(R.id.tv_date) as TextView
        // creationDate goes to DateUtils2 with both patterns, and the row shows whatever text it
        // returns.
        date.text = DateUtils2.formatDisplayDate(item.creationDate, "MM/dd/yyyy", "dd MMM yyyy")

        // adapterPosition is read only when the click happens. Only the title and message get this
        // listener, so tapping the date does nothing.
        val onClickListener = View.OnClickListener { openDetail(item, viewHolder.adapterPosition) }

        title.setOnClickListener(onClickListener)
        msg.setOnClickListener(onClickListener)
    }

    private fun openDetail(item: SurveyList, position: Int) {
        // The survey id is converted with toString() and sent as a String extra.
        val concern = Intent(adapterContext, SurveyDetailActivity::class.java)
        // SurveyDetailActivity loads the survey named by DASHBOARD_SURVEY_ID.
        concern.putExtra("DASHBOARD_SURVEY_ID", item.surveyId.toString())
        adapterContext.startActivity(concern)
    }
}
