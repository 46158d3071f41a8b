/*
 * Loads one survey whose id comes from the launch intent, lists its questions, collects the
 * answers and submits them. Control starts in onCreate, which calls loadSurveyFromIntent and then
 * fetchSurveyDetails. That sends an authenticated request through TokenRefresher, and the result
 * comes back to onSuccess or onError, routed by request code. A detail response is stored in
 * mfuSurveyDetailsResponse and either bound to the screen or scheduled for later through an alarm.
 * Adapter clicks fill the answers map, Submit turns that map into answerList, and submitSurvey
 * sends that list.
 */
package com.fenlanix.Live.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.SurveyAnswerItem
import com.fenlanix.Live.companion.screens.home.view.HomeActivity
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSubmitSurveyRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSurveyDetailsRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.AnswerList
import com.fenlanix.apisdk.request.mahindraforyou.MFUSubmitSurveyRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSurveyDetailsRequest
import com.fenlanix.apisdk.response.mahindraforyou.surveyDetails.MFUSurveyDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.surveyDetails.QuestionAnswer

import app.adapters.SurveyQuestionAdapter
import app.util2.AppUtils
import app.util2.DateUtils2 as DateUtils
import app.util2.DialogHelper
import app.util2.PreferenceHelper
import app.util2.ProgressHelper

import ui.SurveyDetailBinding

/**
 * Acts as the TokenRefresher.ResponseListener for both of its requests, so every result arrives in
 * onSuccess or onError here.
 */
class SurveyDetailActivity : AppCompatActivity() ,TokenRefresher.ResponseListener{
    private val className = SurveyDetailActivity::class.java.canonicalName
    private lateinit var binding: SurveyDetailBinding
    private var context: Context = this
    /**
     * Set only when the survey id came from NOTIFICATION_SURVEY_ID, and read by onBackPressed.
     */
    private var fromNotification = false
    lateinit var mPreferenceHelper: PreferenceHelper
    lateinit var mUtils: AppUtils
    lateinit var surveyQuestionAdapter: SurveyQuestionAdapter
    lateinit var mPdhelper: ProgressHelper
    lateinit var apiSdkRequest: TokenRefresher
    lateinit var mLayoutManager: LinearLayoutManager

    /**
     * This list is handed to the adapter in setupRecyclerView. fetchSurveyDetails empties it and
     * bindSurveyDetails fills it.
     */
    private val questionAnswers = mutableListOf<QuestionAnswer>()
    /**
     * Replaced on every validateAnswers call; submitSurvey sends whatever the last validation left
     * here.
     */
    private var answerList = mutableListOf<AnswerList>()
    lateinit var surveyId:String
    /**
     * Assigned only on a successful detail response. Submit stays hidden until then, so
     * validateAnswers never reads it uninitialised.
     */
    lateinit var mfuSurveyDetailsResponse:MFUSurveyDetailsResponse

