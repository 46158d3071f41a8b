package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import bh.Marked;
import bh.ServerName;

/**
 * Appointment record whose fields are public and also have getters and setters, so code may write
 * them directly. All sixteen are Strings, including the odometer reading and flags such as
 * BookingCancel, PickupRequired and ConfirmBooking.
 */
public class UpcommingServiceAppointmentDTO implements Parcelable {
	
	/**
	 * ServerName values match the field names exactly, so renaming a field does not change the
	 * annotation text.
	 */
	@ServerName("State")
	@Marked
	public String State;
	
	@ServerName("City")
	@Marked
	public String City;
	
	@ServerName("OdometerReading")
	@Marked
	public String OdometerReading;
	
	@ServerName("AppointmentId")
	@Marked
	public String AppointmentId;
	
	@ServerName("AppointmentDateTime")
	@Marked
	public String AppointmentDateTime;
	
	@ServerName("DealerAddress")
	@Marked
	public String DealerAddress;
	
	@ServerName("DealerName")
	@Marked
	public String DealerName;
	
	@ServerName("ParentGroup")
	@Marked
	public String ParentGroup;
	
	@ServerName("LocationCode")
	@Marked
	public String LocationCode;
	
	@ServerName("ServiceType")
	@Marked
	public String ServiceType;
	
	@ServerName("DMSBookingId")
	@Marked
	public String DMSBookingId;
	
	@ServerName("BookingCancel")
	@Marked
	public String BookingCancel;
	
	@ServerName("JobDescription")
	@Marked
	public String JobDescription;
	
	@ServerName("PickupRequired")
	@Marked
	public String PickupRequired;
	
	@ServerName("PickupLocation")
	@Marked
	public String PickupLocation;
	
	@ServerName("ConfirmBooking")
	@Marked
	public String ConfirmBooking;

	/**
	 * Reads sixteen strings in the order writeToParcel writes them, State first and ConfirmBooking
	 * last. A field added to one method but not the other, or moved, misaligns every later value.
	 * This is the only constructor.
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
	 * Android rebuilds instances from a Parcel through this public static CREATOR. newArray only
	 * allocates the array, and its entries stay null.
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
	 * Returns the same instance as the CREATOR field.
	 */
	public static Creator<UpcommingServiceAppointmentDTO> getCREATOR() {
		return CREATOR;
	}

	/**
	 * Returning 0 says no file descriptors are written, which holds while only strings are
	 * written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This order is the contract with the Parcel constructor. Null fields are written as null
	 * strings and read back as null.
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
