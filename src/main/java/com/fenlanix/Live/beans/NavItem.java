/*
 * Plain holder for a navigation entry's title, icon resource int and position, stored in public
 * fields.
 */
package com.fenlanix.Live.beans;

public class NavItem {
    public String mTitle;
    public int mIcon;
    public    int mPosition;

    public NavItem(String title, int icon, int position) {
        this.mTitle = title;
        this.mIcon = icon;
        this.mPosition = position;
    }
}
