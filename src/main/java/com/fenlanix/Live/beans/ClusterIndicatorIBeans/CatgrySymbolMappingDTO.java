/*
 * Envelope for the category-symbol mapping response as Gson maps it: two status flags, a status
 * message, the server timestamp as text, and the payload held as a CategoriesResponseObj.
 */
package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatgrySymbolMappingDTO {

    /**
     * A Boolean wrapper is null when the key is absent, so if (dto.getIsSuccessfull()) throws
     * NullPointerException in that case, while Boolean.TRUE.equals(...) treats null as false.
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
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    @Expose
    @SerializedName("serverTimeStamp")
    private String serverTimeStamp;
    /**
     * The key is spelled "resonseObject" and must match the server's JSON letter for letter, or
     * the payload stays null.
     */
    @Expose
    @SerializedName("resonseObject")
    private CategoriesResponseObj categoriesResponseObj;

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
     * 
     * @return
     *     The resonseObject
     */
    public CategoriesResponseObj getCategoriesResponseObj() {
        // Can return null when the response carried no payload, so check it before reading from
        // it.
        return categoriesResponseObj;
    }

    /**
     * 
     * @param categoriesResponseObj
     *     The resonseObject
     */
    public void setCategoriesResponseObj(CategoriesResponseObj categoriesResponseObj) {
        this.categoriesResponseObj = categoriesResponseObj;
    }

}
