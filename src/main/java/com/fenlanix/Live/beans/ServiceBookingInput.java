/*
 * Collects the values for a service booking and carries them between Android components as a
 * Parcelable. These include identifiers, dealer and location, date and time, pickup and drop
 * choices, five job descriptions, three service dates, two job lists and several option flags. A
 * caller fills it through the no-arg constructor and setters or direct field writes, and the
 * receiving side gets a copy through CREATOR. writeToParcel and the Parcel constructor walk the
 * same thirty fields in the same order, writing booleans as single bytes and lists with writeList.
 * Any added field therefore needs a matching line in both.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceBookingInput implements Parcelable {
    /**
     * Fields are public and also have accessors, so direct writes and setters change the same
     * state. No setter validates its input.
     */
    public String chassisnumber;
    public String mobilenumber;
    public String serviceCategory;
    public String locationCode;
    public String parentGroup;
    public String dealerName;
    public String dealerAddress;
    public String serviceDate;
    /**
     * Set separately from serviceDate; nothing here derives one from the other or keeps them in
     * step.
     */
    public String serviceDateForDisplay;
    public String serviceTime;
    /**
     * Each boolean travels through the parcel as one byte, 1 for true and 0 for false.
     */
    public boolean isPickup;
    public String pickUpLoc;
    public boolean isDrop;
    public String dropLoc;
    public String jobDescOne;
    public String jobDescTwo;
    public String jobDescThree;
    public String jobDescFour;
    public String jobDescFive;
    public String srvcDateOne;
    public String srvcDateTwo;
    public String srvcDateThree;
    public String bookingFrom;
    /**
     * Both lists default to null rather than empty, and a null written to the parcel comes back
     * null, so readers must null-check them.
     */
    public List<OtherRequestJobs> mOtherRequestJobsArrayList = null;
    public List<CarCouponJobs> mCarCouponJobs = null;
    public boolean isDisablePickAndDrop;
    public String odometerReading;
    public boolean isWashing;
    public boolean isWheelAlignment;
    public boolean isWaterLessWash;

    /**
     * Must read in exactly the order writeToParcel writes. A Parcel has no field names, so one
     * misplaced line shifts every later value. A string read where a byte was written misreads the
     * rest of the stream.
     */
    protected ServiceBookingInput(Parcel in) {
        chassisnumber = in.readString();
        mobilenumber = in.readString();
        serviceCategory = in.readString();
        locationCode = in.readString();
        parentGroup = in.readString();
        dealerName = in.readString();
        dealerAddress = in.readString();
        serviceDate = in.readString();
        serviceDateForDisplay = in.readString();
        serviceTime = in.readString();
        // Any nonzero byte reads as true. For example, a true isPickup is written as 1, and 1 != 0
        // gives true again.
        isPickup = in.readByte() != 0;
        pickUpLoc = in.readString();
        isDrop = in.readByte() != 0;
        dropLoc = in.readString();
        jobDescOne = in.readString();
        jobDescTwo = in.readString();
        jobDescThree = in.readString();
        jobDescFour = in.readString();
        jobDescFive = in.readString();
        srvcDateOne = in.readString();
        srvcDateTwo = in.readString();
        srvcDateThree = in.readString();
        bookingFrom = in.readString();
        // readArrayList yields null for a list written as null, so null lists stay null
        mOtherRequestJobsArrayList = in.readArrayList(OtherRequestJobs.class.getClassLoader());
        mCarCouponJobs = in.readArrayList(CarCouponJobs.class.getClassLoader());
        isDisablePickAndDrop = in.readByte() != 0;
        odometerReading = in.readString();
        isWashing = in.readByte() != 0;
        isWheelAlignment = in.readByte() != 0;
        isWaterLessWash = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate an array of
     * nulls. It must stay a public static field named CREATOR for the framework to find it.
     */
    public static final Creator<ServiceBookingInput> CREATOR = new Creator<ServiceBookingInput>() {
        @Override
        public ServiceBookingInput createFromParcel(Parcel in) {
            return new ServiceBookingInput(in);
        }

        @Override
        public ServiceBookingInput[] newArray(int size) {
            return new ServiceBookingInput[size];
        }
    };

    /**
     * Leaves all strings and both lists null and all flags false; callers fill fields afterwards.
     */
    public ServiceBookingInput() {

    }

    public String getChassisnumber() {
        return chassisnumber;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getParentGroup() {
        return parentGroup;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerAddress() {
        return dealerAddress;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceDateForDisplay() {
        return serviceDateForDisplay;
    }

    public boolean isDrop() {
        return isDrop;
    }

    public boolean isPickup() {
        return isPickup;
    }

    public String getDropLoc() {
        return dropLoc;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getJobDescFive() {
        return jobDescFive;
    }

    public String getJobDescTwo() {
        return jobDescTwo;
    }

    public String getJobDescOne() {
        return jobDescOne;
    }

    public String getJobDescThree() {
        return jobDescThree;
    }

    public String getJobDescFour() {
        return jobDescFour;
    }

    public String getSrvcDateTwo() {
        return srvcDateTwo;
    }

    public String getSrvcDateOne() {
        return srvcDateOne;
    }

    public String getSrvcDateThree() {
        return srvcDateThree;
    }

    public String getBookingFrom() {
        return bookingFrom;
    }

    public String getPickUpLoc() {
        return pickUpLoc;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this booking.
     */
    public List<OtherRequestJobs> getOtherRequestJobsArrayList() {
        return mOtherRequestJobsArrayList;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setParentGroup(String parentGroup) {
        this.parentGroup = parentGroup;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDealerAddress(String dealerAddress) {
        this.dealerAddress = dealerAddress;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setServiceDateForDisplay(String serviceDateForDisplay) {
        this.serviceDateForDisplay = serviceDateForDisplay;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setPickup(boolean pickup) {
        isPickup = pickup;
    }

    public void setPickUpLoc(String pickUpLoc) {
        this.pickUpLoc = pickUpLoc;
    }

    public void setDrop(boolean drop) {
        isDrop = drop;
    }

    public void setDropLoc(String dropLoc) {
        this.dropLoc = dropLoc;
    }

    public void setJobDescOne(String jobDescOne) {
        this.jobDescOne = jobDescOne;
    }

    public void setJobDescTwo(String jobDescTwo) {
        this.jobDescTwo = jobDescTwo;
    }

    public void setJobDescThree(String jobDescThree) {
        this.jobDescThree = jobDescThree;
    }

    public void setJobDescFour(String jobDescFour) {
        this.jobDescFour = jobDescFour;
    }

    public void setJobDescFive(String jobDescFive) {
        this.jobDescFive = jobDescFive;
    }

    public void setSrvcDateOne(String srvcDateOne) {
        this.srvcDateOne = srvcDateOne;
    }

    public void setSrvcDateTwo(String srvcDateTwo) {
        this.srvcDateTwo = srvcDateTwo;
    }

    public void setSrvcDateThree(String srvcDateThree) {
        this.srvcDateThree = srvcDateThree;
    }

    public void setBookingFrom(String bookingFrom) {
        this.bookingFrom = bookingFrom;
    }

    public void setChassisnumber(String chassisnumber) {
        this.chassisnumber = chassisnumber;
    }

    /**
     * Stores the given list reference as is. Later changes to that list by the caller show up here
     * and in what writeToParcel writes.
     */
    public void setOtherRequestJobsArrayList(List<OtherRequestJobs> otherRequestJobsArrayList) {
        this.mOtherRequestJobsArrayList = otherRequestJobsArrayList;
    }

    public boolean isDisablePickAndDrop() {
        return isDisablePickAndDrop;
    }

    public void setDisablePickAndDrop(boolean disablePickAndDrop) {
        isDisablePickAndDrop = disablePickAndDrop;
    }

    public String getOdometerReading() {
        return odometerReading;
    }

    public void setOdometerReading(String odometerReading) {
        this.odometerReading = odometerReading;
    }

    public List<CarCouponJobs> getCarCouponJobs() {
        return mCarCouponJobs;
    }

    /**
     * Like the other list setter, keeps the caller's reference; passing null makes writeToParcel
     * write a null list.
     */
    public void setCarCouponJobs(List<CarCouponJobs> mCarCouponJobs) {
        this.mCarCouponJobs = mCarCouponJobs;
    }

    public boolean isWashing() {
        return isWashing;
    }

    public void setWashing(boolean washing) {
        isWashing = washing;
    }

    public boolean isWheelAlignment() {
        return isWheelAlignment;
    }

    public void setWheelAlignment(boolean wheelAlignment) {
        isWheelAlignment = wheelAlignment;
    }

    public boolean isWaterLessWash() {
        return isWaterLessWash;
    }

    public void setWaterLessWash(boolean waterLessWash) {
        isWaterLessWash = waterLessWash;
    }

    /**
     * Static accessor returning the same CREATOR instance used by the framework.
     */
    public static Creator<ServiceBookingInput> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor; keep both in the same order when
     * adding or moving a field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chassisnumber);
        dest.writeString(mobilenumber);
        dest.writeString(serviceCategory);
        dest.writeString(locationCode);
        dest.writeString(parentGroup);
        dest.writeString(dealerName);
        dest.writeString(dealerAddress);
        dest.writeString(serviceDate);
        dest.writeString(serviceDateForDisplay);
        dest.writeString(serviceTime);
        // Turns the flag into 1 or 0, since it is written with writeByte.
        dest.writeByte((byte) (isPickup ? 1 : 0));
        dest.writeString(pickUpLoc);
        dest.writeByte((byte) (isDrop ? 1 : 0));
        dest.writeString(dropLoc);
        dest.writeString(jobDescOne);
        dest.writeString(jobDescTwo);
        dest.writeString(jobDescThree);
        dest.writeString(jobDescFour);
        dest.writeString(jobDescFive);
        dest.writeString(srvcDateOne);
        dest.writeString(srvcDateTwo);
        dest.writeString(srvcDateThree);
        dest.writeString(bookingFrom);
        // writeList writes each element with Parcel's generic value writer. Every element must be
        // a type Parcel can write, such as a Parcelable or Serializable, or the write throws a
        // RuntimeException. A null list is written as a null marker.
        dest.writeList(mOtherRequestJobsArrayList);
        dest.writeList(mCarCouponJobs);
        dest.writeByte((byte) (isDisablePickAndDrop ? 1 : 0));
        dest.writeString(odometerReading);
        dest.writeByte((byte) (isWashing ? 1 : 0));
        dest.writeByte((byte) (isWheelAlignment ? 1 : 0));
        dest.writeByte((byte) (isWaterLessWash ? 1 : 0));
    }
}
