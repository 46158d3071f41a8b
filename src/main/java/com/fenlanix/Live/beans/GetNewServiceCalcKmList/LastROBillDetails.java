/*
 * Plain holder for the last repair-order bill, with every value kept as a string. It has status,
 * service adviser, parent and location codes and names, bill and order numbers and dates, chassis
 * and registration numbers, mileage, amounts and service type. No field carries Gson annotations,
 * so under Gson's default naming each JSON key must match a field name exactly, capitals included.
 * toString gives a one-line dump for logging.
 */
package com.fenlanix.Live.beans.GetNewServiceCalcKmList;

public class LastROBillDetails {
    /**
     * Field names double as JSON keys, so renaming Status to status, for example, would leave the
     * field null after parsing.
     */
    private String Status;

    private String SAName;

    private String ParentCode;

    private String ROBillNo;

    private String ChassisNo;

    /**
     * Mileage is text and is neither checked nor converted here.
     */
    private String Mileage;

    private String RegNo;

    private String LocationCode;

    /**
     * OnlinePaymentFlag stays as whatever text the server sends; nothing here turns it into a
     * boolean.
     */
    private String OnlinePaymentFlag;

    private String ParentName;

    private String ROBillDate;

    private String RODate;

    private String LocationName;

    private String SAContactNo;

    /**
     * The net, outstanding and paid amounts are strings, so comparing or summing them needs
     * parsing by the caller, who must also allow for null.
     */
    private String NetBillAmt;

    private String OutstandingAmt;

    private String PaidAmt;

    private String ServiceType;

    private String RONo;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSAName() {
        return SAName;
    }

    public void setSAName(String SAName) {
        this.SAName = SAName;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public void setParentCode(String ParentCode) {
        this.ParentCode = ParentCode;
    }

    public String getROBillNo() {
        return ROBillNo;
    }

    public void setROBillNo(String ROBillNo) {
        this.ROBillNo = ROBillNo;
    }

    public String getChassisNo() {
        return ChassisNo;
    }

    public void setChassisNo(String ChassisNo) {
        this.ChassisNo = ChassisNo;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String Mileage) {
        this.Mileage = Mileage;
    }

    public String getRegNo() {
        return RegNo;
    }

    public void setRegNo(String RegNo) {
        this.RegNo = RegNo;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String LocationCode) {
        this.LocationCode = LocationCode;
    }

    public String getOnlinePaymentFlag() {
        return OnlinePaymentFlag;
    }

    public void setOnlinePaymentFlag(String OnlinePaymentFlag) {
        this.OnlinePaymentFlag = OnlinePaymentFlag;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String ParentName) {
        this.ParentName = ParentName;
    }

    public String getROBillDate() {
        return ROBillDate;
    }

    public void setROBillDate(String ROBillDate) {
        this.ROBillDate = ROBillDate;
    }

    public String getRODate() {
        return RODate;
    }

    public void setRODate(String RODate) {
        this.RODate = RODate;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String LocationName) {
        this.LocationName = LocationName;
    }

    public String getSAContactNo() {
        return SAContactNo;
    }

    public void setSAContactNo(String SAContactNo) {
        this.SAContactNo = SAContactNo;
    }

    public String getNetBillAmt() {
        return NetBillAmt;
    }

    public void setNetBillAmt(String NetBillAmt) {
        this.NetBillAmt = NetBillAmt;
    }

    public String getOutstandingAmt() {
        return OutstandingAmt;
    }

    public void setOutstandingAmt(String OutstandingAmt) {
        this.OutstandingAmt = OutstandingAmt;
    }

    public String getPaidAmt() {
        return PaidAmt;
    }

    public void setPaidAmt(String PaidAmt) {
        this.PaidAmt = PaidAmt;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String ServiceType) {
        this.ServiceType = ServiceType;
    }

    public String getRONo() {
        return RONo;
    }

    public void setRONo(String RONo) {
        this.RONo = RONo;
    }

    /**
     * Reads Locationname, a separate field from LocationName that differs only in case. The two
     * are filled from different JSON keys and can hold different values.
     */
    public String getLocationname() {
        return Locationname;
    }

    /**
     * It has no setter and is left out of toString, so only deserialization can fill it.
     */
    private String Locationname;

    /**
     * Joins every field except Locationname after the label "ClassPojo". Null fields appear as the
     * text null, for example "Status = null".
     */
    @Override
    public String toString() {
        return "ClassPojo [Status = " + Status + ", SAName = " + SAName + ", ParentCode = " + ParentCode + ", ROBillNo = " + ROBillNo + ", ChassisNo = " + ChassisNo + ", Mileage = " + Mileage + ", RegNo = " + RegNo + ", LocationCode = " + LocationCode + ", OnlinePaymentFlag = " + OnlinePaymentFlag + ", ParentName = " + ParentName + ", ROBillDate = " + ROBillDate + ", RODate = " + RODate + ", LocationName = " + LocationName + ", SAContactNo = " + SAContactNo + ", NetBillAmt = " + NetBillAmt + ", OutstandingAmt = " + OutstandingAmt + ", PaidAmt = " + PaidAmt + ", ServiceType = " + ServiceType + ", RONo = " + RONo + "]";
    }

}
