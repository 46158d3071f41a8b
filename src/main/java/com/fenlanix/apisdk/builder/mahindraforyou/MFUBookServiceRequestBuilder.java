/*
 * Collects the fourteen inputs of a service booking through one constructor, among them the
 * scheduled jobs, cyreRio and maxiCare lists, pick-up and drop addresses, slot, booking type and
 * action. Three optional strings are added through chained setters. build() passes everything to
 * the booking request in a single call, with the optional values last.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUBookServiceRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MaxiCareRequest;
import com.fenlanix.apisdk.request.mahindraforyou.ScheduledJobsRequest;
import com.fenlanix.apisdk.utils.Enums;

import java.util.List;

public final class MFUBookServiceRequestBuilder {

    // Required parameters
    private final List<ScheduledJobsRequest> scheduledJobs;
    private final String pickUpAddress;
    private final String parentGroup;
    private final String mobileNumber;
    private final String chassisNumber;
    private final List<String> cyreRio;
    private final List<MaxiCareRequest> maxiCare;
    private final String slot;
    private final String dropAddress;
    private final String locationCode;
    private final String modelDesc;
    /**
     * Enum type here, while serviceType and action stay free-form strings with no check on their
     * content.
     */
    private final Enums.BookingType bookingType;
    private final String serviceType;
    private final String action;

    // Optional parameters
    private String scMileId, userId, authToken;

    /**
     * Fourteen positional parameters, ten of them String, so swapped arguments at a call site
     * compile silently; callers must follow this exact order.
     */
    public MFUBookServiceRequestBuilder(List<ScheduledJobsRequest> scheduledJobs, String pickUpAddress, String parentGroup, String mobileNumber, String chassisNumber, List<String> cyreRio, List<MaxiCareRequest> maxiCare, String slot, String dropAddress, String locationCode, String modelDesc, Enums.BookingType bookingType, String serviceType, String action) {
        this.scheduledJobs     = scheduledJobs;
        this.pickUpAddress     = pickUpAddress;
        this.parentGroup       = parentGroup;
        this.mobileNumber      = mobileNumber;
        this.chassisNumber     = chassisNumber;
        this.cyreRio      = cyreRio;
        this.maxiCare          = maxiCare;
        this.slot              = slot;
        this.dropAddress       = dropAddress;
        this.locationCode      = locationCode;
        this.modelDesc         = modelDesc;
        this.bookingType       = bookingType;
        this.serviceType       = serviceType;
        this.action            = action;
    }

    public final MFUBookServiceRequest build() {
        // The optional values go on as userId, then scMileId, then authToken, not in the order
        // they are declared above; the request constructor's signature decides this order.
        return new MFUBookServiceRequest(scheduledJobs, pickUpAddress, parentGroup, mobileNumber, chassisNumber, cyreRio, maxiCare, slot, dropAddress, locationCode, modelDesc, bookingType, serviceType, action, userId,scMileId, authToken);
    }


    public final MFUBookServiceRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public final MFUBookServiceRequestBuilder setScMileId(String scMileId) {
        this.scMileId = scMileId;
        return this;
    }

    public final MFUBookServiceRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
