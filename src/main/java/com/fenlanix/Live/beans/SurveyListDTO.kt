package com.fenlanix.Live.beans

import bh.c_2

/**
 * Holds only one non-null list of SurveyListItem and nothing else.
 */
data class SurveyListDTO(
    @c_2("SurveyList")
    val surveyList: List<SurveyListItem>,
)
