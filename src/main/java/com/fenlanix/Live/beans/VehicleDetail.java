/*
 * Holds one vehicle record, with owner, insurance, warranty, licence and policy fields, as a
 * mutable bean that callers fill through setters and read through getters. No method here
 * validates, parses or derives anything. Every field except isSelected is a String, so dates, age
 * and the kilometre reading are kept as raw text and start as null, while isSelected starts as
 * false. The class declares no constructor, so only the implicit no-argument one exists, and state
 * is built up by setter calls in any order.
 */
package com.fenlanix.Live.beans;

/**
 * Bean property names come from JavaBeans decapitalization of the accessor suffix, not from the
 * field spelling. getGender gives the property gender, but getDMSemail, getGSTno, getDOS and
 * getTDFlag keep their leading capitals because their first two letters are upper case.
 */
public class VehicleDetail {

    /**
     * The field name is capitalised, but getGender and setGender are what expose it, so renaming
     * the field alone does not change the bean property gender.
     */
    private String Gender;

    private String DMSemail;

    private String registrationnumber;

    private String variant;

    private String purchasedt;

    private String policyPdfUrl;

    private String name;

    private String modelgrpdesc;

    /**
     * The reading is held as text, so a value such as 12500 is kept exactly as supplied, and no
     * numeric range or format is enforced here.
     */
    private String LastKmReading;

    private String pucexpirydt;

    private String GSTno;

    private String EngineNo;

    private String chassisnumber;

    private String imageURL;

    private String VehicleType;

    private String insuranceexpirydt;

    /**
     * This field has a getter but no setter in this class, as do insuranceCompany,
     * isApplicableForDigitalKYC, policyExpiryDate, policyNumber, policyPdfUrl, policyStartDate,
     * policyStatus, policyType, productType, renewalLink, rsaExpryDate, shieldExpryDate and
     * TDFlag. On an object built only through the setters shown here, each of them reads as null.
     */
    private String cancellationDate;

    private String model;

    private String TDFlag;

    /**
     * The insurance renewal, expiry and issue dates are separate strings, and nothing here checks
     * their order or derives one from another.
     */
    private String insrncRenwlDate;

    private String twitterId;

    private String DOS;

    private String policyType;

    private String address;

    private String lastRMName;

    private String pucRenwlDate;

    private String IsShield;

    private String insuranceissuedt;

    private String vehicleInsuranceEnabled;

    private String lastRMNumber;

    /**
     * Age is stored as text and set independently of birthdate, so the class does not keep the two
     * consistent.
     */
    private String Age;

    private String pucissuedt;

    /**
     * This is the only primitive field, and it defaults to false. Its accessors isSelected and
     * setSelected form the bean property selected, not isSelected.
     */
    private boolean isSelected;

    private String orgnlWarntyExpryDate;

    private String IsRSA;

    private String isApplicableForDigitalKYC;

    /**
     * This field is read through isDigitalOrHtmlOM and written through setDigitalOrHtmlOM. Because
     * that reader returns a String, JavaBeans introspection, which accepts is-prefixed readers
     * only for boolean, finds a setter for digitalOrHtmlOM but no matching getter.
     */
    private String isDigitalOrHtmlOM;

    private String mobilenumber;

    private String WarrantyExpiryDte;

    private String policyStatus;

    private String productType;

    private String insuranceCompany;

    private String birthdate;

    private String Occupation;

    private String policyNumber;

    private String policyStartDate;

    private String renewalLink;

    private String isSOSButtonVisible;

    private String licenseRenewalDate;

    private String policyExpiryDate;

    private String shieldExpryDate;

    private String licenseIssueDate;

    private String orgnlWarntyStartDate;

    private String rsaExpryDate;

    private String licnsExpryDate;

    /**
     * Each getter returns the stored reference directly, so the result is null for any field never
     * assigned.
     */
    public String getAddress() {
        return address;
    }

