package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import bh.a_2;
import bh.c_2;

/**
 * Wrapper holding one SymbolDetail. Its field is null until set, so check before use.
 */
public class SymbolDtlsResonseObj {
    @a_2
    @c_2("symbolDetails")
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
