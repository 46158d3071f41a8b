package com.fenlanix.Live.ccavenue;

/**
 * The gateway checkout of a repair order's bill. It runs as the warranty checkout does (the
 * encrypted order posted to the gateway URL; paid only on "isSuccess=true"), under the extra names
 * that the pre-invoice screens pass.
 */
public class PreInvoicePayment extends ShieldWarrantyPayment {
    public static final String EXTRA_SUB_ACCOUNT_ID = "SUB_ACCOUNT_ID";
    public static final String EXTRA_ORDER_ID = "ORDER_ID";
    public static final String EXTRA_AMOUNT = "AMOUNT";
    public static final String EXTRA_CHASSIS_NO = "CHASSIS_NO";
    public static final String EXTRA_REG_NO = "REG_NO";
    public static final String EXTRA_CUSTOMER_NAME = "CUSTOMER_NAME";
    public static final String EXTRA_ADDRESS = "ADDRESS";
    public static final String EXTRA_EMAIL = "EMAIL";
    public static final String EXTRA_PIN = "PIN";
    public static final String EXTRA_CITY = "CITY";
    public static final String EXTRA_STATE = "STATE";
    public static final String EXTRA_DEALER_NAME = "DEALER_NAME";
    public static final String EXTRA_AO_NAME = "AO_NAME";
    public static final String EXTRA_FIRST_PARAM = "FIRST_PARAM";
    public static final String EXTRA_SECOND_PARAM = "SECOND_PARAM";
    public static final String EXTRA_THIRD_PARAM = "THIRD_PARAM";
    public static final String EXTRA_FOURTH_PARAM = "FOURTH_PARAM";
    public static final String EXTRA_FIFTH_PARAM = "FIFTH_PARAM";
    public static final String EXTRA_ENC_VAL = ENC_VAL;
    public static final String EXTRA_ACCESS_CODE = ACCESS_CODE;
    public static final String EXTRA_MERCHANT_ID = MERCHANT_ID;
    public static final String EXTRA_CANCEL_URL = CANCEL_URL;
    public static final String EXTRA_REDIRECT_URL = REDIRECT_URL;
    public static final String EXTRA_URL = URL;
}
