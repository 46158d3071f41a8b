package com.fenlanix.Live.beans;

/**
 * One entry of a Maxicare product's ProductDetailsList; the app reads none of its fields.
 */
public class MaxicareDetailsList {
}
