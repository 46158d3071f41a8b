package com.fenlanix.Live.beans;

/** The snippet part of a search result Item; no field of it is read. */
public class Snippet {
}
