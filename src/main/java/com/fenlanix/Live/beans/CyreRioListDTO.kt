/*
 * Wraps a list of CyreRioList records in one value.
 */
package com.fenlanix.Live.beans

data class CyreRioListDTO(
    val serviceNoteList: List<CyreRioList>
)
