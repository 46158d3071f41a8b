package com.fenlanix.Live.dom.home.model;

/**
 * The "ThreeSixty" entry of a banner. A banner of this kind opens the 360 view; no field of the
 * entry is read.
 */
public class ThreeSixty {
}
