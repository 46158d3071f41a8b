/*
 * Gson target for a response that carries notification records under either a "NotificationList"
 * key or a "data" key, each mapped to its own list.
 */
package com.fenlanix.Live.beans;

import java.util.ArrayList;

public class NotificationsLists {

    @com.google.gson.annotations.SerializedName("NotificationList")
    private ArrayList<NotificationList> mNotificationLists;


    @com.google.gson.annotations.SerializedName("data")
    private ArrayList<NotificationList> notificationLists;

    /**
     * Returns the "NotificationList" array, or null if the response lacked that key.
     */
    public ArrayList<NotificationList> getNotificationLists() {
        return mNotificationLists;
    }

    public void setNotificationLists(ArrayList<NotificationList> mNotificationLists) {
        this.mNotificationLists = mNotificationLists;
    }

    /**
     * Returns the "data" array, or null if that key was absent.
     */
    public ArrayList<NotificationList> getNotificationListsData() {
        return notificationLists;
    }


}
