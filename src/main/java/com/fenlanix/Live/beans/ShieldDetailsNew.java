/*
 * Holds the scheme part of a shield record, as eight strings, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two sequences must
 * stay aligned field for field. toString prints every field in a single line.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ShieldDetailsNew implements Parcelable {
	private String schemeStartDate;

	private String schemeExpDate;

	private String shemeRegNo;

	private String schemeExpKm;

	private String shemeRegDate;

	private String schemAmt;

	private String shemeCd;

	private String shldSchemDesc;

	/**
	 * Reads the eight strings in exactly the order writeToParcel wrote them. Swapping two lines
	 * would silently put, for example, the expiry date into schemeStartDate. There is no public
	 * constructor, so code outside the package and its subclasses gets instances only through
	 * CREATOR.
	 */
	protected ShieldDetailsNew(Parcel in) {
		schemeStartDate = in.readString();
		schemeExpDate = in.readString();
		shemeRegNo = in.readString();
		schemeExpKm = in.readString();
		shemeRegDate = in.readString();
		schemAmt = in.readString();
		shemeCd = in.readString();
		shldSchemDesc = in.readString();
	}

	/**
	 * Android uses this static field to rebuild instances from a Parcel. newArray only allocates
	 * an array of nulls of the requested size.
	 */
	public static final Creator<ShieldDetailsNew> CREATOR = new Creator<ShieldDetailsNew>() {
		@Override
		public ShieldDetailsNew createFromParcel(Parcel in) {
			return new ShieldDetailsNew(in);
		}

		@Override
		public ShieldDetailsNew[] newArray(int size) {
			return new ShieldDetailsNew[size];
		}
	};

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getSchemAmt() {
		return schemAmt;
	}

	public String getSchemeExpDate() {
		return schemeExpDate;
	}

	public String getSchemeExpKm() {
		return schemeExpKm;
	}

	public String getSchemeStartDate() {
		return schemeStartDate;
	}

	public String getShemeCd() {
		return shemeCd;
	}

	public String getShemeRegDate() {
		return shemeRegDate;
	}

	public String getShemeRegNo() {
		return shemeRegNo;
	}

	public String getShldSchemDesc() {
		return shldSchemDesc;
	}

	public void setSchemAmt(String schemAmt) {
		this.schemAmt = schemAmt;
	}

	public void setSchemeExpDate(String schemeExpDate) {
		this.schemeExpDate = schemeExpDate;
	}

	public void setSchemeExpKm(String schemeExpKm) {
		this.schemeExpKm = schemeExpKm;
	}

	public void setSchemeStartDate(String schemeStartDate) {
		this.schemeStartDate = schemeStartDate;
	}

	public void setShemeCd(String shemeCd) {
		this.shemeCd = shemeCd;
	}

	public void setShemeRegDate(String shemeRegDate) {
		this.shemeRegDate = shemeRegDate;
	}

	public void setShemeRegNo(String shemeRegNo) {
		this.shemeRegNo = shemeRegNo;
	}

	public void setShldSchemDesc(String shldSchemDesc) {
		this.shldSchemDesc = shldSchemDesc;
	}

	@Override
	public String toString() {
		return "ClassPojo [schemeStartDate = " + schemeStartDate + ", schemeExpDate = " + schemeExpDate + ", shemeRegNo = " + shemeRegNo + ", schemeExpKm = " + schemeExpKm + ", shemeRegDate = " + shemeRegDate + ", schemAmt = " + schemAmt + ", shemeCd = " + shemeCd + ", shldSchemDesc = " + shldSchemDesc + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(schemeStartDate);
		dest.writeString(schemeExpDate);
		dest.writeString(shemeRegNo);
		dest.writeString(schemeExpKm);
		dest.writeString(shemeRegDate);
		dest.writeString(schemAmt);
		dest.writeString(shemeCd);
		dest.writeString(shldSchemDesc);
	}
}
