/*
 * Describes one entry of the documents list, combining its display and status fields with the
 * nested DocumentDetails and DocumentBackDetails objects.
 */
package com.fenlanix.apisdk.response.bev.documentInfo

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