     /**
      * Keyed by adapter position, so a later click on the same question replaces the earlier
      * answer. Three questions clicked at positions 0, 1, 1 give size 2.
      */
     val answers = HashMap<Int, SurveyAnswerItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SurveyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar("Feedback")
        initDependencies()
        setupRecyclerView()
        loadSurveyFromIntent()
        // Hidden until bindSurveyDetails shows a survey that is already open.
        binding.tvNext.visibility = View.GONE
        binding.tvNext.setOnClickListener {
            // The handler does nothing unless the button text equals "Submit".
            if (binding.tvNext.text == "Submit"){
                if (validateAnswers()){
                   submitSurvey()
                }
            }
        }
        binding.viewDivider.visibility = View.GONE
    }

    /**
     * The notification extra is checked first and wins when both are present. With neither, the
     * method returns, surveyId stays unset and nothing is fetched.
     */
    private fun loadSurveyFromIntent() {
        when {
            intent.hasExtra("NOTIFICATION_SURVEY_ID") -> {
                // toString turns a missing extra into the text "null".
                surveyId = intent.getStringExtra("NOTIFICATION_SURVEY_ID").toString()
                fromNotification = true
            }

            intent.hasExtra("DASHBOARD_SURVEY_ID") -> {
                surveyId = intent.getStringExtra("DASHBOARD_SURVEY_ID").toString()
            }


            else -> return
        }
        binding.tvDate.visibility = View.GONE
        fetchSurveyDetails()
    }

    /**
     * Nothing is shown unless the survey has questions and its start date contains ":". Otherwise
     * the screen stays empty and Submit stays hidden.
     */
    private fun bindSurveyDetails(){
        if (mfuSurveyDetailsResponse.questionAnswers.isNotEmpty()){
            val getServerDate = mfuSurveyDetailsResponse.startDate
            // The start date holds a date and a time; only the date part is checked
            if (getServerDate.contains(":")){
                // The text before the first space is treated as the date part.
                val surveyDate = getServerDate.split(" ")[0]
                if (DateUtils.isDatePastUs(surveyDate)){
                    binding.tvTitle.text = mfuSurveyDetailsResponse.name
                    binding.tvMsg.text = mfuSurveyDetailsResponse.description
                    binding.viewDivider.visibility = View.VISIBLE
                    binding.tvNext.visibility = View.VISIBLE
                    questionAnswers.addAll(mfuSurveyDetailsResponse.questionAnswers)
                    // The adapter update is posted to the UI thread.
                    runOnUiThread {
                        surveyQuestionAdapter.setItems(questionAnswers)
                        surveyQuestionAdapter.notifyDataSetChanged()
                    }

                }else{
                    // Shown when DateUtils.isDatePastUs rejects the date. OK schedules a
                    // notification alarm and closes the screen.
                    val alertDialogBuilder = mUtils.buildAlertDialog("Survey will be open for your inputs on ${surveyDate}, we will notify you on the same day.\n\nNote: You will be able to see the Take Survey Tab over Dashboard.", getString(R.string.information), this)
                    alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, which ->
                        dialog.cancel()
                        saveSurveyForLater()
                    }
                    alertDialogBuilder.show()
                }
            }

        }

    }
    /**
     * The positive button finishes the activity and also calls onBackPressed, which opens
     * HomeActivity when the survey came from a notification.
     */
    private fun showErrorDialog(message: String) {
        val dialogHelper = DialogHelper()
        dialogHelper.showDialog(
            context,
            "Error...",
            message,
            false,
            object : DialogHelper.DialogClickListener {
                override fun onNegative(dialogInterface: DialogInterface, which: Int) {
                    dialogInterface.dismiss()
                }

                override fun onPositive(dialogInterface: DialogInterface, which: Int) {
                    finish()
                    dialogInterface.dismiss()
                    onBackPressed()
                }

            },
            9
        )

    }

    /**
     * Passes only when every question has a map entry and none of those answers is empty. With
     * four questions and one empty answer, the loop breaks after at most three entries, answerList
     * has fewer than four items, and the toast is shown.
     */
    private fun validateAnswers():Boolean{
        if (answers.size == mfuSurveyDetailsResponse.questionAnswers.size){
            // Starting a fresh list keeps repeated Submit presses from adding duplicates.
            answerList = mutableListOf()
            // HashMap order is not position order, so answerList order may differ from question
            // order.
            for ((id, answer) in answers) {
                println("$id = ${answer.surveyId} ${answer.questionId} ${answer.answerType} ${answer.answer}")
                if (TextUtils.isEmpty(answer.answer)){
                    break
                }
                answerList.add(AnswerList(answer.answer,answer.surveyId ,answer.answerType,answer.questionId))
            }

            if (answerList.size == mfuSurveyDetailsResponse.questionAnswers.size){
                return true
            }

        }

        Toast.makeText(this,"Kindly provide answer for all questions",Toast.LENGTH_LONG).show()
        return false
    }

    /**
     * Clears the list before the request so no questions from an earlier load stay visible. The
     * request code routes the reply to the detail branch of the callbacks.
     */
    fun fetchSurveyDetails(){
        questionAnswers.clear()
        surveyQuestionAdapter.notifyDataSetChanged()
        mPdhelper.show("Please Wait...")
        val getSurveyId = surveyId
        // An empty string is sent when the preference is missing.
        val getMobileNo = mPreferenceHelper.getString("WYH_USER_MOBILE_NO", "")
        val getChassisNo = mPreferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")
        val apiPostRequest: MFUSurveyDetailsRequest = MFUSurveyDetailsRequestBuilder(getSurveyId, getMobileNo, getChassisNo).build()
        apiSdkRequest.sendAuthenticatedRequest(this, REQ_CODE_SURVEY_DETAIL, apiPostRequest, false)
    }


    fun navigateToThankYou() {
        finish()
        startActivity(Intent(this, SurveyThankYouActivity::class.java))

    }

    fun initDependencies() {
        mPreferenceHelper = MApplication.getPrefHelperInstance()
        mPdhelper = ProgressHelper(this)
        mUtils = AppUtils()
        apiSdkRequest = TokenRefresher(this)
    }

    /**
     * Passes the survey name, description and start date to AppUtils for a later notification.
     * Reached only from the dialog, after mfuSurveyDetailsResponse has been set.
     */
    fun saveSurveyForLater(){
        mUtils.setSurveyNotificationAlarm2(context, surveyId, mfuSurveyDetailsResponse.name,mfuSurveyDetailsResponse.description,mfuSurveyDetailsResponse.startDate)
        finish()
    }

    /**
     * Callbacks are ignored once the activity is finishing. A detail error with a null message
     * only dismisses the progress dialog.
     */
    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        if (!isFinishing) {
            when (requestCode){
                REQ_CODE_SURVEY_DETAIL -> {
                    mPdhelper.dismiss()
                    if (message!=null) showErrorDialog(message)

                }
                REQ_CODE_SURVEY_SUBMIT -> {
                    mPdhelper.dismiss()
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * A null response only dismisses progress. A detail response of any other type makes the cast
     * throw.
     */
    override fun onSuccess(response: Any?, requestCode: Int) {
        if (!isFinishing) {
            when (requestCode){
                REQ_CODE_SURVEY_DETAIL -> {
                    mPdhelper.dismiss()
                    if (response!=null){
                        mfuSurveyDetailsResponse = response as MFUSurveyDetailsResponse
                        bindSurveyDetails()
                    }

                }
                REQ_CODE_SURVEY_SUBMIT -> {
                    mPdhelper.dismiss()
                    if (response!=null){
                        navigateToThankYou()
                    }

                }
            }
        }
    }

    /**
     * The click listener records the chosen answer for each position, together with the current
     * surveyId.
     */
    fun setupRecyclerView() {
        surveyQuestionAdapter = SurveyQuestionAdapter(this)
        mLayoutManager = LinearLayoutManager(context)
        binding.rvQuestionList.layoutManager = mLayoutManager
        binding.rvQuestionList.itemAnimator = DefaultItemAnimator()
        binding.rvQuestionList.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
        surveyQuestionAdapter.setItems(questionAnswers)
        binding.rvQuestionList.adapter = surveyQuestionAdapter
        surveyQuestionAdapter.notifyDataSetChanged()
        surveyQuestionAdapter.setOnItemClickListener(object : SurveyQuestionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: QuestionAnswer, ans: String) {
                 answers[position] = SurveyAnswerItem(surveyId, item.questionId, item.answerType, ans)
            }

        })

    }

    fun setupToolbar(title: String) {
        val toolbarTitle: TextView = findViewById(R.id.tv_toolbar_title)
        toolbarTitle.text = title

        val btnToolbarBack: ImageView = findViewById(R.id.btn_toolbar_back)
        btnToolbarBack.setOnClickListener { onBackPressed() }

    }

    fun submitSurvey(){
        mPdhelper.show("Please Wait...")
        val getMobileNo = mPreferenceHelper.getString("WYH_USER_MOBILE_NO", "")
        val getChassisNo = mPreferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")
        val apiPostRequest: MFUSubmitSurveyRequest = MFUSubmitSurveyRequestBuilder("1", getMobileNo, getChassisNo, answerList).build()
        apiSdkRequest.sendAuthenticatedRequest(this, REQ_CODE_SURVEY_SUBMIT, apiPostRequest, false)
    }

    /**
     * When opened from a notification, Back opens HomeActivity instead of returning to the
     * previous screen.
     */
    override fun onBackPressed() {
        if (fromNotification) {
            startActivity(Intent(context, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * These two codes let the shared callbacks tell the detail request from the submit
         * request.
         */
        private const val REQ_CODE_SURVEY_DETAIL = 217
        private const val REQ_CODE_SURVEY_SUBMIT = 218
    }

}
