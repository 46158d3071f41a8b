/*
 * Holds a book-service reply that carries only a message string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.bookService

data class MFUBookServiceResponse(
    val message: String
)
