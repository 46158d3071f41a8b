/*
 * Holds one fuel entry for a vehicle. Chassis number, model description, date, price, odometer
 * reading and fuel quantity are required strings, the partial-fill flag is an int, the
 * fuel-details id is optional, and the user id and auth token are mutable. Only fuelDetailsId,
 * userId and authToken can change after construction. Numeric values such as price and km are kept
 * as strings, and nothing here parses or range-checks any of the values.
 */
package com.fenlanix.apisdk.request.mahindraforyou;

import com.fenlanix.apisdk.utils.AuthenticatedRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUInsertOrUpdateFuelDetailsRequest implements AuthenticatedRequest {
    private final String chassisNumber;
    private final String modelDescription;
    private final String date;
    private final String price;
    private final String km;
    private final String fuelQty;
    /**
     * Stored as an int rather than a boolean, and the constructor accepts any int value without
     * validation.
     */
    private final int partialFillUp;
    /**
     * This field is not final and not null-checked, so it may be null at construction and set
     * later. Unlike userId and authToken it is not transient, so serializers that skip transient
     * fields still include it.
     */
    private String fuelDetailsId;
    private transient String userId;
    private transient String authToken;

    public MFUInsertOrUpdateFuelDetailsRequest(String chassisNumber,
                                               String modelDescription,
                                               String date,
                                               String price,
                                               String km,
                                               String fuelQty,
                                               int partialFillUp,
                                               String fuelDetailsId,
                                               String userId,
                                               String authToken) {
        // Only the six required strings are checked. partialFillUp is a primitive, and
        // fuelDetailsId, userId and authToken may be null.
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(modelDescription, "modelDescription");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(km, "km");
        Intrinsics.checkNotNullParameter(fuelQty, "fuelQty");
        this.chassisNumber = chassisNumber;
        this.modelDescription = modelDescription;
        this.date = date;
        this.price = price;
        this.km = km;
        this.fuelQty = fuelQty;
        this.partialFillUp = partialFillUp;
        this.fuelDetailsId = fuelDetailsId;
        this.userId = userId;
        this.authToken = authToken;
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    public final String getChassisNumber() {
        return chassisNumber;
    }

    public final String getDate() {
        return date;
    }

    public final String getFuelDetailsId() {
        return fuelDetailsId;
    }

    public final String getFuelQty() {
        return fuelQty;
    }

    public final String getKm() {
        return km;
    }

    public final String getModelDescription() {
        return modelDescription;
    }

    public final int getPartialFillUp() {
        return partialFillUp;
    }

    public final String getPrice() {
        return price;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final void setFuelDetailsId(String fuelDetailsId) {
        this.fuelDetailsId = fuelDetailsId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // fuelDetailsId is wrapped in quotes even when null, so an unset id prints as
        // fuelDetailsId='null', while a null userId prints as userId=null.
        return "MFUInsertOrUpdateFuelDetailsRequest(chassisNumber='" + chassisNumber + "', modelDescription='" + modelDescription + "', date='" + date + "', price='" + price + "', km='" + km + "', fuelQty='" + fuelQty + "', partialFillUp=" + partialFillUp + ", fuelDetailsId='" + fuelDetailsId + "', userId=" + userId + ", authToken=" + getAuthToken() + ')';
    }
}
