package com.fenlanix.Live.beans

import bh.c_2

/**
 * All fields are non-null. The dates are plain strings, so parse startDate and expiryDate before
 * comparing them.
 */
data class SurveyDetailDTO(
    @c_2("surveyId")
    val surveyId: String,
    @c_2("surveyName")
    val surveyName: String,
    @c_2("surveydescription")
    val surveydescription: String,
    @c_2("surveyNotiDescription")
    val surveyNotiDescription: String,
    @c_2("creationDate")
    val creationDate: String,
    @c_2("startDate")
    val startDate: String,
    @c_2("expiryDate")
    val expiryDate: String,
    @c_2("questionList")
    val questionList: List<QuestionListItem>
)
