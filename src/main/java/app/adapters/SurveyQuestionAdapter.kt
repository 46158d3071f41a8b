/*
 * Renders survey questions, choosing one of four row layouts from each question's answerType and
 * reporting every answer through one listener as a string. getItemViewType maps the type string to
 * an int, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts back by the
 * same int before calling bind. Each holder clears its input on bind, so a recycled row starts
 * empty and an answer lives on only in what the listener keeps. The listener is lateinit and must
 * be set before a user answers or edits text.
 */
package app.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.apisdk.response.mahindraforyou.surveyDetails.QuestionAnswer
import xyz.teamgravity.imageradiobutton.GravityImageRadioButton
import xyz.teamgravity.imageradiobutton.GravityRadioGroup

class SurveyQuestionAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {}

    private val tag="SurveyQuestionAdapter";
    /**
     * Starts empty; setItems only swaps this reference.
     */
    private var items: List<QuestionAnswer> = ArrayList()
    private lateinit var onItemClickListener: OnItemClickListener
    fun getContext(): Context {
        return context
    }

    fun getItems(): List<QuestionAnswer> {
        return items
    }

    fun setItems(items:List<QuestionAnswer>) {
        this.items = items
    }
    fun getOnItemClickListener(): OnItemClickListener {
        return this.onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: QuestionAnswer, selectedOption: String)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive, so "MCQ" gives 1, while an unknown or differently
        // cased value such as "mcq" falls back to 0 and is shown as a text question.
        return when (items[position].answerType) {
            "Text" -> 0
            "MCQ" -> 1
            "Custom Rating" -> 2
            "Star Rating" -> 3
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                TextAnswerHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_survey_que_text, parent, false)
                )
            }
            1 -> {
                McqHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_survey_que_mcq, parent, false)
                )
            }
            2 -> {
                RatingSeekBarHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_survey_que_rate_seekbar, parent, false)
                )
            }
            3 -> {
                ImageRatingHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_survey_que_rate_ratingbar, parent, false)
                )
            }
            else -> {
                TextAnswerHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_survey_que_text, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed with the same mapping used in onCreateViewHolder, so each cast
        // matches the holder created for that type.
        when(getItemViewType(position)){
            0 -> (holder as TextAnswerHolder).bind(position)
            1 -> (holder as McqHolder).bind(position)
            2 -> (holder as RatingSeekBarHolder).bind(position)
            3 -> (holder as ImageRatingHolder).bind(position)
        }
    }

    inner class RatingSeekBarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val questionText: TextView = itemView.findViewById(R.id.tv_q_text)
        private val rateText: TextView = itemView.findViewById(R.id.tv_rate)
        private val ratingGroup: RadioGroup = itemView.findViewById(R.id.rg_rating)
        private fun onRatingChecked(
            position: Int,
            item: QuestionAnswer,
            radioGroup: RadioGroup,
            checkedId: Int
        ) {
            shakeButton(radioGroup.findViewById(checkedId))
            // Maps the ten button ids to the strings "1" to "10"; any other id, such as -1 when
            // the group is cleared, returns without reporting.
            val answer=when(checkedId)
            {
                R.id.rb_1->"1"
                R.id.rb_2->"2"
                R.id.rb_3->"3"
                R.id.rb_4->"4"
                R.id.rb_5->"5"
                R.id.rb_6->"6"
                R.id.rb_7->"7"
                R.id.rb_8->"8"
                R.id.rb_9->"9"
                R.id.rb_10->"10"
                else->return
            }
            notifyAnswer(position,item,answer)
        }
        fun shakeButton(btn: RadioButton){
            val myAnim = AnimationUtils.loadAnimation(context, R.anim.shake);
            btn.startAnimation(myAnim);
        }
        fun bind(position: Int){
            val item = items[position]
            questionText.text = item.questionText

            // The old listener is detached before clearCheck, so resetting a recycled row does not
            // report for the question it showed before; the new listener then captures this
            // position and item.
            ratingGroup.setOnCheckedChangeListener(null)
            ratingGroup.clearCheck()
            ratingGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
               onRatingChecked(position,item,radioGroup,checkedId)
            }
        }
        fun notifyAnswer(position: Int,item: QuestionAnswer,selectedOption:String) {
            onItemClickListener.onItemClick(position,item,selectedOption)
        }
    }

    inner class McqHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val questionText: TextView = itemView.findViewById(R.id.tv_q_text)
        private val optionGroup: RadioGroup = itemView.findViewById(R.id.rg_mcq)
        private val optionA: RadioButton = itemView.findViewById(R.id.rb_a)
        private val optionB: RadioButton = itemView.findViewById(R.id.rb_b)
        private val optionC: RadioButton = itemView.findViewById(R.id.rb_c)
        private val optionD: RadioButton = itemView.findViewById(R.id.rb_d)
        private fun onOptionChecked(checkedId:Int):String?{
            return when(checkedId)
            {
                optionA.id->"A"
                optionB.id->"B"
                optionC.id->"C"
                optionD.id->"D"
                else->{
                    null
                }
            }
        }
        fun bind(position: Int){
            val item = items[position]
            questionText.text = item.questionText
            // Assumes answerOptions is non-null with at least four entries; a null or shorter list
            // throws here.
            optionA.text=item.answerOptions!![0]
            optionB.text=item.answerOptions!![1]
            optionC.text=item.answerOptions!![2]
            optionD.text=item.answerOptions!![3]
            // Same detach, clear and reattach order as the rating row, so the reset fires no stale
            // callback.
            optionGroup.setOnCheckedChangeListener(null)
            optionGroup.clearCheck()
            optionGroup.setOnCheckedChangeListener { radioGroup, i ->
                (onOptionChecked(i)?:return@setOnCheckedChangeListener).let {
                    getOnItemClickListener().onItemClick(position,item,it)
                }
            }
        }
    }
    inner class ImageRatingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val questionText: TextView = itemView.findViewById(R.id.tv_q_text)
        private val ratingGroup: GravityRadioGroup = itemView.findViewById(R.id.rg_imageButtonGroup)
        private val starOne: GravityImageRadioButton = itemView.findViewById(R.id.gib_one)
        private val starTwo: GravityImageRadioButton = itemView.findViewById(R.id.gib_two)
        private val starThree: GravityImageRadioButton = itemView.findViewById(R.id.gib_three)
        private val starFour: GravityImageRadioButton = itemView.findViewById(R.id.gib_four)
        private val starFive: GravityImageRadioButton = itemView.findViewById(R.id.gib_five)
        /**
         * Holds the last rating this holder reported; bind does not reset it.
         */
        private var selectedRating:String=""
        private fun onRatingChecked(position: Int,item: QuestionAnswer,checkedId: Int){
            selectedRating=when(checkedId)
            {
               starOne.id->"1"
               starTwo.id->"2"
               starThree.id->"3"
               starFour.id->"4"
               starFive.id->"5"
               else->return
            }
            getOnItemClickListener().onItemClick(position,item,selectedRating)
        }
        fun bind(position: Int){
            val item = items[position]
            questionText.text = item.questionText
            // All five stars are unchecked before the new listener is attached, so the row starts
            // with no rating shown.
            listOf(starOne, starTwo, starThree, starFour, starFive).forEach { it.isChecked = false }
            ratingGroup.setOnCheckedChangeListener { radioGroup, radioButton, isChecked, checkedId ->
                onRatingChecked(position,item,checkedId)
            }
        }
    }
    inner class TextAnswerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val answerEdit: EditText = itemView.findViewById(R.id.edt_answer)
        private val questionText: TextView = itemView.findViewById(R.id.tv_q_text)
        private val counterText: TextView = itemView.findViewById(R.id.tv_counter)
        private var answerWatcher: TextWatcher? = null
        fun bind( position: Int) {
            val item = items[position]
            questionText.text = item.questionText
            // The watcher from the previous bind is removed before setText(""), so clearing the
            // field does not report an empty answer for the old position.
            answerWatcher?.let { answerEdit.removeTextChangedListener(it) }
            answerEdit.setText("")
            counterText.text="0/300"
            var reason=""
            // Filters come from the application helper and are reapplied on every bind.
            answerEdit.filters=MApplication.getHelper().inputFilters
            answerWatcher=object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each edit reports the full current text; typing "ok" sets the counter to "2/300"
                // and sends "ok" for this position.
                override fun afterTextChanged(s: Editable) {
                    reason=s.toString()
                    getCounterText().text="${reason.length}/300"
                    getOnItemClickListener().onItemClick(position,item,reason)
                }
            }
            answerEdit.addTextChangedListener(answerWatcher)
        }

        fun getCounterText(): TextView {
            return counterText
        }


    }

}
