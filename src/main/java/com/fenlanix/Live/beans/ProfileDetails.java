/*
 * Plain in-memory holder for a user's profile: twelve String fields, each with a getter and a
 * setter, and an empty no-arg constructor. It carries no serialization annotations and does no
 * parsing or validation, so every field starts null and holds exactly what a setter last stored.
 */
package com.fenlanix.Live.beans;

public class ProfileDetails {


    private String name;
    private String birthdate;
    private String address;
    private String GSTno;
    private String EmailId;
    private String mobilenumber;
    private String DMSemail;
    private String WYHemail;
    /**
     * Age and birthdate are both free text; nothing keeps one consistent with the other or checks
     * that Age is numeric.
     */
    private String Age;
    private String Occupation;
    private String twitterId;
    private String Gender;
    /**
     * Leaves every field null; callers populate the object through the setters.
     */
    public ProfileDetails() {


    }

    public String getTwitterId() {
        return twitterId;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }



    public String getGender() {
        return Gender;
    }

    /**
     * Here and in setEmailId, setAge and setOccupation the parameter differs from the capitalised
     * field only in case, so the plain assignment writes the field.
     */
    public void setGender(String gender) {
        Gender = gender;
    }

    public String getName() {
        return name;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getAddress() {
        return address;
    }

    public String getGSTno() {
        return GSTno;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getDMSemail() {
        return DMSemail;
    }

    public String getWYHemail() {
        return WYHemail;
    }

    public String getAge() {
        return Age;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGSTno(String GSTno) {
        this.GSTno = GSTno;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setDMSemail(String DMSemail) {
        this.DMSemail = DMSemail;
    }

    public void setWYHemail(String WYHemail) {
        this.WYHemail = WYHemail;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }
}
