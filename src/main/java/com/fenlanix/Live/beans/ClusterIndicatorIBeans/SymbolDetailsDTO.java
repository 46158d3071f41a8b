package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import bh.a_2;
import bh.c_2;

/**
 * Response envelope for one symbol's detail, with the same status fields as
 * CatgrySymbolMappingDTO.
 */
public class SymbolDetailsDTO {
    /**
     * Null when not set. Unboxing a null Boolean into a boolean throws NullPointerException.
     */
    @a_2
    @c_2("isSuccessfull")
    private Boolean isSuccessfull;
    @a_2
    @c_2("isUserActive")
    private Boolean isUserActive;
    @a_2
    @c_2("statusMessage")
    private String statusMessage;
    @a_2
    @c_2("serverTimeStamp")
    private String serverTimeStamp;
    /**
     * Named symbolDetails but holds the wrapper, not the detail. Reaching a SymbolDetail takes
     * getSymbolDetails().getSymbolDetails(), and either level may be null.
     */
    @a_2
    @c_2("resonseObject")
    private SymbolDtlsResonseObj symbolDetails = null;

    /**
     *
     * @return
     *     The isSuccessfull
     */
    public Boolean getIsSuccessfull() {
        return isSuccessfull;
    }

    /**
     *
     * @param isSuccessfull
     *     The isSuccessfull
     */
    public void setIsSuccessfull(Boolean isSuccessfull) {
        this.isSuccessfull = isSuccessfull;
    }

    /**
     *
     * @return
     *     The isUserActive
     */
    public Boolean getIsUserActive() {
        return isUserActive;
    }

    /**
     *
     * @param isUserActive
     *     The isUserActive
     */
    public void setIsUserActive(Boolean isUserActive) {
        this.isUserActive = isUserActive;
    }

    /**
     *
     * @return
     *     The statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     *
     * @param statusMessage
     *     The statusMessage
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     *
     * @return
     *     The serverTimeStamp
     */
    public String getServerTimeStamp() {
        return serverTimeStamp;
    }

    /**
     *
     * @param serverTimeStamp
     *     The serverTimeStamp
     */
    public void setServerTimeStamp(String serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    /**
     * @return The symbolDetails
     */
    public SymbolDtlsResonseObj getSymbolDetails() {
        return symbolDetails;
    }

    /**
     * @param symbolDetails The resonseObject
     */
    public void setSymbolDetails(SymbolDtlsResonseObj symbolDetails) {
        this.symbolDetails = symbolDetails;
    }
}
