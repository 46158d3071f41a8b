package com.fenlanix.Live.beans;

/**
 * A car coupon chosen in the booking's jobs step, sent with the booking as couponCode and
 * couponDesc.
 */
public class CarCouponJobs {
    private String couponCode;
    private String couponDesc;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }
}
