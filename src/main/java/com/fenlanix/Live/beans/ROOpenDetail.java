/*
 * Gson model of an open repair order. Every scalar, amounts and dates included, arrives and is
 * kept as the string sent, and each getter hands back its field unchanged, with no parsing or
 * defaults. The three nested classes describe the entries of its labour, part and demand lists.
 * Any field or list whose key is absent in the reply stays null.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One open repair order of the older service gateway (the ROOpenDetails entries of
 * OpenRODetailsParentDTO): customer, vehicle and RO details, estimate amounts, and the open labour,
 * parts and demanded repairs.
 */
public class ROOpenDetail {

    /**
     * The address comes as three separate lines, Address1 to Address3, kept apart here; any of
     * them may be null.
     */
    @Expose
    @SerializedName("Address1")
    private String address1;
    @Expose
    @SerializedName("Address2")
    private String address2;
    @Expose
    @SerializedName("Address3")
    private String address3;
    @Expose
    @SerializedName("AppointmentDate")
    private String appointmentDate;
    @Expose
    @SerializedName("AppointmentNumber")
    private String appointmentNumber;
    /**
     * BaseAmount, TaxAmount and TotalAmount stay text; nothing here adds them up or compares base
     * plus tax with the total, so a caller doing sums must parse them and handle null or
     * non-numeric values.
     */
    @Expose
    @SerializedName("BaseAmount")
    private String baseAmount;
    @Expose
    @SerializedName("ChassisNo")
    private String chassisNo;
    @Expose
    @SerializedName("CustomerId")
    private String customerId;
    @Expose
    @SerializedName("DeliveryDateTime")
    private String deliveryDateTime;
    @Expose
    @SerializedName("EngineNo")
    private String engineNo;
    @Expose
    @SerializedName("LocationCode")
    private String locationCode;
    @Expose
    @SerializedName("Mileage")
    private String mileage;
    @Expose
    @SerializedName("Model")
    private String model;
    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * OdometerReplaceAt and OdometerResetAt are kept as the text sent, next to Mileage.
     */
    @Expose
    @SerializedName("OdometerReplaceAt")
    private String odometerReplaceAt;
    @Expose
    @SerializedName("OdometerResetAt")
    private String odometerResetAt;
    @Expose
    @SerializedName("Parentgroup")
    private String parentgroup;
    @Expose
    @SerializedName("Phone")
    private String phone;
    /**
     * The RO date and time come under separate keys, RODate and ROTime; joining them into one
     * moment is left to the caller.
     */
    @Expose
    @SerializedName("RODate")
    private String roDate;
    @Expose
    @SerializedName("RONo")
    private String roNo;
    @Expose
    @SerializedName("ROTime")
    private String roTime;
    /**
     * Gson matches keys case-sensitively, so annotations such as "RegNumbr", "Parentgroup" and
     * "Serviceadvisor" must keep the reply's exact spelling; renaming only the Java field leaves
     * the mapping intact.
     */
    @Expose
    @SerializedName("RegNumbr")
    private String regNumbr;
    @Expose
    @SerializedName("SAMobile")
    private String saMobile;
    @Expose
    @SerializedName("ServiceCategory")
    private String serviceCategory;
    @Expose
    @SerializedName("Serviceadvisor")
    private String serviceadvisor;
    @Expose
    @SerializedName("Source")
    private String source;
    @Expose
    @SerializedName("TaxAmount")
    private String taxAmount;
    @Expose
    @SerializedName("TotalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("VehicleUserName")
    private String vehicleUserName;
    /**
     * The three lists are null, not empty, when the reply leaves their key out, so iterate them
     * only after a null check.
     */
    @Expose
    @SerializedName("OpenLabourDetails")
    private List<OpenLabourDetail> openLabourDetails;
    @Expose
    @SerializedName("OpenPartDetails")
    private List<OpenPartDetail> openPartDetails;
    @Expose
    @SerializedName("DemandRepairDetails")
    private List<DemandRepairDetail> demandRepairDetails;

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

    public String getBaseAmount() {
        return baseAmount;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDeliveryDateTime() {
        return deliveryDateTime;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getMileage() {
        return mileage;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getOdometerReplaceAt() {
        return odometerReplaceAt;
    }

    public String getOdometerResetAt() {
        return odometerResetAt;
    }

    public String getParentgroup() {
        return parentgroup;
    }

    public String getPhone() {
        return phone;
    }

    public String getRODate() {
        return roDate;
    }

    public String getRONo() {
        return roNo;
    }

    public String getROTime() {
        return roTime;
    }

    public String getRegNumbr() {
        return regNumbr;
    }

    public String getSAMobile() {
        return saMobile;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public String getServiceadvisor() {
        return serviceadvisor;
    }

    public String getSource() {
        return source;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getVehicleUserName() {
        return vehicleUserName;
    }

    /**
     * Returns the list Gson built, not a copy, so a caller that changes it changes this order's
     * data too.
     */
    public List<OpenLabourDetail> getOpenLabourDetails() {
        return openLabourDetails;
    }

    public List<OpenPartDetail> getOpenPartDetails() {
        return openPartDetails;
    }

    public List<DemandRepairDetail> getDemandRepairDetails() {
        return demandRepairDetails;
    }

    /**
     * A static nested class, so Gson can create each entry without an enclosing ROOpenDetail; one
     * open labour job as code and description.
     */
    public static class OpenLabourDetail {
        @Expose
        @SerializedName("LabourCode")
        private String labourCode;
        @Expose
        @SerializedName("LabourDesc")
        private String labourDesc;

        public String getLabourCode() {
            return labourCode;
        }

        public String getLabourDesc() {
            return labourDesc;
        }
    }

    /**
     * One open part as code and description, built the same way as the labour entries.
     */
    public static class OpenPartDetail {
        @Expose
        @SerializedName("PartCode")
        private String partCode;
        @Expose
        @SerializedName("PartDesc")
        private String partDesc;

        public String getPartCode() {
            return partCode;
        }

        public String getPartDesc() {
            return partDesc;
        }
    }

    /**
     * One repair the customer asked for, held as the free text of Demand.
     */
    public static class DemandRepairDetail {
        @Expose
        @SerializedName("Demand")
        private String demand;

        public String getDemand() {
            return demand;
        }
    }
}
