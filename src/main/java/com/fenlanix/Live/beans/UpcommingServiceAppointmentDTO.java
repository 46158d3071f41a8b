/*
 * Describes one upcoming service appointment, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. Each of the sixteen string fields is bound to a JSON key of the same
 * name, is public, and is also reachable through a getter and setter. writeToParcel and the Parcel
 * constructor move the sixteen strings in one fixed order, and CREATOR connects that constructor
 * to Android's unparcelling.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpcommingServiceAppointmentDTO implements Parcelable {
	
	/**
	 * The fields are public, so code can assign them directly and bypass the setters. No setter
	 * adds any check, so both routes give the same result.
	 */
	@SerializedName("State")
	@Expose
	public String State;
	
	@SerializedName("City")
	@Expose
	public String City;
	
	@SerializedName("OdometerReading")
	@Expose
	public String OdometerReading;
	
	@SerializedName("AppointmentId")
	@Expose
	public String AppointmentId;
	
	@SerializedName("AppointmentDateTime")
	@Expose
	public String AppointmentDateTime;
	
	@SerializedName("DealerAddress")
	@Expose
	public String DealerAddress;
	
	@SerializedName("DealerName")
	@Expose
	public String DealerName;
	
	@SerializedName("ParentGroup")
	@Expose
	public String ParentGroup;
	
	@SerializedName("LocationCode")
	@Expose
	public String LocationCode;
	
	@SerializedName("ServiceType")
	@Expose
	public String ServiceType;
	
	@SerializedName("DMSBookingId")
	@Expose
	public String DMSBookingId;
	
	@SerializedName("BookingCancel")
	@Expose
	public String BookingCancel;
	
	@SerializedName("JobDescription")
	@Expose
	public String JobDescription;
	
	@SerializedName("PickupRequired")
	@Expose
	public String PickupRequired;
	
	@SerializedName("PickupLocation")
	@Expose
	public String PickupLocation;
	
	/**
	 * ConfirmBooking, like PickupRequired and BookingCancel, is a string rather than a boolean, so
	 * it holds whatever text the JSON carried.
	 */
	@SerializedName("ConfirmBooking")
	@Expose
	public String ConfirmBooking;

	/**
	 * Reads the sixteen strings in the same order writeToParcel writes them, from State first to
	 * ConfirmBooking last. Order is the only link between the two. If a field were written between
	 * City and OdometerReading but not read there, OdometerReading would receive that field's
	 * value and every later field would shift by one.
	 */
	protected UpcommingServiceAppointmentDTO(Parcel in) {
		State = in.readString();
		City = in.readString();
		OdometerReading = in.readString();
		AppointmentId = in.readString();
		AppointmentDateTime = in.readString();
		DealerAddress = in.readString();
		DealerName = in.readString();
		ParentGroup = in.readString();
		LocationCode = in.readString();
		ServiceType = in.readString();
		DMSBookingId = in.readString();
		BookingCancel = in.readString();
		JobDescription = in.readString();
		PickupRequired = in.readString();
		PickupLocation = in.readString();
		ConfirmBooking = in.readString();
	}

	/**
	 * Android looks up this static field by name to rebuild instances. createFromParcel defers to
	 * the constructor above, and newArray returns an array of nulls.
	 */
	public static final Creator<UpcommingServiceAppointmentDTO> CREATOR = new Creator<UpcommingServiceAppointmentDTO>() {
		@Override
		public UpcommingServiceAppointmentDTO createFromParcel(Parcel in) {
			return new UpcommingServiceAppointmentDTO(in);
		}

		@Override
		public UpcommingServiceAppointmentDTO[] newArray(int size) {
			return new UpcommingServiceAppointmentDTO[size];
		}
	};

	/**
	 * Each getter and setter below returns or assigns one public field, without copying or
	 * checking.
	 */
	public String getAppointmentDateTime() {
		return AppointmentDateTime;
	}
	public String getAppointmentId() {
		return AppointmentId;
	}
	public String getBookingCancel() {
		return BookingCancel;
	}
	public String getCity() {
		return City;
	}
	public String getConfirmBooking() {
		return ConfirmBooking;
	}
	public String getDMSBookingId() {
		return DMSBookingId;
	}
	public String getDealerAddress() {
		return DealerAddress;
	}
	public String getDealerName() {
		return DealerName;
	}
	public String getJobDescription() {
		return JobDescription;
	}
	public String getLocationCode() {
		return LocationCode;
	}
	public String getOdometerReading() {
		return OdometerReading;
	}
	public String getParentGroup() {
		return ParentGroup;
	}
	public String getPickupLocation() {
		return PickupLocation;
	}
	public String getPickupRequired() {
		return PickupRequired;
	}
	public String getServiceType() {
		return ServiceType;
	}
	public String getState() {
		return State;
	}

	public void setAppointmentDateTime(String appointmentDateTime) {
		AppointmentDateTime = appointmentDateTime;
	}
	public void setAppointmentId(String appointmentId) {
		AppointmentId = appointmentId;
	}
	public void setBookingCancel(String bookingCancel) {
		BookingCancel = bookingCancel;
	}
	public void setCity(String city) {
		City = city;
	}
	public void setConfirmBooking(String confirmBooking) {
		ConfirmBooking = confirmBooking;
	}
	public void setDMSBookingId(String dMSBookingId) {
		DMSBookingId = dMSBookingId;
	}
	public void setDealerAddress(String dealerAddress) {
		DealerAddress = dealerAddress;
	}
	public void setDealerName(String dealerName) {
		DealerName = dealerName;
	}
	public void setJobDescription(String jobDescription) {
		JobDescription = jobDescription;
	}
	public void setLocationCode(String locationCode) {
		LocationCode = locationCode;
	}
	public void setOdometerReading(String odometerReading) {
		OdometerReading = odometerReading;
	}
	public void setParentGroup(String parentGroup) {
		ParentGroup = parentGroup;
	}
	public void setPickupLocation(String pickupLocation) {
		PickupLocation = pickupLocation;
	}
	public void setPickupRequired(String pickupRequired) {
		PickupRequired = pickupRequired;
	}
	public void setServiceType(String serviceType) {
		ServiceType = serviceType;
	}
	public void setState(String state) {
		State = state;
	}

	/**
	 * Returns the same static CREATOR instance as the field.
	 */
	public static Creator<UpcommingServiceAppointmentDTO> getCREATOR() {
		return CREATOR;
	}

	/**
	 * Zero, because the parcel holds only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in the order the Parcel constructor reads them, and the flags argument is
	 * not used. Any field added here needs a matching read at the same position in the
	 * constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(State);
		dest.writeString(City);
		dest.writeString(OdometerReading);
		dest.writeString(AppointmentId);
		dest.writeString(AppointmentDateTime);
		dest.writeString(DealerAddress);
		dest.writeString(DealerName);
		dest.writeString(ParentGroup);
		dest.writeString(LocationCode);
		dest.writeString(ServiceType);
		dest.writeString(DMSBookingId);
		dest.writeString(BookingCancel);
		dest.writeString(JobDescription);
		dest.writeString(PickupRequired);
		dest.writeString(PickupLocation);
		dest.writeString(ConfirmBooking);
	}
}
