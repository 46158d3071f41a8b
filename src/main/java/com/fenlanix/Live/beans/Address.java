/*
 * Plain holder for one address: three free-text lines, a type, district and tehsil codes, and a
 * pincode. Each is a String, with no parsing or checks.
 */
package com.fenlanix.Live.beans;

public class Address {
    /**
     * No serialization annotations are used, so a serializer with default field naming sees the
     * capitalised names as written, such as Add1 and Pincode. Every field is null until its setter
     * runs.
     */
    private String Add1;
    private String Add2;
    private String Add3;
    private String AddressType;
    private String DistrictCd;
    private String Pincode;
    private String TehsilCd;


    public String getAdd1() {
        return Add1;
    }

    public void setAdd1(String add1) {
        this.Add1 = add1;
    }

    public String getAdd2() {
        return Add2;
    }

    public void setAdd2(String add2) {
        this.Add2 = add2;
    }

    public String getAdd3() {
        return Add3;
    }

    public void setAdd3(String add3) {
        this.Add3 = add3;
    }

    public String getAddressType() {
        return AddressType;
    }

    public void setAddressType(String addressType) {
        this.AddressType = addressType;
    }

    public String getDistrictCd() {
        return DistrictCd;
    }

    public void setDistrictCd(String districtCd) {
        this.DistrictCd = districtCd;
    }

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public String getTehsilCd() {
        return TehsilCd;
    }

    public void setTehsilCd(String tehsilCd) {
        this.TehsilCd = tehsilCd;
    }
}
