/*
 * Gson wrapper for a reply's "DocumentList" array; getDocumentLists returns that list itself, null
 * when the key is missing.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentListDTO {

    @Expose
    @SerializedName("DocumentList")
    List<DocumentList> mDocumentLists;

    public List<DocumentList> getDocumentLists() {
        return mDocumentLists;
    }
}
