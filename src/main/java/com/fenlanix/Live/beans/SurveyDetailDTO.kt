/*
 * Holds one survey's details mapped from JSON: identifiers, descriptions, three date strings and
 * its questions as QuestionListItem entries.
 */
package com.fenlanix.Live.beans

import com.google.gson.annotations.SerializedName

/**
 * Dates stay unparsed strings, and every property is declared non-null with no default.
 */
data class SurveyDetailDTO(
    @SerializedName("surveyId")
    val surveyId: String,
    @SerializedName("surveyName")
    val surveyName: String,
    @SerializedName("surveydescription")
    val surveydescription: String,
    @SerializedName("surveyNotiDescription")
    val surveyNotiDescription: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("expiryDate")
    val expiryDate: String,
    @SerializedName("questionList")
    val questionList: List<QuestionListItem>
)
