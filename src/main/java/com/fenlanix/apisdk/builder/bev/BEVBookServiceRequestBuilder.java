/*
 * Assembles a BEVBookServiceRequest from thirteen constructor arguments, all null-checked, plus
 * two optional values, authToken and scMileId, set through chainable setters. build copies the
 * current field values into a new request each time, so setters called between builds affect only
 * later requests. The two lists are kept as the caller's references.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVBookServiceRequest;
import com.fenlanix.apisdk.request.bev.MaxiCareRequest;
import com.fenlanix.apisdk.request.bev.ScheduledJobsRequest;
import com.fenlanix.apisdk.utils.Enums;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BEVBookServiceRequestBuilder {

    private String authToken;
    private final Enums.BookingType bookingType;
    private final String chassisNumber;
    private final String dropAddress;
    private final String locationCode;
    private final List<MaxiCareRequest> maxiCare;
    private final String mobileNumber;
    private final String modelDesc;
    private final String parentGroup;
    private final String pickUpAddress;
    /**
     * Optional and left null unless setScMileId is called, and unlike the required fields it is
     * not final.
     */
    private String scMileId;
    private final List<ScheduledJobsRequest> scheduledJobs;
    private final List<String> cyreRio;
    private final String serviceType;
    private final String slot;

    /**
     * The parameter order here matches the order build uses, which differs from the field
     * declaration order; only nulls are rejected, so a caller who swaps two String parameters is
     * not caught.
     */
    public BEVBookServiceRequestBuilder(List<ScheduledJobsRequest> scheduledJobs, String pickUpAddress, String parentGroup, String mobileNumber, String chassisNumber, List<String> cyreRio, List<MaxiCareRequest> maxiCare, String slot, String dropAddress, String locationCode, String modelDesc, Enums.BookingType bookingType, String serviceType) {
        Intrinsics.checkNotNullParameter(scheduledJobs, "scheduledJobs");
        Intrinsics.checkNotNullParameter(pickUpAddress, "pickUpAddress");
        Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(cyreRio, "cyreRio");
        Intrinsics.checkNotNullParameter(maxiCare, "maxiCare");
        Intrinsics.checkNotNullParameter(slot, "slot");
        Intrinsics.checkNotNullParameter(dropAddress, "dropAddress");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        Intrinsics.checkNotNullParameter(modelDesc, "modelDesc");
        Intrinsics.checkNotNullParameter(bookingType, "bookingType");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        this.scheduledJobs = scheduledJobs;
        this.pickUpAddress = pickUpAddress;
        this.parentGroup = parentGroup;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.cyreRio = cyreRio;
        this.maxiCare = maxiCare;
        this.slot = slot;
        this.dropAddress = dropAddress;
        this.locationCode = locationCode;
        this.modelDesc = modelDesc;
        this.bookingType = bookingType;
        this.serviceType = serviceType;
    }

    public final BEVBookServiceRequest build() {
        // authToken and scMileId are appended last, in that order; swapping them would still
        // compile because both are Strings, and either may be null.
        return new BEVBookServiceRequest(this.scheduledJobs, this.pickUpAddress, this.parentGroup, this.mobileNumber, this.chassisNumber, this.cyreRio, this.maxiCare, this.slot, this.dropAddress, this.locationCode, this.modelDesc, this.bookingType, this.serviceType, this.authToken, this.scMileId);
    }

    /**
     * Returns the same builder so the two setters can be chained in any order before build.
     */
    public final BEVBookServiceRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Rejects null, so once set, scMileId cannot be cleared back to null on this builder.
     */
    public final BEVBookServiceRequestBuilder setScMileId(String scMileId) {
        Intrinsics.checkNotNullParameter(scMileId, "scMileId");
        this.scMileId = scMileId;
        return this;
    }
}
