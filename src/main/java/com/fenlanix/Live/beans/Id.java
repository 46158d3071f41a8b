package com.fenlanix.Live.beans;

/** The id part of a search result Item; no field of it is read. */
public class Id {
}
