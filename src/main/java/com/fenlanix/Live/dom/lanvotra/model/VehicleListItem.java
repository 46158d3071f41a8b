/*
 * Gson model for one vehicle, identified by vehicleID alone, whose variants sit in a HashSet keyed
 * by variantID.
 */
package com.fenlanix.Live.dom.lanvotra.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

public class VehicleListItem
{
	@SerializedName("variantList")
	private HashSet<VariantListItem> variantList;
	@SerializedName("vehicleID")
	private String vehicleID;

	/* Contructor */
	public VehicleListItem() {
		super();
	}

	/**
	 * Only vehicleID counts, with null matching null, which lets LanvoTraRequest's HashSet hold
	 * each vehicle ID once.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VehicleListItem other = (VehicleListItem) obj;
		if (vehicleID == null) {
			if (other.vehicleID != null)
				return false;
		} else if (!vehicleID.equals(other.vehicleID))
			return false;
		return true;
	}

	/* Getter */
	public HashSet<VariantListItem> getVariantList() {
		return variantList;
	}

	public String getVehicleID() {
		return vehicleID;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Mirrors equals: 31 plus the ID's hash, or 31 for a null ID; changing vehicleID while the
		// item is in a set hides it from lookups.
		result = prime * result + ((vehicleID == null) ? 0 : vehicleID.hashCode());
		return result;
	}

	/* Setter */
	public void setVariantList(HashSet<VariantListItem> variantList) {
		this.variantList = variantList;
	}

	public void setVehicleID(String vehicleID) {
		this.vehicleID = vehicleID;
	}
}
