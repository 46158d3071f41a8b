/*
 * Carries a smaller vehicle-and-owner record as a mutable bean, using the same field names and
 * accessor spellings as VehicleDetail, although neither class refers to the other. All 21 fields
 * have both a getter and a setter, so every value can be written and read back. Everything except
 * isSelected is a String that starts as null, and no method validates or converts what it stores.
 */
package com.fenlanix.Live.beans;

/**
 * The class has no constructor or equality methods, so instances come from the implicit
 * no-argument constructor and compare by identity.
 */
public class VehicleDetails {

    private String Gender;

    private String DMSemail;

    private String registrationnumber;

    private String name;

    private String modelgrpdesc;

    private String LastKmReading;

    private String EngineNo;

    private String GSTno;

    private String chassisnumber;

    private String model;

    private String twitterId;

    private String DOS;

    private String address;

    private String IsShield;

    private String Age;

    /**
     * The boolean defaults to false, and through isSelected and setSelected it forms the bean
     * property selected.
     */
    private boolean isSelected;

    private String IsRSA;

    private String mobilenumber;

    private String WarrantyExpiryDte;

    private String birthdate;

    private String Occupation;

    /**
     * Getters return the stored value unchanged, or null when the matching setter was never
     * called.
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

    public String getIsRSA() {
        return IsRSA;
    }

    public String getIsShield() {
        return IsShield;
    }

    public String getLastKmReading() {
        return LastKmReading;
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

    public String getRegistrationnumber() {
        return registrationnumber;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public String getWarrantyExpiryDte() {
        return WarrantyExpiryDte;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Setters store whatever they are passed, including null, and overwrite the previous value.
     * The capitalised fields are assigned without this because their parameter names differ in
     * case.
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

    public void setEngineNo(String engineNo) {
        EngineNo = engineNo;
    }

    public void setGSTno(String GSTno) {
        this.GSTno = GSTno;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setIsRSA(String isRSA) {
        IsRSA = isRSA;
    }

    public void setIsShield(String isShield) {
        IsShield = isShield;
    }

    public void setLastKmReading(String lastKmReading) {
        LastKmReading = lastKmReading;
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

    public void setRegistrationnumber(String registrationnumber) {
        this.registrationnumber = registrationnumber;
    }

    /**
     * Setting the flag has no effect on any other field.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    public void setWarrantyExpiryDte(String warrantyExpiryDte) {
        WarrantyExpiryDte = warrantyExpiryDte;
    }

    /**
     * Returns false until setSelected(true) has been called.
     */
    public boolean isSelected() {
        return isSelected;
    }
}
