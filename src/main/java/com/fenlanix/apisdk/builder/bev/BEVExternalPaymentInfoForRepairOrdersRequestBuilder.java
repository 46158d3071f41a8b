/*
 * Builds the request that records an external payment against a repair order, producing a
 * BEVExternalPaymentInfoForRepairOrdersRequest. All seventeen values come through the constructor,
 * each is checked for null with Kotlin's Intrinsics helper, and each is kept in a final field. The
 * auth token is the one mutable field: it is set through setAuthToken, which returns the builder
 * for chaining. build copies everything, including the token if present, into a new request
 * object.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVExternalPaymentInfoForRepairOrdersRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BEVExternalPaymentInfoForRepairOrdersRequestBuilder {
    private final String chassisNumber;
    private final String mobileNumber;
    private final String roId;
    private final String parentCode;
    private final String locationCode;
    /**
     * Amounts, points, the payment date-time and the flag are all held as plain strings. Nothing
     * here parses or validates them, so text such as "1500.00" or "abc" reaches the request
     * unchanged and any format rules must be enforced elsewhere.
     */
    private final String amountPaid;
    private final String paymentMode;
    private final String paymentDateTime;
    private final String paymentRefNumber;
    private final String taxPayableOnRevCharge;
    private final String purRedeemFlag;
    private final String balancePoint;
    private final String redeemPoint;
    private final String redeemPointValue;
    private final String otp;
    private final String totalBillAmountAfterDisc;
    private final String wyhRefNumber;
    private String authToken;

    /**
     * The null checks run in parameter order and all come before the assignments, so the first
     * null argument aborts construction with an exception naming that parameter. Because every
     * parameter is a String, passing two values in swapped positions compiles without error and is
     * not detected.
     */
    public BEVExternalPaymentInfoForRepairOrdersRequestBuilder(String chassisNumber, String mobileNumber, String roId, String parentCode, String locationCode, String amountPaid, String paymentMode, String paymentDateTime, String paymentRefNumber, String taxPayableOnRevCharge, String purRedeemFlag, String balancePoint, String redeemPoint, String redeemPointValue, String otp, String totalBillAmountAfterDisc, String wyhRefNumber) {
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(roId, "roId");
        Intrinsics.checkNotNullParameter(parentCode, "parentCode");
        Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        Intrinsics.checkNotNullParameter(amountPaid, "amountPaid");
        Intrinsics.checkNotNullParameter(paymentMode, "paymentMode");
        Intrinsics.checkNotNullParameter(paymentDateTime, "paymentDateTime");
        Intrinsics.checkNotNullParameter(paymentRefNumber, "paymentRefNumber");
        Intrinsics.checkNotNullParameter(taxPayableOnRevCharge, "taxPayableOnRevCharge");
        Intrinsics.checkNotNullParameter(purRedeemFlag, "purRedeemFlag");
        Intrinsics.checkNotNullParameter(balancePoint, "balancePoint");
        Intrinsics.checkNotNullParameter(redeemPoint, "redeemPoint");
        Intrinsics.checkNotNullParameter(redeemPointValue, "redeemPointValue");
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(totalBillAmountAfterDisc, "totalBillAmountAfterDisc");
        Intrinsics.checkNotNullParameter(wyhRefNumber, "wyhRefNumber");
        this.chassisNumber = chassisNumber;
        this.mobileNumber = mobileNumber;
        this.roId = roId;
        this.parentCode = parentCode;
        this.locationCode = locationCode;
        this.amountPaid = amountPaid;
        this.paymentMode = paymentMode;
        this.paymentDateTime = paymentDateTime;
        this.paymentRefNumber = paymentRefNumber;
        this.taxPayableOnRevCharge = taxPayableOnRevCharge;
        this.purRedeemFlag = purRedeemFlag;
        this.balancePoint = balancePoint;
        this.redeemPoint = redeemPoint;
        this.redeemPointValue = redeemPointValue;
        this.otp = otp;
        this.totalBillAmountAfterDisc = totalBillAmountAfterDisc;
        this.wyhRefNumber = wyhRefNumber;
    }

    /**
     * The eighteen arguments are positional and all are Strings except none; the order must match
     * the request constructor exactly, since a reordering there would silently shift values
     * between fields. authToken goes last and is null if setAuthToken was never called.
     */
    public final BEVExternalPaymentInfoForRepairOrdersRequest build() {
        return new BEVExternalPaymentInfoForRepairOrdersRequest(this.chassisNumber, this.mobileNumber, this.roId, this.parentCode, this.locationCode, this.amountPaid, this.paymentMode, this.paymentDateTime, this.paymentRefNumber, this.taxPayableOnRevCharge, this.purRedeemFlag, this.balancePoint, this.redeemPoint, this.redeemPointValue, this.otp, this.totalBillAmountAfterDisc, this.wyhRefNumber, this.authToken);
    }

    /**
     * Only the token may change after construction; a null token is rejected, so once set it
     * cannot be cleared back to null through this method.
     */
    public final BEVExternalPaymentInfoForRepairOrdersRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }
}
