package app.util2;

import com.fenlanix.Live.beans.Age;

import java.util.Calendar;
import java.util.Date;

public final class AgeCalculator {
    private AgeCalculator() {
    }

    /**
     * Whole years, months and days from the given date to today, borrowing a month's days and a
     * year's months where needed (e.g. 15 Mar 2020 to 10 Jan 2023 gives 2 years, 9 months, 26 days).
     */
    public static Age calculateAge(Date from) {
        Calendar start = Calendar.getInstance();
        start.setTime(from);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        int months = now.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        int days = now.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);
        if (days < 0) {
            months--;
            Calendar previous = (Calendar) now.clone();
            previous.add(Calendar.MONTH, -1);
            days += previous.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (months < 0) {
            years--;
            months += 12;
        }
        return new Age(years, months, days);
    }
}
