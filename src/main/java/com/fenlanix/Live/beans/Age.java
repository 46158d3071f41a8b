package com.fenlanix.Live.beans;

/** A span of time in whole years, months and days, as AgeCalculator computes it. */
public class Age {
    private final int years;
    private final int months;
    private final int days;

    public Age(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    public int getYears() {
        return years;
    }

    public int getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }
}
