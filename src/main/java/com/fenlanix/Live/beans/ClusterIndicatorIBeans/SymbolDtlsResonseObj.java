/*
 * Payload of the symbol-details response: it wraps a single SymbolDetail under the JSON key
 * "symbolDetails", which stays null when that key is missing.
 */
package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SymbolDtlsResonseObj {
    @Expose
    @SerializedName("symbolDetails")
    private SymbolDetail symbolDetails = null;

    /**
     * @return The symbolDetails
     */
    public SymbolDetail getSymbolDetails() {
        return symbolDetails;
    }

    /**
     * @param symbolDetails The symbolDetails
     */
    public void setSymbolDetails(SymbolDetail symbolDetails) {
        this.symbolDetails = symbolDetails;
    }
}
