/*
 * Service booking response that carries only a message string.
 */
package com.fenlanix.apisdk.response.bev.bookService

data class BEVBookServiceResponse(val message:String)
