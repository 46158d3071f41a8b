/*
 * Plain mutable holder for the same eight string values as RSADetails, with no Parcelable support
 * and no toString. Instances start with every field null and change only through the setters.
 */
package com.fenlanix.Live.beans;

public class RSADetailsData {
    /**
     * Every value, including the dates and the amount, is stored as a string exactly as given.
     * Nothing here parses, validates or converts them, so callers must handle null and bad
     * formats.
     */
    private String rsaRegDate;

    private String rsaSchemDesc;

    private String rsaExpryDate;

    private String rsaCd;

    private String rsaRegNo;

    private String rsaType;

    private String rsaStartDate;

    private String apldRsaAmnt;

    /**
     * Any getter returns null for a field that was never set, since no constructor fills them.
     */
    public String getApldRsaAmnt()
    {
        return apldRsaAmnt;
    }

    public String getRsaCd()
    {
        return rsaCd;
    }

    public String getRsaExpryDate()
    {
        return rsaExpryDate;
    }

    public String getRsaRegDate()
    {
        return rsaRegDate;
    }

    public String getRsaRegNo()
    {
        return rsaRegNo;
    }

    public String getRsaSchemDesc()
    {
        return rsaSchemDesc;
    }

    public String getRsaStartDate()
    {
        return rsaStartDate;
    }

    public String getRsaType()
    {
        return rsaType;
    }

    public void setApldRsaAmnt(String apldRsaAmnt)
    {
        this.apldRsaAmnt = apldRsaAmnt;
    }

    public void setRsaCd(String rsaCd)
    {
        this.rsaCd = rsaCd;
    }

    public void setRsaExpryDate(String rsaExpryDate)
    {
        this.rsaExpryDate = rsaExpryDate;
    }

    public void setRsaRegDate(String rsaRegDate)
    {
        this.rsaRegDate = rsaRegDate;
    }

    public void setRsaRegNo(String rsaRegNo)
    {
        this.rsaRegNo = rsaRegNo;
    }

    public void setRsaSchemDesc(String rsaSchemDesc)
    {
        this.rsaSchemDesc = rsaSchemDesc;
    }

    public void setRsaStartDate(String rsaStartDate)
    {
        this.rsaStartDate = rsaStartDate;
    }

    public void setRsaType(String rsaType)
    {
        this.rsaType = rsaType;
    }
}
