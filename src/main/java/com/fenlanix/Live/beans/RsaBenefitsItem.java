/*
 * Groups a header, subheader, int icon value and zero-padding flag, set in the constructor but
 * left public and mutable.
 */
package com.fenlanix.Live.beans;

public class RsaBenefitsItem {

    public String mHeader;
    public String mSubHeader;
    public int mIcon;
    public boolean isZeroPadding;

    public RsaBenefitsItem(String mHeader, String mSubHeader, int mIcon,boolean isZeroPadding) {
        this.mHeader = mHeader;
        this.mSubHeader = mSubHeader;
        this.mIcon = mIcon;
        this.isZeroPadding=isZeroPadding;

    }
}
