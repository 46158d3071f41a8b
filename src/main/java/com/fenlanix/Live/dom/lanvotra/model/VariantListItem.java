/*
 * Gson model for one vehicle variant, identified by variantID alone, with almeTorList and
 * warningAndIndicator kept as untyped Objects.
 */
package com.fenlanix.Live.dom.lanvotra.model;

import com.google.gson.annotations.SerializedName;

public class VariantListItem
{
	@SerializedName("variantID")
	private String variantID;
	@SerializedName("almeTorList")
	private Object almeTorList;
	@SerializedName("warningAndIndicator")
	private Object warningAndIndicator;

	/* Contructor */
	public VariantListItem() {
		super();
	}

	/**
	 * Compares only variantID, with null equal to null, so two variants that share an ID but
	 * differ in other fields count as one in a HashSet.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VariantListItem other = (VariantListItem) obj;
		if (variantID == null) {
			if (other.variantID != null)
				return false;
		} else if (!variantID.equals(other.variantID))
			return false;
		return true;
	}

	/* Getter */
	public String getVariantID()
	{
		return variantID;
	}

	public Object getAlmeTorList()
	{
		return almeTorList;
	}

	public Object getWarningAndIndicator()
	{
		return warningAndIndicator;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses only variantID, matching equals; a null ID hashes to 31 * 1 + 0 = 31.
		result = prime * result + ((variantID == null) ? 0 : variantID.hashCode());
		return result;
	}

	/* Setter */
	public void setVariantID(String variantID) {
		// Changing the ID of an item already in a HashSet leaves it in the wrong bucket, so
		// contains and remove stop finding it.
		this.variantID = variantID;
	}

	public void setAlmeTorList(Object almeTorList)
	{
		this.almeTorList = almeTorList;
	}

	public void setWarningAndIndicator(Object warningAndIndicator) {
		this.warningAndIndicator = warningAndIndicator;
	}
}
