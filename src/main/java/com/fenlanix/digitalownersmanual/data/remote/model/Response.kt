package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * error is typed Any?, so its shape is not fixed; callers must cast or check before use.
 */
data class Response (

    @c_2("data") val data: String? = null,
    @c_2("error") val error: Any? = null,
    @c_2("status") val status: String? = null
)
