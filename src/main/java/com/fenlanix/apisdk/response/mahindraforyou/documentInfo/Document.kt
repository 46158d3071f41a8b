/*
 * One document entry of the info reply: its main and back file details, plus description, options
 * and mandatory flags.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documentInfo

data class Document(
    val description: String,
    val displayName: String,
    val documentBackDetails: DocumentBackDetails,
    val documentDetails: DocumentDetails,
    val hasDescription: Boolean,
    val hasOptions: Boolean,
    val isMandatory: Boolean,
    val name: String,
    val screenType: String,
    val uploadStatus: String
)
