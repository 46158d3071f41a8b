/*
 * Builds the external payment info request for repair orders from seventeen required Strings and
 * two optional ones. Every required value, including amounts, points, the date-time and the otp,
 * is taken as a String and only checked for null, so the builder does no parsing, formatting or
 * range checking. The user id and auth token are added through chained setters that return this.
 * build forwards all nineteen values by position to the request constructor and does not reset the
 * builder.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUExternalPaymentInfoForRepairOrdersRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUExternalPaymentInfoForRepairOrdersRequestBuilder {
    private final String chassisNumber;
    private final String mobileNumber;
    private final String roId;
    private final String parentCode;
    private final String locationCode;
    /**
     * Amounts and points are held as text, so a value such as "1500.00" is stored exactly as
     * given.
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
    /**
     * otp is stored as given, with no length or format check.
     */
    private final String otp;
    private final String totalBillAmountAfterDisc;
    private final String wyhRefNumber;
    private String userId;
    private String authToken;

    /**
     * The checks run in parameter order and stop at the first null, so if both roId and otp are
     * null, the error names roId.
     */
    public MFUExternalPaymentInfoForRepairOrdersRequestBuilder(String chassisNumber, String mobileNumber, String roId, String parentCode, String locationCode, String amountPaid, String paymentMode, String paymentDateTime, String paymentRefNumber, String taxPayableOnRevCharge, String purRedeemFlag, String balancePoint, String redeemPoint, String redeemPointValue, String otp, String totalBillAmountAfterDisc, String wyhRefNumber) {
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
     * This is optional; if it is never called, userId is null in the built request.
     */
    public final MFUExternalPaymentInfoForRepairOrdersRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUExternalPaymentInfoForRepairOrdersRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUExternalPaymentInfoForRepairOrdersRequest build() {
        // The positions must match the request constructor exactly. With nineteen String arguments
        // in a row, swapping two of them, such as redeemPoint and redeemPointValue, would still
        // compile without error.
        return new MFUExternalPaymentInfoForRepairOrdersRequest(this.chassisNumber, this.mobileNumber, this.roId, this.parentCode, this.locationCode, this.amountPaid, this.paymentMode, this.paymentDateTime, this.paymentRefNumber, this.taxPayableOnRevCharge, this.purRedeemFlag, this.balancePoint, this.redeemPoint, this.redeemPointValue, this.otp, this.totalBillAmountAfterDisc, this.wyhRefNumber, this.userId, this.authToken);
    }
}
