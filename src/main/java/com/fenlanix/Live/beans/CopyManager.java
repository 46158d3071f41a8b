/*
 * Groups a chassis number with an issue id and description as three strings, read and written
 * through plain accessors.
 */
package com.fenlanix.Live.beans;

public class CopyManager {
    String chassis_no;

    public String getChassis_no() {
        return chassis_no;
    }

    public String getIssue_desc() {
        return issue_desc;
    }

    public String getIssue_id() {
        return issue_id;
    }

    public void setChassis_no(String chassis_no) {
        this.chassis_no = chassis_no;
    }

    public void setIssue_desc(String issue_desc) {
        this.issue_desc = issue_desc;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    /**
     * Declaring these fields after the methods still works, since member order in a Java class
     * does not matter; they are package-private, so same-package code can bypass the accessors.
     */
    String issue_desc;
    String issue_id;

}
