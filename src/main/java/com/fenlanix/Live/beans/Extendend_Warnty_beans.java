/*
 * Holds one scheme record as eight plain strings: category, code, day bounds, kilometre bounds,
 * amount and description. It is built through the full constructor, with getters and setters per
 * field. It has no JSON annotations, so any parsing or conversion of the numeric-looking values
 * happens in the calling code.
 */
package com.fenlanix.Live.beans;

public class Extendend_Warnty_beans {

    /**
     * The fields are package-private and all are strings, including the day bounds, kilometre
     * bounds and amount. A caller that compares or adds them must parse them and handle blank or
     * non-numeric text.
     */
    String scehemecatgory, schemecode,vaildfromdays, vaildtodays, vaildfromkm, vaildtokm, schemeamount,schemedescription;


    /**
     * Takes the eight values in field order. Because every parameter is a String, passing two
     * arguments in the wrong order compiles and silently swaps their values.
     */
    public Extendend_Warnty_beans(String scehemecatgory, String schemecode, String vaildfromdays, String vaildtodays, String vaildfromkm, String vaildtokm, String schemeamount, String schemedescription) {
        this.scehemecatgory = scehemecatgory;
        this.schemecode =schemecode;
        this.vaildfromdays = vaildfromdays;
        this.vaildtodays = vaildtodays;
        this.vaildfromkm = vaildfromkm;
        this.vaildtokm = vaildtokm;
        this.schemeamount = schemeamount;
        this.schemedescription = schemedescription;
    }

    public String getScehemecatgory() {
        return scehemecatgory;
    }

    public String getSchemeamount() {
        return schemeamount;
    }

    public String getSchemecode() {
        return schemecode;
    }

    public String getSchemedescription() {
        return schemedescription;
    }

    public String getVaildfromdays() {
        return vaildfromdays;
    }

    public String getVaildfromkm() {
        return vaildfromkm;
    }

    public String getVaildtodays() {
        return vaildtodays;
    }

    public String getVaildtokm() {
        return vaildtokm;
    }

    public void setScehemecatgory(String scehemecatgory) {
        this.scehemecatgory = scehemecatgory;
    }

    public void setSchemeamount(String schemeamount) {
        this.schemeamount = schemeamount;
    }

    public void setSchemecode(String schemecode) {
        this.schemecode = schemecode;
    }

    public void setSchemedescription(String schemedescription) {
        this.schemedescription = schemedescription;
    }

    public void setVaildfromdays(String vaildfromdays) {
        this.vaildfromdays = vaildfromdays;
    }

    public void setVaildfromkm(String vaildfromkm) {
        this.vaildfromkm = vaildfromkm;
    }

    public void setVaildtodays(String vaildtodays) {
        this.vaildtodays = vaildtodays;
    }

    public void setVaildtokm(String vaildtokm) {
        this.vaildtokm = vaildtokm;
    }
}
