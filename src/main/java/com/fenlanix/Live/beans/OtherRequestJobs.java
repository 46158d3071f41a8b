/*
 * Holds a single job title string, set and read through plain accessors.
 */
package com.fenlanix.Live.beans;

public class OtherRequestJobs {
    private String JobTitle;

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }
}
