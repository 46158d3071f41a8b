/*
 * Envelope for the symbol-details response as Gson maps it: two status flags, a message, the
 * server timestamp as text, and the payload under "resonseObject". Reaching the actual
 * SymbolDetail takes two steps, dto.getSymbolDetails().getSymbolDetails(), because the payload
 * wrapper's own field has the same name.
 */
package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SymbolDetailsDTO {
    /**
     * Null when the key is missing, so unboxing it directly in a condition throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("isSuccessfull")
    private Boolean isSuccessfull;
    @Expose
    @SerializedName("isUserActive")
    private Boolean isUserActive;
    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;
    @Expose
    @SerializedName("serverTimeStamp")
    private String serverTimeStamp;
    /**
     * The field is named symbolDetails but holds the whole SymbolDtlsResonseObj from the
     * "resonseObject" key, whose spelling must match the JSON exactly.
     */
    @Expose
    @SerializedName("resonseObject")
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
        // Null when the response carried no payload, so check it before calling into it.
        return symbolDetails;
    }

    /**
     * @param symbolDetails The resonseObject
     */
    public void setSymbolDetails(SymbolDtlsResonseObj symbolDetails) {
        this.symbolDetails = symbolDetails;
    }
}
