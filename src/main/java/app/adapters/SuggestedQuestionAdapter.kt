/*
 * Shows plain suggestion strings as rows inflated from item_suggested_question. Each string goes
 * into the row's title, and tapping the row hands that same string to the supplied callback.
 * SurveyChatAdapter builds one of these for each chat entry that has follow-up questions.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlanix.Live.R

class SuggestedQuestionAdapter(
    mContext: Context,
    private val onSuggestedItemClicked: (String) -> Unit
) : BaseListAdapter(mContext) {
    private val context: Context = mContext
    private val tag = "SurveyAdapter"

    /**
     * Inflation uses the adapter's own context instead of the passed one, and attachToRoot is
     * false so that the list attaches the row itself.
     */
    override fun createItemView(context: Context, parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(this.context)
            .inflate(R.layout.item_suggested_question, parent, false)
    }

    override fun bindItem(item: Any?, viewHolder: BaseViewHolder) {
        // Items must be non-null Strings, because any other item fails this cast.
        bindSuggestion(item as String, viewHolder)
    }

    protected fun bindSuggestion(suggestionText: String, viewHolder: BaseViewHolder) {
        val tvTitle = viewHolder.findChildView(R.id.tvSuggestionTitle) as TextView
        tvTitle.text = suggestionText
        // The listener is replaced on every bind, so a recycled row reports the text it shows now
        // and not the text it showed before.
        viewHolder.rootView.setOnClickListener {
            onSuggestedItemClicked(suggestionText)
        }
    }
}
