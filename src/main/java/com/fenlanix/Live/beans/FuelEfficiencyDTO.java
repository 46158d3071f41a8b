/*
 * Holds a Gson-parsed fuel summary: a list of AddFuelRecord entries plus whole-number kilometres
 * per litre, whole-number total cost, and a fractional cost per kilometre. It can also be built
 * directly through the full constructor.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FuelEfficiencyDTO {

    /**
     * Defaults to an empty list when the "FuelEfficiency" key is missing, but only if the object
     * is built through the no-arg constructor.
     */
    @Expose
    @SerializedName("FuelEfficiency")
    private List<AddFuelRecord> fuelEfficiency = new ArrayList<>();

    /**
     * Declared as int, so Gson throws on a fractional JSON value such as 12.5. costPerKm is a
     * double and takes fractions.
     */
    @Expose
    @SerializedName("kmLtr")
    private int kmLtr;

    @Expose
    @SerializedName("totalCost")
    private int totalCost;

    @Expose
    @SerializedName("costPerKm")
    private double costPerKm;

    public FuelEfficiencyDTO() {
    }



    /**
     * Stores the given list reference directly, so a null list stays null and later changes to the
     * caller's list show here.
     */
    public FuelEfficiencyDTO(List<AddFuelRecord> fuelEfficiency, int kmLtr, int totalCost, double costPerKm) {
        this.fuelEfficiency = fuelEfficiency;
        this.kmLtr = kmLtr;
        this.totalCost = totalCost;
        this.costPerKm = costPerKm;
    }


    public double getCostPerKm() {
        return costPerKm;
    }

    public List<AddFuelRecord> getFuelEfficiency() {
        return fuelEfficiency;
    }

    public int getKmLtr() {
        return kmLtr;
    }

    public int getTotalCost() {
        return totalCost;
    }

    public void setCostPerKm(double costPerKm) {
        this.costPerKm = costPerKm;
    }

    public void setFuelEfficiency(List<AddFuelRecord> fuelEfficiency) {
        this.fuelEfficiency = fuelEfficiency;
    }

    public void setKmLtr(int kmLtr) {
        this.kmLtr = kmLtr;
    }

    public void setTotalCost(int totalCost) {
        this.totalCost = totalCost;
    }
}
