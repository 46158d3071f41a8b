/*
 * Holds state entries; without @SerializedName, Gson matches the key tdStateItems.
 */
package com.fenlanix.Live.beans.td

data class TDStateDTO(
    val tdStateItems: List<TDStateItem>
)
