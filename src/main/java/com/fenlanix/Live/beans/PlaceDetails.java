/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.fenlanix.Live.beans;

public class PlaceDetails {
}
