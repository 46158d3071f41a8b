/*
 * Describes one past service appointment as eighteen string fields covering car, dealer, pickup,
 * scheduling and booking status. Gson fills the fields from the keys named in each
 * @SerializedName. Parcel support lets an instance move between Android components, and for that
 * the protected Parcel constructor and writeToParcel must list the fields in the same order.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentHistoryDetails implements Parcelable {
    /**
     * Android calls this creator to rebuild instances. createFromParcel passes the Parcel to the
     * protected constructor, which code outside this package and its subclasses can reach only
     * through here.
     */
    public static final Creator<AppointmentHistoryDetails> CREATOR = new Creator<AppointmentHistoryDetails>() {
        @Override
        public AppointmentHistoryDetails createFromParcel(Parcel in) {
            return new AppointmentHistoryDetails(in);
        }

        @Override
        public AppointmentHistoryDetails[] newArray(int size) {
            return new AppointmentHistoryDetails[size];
        }
    };
    @SerializedName("ModelOfCar")
    private String ModelOfCar;

    @SerializedName("OdometerReading")
    private String OdometerReading;

    /**
     * Status values such as this one, PickupRequired and BookingCancel are plain strings. Any
     * comparison must match the exact text that was received.
     */
    @SerializedName("ConfirmBooking")
    private String ConfirmBooking;

    @SerializedName("AppointmentDateTime")
    private String AppointmentDateTime;

    @SerializedName("PickupLocation")
    private String PickupLocation;

    @SerializedName("ServiceType")
    private String ServiceType;

    @SerializedName("DealerAddress")
    private String DealerAddress;

    @SerializedName("AppointmentId")
    private String AppointmentId;

    @SerializedName("JobDescription")
    private String JobDescription;

    @SerializedName("City")
    private String City;

    @SerializedName("DealerName")
    private String DealerName;

    @SerializedName("ParentGroup")
    private String ParentGroup;

    @SerializedName("DMSBookingId")
    private String DMSBookingId;

    @SerializedName("LocationCode")
    private String LocationCode;

    @SerializedName("RescheduleFrom")
    private String RescheduleFrom;

    @SerializedName("State")
    private String State;

    @SerializedName("PickupRequired")
    private String PickupRequired;

    @SerializedName("BookingCancel")
    private String BookingCancel;

    /**
     * Reads eighteen strings, from ModelOfCar to BookingCancel, in the order writeToParcel writes
     * them. Because every value is a string, a wrong order does not fail; it silently misplaces
     * data. For example, dropping the OdometerReading read would put the odometer reading into
     * ConfirmBooking.
     */
    protected AppointmentHistoryDetails(Parcel in) {
        ModelOfCar = in.readString();
        OdometerReading = in.readString();
        ConfirmBooking = in.readString();
        AppointmentDateTime = in.readString();
        PickupLocation = in.readString();
        ServiceType = in.readString();
        DealerAddress = in.readString();
        AppointmentId = in.readString();
        JobDescription = in.readString();
        City = in.readString();
        DealerName = in.readString();
        ParentGroup = in.readString();
        DMSBookingId = in.readString();
        LocationCode = in.readString();
        RescheduleFrom = in.readString();
        State = in.readString();
        PickupRequired = in.readString();
        BookingCancel = in.readString();
    }

    public String getAppointmentDateTime() {
        return AppointmentDateTime;
    }

    public void setAppointmentDateTime(String appointmentDateTime) {
        AppointmentDateTime = appointmentDateTime;
    }

    public String getAppointmentId() {
        return AppointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        AppointmentId = appointmentId;
    }

    public String getBookingCancel() {
        return BookingCancel;
    }

    public void setBookingCancel(String bookingCancel) {
        BookingCancel = bookingCancel;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getConfirmBooking() {
        return ConfirmBooking;
    }

    public void setConfirmBooking(String confirmBooking) {
        ConfirmBooking = confirmBooking;
    }

    public String getDMSBookingId() {
        return DMSBookingId;
    }

    /**
     * The parameter has the same name as the field, so this setter needs this. to assign it. The
     * other setters take a lower-cased parameter and assign the field directly.
     */
    public void setDMSBookingId(String DMSBookingId) {
        this.DMSBookingId = DMSBookingId;
    }

    public String getDealerAddress() {
        return DealerAddress;
    }

    public void setDealerAddress(String dealerAddress) {
        DealerAddress = dealerAddress;
    }

    public String getDealerName() {
        return DealerName;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public String getJobDescription() {
        return JobDescription;
    }

    public void setJobDescription(String jobDescription) {
        JobDescription = jobDescription;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public String getModelOfCar() {
        return ModelOfCar;
    }

    public void setModelOfCar(String modelOfCar) {
        ModelOfCar = modelOfCar;
    }

    public String getOdometerReading() {
        return OdometerReading;
    }

    public void setOdometerReading(String odometerReading) {
        OdometerReading = odometerReading;
    }

    public String getParentGroup() {
        return ParentGroup;
    }

    public void setParentGroup(String parentGroup) {
        ParentGroup = parentGroup;
    }

    public String getPickupLocation() {
        return PickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        PickupLocation = pickupLocation;
    }

    public String getPickupRequired() {
        return PickupRequired;
    }

    public void setPickupRequired(String pickupRequired) {
        PickupRequired = pickupRequired;
    }

    public String getRescheduleFrom() {
        return RescheduleFrom;
    }

    public void setRescheduleFrom(String rescheduleFrom) {
        RescheduleFrom = rescheduleFrom;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    /**
     * Returns 0 because the parcel holds only strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eighteen fields as strings. Null fields are allowed, because Parcel.writeString
     * accepts null and the matching readString returns it. A new field must be added here and in
     * the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ModelOfCar);
        parcel.writeString(OdometerReading);
        parcel.writeString(ConfirmBooking);
        parcel.writeString(AppointmentDateTime);
        parcel.writeString(PickupLocation);
        parcel.writeString(ServiceType);
        parcel.writeString(DealerAddress);
        parcel.writeString(AppointmentId);
        parcel.writeString(JobDescription);
        parcel.writeString(City);
        parcel.writeString(DealerName);
        parcel.writeString(ParentGroup);
        parcel.writeString(DMSBookingId);
        parcel.writeString(LocationCode);
        parcel.writeString(RescheduleFrom);
        parcel.writeString(State);
        parcel.writeString(PickupRequired);
        parcel.writeString(BookingCancel);
    }
}
