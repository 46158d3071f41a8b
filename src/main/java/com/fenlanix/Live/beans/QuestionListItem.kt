package com.fenlanix.Live.beans

import bh.c_2

/**
 * Every field defaults to null, so an empty item is valid. The four Any? fields need a type check
 * before use, and maxRating is text that must be parsed before any numeric comparison.
 */
data class QuestionListItem(
    @c_2("questionId")
    val questionId: String? = null,
    @c_2("answerText")
    val answerText: String? = null,
    @c_2("answerList4")
    val answerList4: String? = null,
    @c_2("answerType")
    val answerType: String? = null,
    @c_2("answerList2")
    val answerList2: String? = null,
    @c_2("answerList3")
    val answerList3: String? = null,
    @c_2("answerList1")
    val answerList1: String? = null,
    @c_2("questionText")
    val questionText: String? = null,
    @c_2("answerList")
    val answerList: Any? = null,
    @c_2("question_count")
    val questionCount: Any? = null,
    @c_2("ratingType")
    val ratingType: String? = null,
    @c_2("maxRating")
    val maxRating: String? = null,
    @c_2("status")
    val status: Any? = null,
    @c_2("isCompleted")
    val isCompleted: Any? = null
)
