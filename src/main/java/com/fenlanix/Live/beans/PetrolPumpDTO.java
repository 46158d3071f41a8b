/*
 * Holds one decoded response: a list of PetrolPumpData entries under the JSON key "results" and a
 * status string, filled by Gson or built directly with the two-argument constructor.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PetrolPumpDTO {

    /**
     * Stays null when the response has no "results" key, so check before iterating.
     */
    @SerializedName("results")
    @Expose
    private List<PetrolPumpData> results = null;
    @SerializedName("status")
    @Expose
    private String status;

    public PetrolPumpDTO() {
    }

    public PetrolPumpDTO(List<PetrolPumpData> results, String status) {
        this.results = results;
        this.status = status;
    }

    public List<PetrolPumpData> getResults() {
        return results;
    }

    public void setResults(List<PetrolPumpData> results) {
        this.results = results;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
