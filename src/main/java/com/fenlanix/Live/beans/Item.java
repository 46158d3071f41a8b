/*
 * Holds one parsed result item with two string fields, kind and etag, and two nested objects, id
 * and snippet. Gson builds the nested objects from their own JSON sub-objects.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @Expose
    @SerializedName("kind")
    private String kind;
    @Expose
    @SerializedName("etag")
    private String etag;
    /**
     * Gson maps the nested "id" object onto the Id type; a plain string at this key would make
     * parsing fail.
     */
    @Expose
    @SerializedName("id")
    private Id id;
    /**
     * Stays null when the reply has no "snippet" object, so callers should check it before use.
     */
    @Expose
    @SerializedName("snippet")
    private Snippet snippet;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public Id getId() {
        return id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }

}
