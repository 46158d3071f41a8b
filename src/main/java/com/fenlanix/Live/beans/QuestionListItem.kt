/*
 * Describes one survey question mapped from JSON: its text, answer type, four numbered answer-list
 * strings, rating settings and completion fields.
 */
package com.fenlanix.Live.beans

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a no-argument constructor exists and absent keys stay null;
 * the Any-typed fields take whatever shape the JSON value parses to.
 */
data class QuestionListItem(
    @SerializedName("questionId")
    val questionId: String? = null,
    @SerializedName("answerText")
    val answerText: String? = null,
    @SerializedName("answerList4")
    val answerList4: String? = null,
    @SerializedName("answerType")
    val answerType: String? = null,
    @SerializedName("answerList2")
    val answerList2: String? = null,
    @SerializedName("answerList3")
    val answerList3: String? = null,
    @SerializedName("answerList1")
    val answerList1: String? = null,
    @SerializedName("questionText")
    val questionText: String? = null,
    @SerializedName("answerList")
    val answerList: Any? = null,
    @SerializedName("question_count")
    val questionCount: Any? = null,
    @SerializedName("ratingType")
    val ratingType: String? = null,
    @SerializedName("maxRating")
    val maxRating: String? = null,
    @SerializedName("status")
    val status: Any? = null,
    @SerializedName("isCompleted")
    val isCompleted: Any? = null
)
