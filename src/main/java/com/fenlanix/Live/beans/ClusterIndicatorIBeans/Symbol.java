/*
 * One symbol of a category, filled by Gson from JSON and passed between Android components as a
 * Parcelable. All five fields are Strings, so the Parcel constructor and writeToParcel simply read
 * and write them one after another in the same order. Adding a field means adding it to both at
 * the same position. CREATOR is how Android rebuilds a Symbol from a Parcel.
 */
package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Symbol implements Parcelable {
    @Expose
    @SerializedName("SymbolName")
    private String symbolName;
    @Expose
    @SerializedName("SymbolCode")
    private String symbolCode;
    @Expose
    @SerializedName("Description")
    private String symbolDesc;
    /**
     * The "SymbolImage" key fills symbolImageURL; the value is kept as text and nothing is loaded
     * here.
     */
    @Expose
    @SerializedName("SymbolImage")
    private String symbolImageURL;
    /**
     * Unlike the other keys, this one starts in lower case, and Gson matches names
     * case-sensitively.
     */
    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    /**
     * Reads in the order writeToParcel writes: name, code, description, image, category code;
     * readString returns null wherever null was written.
     */
    protected Symbol(Parcel in) {
        symbolName = in.readString();
        symbolCode = in.readString();
        symbolDesc = in.readString();
        symbolImageURL = in.readString();
        categoryCode = in.readString();
    }

    /**
     * Android finds this public static field by name; newArray lets it build typed arrays of
     * Symbol.
     */
    public static final Creator<Symbol> CREATOR = new Creator<Symbol>() {
        @Override
        public Symbol createFromParcel(Parcel in) {
            return new Symbol(in);
        }

        @Override
        public Symbol[] newArray(int size) {
            return new Symbol[size];
        }
    };

    /**
     * 
     * @return
     *     The symbolName
     */
    public String getSymbolName() {
        return symbolName;
    }

    /**
     * 
     * @param symbolName
     *     The SymbolName
     */
    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    /**
     * 
     * @return
     *     The symbolCode
     */
    public String getSymbolCode() {
        return symbolCode;
    }

    /**
     * 
     * @param symbolCode
     *     The SymbolCode
     */
    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    /**
     * 
     * @return
     *     The symbolDesc
     */
    public String getSymbolDesc() {
        return symbolDesc;
    }

    /**
     * 
     * @param symbolDesc
     *     The Description
     */
    public void setSymbolDesc(String symbolDesc) {
        this.symbolDesc = symbolDesc;
    }

    /**
     * 
     * @return
     *     The symbolImageURL
     */
    public String getSymbolImageURL() {
        return symbolImageURL;
    }

    /**
     * 
     * @param symbolImageURL
     *     The SymbolImage
     */
    public void setSymbolImageURL(String symbolImageURL) {
        this.symbolImageURL = symbolImageURL;
    }

    /**
     * 
     * @return
     *     The categoryCode
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * 
     * @param categoryCode
     *     The categoryCode
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    @Override
    public int describeContents() {
        // 0 means nothing special such as a file descriptor is written.
        return 0;
    }

    /**
     * Mirrors the constructor. If two writes were swapped here, the receiving side would fill the
     * wrong fields, for example reading the code back as the name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(symbolName);
        dest.writeString(symbolCode);
        dest.writeString(symbolDesc);
        dest.writeString(symbolImageURL);
        dest.writeString(categoryCode);
    }
}
