/*
 * Keeps one shared ServiceBookingInput, created on first request. After
 * setNullToServiceBookingInput runs, the next request builds a fresh instance.
 */
package com.fenlanix.Live.beans;

public class SingletonObjServiceBookingInput {

	private static ServiceBookingInput sServiceBookingInput;

	public static ServiceBookingInput getServiceBookingInputInstance() {
		if (sServiceBookingInput == null) {
			sServiceBookingInput = new ServiceBookingInput();
		}

		return sServiceBookingInput;
	}

	public static void setNullToServiceBookingInput() {
		if (sServiceBookingInput != null) {
			sServiceBookingInput = null;
		}
	}
}
