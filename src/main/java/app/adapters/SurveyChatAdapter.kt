/*
 * Renders chat log entries as rows that show either the user's question or a response, together
 * with follow-up suggestions, disclaimers and like, dislike, copy and expand actions. bindItem
 * casts each item to ChatLogDTO, bindMessage sets the texts and visibility, and bindActions then
 * wires the buttons. Follow-up questions appear through a nested SuggestedQuestionAdapter whose
 * taps go to onSuggestedItemClicked. Likes and dislikes change the DTO's isLike in place before
 * they are reported through onFeedbackClicked, so a row that is rebound later shows the last
 * choice.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.companion.htmlToPlainText
import app.ui.companion.setupRecyclerView
import app.util2.copyToClipboard
import app.util2.hideView
import app.util2.showView
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.vehicle_chat.ChatLogDTO

class SurveyChatAdapter(
    mContext: Context,
    private val onSuggestedItemClicked: (String) -> Unit,
    private val onExpandClick: (ChatLogDTO) -> Unit,
    private val onFeedbackClicked: (ChatLogDTO, Boolean, Boolean) -> Unit
) : BaseListAdapter(mContext) {
    private val context: Context = mContext
    private val tag = "SurveyAdapter"

    override fun createItemView(context: Context, parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(this.context)
            .inflate(R.layout.item_vehicle_chat_messages, parent, false)
    }

    override fun bindItem(item: Any?, viewHolder: BaseViewHolder) {
        bindMessage(item as ChatLogDTO, viewHolder)
    }

    protected fun bindMessage(item: ChatLogDTO, viewHolder: BaseViewHolder) {
        val clQueLayout = viewHolder.findChildView(R.id.clUserQuestion) as ConstraintLayout
        val clResLayout = viewHolder.findChildView(R.id.clChatResponse) as ConstraintLayout
        val tvQuestion = viewHolder.findChildView(R.id.tvUserQuestion) as TextView
        val tvResponse = viewHolder.findChildView(R.id.tvChatResponse) as TextView
        val rvFollowUpQuestions = viewHolder.findChildView(R.id.rvSuggestedQuestion) as RecyclerView
        val llFollowUpQuestions = viewHolder.findChildView(R.id.llSuggestedQuestion) as LinearLayoutCompat
        val cacheText = viewHolder.findChildView(R.id.tvChatResponseDisclaimer) as TextView
        val tvSuggestedPrefetchedDisclaimer =
            viewHolder.findChildView(R.id.tvSuggestedDisclaimer) as TextView
        // A missing response and a missing list both count as zero follow-up questions. A new
        // nested adapter is built on each bind whenever there is at least one question.
        val size = item.vehicleChatResponse?.followUpQuestions?.size ?: 0
        if (size > 0) {
            val suggestedQueAdapter =
                SuggestedQuestionAdapter(this.context, onSuggestedItemClicked)
            suggestedQueAdapter.setOriginalItems(item.vehicleChatResponse?.followUpQuestions)
            rvFollowUpQuestions.setupRecyclerView(suggestedQueAdapter)
        }

        // Response rows convert the HTML text to plain text, while question rows show the raw
        // text. The follow-up visibility set in this branch is overridden by the next block.
        if (item.isResponse) {
            llFollowUpQuestions.showView()
            clResLayout.showView()
            clQueLayout.hideView()
            tvResponse.text = item.text.htmlToPlainText()
        } else {
            clResLayout.hideView()
            clQueLayout.showView()
            tvQuestion.text = item.text
        }

        // A regenerated entry hides both the question layout and the suggestions, so a regenerated
        // row that is not a response shows neither layout. In all other cases suggestions show
        // only when there is at least one: three questions show the list, and zero or a null list
        // hides it.
        if (item.isResponseRegenerated) {
            clQueLayout.hideView()
            llFollowUpQuestions.hideView()
        } else {
            val sizes = item.vehicleChatResponse?.followUpQuestions?.size ?: 0
            if (sizes > 0) {
                llFollowUpQuestions.showView()
            } else {
                llFollowUpQuestions.hideView()

            }
        }

        // Both disclaimers show only when cache is exactly false, and a null response or a null
        // cache hides them. isCache below also turns null into false, so copying such a row
        // appends the disclaimer text.
        if (item?.vehicleChatResponse?.cache == false) {
            cacheText.showView()
            tvSuggestedPrefetchedDisclaimer.showView()
        } else {
            cacheText.hideView()
            tvSuggestedPrefetchedDisclaimer.hideView()
        }
        val isCache: Boolean = item?.vehicleChatResponse?.cache ?: false

        bindActions(item, viewHolder, isCache)
    }

    /**
     * This runs after the CheckBox has already toggled itself, so isChecked holds the new state.
     * Checking one box clears the other in code, which fires no click listener, so at most one box
     * stays selected. Example: tapping dislike while like is on unchecks like, sets isLike to
     * false and sends (item, false, true). Tapping dislike again sets isLike to null and sends
     * (item, false, false).
     */
    private fun handleLikeChange(
        item: ChatLogDTO,
        cbClicked: CheckBox,
        cbOpposite: CheckBox,
        likeValue: Boolean,
    ) {
        if (cbClicked.isChecked) cbOpposite.isChecked = false
        item.isLike = if (cbClicked.isChecked) likeValue else null
        onFeedbackClicked(item, likeValue, cbClicked.isChecked)
    }

    private fun bindActions(item: ChatLogDTO, holder: BaseViewHolder, isCache: Boolean) {

        val ivLike = holder.findChildView(R.id.ivLike) as CheckBox
        val ivDislike = holder.findChildView(R.id.ivDislike) as CheckBox
        val ivCopy = holder.findChildView(R.id.ivCopy) as TextView
        val ivOpenInFull = holder.findChildView(R.id.ivExpand) as ImageView

        // The check state is restored from isLike on every bind, because a recycled row keeps the
        // boxes' previous state. True checks like, false checks dislike, and null clears both.
        when (item.isLike) {
            true -> setLikeState(ivLike, ivDislike, true, false)
            false -> setLikeState(ivLike, ivDislike, false, true)
            else -> setLikeState(ivLike, ivDislike, false, false)
        }

        // These listeners capture this row's item and replace the ones set for whatever item the
        // row showed before.
        ivLike.setOnClickListener {
            handleLikeChange(item, ivLike, ivDislike, true)
        }
        ivDislike.setOnClickListener {
            handleLikeChange(item, ivDislike, ivLike, false)
        }

        ivCopy.setOnClickListener {
            // Responses that were not served from cache are copied together with the disclaimer
            val textToCopy = if (isCache) {
                item.text
            } else {
                item.text + "\n" + context.getString(R.string.response_disclaimer)
            }
            context.copyToClipboard(textToCopy)
            Toast.makeText(context, "Content copied on clipboard", Toast.LENGTH_SHORT).show()
        }

        // Expand passes the whole entry, not only its text, to the caller.
        ivOpenInFull.setOnClickListener {
            onExpandClick(item)
        }

    }

    /**
     * Setting isChecked here triggers no click listener, so restoring the state sends no feedback.
     */
    private fun setLikeState(
        ivLike: CheckBox,
        ivDislike: CheckBox,
        likeSelected: Boolean,
        dislikeSelected: Boolean
    ) {
        ivLike.isChecked = likeSelected
        ivDislike.isChecked = dislikeSelected
    }

}
