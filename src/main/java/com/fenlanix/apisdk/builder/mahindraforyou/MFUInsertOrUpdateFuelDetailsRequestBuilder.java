/*
 * Collects fuel entry data for a chassis and turns it into an MFUInsertOrUpdateFuelDetailsRequest.
 * The constructor requires six String values and the int partialFillUp and keeps them final.
 * userId, fuelDetailsId and authToken are optional and set through chained setters that return the
 * same builder. build passes all ten values positionally to the request constructor.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUInsertOrUpdateFuelDetailsRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inserting/Updating Fuel Details against an user
 */
public final class MFUInsertOrUpdateFuelDetailsRequestBuilder {

    /**
     * chassis number
     */
    private final String chassisNumber;

    /**
     * model description
     */
    private final String modelDescription;

    /**
     * date
     */
    private final String date;

    /**
     * price
     */
    private final String price;

    /**
     * Km
     */
    private final String km;

    /**
     * Fuel Quantity
     */
    private final String fuelQty;

    /**
     * partial fill up
     */
    private final int partialFillUp;

    /**
     * userId
     */
    private String userId;

    /**
     * Fuel Details ID
     */
    private String fuelDetailsId;

    /**
     * Authentication Token
     */
    private String authToken;

    /**
     * Set mandatory parameter
     */
    public MFUInsertOrUpdateFuelDetailsRequestBuilder(
            String chassisNumber,
            String modelDescription,
            String date,
            String price,
            String km,
            String fuelQty,
            int partialFillUp
    ) {
        // The six String arguments are checked in turn before anything is stored; partialFillUp is
        // a primitive int, so it can't be null, and no range check is made on it.
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(modelDescription, "modelDescription");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(km, "km");
        Intrinsics.checkNotNullParameter(fuelQty, "fuelQty");
        // price, km and fuelQty stay Strings here; nothing in the builder parses or validates them
        // as numbers.
        this.chassisNumber = chassisNumber;
        this.modelDescription = modelDescription;
        this.date = date;
        this.price = price;
        this.km = km;
        this.fuelQty = fuelQty;
        this.partialFillUp = partialFillUp;
        // fuelDetailsId starts as an empty string rather than null, so build passes a non-null id
        // even when setFuelDetailsId is never called.
        this.fuelDetailsId = "";
    }

    /**
     * user id
     */
    public MFUInsertOrUpdateFuelDetailsRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    /**
     * fuel details Id
     */
    public MFUInsertOrUpdateFuelDetailsRequestBuilder setFuelDetailsId(String fuelDetailsId) {
        // Rejects null, so fuelDetailsId can't become null after construction; a second call
        // replaces the earlier id.
        Intrinsics.checkNotNullParameter(fuelDetailsId, "fuelDetailsId");
        this.fuelDetailsId = fuelDetailsId;
        return this;
    }

    /**
     * Authentication Token
     */
    public MFUInsertOrUpdateFuelDetailsRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * Argument order must match the request constructor: most values are Strings, so a swap would
     * still compile and put data in the wrong slot.
     */
    public MFUInsertOrUpdateFuelDetailsRequest build() {
        return new MFUInsertOrUpdateFuelDetailsRequest(
                chassisNumber,
                modelDescription,
                date,
                price,
                km,
                fuelQty,
                partialFillUp,
                fuelDetailsId,
                userId,
                authToken
        );
    }
}
