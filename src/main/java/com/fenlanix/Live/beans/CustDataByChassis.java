/*
 * Holds one customer-and-vehicle record as plain text fields plus three arrays of nested
 * Parcelable records (ShieldDetailsNew, RSADetails, CustmrAddressDetails). Callers read and change
 * it through getters and setters. It flattens itself into an Android Parcel so it can be passed
 * between app components. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, because a Parcel holds values by position and not by name. toString turns most
 * fields into one text line for logging.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CustDataByChassis implements Parcelable {
    /**
     * Every scalar field from here on is a String, including the dates, the warranty km value and
     * the flags. This class never parses, checks or normalises them, so any field may be null or
     * hold any text. A null String survives the Parcel round trip as null.
     */
    private String KeyAccSegment;

    private String orgnlWarntyStartDate;

    private String LCDiscPart;

    private String pucexpirydt;

    private String lastRMNumber;

    private String facebookId;

    private String SDR_due_date;

    private String userType;

    private String insrncRenwlDate;

    private String insuranceexpirydt;

    private String colour;

    private String LCDiscAccessories;

    private String custmrId;

    private String mgcid;

    private String vin;

    private String purchasedt;

    private String birthDate;

    private String KeyDiscAccessories;

    /**
     * Held as text, not a number. Arithmetic needs an explicit parse that can fail on empty or
     * non-numeric input.
     */
    private String orgnlWarntyExpryKm;

    private String LeasingClientCd;

    private String KeyDiscPart;

    private String KeyDiscOil;

    private String emp_dlr_name;

    private String lastRMName;

    private String LCDiscOil;

    private String comnctnInd;

    /**
     * The field name differs from its element type ShieldDetailsNew. That is why the Parcel
     * constructor can refer to ShieldDetailsNew.CREATOR by its simple name, unlike the other two
     * arrays.
     */
    private ShieldDetailsNew[] ShieldDetails;

    private String drvngLicnseNo;

    private String votrId;

    private String emp_name;

    private String Gender;

    /**
     * The field has the same simple name as its type. In expressions the name resolves to this
     * field, not the class, so static members of the class must be reached through the fully
     * qualified name.
     */
    private RSADetails[] RSADetails;

    private String insuranceissuedt;

    private String model;

    /**
     * A success indicator kept as a String, not a boolean. This class doesn't interpret it, so
     * callers compare its text themselves.
     */
    private String IsSuccessful;

    private String panOrTan;

    private String LCDiscMaximileParts;

    private String KeyAccCode;

    private String twitterId;

    private String CustMobile;

    private String variant;

    private String KeyAccName;

    private String KeyDiscLabour;

    private String orgnlWarntyExpryDate;

    private String ocptn;

    private String SDR_service_Type;

    private String customerName;

    private String oemModl;

    private String emp_desig;

    private String kit_num;

    private String LCDiscLabour;

    private String motherTonge;

    private String pucRenwlDate;

    private String martlInd;

    private String emp_mob_number;

    private String enginenumber;

    private String LeasingClientName;

    private String licenseRenewalDate;

    private String OwnerMobile;

    private String licnsExpryDate;

    /**
     * Same name clash as RSADetails: in expressions this identifier means the field, so the Parcel
     * constructor reaches the class's CREATOR through its fully qualified name.
     */
    private CustmrAddressDetails[] CustmrAddressDetails;

    private String licenseIssueDate;

    private String anvrsryDate;

    private String regNo;

    private String contctEmail;

    private String pucissuedt;

    private String KeyDiscMaximileParts;

    /**
     * These four fields are declared after the rest and sit at the end of the Parcel layout.
     * writeToParcel writes them last and the constructor reads them last, in the same order.
     */
    private String chassisNumber;
    private String isSOSButtonVisible;
    /**
     * transmission and fuel have getters but no setters. Within this class only the Parcel
     * constructor assigns them.
     */
    private String transmission;
    private String fuel;

    /**
     * Returns null unless the object came from a Parcel that carried a value in this slot, because
     * nothing else here assigns the field.
     */
    public String getTransmission() {
        return transmission;
    }

    public String getFuel() {
        return fuel;
    }

    /**
     * The visibility flag is text, not a boolean. A caller deciding whether to show the button
     * must compare the string itself, and must handle null.
     */
    public String getIsSOSButtonVisible() {
        return isSOSButtonVisible;
    }

    /**
     * Stores the text as given. No check restricts it to particular values.
     */
    public void setIsSOSButtonVisible(String isSOSButtonVisible) {
        this.isSOSButtonVisible = isSOSButtonVisible;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    /**
     * Stored as given. The chassis number is not used by any other method here except the Parcel
     * read and write.
     */
    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getKeyAccSegment ()
    {
        return KeyAccSegment;
    }

    public void setKeyAccSegment (String KeyAccSegment)
    {
        this.KeyAccSegment = KeyAccSegment;
    }

    public String getOrgnlWarntyStartDate ()
    {
        return orgnlWarntyStartDate;
    }

    public void setOrgnlWarntyStartDate (String orgnlWarntyStartDate)
    {
        this.orgnlWarntyStartDate = orgnlWarntyStartDate;
    }

    public String getLCDiscPart ()
    {
        return LCDiscPart;
    }

    public void setLCDiscPart (String LCDiscPart)
    {
        this.LCDiscPart = LCDiscPart;
    }

    public String getPucexpirydt ()
    {
        return pucexpirydt;
    }

    public void setPucexpirydt (String pucexpirydt)
    {
        this.pucexpirydt = pucexpirydt;
    }

    public String getLastRMNumber ()
    {
        return lastRMNumber;
    }

    public void setLastRMNumber (String lastRMNumber)
    {
        this.lastRMNumber = lastRMNumber;
    }

    public String getFacebookId ()
    {
        return facebookId;
    }

    public void setFacebookId (String facebookId)
    {
        this.facebookId = facebookId;
    }

    public String getSDR_due_date ()
    {
        return SDR_due_date;
    }

    public void setSDR_due_date (String SDR_due_date)
    {
        this.SDR_due_date = SDR_due_date;
    }

    public String getUserType ()
    {
        return userType;
    }

    public void setUserType (String userType)
    {
        this.userType = userType;
    }

    public String getInsrncRenwlDate ()
    {
        return insrncRenwlDate;
    }

    public void setInsrncRenwlDate (String insrncRenwlDate)
    {
        this.insrncRenwlDate = insrncRenwlDate;
    }

    public String getInsuranceexpirydt ()
    {
        return insuranceexpirydt;
    }

    public void setInsuranceexpirydt (String insuranceexpirydt)
    {
        this.insuranceexpirydt = insuranceexpirydt;
    }

    public String getColour ()
    {
        return colour;
    }

    public void setColour (String colour)
    {
        this.colour = colour;
    }

    public String getLCDiscAccessories ()
    {
        return LCDiscAccessories;
    }

    public void setLCDiscAccessories (String LCDiscAccessories)
    {
        this.LCDiscAccessories = LCDiscAccessories;
    }

    public String getCustmrId ()
    {
        return custmrId;
    }

    public void setCustmrId (String custmrId)
    {
        this.custmrId = custmrId;
    }

    public String getMgcid ()
    {
        return mgcid;
    }

    public void setMgcid (String mgcid)
    {
        this.mgcid = mgcid;
    }

    public String getVin ()
    {
        return vin;
    }

    public void setVin (String vin)
    {
        this.vin = vin;
    }

    public String getPurchasedt ()
    {
        return purchasedt;
    }

    public void setPurchasedt (String purchasedt)
    {
        this.purchasedt = purchasedt;
    }

    public String getBirthDate ()
    {
        return birthDate;
    }

    public void setBirthDate (String birthDate)
    {
        this.birthDate = birthDate;
    }

    public String getKeyDiscAccessories ()
    {
        return KeyDiscAccessories;
    }

    public void setKeyDiscAccessories (String KeyDiscAccessories)
    {
        this.KeyDiscAccessories = KeyDiscAccessories;
    }

    /**
     * Returns the raw text. For example, a value of "40000" stays a String and must be converted
     * by the caller before any km comparison.
     */
    public String getOrgnlWarntyExpryKm ()
    {
        return orgnlWarntyExpryKm;
    }

    public void setOrgnlWarntyExpryKm (String orgnlWarntyExpryKm)
    {
        this.orgnlWarntyExpryKm = orgnlWarntyExpryKm;
    }

    public String getLeasingClientCd ()
    {
        return LeasingClientCd;
    }

    public void setLeasingClientCd (String LeasingClientCd)
    {
        this.LeasingClientCd = LeasingClientCd;
    }

    public String getKeyDiscPart ()
    {
        return KeyDiscPart;
    }

    public void setKeyDiscPart (String KeyDiscPart)
    {
        this.KeyDiscPart = KeyDiscPart;
    }

    public String getKeyDiscOil ()
    {
        return KeyDiscOil;
    }

    public void setKeyDiscOil (String KeyDiscOil)
    {
        this.KeyDiscOil = KeyDiscOil;
    }

    public String getEmp_dlr_name ()
    {
        return emp_dlr_name;
    }

    public void setEmp_dlr_name (String emp_dlr_name)
    {
        this.emp_dlr_name = emp_dlr_name;
    }

    public String getLastRMName ()
    {
        return lastRMName;
    }

    public void setLastRMName (String lastRMName)
    {
        this.lastRMName = lastRMName;
    }

    public String getLCDiscOil ()
    {
        return LCDiscOil;
    }

    public void setLCDiscOil (String LCDiscOil)
    {
        this.LCDiscOil = LCDiscOil;
    }

    public String getComnctnInd ()
    {
        return comnctnInd;
    }

    public void setComnctnInd (String comnctnInd)
    {
        this.comnctnInd = comnctnInd;
    }

    /**
     * Returns the stored array reference itself, not a copy. Changing an element through the
     * result changes this object's data, and it may be null.
     */
    public ShieldDetailsNew[] getShieldDetails ()
    {
        return ShieldDetails;
    }

    /**
     * Keeps the caller's array reference. Later changes to that array show up here, and null is
     * accepted and later written to the Parcel as a null array.
     */
    public void setShieldDetails (ShieldDetailsNew[] ShieldDetails)
    {
        this.ShieldDetails = ShieldDetails;
    }

    public String getDrvngLicnseNo ()
    {
        return drvngLicnseNo;
    }

    public void setDrvngLicnseNo (String drvngLicnseNo)
    {
        this.drvngLicnseNo = drvngLicnseNo;
    }

    public String getVotrId ()
    {
        return votrId;
    }

    public void setVotrId (String votrId)
    {
        this.votrId = votrId;
    }

    public String getEmp_name ()
    {
        return emp_name;
    }

    public void setEmp_name (String emp_name)
    {
        this.emp_name = emp_name;
    }

    public String getGender ()
    {
        return Gender;
    }

    public void setGender (String Gender)
    {
        this.Gender = Gender;
    }

    /**
     * Returns the shared array reference, or null. Callers must check for null before iterating.
     */
    public RSADetails[] getRSADetails ()
    {
        return RSADetails;
    }

    /**
     * Stores the reference unchanged. The parameter name hides the type name inside this method,
     * just as the field does elsewhere.
     */
    public void setRSADetails (RSADetails[] RSADetails)
    {
        this.RSADetails = RSADetails;
    }

    public String getInsuranceissuedt ()
    {
        return insuranceissuedt;
    }

    public void setInsuranceissuedt (String insuranceissuedt)
    {
        this.insuranceissuedt = insuranceissuedt;
    }

    public String getModel ()
    {
        return model;
    }

    public void setModel (String model)
    {
        this.model = model;
    }

    /**
     * Returns the success text exactly as stored, which may be null.
     */
    public String getIsSuccessful ()
    {
        return IsSuccessful;
    }

    public void setIsSuccessful (String IsSuccessful)
    {
        this.IsSuccessful = IsSuccessful;
    }

    public String getPanOrTan ()
    {
        return panOrTan;
    }

    public void setPanOrTan (String panOrTan)
    {
        this.panOrTan = panOrTan;
    }

    public String getLCDiscMaximileParts ()
    {
        return LCDiscMaximileParts;
    }

    public void setLCDiscMaximileParts (String LCDiscMaximileParts)
    {
        this.LCDiscMaximileParts = LCDiscMaximileParts;
    }

    public String getKeyAccCode ()
    {
        return KeyAccCode;
    }

    public void setKeyAccCode (String KeyAccCode)
    {
        this.KeyAccCode = KeyAccCode;
    }

    public String getTwitterId ()
    {
        return twitterId;
    }

    public void setTwitterId (String twitterId)
    {
        this.twitterId = twitterId;
    }

    public String getCustMobile ()
    {
        return CustMobile;
    }

    public void setCustMobile (String CustMobile)
    {
        this.CustMobile = CustMobile;
    }

    public String getVariant ()
    {
        return variant;
    }

    public void setVariant (String variant)
    {
        this.variant = variant;
    }

    public String getKeyAccName ()
    {
        return KeyAccName;
    }

    public void setKeyAccName (String KeyAccName)
    {
        this.KeyAccName = KeyAccName;
    }

    public String getKeyDiscLabour ()
    {
        return KeyDiscLabour;
    }

    public void setKeyDiscLabour (String KeyDiscLabour)
    {
        this.KeyDiscLabour = KeyDiscLabour;
    }

    public String getOrgnlWarntyExpryDate ()
    {
        return orgnlWarntyExpryDate;
    }

    public void setOrgnlWarntyExpryDate (String orgnlWarntyExpryDate)
    {
        this.orgnlWarntyExpryDate = orgnlWarntyExpryDate;
    }

    public String getOcptn ()
    {
        return ocptn;
    }

    public void setOcptn (String ocptn)
    {
        this.ocptn = ocptn;
    }

    public String getSDR_service_Type ()
    {
        return SDR_service_Type;
    }

    public void setSDR_service_Type (String SDR_service_Type)
    {
        this.SDR_service_Type = SDR_service_Type;
    }

    public String getCustomerName ()
    {
        return customerName;
    }

    public void setCustomerName (String customerName)
    {
        this.customerName = customerName;
    }

    public String getOemModl ()
    {
        return oemModl;
    }

    public void setOemModl (String oemModl)
    {
        this.oemModl = oemModl;
    }

    public String getEmp_desig ()
    {
        return emp_desig;
    }

    public void setEmp_desig (String emp_desig)
    {
        this.emp_desig = emp_desig;
    }

    public String getKit_num ()
    {
        return kit_num;
    }

    public void setKit_num (String kit_num)
    {
        this.kit_num = kit_num;
    }

    public String getLCDiscLabour ()
    {
        return LCDiscLabour;
    }

    public void setLCDiscLabour (String LCDiscLabour)
    {
        this.LCDiscLabour = LCDiscLabour;
    }

    public String getMotherTonge ()
    {
        return motherTonge;
    }

    public void setMotherTonge (String motherTonge)
    {
        this.motherTonge = motherTonge;
    }

    public String getPucRenwlDate ()
    {
        return pucRenwlDate;
    }

    public void setPucRenwlDate (String pucRenwlDate)
    {
        this.pucRenwlDate = pucRenwlDate;
    }

    public String getMartlInd ()
    {
        return martlInd;
    }

    public void setMartlInd (String martlInd)
    {
        this.martlInd = martlInd;
    }

    public String getEmp_mob_number ()
    {
        return emp_mob_number;
    }

    public void setEmp_mob_number (String emp_mob_number)
    {
        this.emp_mob_number = emp_mob_number;
    }

    public String getEnginenumber ()
    {
        return enginenumber;
    }

    public void setEnginenumber (String enginenumber)
    {
        this.enginenumber = enginenumber;
    }

    public String getLeasingClientName ()
    {
        return LeasingClientName;
    }

    public void setLeasingClientName (String LeasingClientName)
    {
        this.LeasingClientName = LeasingClientName;
    }

    public String getLicenseRenewalDate ()
    {
        return licenseRenewalDate;
    }

    public void setLicenseRenewalDate (String licenseRenewalDate)
    {
        this.licenseRenewalDate = licenseRenewalDate;
    }

    public String getOwnerMobile ()
    {
        return OwnerMobile;
    }

    public void setOwnerMobile (String OwnerMobile)
    {
        this.OwnerMobile = OwnerMobile;
    }

    public String getLicnsExpryDate ()
    {
        return licnsExpryDate;
    }

    public void setLicnsExpryDate (String licnsExpryDate)
    {
        this.licnsExpryDate = licnsExpryDate;
    }

    /**
     * Returns the stored address array directly, so the caller and this object share the same
     * elements.
     */
    public CustmrAddressDetails[] getCustmrAddressDetails ()
    {
        return CustmrAddressDetails;
    }

    /**
     * Stores the given array reference. A null argument is kept and survives the Parcel round trip
     * as null.
     */
    public void setCustmrAddressDetails (CustmrAddressDetails[] CustmrAddressDetails)
    {
        this.CustmrAddressDetails = CustmrAddressDetails;
    }

    public String getLicenseIssueDate ()
    {
        return licenseIssueDate;
    }

    public void setLicenseIssueDate (String licenseIssueDate)
    {
        this.licenseIssueDate = licenseIssueDate;
    }

    public String getAnvrsryDate ()
    {
        return anvrsryDate;
    }

    public void setAnvrsryDate (String anvrsryDate)
    {
        this.anvrsryDate = anvrsryDate;
    }

    public String getRegNo ()
    {
        return regNo;
    }

    public void setRegNo (String regNo)
    {
        this.regNo = regNo;
    }

    public String getContctEmail ()
    {
        return contctEmail;
    }

    public void setContctEmail (String contctEmail)
    {
        this.contctEmail = contctEmail;
    }

    public String getPucissuedt ()
    {
        return pucissuedt;
    }

    public void setPucissuedt (String pucissuedt)
    {
        this.pucissuedt = pucissuedt;
    }

    public String getKeyDiscMaximileParts ()
    {
        return KeyDiscMaximileParts;
    }

    public void setKeyDiscMaximileParts (String KeyDiscMaximileParts)
    {
        this.KeyDiscMaximileParts = KeyDiscMaximileParts;
    }

    /**
     * Builds one line from the fields declared from KeyAccSegment through KeyDiscMaximileParts, in
     * declaration order. Null fields print as "null". The three array fields use the default array
     * toString, which shows the array's type and hash code, not the elements' contents.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [KeyAccSegment = "+KeyAccSegment+", orgnlWarntyStartDate = "+orgnlWarntyStartDate+", LCDiscPart = "+LCDiscPart+", pucexpirydt = "+pucexpirydt+", lastRMNumber = "+lastRMNumber+", facebookId = "+facebookId+", SDR_due_date = "+SDR_due_date+", userType = "+userType+", insrncRenwlDate = "+insrncRenwlDate+", insuranceexpirydt = "+insuranceexpirydt+", colour = "+colour+", LCDiscAccessories = "+LCDiscAccessories+", custmrId = "+custmrId+", mgcid = "+mgcid+", vin = "+vin+", purchasedt = "+purchasedt+", birthDate = "+birthDate+", KeyDiscAccessories = "+KeyDiscAccessories+", orgnlWarntyExpryKm = "+orgnlWarntyExpryKm+", LeasingClientCd = "+LeasingClientCd+", KeyDiscPart = "+KeyDiscPart+", KeyDiscOil = "+KeyDiscOil+", emp_dlr_name = "+emp_dlr_name+", lastRMName = "+lastRMName+", LCDiscOil = "+LCDiscOil+", comnctnInd = "+comnctnInd+", ShieldDetails = "+ShieldDetails+", drvngLicnseNo = "+drvngLicnseNo+", votrId = "+votrId+", emp_name = "+emp_name+", Gender = "+Gender+", RSADetails = "+RSADetails+", insuranceissuedt = "+insuranceissuedt+", model = "+model+", IsSuccessful = "+IsSuccessful+", panOrTan = "+panOrTan+", LCDiscMaximileParts = "+LCDiscMaximileParts+", KeyAccCode = "+KeyAccCode+", twitterId = "+twitterId+", CustMobile = "+CustMobile+", variant = "+variant+", KeyAccName = "+KeyAccName+", KeyDiscLabour = "+KeyDiscLabour+", orgnlWarntyExpryDate = "+orgnlWarntyExpryDate+", ocptn = "+ocptn+", SDR_service_Type = "+SDR_service_Type+", customerName = "+customerName+", oemModl = "+oemModl+", emp_desig = "+emp_desig+", kit_num = "+kit_num+", LCDiscLabour = "+LCDiscLabour+", motherTonge = "+motherTonge+", pucRenwlDate = "+pucRenwlDate+", martlInd = "+martlInd+", emp_mob_number = "+emp_mob_number+", enginenumber = "+enginenumber+", LeasingClientName = "+LeasingClientName+", licenseRenewalDate = "+licenseRenewalDate+", OwnerMobile = "+OwnerMobile+", licnsExpryDate = "+licnsExpryDate+", CustmrAddressDetails = "+CustmrAddressDetails+", licenseIssueDate = "+licenseIssueDate+", anvrsryDate = "+anvrsryDate+", regNo = "+regNo+", contctEmail = "+contctEmail+", pucissuedt = "+pucissuedt+", KeyDiscMaximileParts = "+KeyDiscMaximileParts+"]";
    }


    /**
     * The only constructor declared, so outside subclasses new instances come through CREATOR from
     * a Parcel. It reads values in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a read without the matching write shifts every later value by one slot; for
     * example, one extra readString here would put the comnctnInd text into the wrong field and
     * then misread the array that follows.
     */
    protected CustDataByChassis(Parcel in) {
        KeyAccSegment = in.readString();
        orgnlWarntyStartDate = in.readString();
        LCDiscPart = in.readString();
        pucexpirydt = in.readString();
        lastRMNumber = in.readString();
        facebookId = in.readString();
        SDR_due_date = in.readString();
        userType = in.readString();
        insrncRenwlDate = in.readString();
        insuranceexpirydt = in.readString();
        colour = in.readString();
        LCDiscAccessories = in.readString();
        custmrId = in.readString();
        mgcid = in.readString();
        vin = in.readString();
        purchasedt = in.readString();
        birthDate = in.readString();
        KeyDiscAccessories = in.readString();
        orgnlWarntyExpryKm = in.readString();
        LeasingClientCd = in.readString();
        KeyDiscPart = in.readString();
        KeyDiscOil = in.readString();
        emp_dlr_name = in.readString();
        lastRMName = in.readString();
        LCDiscOil = in.readString();
        comnctnInd = in.readString();
        // createTypedArray reads a length first. A length of -1, written for a null array, gives
        // back null rather than an empty array. Each element is rebuilt with
        // ShieldDetailsNew.CREATOR, and null elements written by writeTypedArray come back as
        // null.
        ShieldDetails = in.createTypedArray(ShieldDetailsNew.CREATOR);
        drvngLicnseNo = in.readString();
        votrId = in.readString();
        emp_name = in.readString();
        Gender = in.readString();
        // The fully qualified name is needed because the simple name RSADetails here would mean
        // the field of type RSADetails[], which has no CREATOR member.
        RSADetails = in.createTypedArray(com.fenlanix.Live.beans.RSADetails.CREATOR);
        insuranceissuedt = in.readString();
        model = in.readString();
        IsSuccessful = in.readString();
        panOrTan = in.readString();
        LCDiscMaximileParts = in.readString();
        KeyAccCode = in.readString();
        twitterId = in.readString();
        CustMobile = in.readString();
        variant = in.readString();
        KeyAccName = in.readString();
        KeyDiscLabour = in.readString();
        orgnlWarntyExpryDate = in.readString();
        ocptn = in.readString();
        SDR_service_Type = in.readString();
        customerName = in.readString();
        oemModl = in.readString();
        emp_desig = in.readString();
        kit_num = in.readString();
        LCDiscLabour = in.readString();
        motherTonge = in.readString();
        pucRenwlDate = in.readString();
        martlInd = in.readString();
        emp_mob_number = in.readString();
        enginenumber = in.readString();
        LeasingClientName = in.readString();
        licenseRenewalDate = in.readString();
        OwnerMobile = in.readString();
        licnsExpryDate = in.readString();
        // Qualified for the same reason as the RSADetails read: the field CustmrAddressDetails
        // obscures the class of the same name in this expression.
        CustmrAddressDetails = in.createTypedArray(com.fenlanix.Live.beans.CustmrAddressDetails.CREATOR);
        licenseIssueDate = in.readString();
        anvrsryDate = in.readString();
        regNo = in.readString();
        contctEmail = in.readString();
        pucissuedt = in.readString();
        KeyDiscMaximileParts = in.readString();
       // The last four reads match the last four writes in writeToParcel. Any new field should be
       // added at the same position on both sides.
       chassisNumber = in.readString();
        isSOSButtonVisible = in.readString();
        transmission = in.readString();
        fuel = in.readString();
    }

    /**
     * The static CREATOR field is what Android's Parcel machinery looks up to rebuild objects of
     * this class, for example when one is taken out of an Intent or Bundle.
     */
    public static final Creator<CustDataByChassis> CREATOR = new Creator<CustDataByChassis>() {
        @Override
        public CustDataByChassis createFromParcel(Parcel in) {
            // Delegates all reading to the protected constructor, so the field order is defined in
            // one place on the read side.
            return new CustDataByChassis(in);
        }

        @Override
        public CustDataByChassis[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The Parcel code fills
            // the slots afterwards.
            return new CustDataByChassis[size];
        }
    };

    /**
     * Zero means no special contents such as file descriptors. Only strings and nested Parcelables
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, including the three arrays and the four fields declared last, in a fixed
     * order that the Parcel constructor mirrors read for read. Null Strings and null arrays can be
     * written, and both are restored as null on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written must match the first value read in the constructor,
        // KeyAccSegment. Keep the two lists in step line by line.
        dest.writeString(KeyAccSegment);
        dest.writeString(orgnlWarntyStartDate);
        dest.writeString(LCDiscPart);
        dest.writeString(pucexpirydt);
        dest.writeString(lastRMNumber);
        dest.writeString(facebookId);
        dest.writeString(SDR_due_date);
        dest.writeString(userType);
        dest.writeString(insrncRenwlDate);
        dest.writeString(insuranceexpirydt);
        dest.writeString(colour);
        dest.writeString(LCDiscAccessories);
        dest.writeString(custmrId);
        dest.writeString(mgcid);
        dest.writeString(vin);
        dest.writeString(purchasedt);
        dest.writeString(birthDate);
        dest.writeString(KeyDiscAccessories);
        dest.writeString(orgnlWarntyExpryKm);
        dest.writeString(LeasingClientCd);
        dest.writeString(KeyDiscPart);
        dest.writeString(KeyDiscOil);
        dest.writeString(emp_dlr_name);
        dest.writeString(lastRMName);
        dest.writeString(LCDiscOil);
        dest.writeString(comnctnInd);
        // writeTypedArray writes the length, or -1 for a null array, then for each element a
        // marker and, when the element is not null, its own writeToParcel output using the same
        // flags.
        dest.writeTypedArray(ShieldDetails, flags);
        dest.writeString(drvngLicnseNo);
        dest.writeString(votrId);
        dest.writeString(emp_name);
        dest.writeString(Gender);
        // Array slot two of three. It is read back with createTypedArray using the RSADetails
        // class's CREATOR at the same position.
        dest.writeTypedArray(RSADetails, flags);
        dest.writeString(insuranceissuedt);
        dest.writeString(model);
        dest.writeString(IsSuccessful);
        dest.writeString(panOrTan);
        dest.writeString(LCDiscMaximileParts);
        dest.writeString(KeyAccCode);
        dest.writeString(twitterId);
        dest.writeString(CustMobile);
        dest.writeString(variant);
        dest.writeString(KeyAccName);
        dest.writeString(KeyDiscLabour);
        dest.writeString(orgnlWarntyExpryDate);
        dest.writeString(ocptn);
        dest.writeString(SDR_service_Type);
        dest.writeString(customerName);
        dest.writeString(oemModl);
        dest.writeString(emp_desig);
        dest.writeString(kit_num);
        dest.writeString(LCDiscLabour);
        dest.writeString(motherTonge);
        dest.writeString(pucRenwlDate);
        dest.writeString(martlInd);
        dest.writeString(emp_mob_number);
        dest.writeString(enginenumber);
        dest.writeString(LeasingClientName);
        dest.writeString(licenseRenewalDate);
        dest.writeString(OwnerMobile);
        dest.writeString(licnsExpryDate);
        // Third and last array in the layout, sitting between licnsExpryDate and licenseIssueDate
        // on both the write and read side.
        dest.writeTypedArray(CustmrAddressDetails, flags);
        dest.writeString(licenseIssueDate);
        dest.writeString(anvrsryDate);
        dest.writeString(regNo);
        dest.writeString(contctEmail);
        dest.writeString(pucissuedt);
        dest.writeString(KeyDiscMaximileParts);
        // The four trailing fields are written last, matching the read order chassisNumber,
        // isSOSButtonVisible, transmission, fuel in the constructor.
        dest.writeString(chassisNumber);
        dest.writeString(isSOSButtonVisible);
        dest.writeString(transmission);
        dest.writeString(fuel);
    }
}