    public String getAge() {
        return Age;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public String getChassisnumber() {
        return chassisnumber;
    }

    public String getDMSemail() {
        return DMSemail;
    }

    public String getDOS() {
        return DOS;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public String getGSTno() {
        return GSTno;
    }

    public String getGender() {
        return Gender;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getInsrncRenwlDate() {
        return insrncRenwlDate;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public String getInsuranceexpirydt() {
        return insuranceexpirydt;
    }

    public String getInsuranceissuedt() {
        return insuranceissuedt;
    }

    public String getIsApplicableForDigitalKYC() {
        return isApplicableForDigitalKYC;
    }

    public String getIsRSA() {
        return IsRSA;
    }

    public String getIsSOSButtonVisible() {
        return isSOSButtonVisible;
    }

    public String getIsShield() {
        return IsShield;
    }

    public String getLastKmReading() {
        return LastKmReading;
    }

    public String getLastRMName() {
        return lastRMName;
    }

    public String getLastRMNumber() {
        return lastRMNumber;
    }

    public String getLicenseIssueDate() {
        return licenseIssueDate;
    }

    public String getLicenseRenewalDate() {
        return licenseRenewalDate;
    }

    public String getLicnsExpryDate() {
        return licnsExpryDate;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getModel() {
        return model;
    }

    public String getModelgrpdesc() {
        return modelgrpdesc;
    }

    public String getName() {
        return name;
    }

    public String getOccupation() {
        return Occupation;
    }

    public String getOrgnlWarntyExpryDate() {
        return orgnlWarntyExpryDate;
    }

    public String getOrgnlWarntyStartDate() {
        return orgnlWarntyStartDate;
    }

    public String getPolicyExpiryDate() {
        return policyExpiryDate;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getPolicyPdfUrl() {
        return policyPdfUrl;
    }

    public String getPolicyStartDate() {
        return policyStartDate;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public String getPolicyType() {
        return policyType;
    }

    public String getProductType() {
        return productType;
    }

    public String getPucRenwlDate() {
        return pucRenwlDate;
    }

    public String getPucexpirydt() {
        return pucexpirydt;
    }

    public String getPucissuedt() {
        return pucissuedt;
    }

    public String getPurchasedt() {
        return purchasedt;
    }

    public String getRegistrationnumber() {
        return registrationnumber;
    }

    public String getRenewalLink() {
        return renewalLink;
    }

    public String getRsaExpryDate() {
        return rsaExpryDate;
    }

    public String getShieldExpryDate() {
        return shieldExpryDate;
    }

    public String getTDFlag() {
        return TDFlag;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public String getVariant() {
        return variant;
    }

    public String getVehicleInsuranceEnabled() {
        return vehicleInsuranceEnabled;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public String getWarrantyExpiryDte() {
        return WarrantyExpiryDte;
    }

    /**
     * Despite the is prefix, this returns the raw String last given to setDigitalOrHtmlOM, or null
     * if that setter was never called.
     */
    public String isDigitalOrHtmlOM() {
        return isDigitalOrHtmlOM;
    }

    /**
     * Returns false until setSelected(true) has been called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string, and replaces
     * any earlier value without keeping a copy of it.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The parameter is lower case while the field is capitalised, so the unqualified assignment
     * reaches the field without needing this.
     */
    public void setAge(String age) {
        Age = age;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setChassisnumber(String chassisnumber) {
        this.chassisnumber = chassisnumber;
    }

    public void setDMSemail(String DMSemail) {
        this.DMSemail = DMSemail;
    }

    public void setDOS(String DOS) {
        this.DOS = DOS;
    }

    /**
     * The setter name drops the is of the field name, so bean tools see the property as
     * digitalOrHtmlOM.
     */
    public void setDigitalOrHtmlOM(String isDigitalOrHtmlOM) {
        this.isDigitalOrHtmlOM = isDigitalOrHtmlOM;
    }

    public void setEngineNo(String engineNo) {
        EngineNo = engineNo;
    }

    public void setGSTno(String GSTno) {
        this.GSTno = GSTno;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setInsrncRenwlDate(String insrncRenwlDate) {
        this.insrncRenwlDate = insrncRenwlDate;
    }

    public void setInsuranceexpirydt(String insuranceexpirydt) {
        this.insuranceexpirydt = insuranceexpirydt;
    }

    public void setInsuranceissuedt(String insuranceissuedt) {
        this.insuranceissuedt = insuranceissuedt;
    }

    public void setIsRSA(String isRSA) {
        IsRSA = isRSA;
    }

    public void setIsSOSButtonVisible(String isSOSButtonVisible) {
        this.isSOSButtonVisible = isSOSButtonVisible;
    }

    public void setIsShield(String isShield) {
        IsShield = isShield;
    }

    public void setLastKmReading(String lastKmReading) {
        LastKmReading = lastKmReading;
    }

    public void setLastRMName(String lastRMName) {
        this.lastRMName = lastRMName;
    }

    public void setLastRMNumber(String lastRMNumber) {
        this.lastRMNumber = lastRMNumber;
    }

    public void setLicenseIssueDate(String licenseIssueDate) {
        this.licenseIssueDate = licenseIssueDate;
    }

    public void setLicenseRenewalDate(String licenseRenewalDate) {
        this.licenseRenewalDate = licenseRenewalDate;
    }

    public void setLicnsExpryDate(String licnsExpryDate) {
        this.licnsExpryDate = licnsExpryDate;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelgrpdesc(String modelgrpdesc) {
        this.modelgrpdesc = modelgrpdesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    public void setOrgnlWarntyExpryDate(String orgnlWarntyExpryDate) {
        this.orgnlWarntyExpryDate = orgnlWarntyExpryDate;
    }

    public void setOrgnlWarntyStartDate(String orgnlWarntyStartDate) {
        this.orgnlWarntyStartDate = orgnlWarntyStartDate;
    }

    public void setPucRenwlDate(String pucRenwlDate) {
        this.pucRenwlDate = pucRenwlDate;
    }

    public void setPucexpirydt(String pucexpirydt) {
        this.pucexpirydt = pucexpirydt;
    }

    public void setPucissuedt(String pucissuedt) {
        this.pucissuedt = pucissuedt;
    }

    public void setPurchasedt(String purchasedt) {
        this.purchasedt = purchasedt;
    }

    public void setRegistrationnumber(String registrationnumber) {
        this.registrationnumber = registrationnumber;
    }

    /**
     * The parameter is named selected, so this setter is the write half of the bean property
     * selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setVehicleInsuranceEnabled(String vehicleInsuranceEnabled) {
        this.vehicleInsuranceEnabled = vehicleInsuranceEnabled;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    /**
     * The capitalised field is assigned from the lower-case parameter, and as with every other
     * setter the date text is not checked.
     */
    public void setWarrantyExpiryDte(String warrantyExpiryDte) {
        WarrantyExpiryDte = warrantyExpiryDte;
    }
}
