package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * The message defaults to null, so callers must handle a response that carries no message.
 */
data class GetVehicleResponse(

    @c_2("message")
    val message: GetVehicleMessage? = null,
)
