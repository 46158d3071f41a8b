/*
 * Takes the six required details of an SOS call, including location, in its constructor and an
 * optional message and auth token through chained setters, then builds a BEVRaiseSOSRequest. A
 * null in any argument is refused. Optional values left unset reach the request as null.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVRaiseSOSRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVRaiseSOSRequestBuilder {
    private final  String mobileNumber;// M
    private final  String sosSource;// M
    private final  String chassisNumber;// M
    /**
     * Latitude and longitude are strings and are not parsed here, so an out-of-range value such as
     * "200" is accepted.
     */
    private final  String latitude;// M
    private final  String longitude;// M
    private final  String name;// M

    /**
     * Optional free text. It stays null unless setMessage is called, and once set it cannot be
     * cleared back to null.
     */
    private String message;//O
    private String authToken; // O

    public BEVRaiseSOSRequestBuilder(String mobileNumber, String sosSource, String chassisNumber, String latitude, String longitude, String name) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(sosSource, "sosSource");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(name, "name");

        this.mobileNumber = mobileNumber;
        this.sosSource = sosSource;
        this.chassisNumber = chassisNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }


    public final BEVRaiseSOSRequestBuilder setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        return this;
    }

    public final BEVRaiseSOSRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final BEVRaiseSOSRequest build() {
        // Message and token are the last two arguments, in that order. Both are strings, so
        // swapping them would compile without warning.
        return new BEVRaiseSOSRequest(mobileNumber, sosSource, chassisNumber, latitude, longitude, name, message, authToken);
    }

}
