/*
 * Clears the sub-status text view each time it is invoked as an (Int?) callback, because invoke
 * forwards to clearStatus.
 */
package com.fenlanix.Live.companion.screens.home.view

import ui.VehicleServicesBinding

internal class ClearStatusAction(private val binding: VehicleServicesBinding) : (Int?) -> Unit {
    fun clearStatus(integer: Int?) {
        binding.tvSubStatus.text = ""
    }

    override fun invoke(integer: Int?) = clearStatus(integer)
}
