/*
 * Carries one repair order's details as decoded from JSON: customer and vehicle identity, location
 * and parent codes, appointment data, money totals and three nested lists of labour, part and tax
 * lines. Gson fills the private fields through their @SerializedName keys using the implicit
 * no-arg constructor, and the getters and setters give the rest of the app plain access. Every
 * scalar, including amounts, dates and mileage, is kept as the raw String the server sent, so
 * arithmetic and date handling happen in callers. PreInvoRODetailsParentDTO holds an instance
 * under its "RODetails" key.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreInvoRODetails {

    /**
     * Getters return the stored reference unchanged, so a value the server never sent comes back
     * as null.
     */
    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentNumber() {
        return appointmentNumber;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getDiscountLab() {
        return discountLab;
    }

    public String getDiscountPart() {
        return discountPart;
    }

    /**
     * Amounts such as this total are unparsed text; a caller summing LabAmtTotal and PartAmtTotal
     * must parse each and handle null or non-numeric values itself.
     */
    public String getLabAmtTotal() {
        return labAmtTotal;
    }

    /**
     * Returns the list Gson built, or null when the response had no LabourDetails key, since the
     * field starts at null; getPartDetails and getTaxdetails behave the same way.
     */
    public List<LabourDetail> getLabourDetails() {
        return labourDetails;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getMileage() {
        return mileage;
    }

    public String getModel() {
        return model;
    }

    /**
     * Nothing here derives the net amount from the totals, discounts or round-off; it is whatever
     * NetPreinvNetAmt value arrived.
     */
    public String getNetPreinvNetAmt() {
        return netPreinvNetAmt;
    }

    public String getOutstandingAmt() {
        return outstandingAmt;
    }

    /**
     * Reads the pIN field, which is mapped from the upper-case JSON key PIN.
     */
    public String getPIN() {
        return pIN;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentcode() {
        return parentcode;
    }

    public String getPartAmtTotal() {
        return partAmtTotal;
    }

    /**
     * Elements are PartDetail objects decoded from the PartDetails array, in the order the array
     * lists them.
     */
    public List<PartDetail> getPartDetails() {
        return partDetails;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRODate() {
        return rODate;
    }

    public String getRONo() {
        return rONo;
    }

    public String getROStatus() {
        return rOStatus;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRoundOffAmt() {
        return roundOffAmt;
    }

    public String getSAContactnumber() {
        return sAContactnumber;
    }

    public String getSAName() {
        return sAName;
    }

    public String getServiceType() {
        return serviceType;
    }

    /**
     * taxdetails is the only key in this class matched in lower case, so a response sending it
     * capitalised would leave this null.
     */
    public List<Taxdetail> getTaxdetails() {
        return taxdetails;
    }

    /**
     * Setters store the given reference as is, including null, with no validation.
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentNumber(String appointmentNumber) {
        this.appointmentNumber = appointmentNumber;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setDiscountLab(String discountLab) {
        this.discountLab = discountLab;
    }

    public void setDiscountPart(String discountPart) {
        this.discountPart = discountPart;
    }

    public void setLabAmtTotal(String labAmtTotal) {
        this.labAmtTotal = labAmtTotal;
    }

    /**
     * The list passed in is kept by reference, so later changes to it by the caller show through
     * getLabourDetails.
     */
    public void setLabourDetails(List<LabourDetail> labourDetails) {
        this.labourDetails = labourDetails;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetPreinvNetAmt(String netPreinvNetAmt) {
        this.netPreinvNetAmt = netPreinvNetAmt;
    }

    public void setOutstandingAmt(String outstandingAmt) {
        this.outstandingAmt = outstandingAmt;
    }

    /**
     * Stores into pIN; the parameter's capitalised name matches the JSON key rather than the
     * field.
     */
    public void setPIN(String PIN) {
        this.pIN = PIN;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentcode(String parentcode) {
        this.parentcode = parentcode;
    }

    public void setPartAmtTotal(String partAmtTotal) {
        this.partAmtTotal = partAmtTotal;
    }

    public void setPartDetails(List<PartDetail> partDetails) {
        this.partDetails = partDetails;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRODate(String RODate) {
        this.rODate = RODate;
    }

    public void setRONo(String RONo) {
        this.rONo = RONo;
    }

    public void setROStatus(String ROStatus) {
        this.rOStatus = ROStatus;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoundOffAmt(String roundOffAmt) {
        this.roundOffAmt = roundOffAmt;
    }

    public void setSAContactnumber(String SAContactnumber) {
        this.sAContactnumber = SAContactnumber;
    }

    public void setSAName(String SAName) {
        this.sAName = SAName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTaxdetails(List<Taxdetail> taxdetails) {
        this.taxdetails = taxdetails;
    }

    /**
     * Field order after the accessors has no effect on Gson, which matches JSON keys by name.
     */
    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("Address3")
    @Expose
    private String address3;
    @SerializedName("AppointmentDate")
    @Expose
    private String appointmentDate;
    @SerializedName("AppointmentNumber")
    @Expose
    private String appointmentNumber;
    @SerializedName("ChassisNo")
    @Expose
    private String chassisNo;
    @SerializedName("CustName")
    @Expose
    private String custName;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    @SerializedName("DiscountLab")
    @Expose
    private String discountLab;
    @SerializedName("DiscountPart")
    @Expose
    private String discountPart;
    @SerializedName("LabAmtTotal")
    @Expose
    private String labAmtTotal;
    /**
     * The explicit null start means an absent key yields null rather than an empty list, unlike
     * the list in PointStatusPCLP.
     */
    @SerializedName("LabourDetails")
    @Expose
    private List<LabourDetail> labourDetails = null;
    @SerializedName("LocationCode")
    @Expose
    private String locationCode;
    @SerializedName("LocationName")
    @Expose
    private String locationName;
    @SerializedName("Mileage")
    @Expose
    private String mileage;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("NetPreinvNetAmt")
    @Expose
    private String netPreinvNetAmt;
    @SerializedName("OutstandingAmt")
    @Expose
    private String outstandingAmt;
    @SerializedName("PIN")
    @Expose
    private String pIN;
    @SerializedName("ParentName")
    @Expose
    private String parentName;
    @SerializedName("Parentcode")
    @Expose
    private String parentcode;
    @SerializedName("PartAmtTotal")
    @Expose
    private String partAmtTotal;
    @SerializedName("PartDetails")
    @Expose
    private List<PartDetail> partDetails = null;
    @SerializedName("PhoneNo")
    @Expose
    private String phoneNo;
    /**
     * RODate and AppointmentDate are kept as text in whatever format the server uses; nothing here
     * parses them.
     */
    @SerializedName("RODate")
    @Expose
    private String rODate;
    @SerializedName("RONo")
    @Expose
    private String rONo;
    @SerializedName("ROStatus")
    @Expose
    private String rOStatus;
    @SerializedName("RegNo")
    @Expose
    private String regNo;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Like the other amounts, this stays null when absent, so parsing code needs a guard for it
     * too.
     */
    @SerializedName("RoundOffAmt")
    @Expose
    private String roundOffAmt;
    @SerializedName("SAContactnumber")
    @Expose
    private String sAContactnumber;
    @SerializedName("SAName")
    @Expose
    private String sAName;
    @SerializedName("ServiceType")
    @Expose
    private String serviceType;
    /**
     * Elements are Taxdetail objects; null when the lower-case key is missing from the response.
     */
    @SerializedName("taxdetails")
    @Expose
    private List<Taxdetail> taxdetails = null;

}
