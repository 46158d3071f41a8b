/*
 * Collects date helpers: reformatting between patterns, an elapsed-age breakdown, ordinal day
 * labels, newest-first in-place sorts for several record lists, and tests against today or another
 * date. Each formatter is created per call in Locale.ENGLISH, so none is shared between calls or
 * threads. Most parse failures turn into a fallback rather than an exception: the original string,
 * 0 for a comparison, or false for a test. The comparison helpers go through parseKnownDate, which
 * tries a fixed list of strict patterns in order.
 */
package app.util2;

import android.text.TextUtils;

import com.fenlanix.Live.beans.AppointmentHistoryDetails;
import com.fenlanix.Live.beans.ROBillDetail;
import com.fenlanix.Live.beans.RSADetails;
import com.fenlanix.Live.beans.ShieldDetailsNew;
import com.fenlanix.Live.beans.td.TestdriveItem;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.Document;
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.RoInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class DateUtils2 {

    // Time elapsed since the given epoch milliseconds, as "X years, Y months, Z days".
    public static String formatAge(String epochTime) {
        // These stay zero when the epoch string is not a number, so that input yields "0 years, 0
        // months, 0 days".
        int diffYears = 0;
        int diffMonth = 0;
        int diffDays = 0;

        try {
            long time = Long.parseLong(epochTime);
            Date birthDate = new Date(time);

            Calendar birthCal = Calendar.getInstance();
            birthCal.setTimeInMillis(birthDate.getTime());

            long now = System.currentTimeMillis();
            Calendar currCal = Calendar.getInstance();
            currCal.setTimeInMillis(now);

            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from zero,
            // hence the +1 on both months.
            diffYears = currCal.get(1) - birthCal.get(1);
            int currMonth = currCal.get(2) + 1;
            int birthMonth = birthCal.get(2) + 1;
            diffMonth = currMonth - birthMonth;



            // Borrows a year when the current month comes before the birth month. Example: born 15
            // March 2020, now 10 January 2024: years 4, months 1-3 = -2, so years becomes 3 and
            // months (12-3)+1 = 10, then 9 because day 10 is before day 15.
            if (diffMonth < 0) {
                diffYears = diffYears - 1;
                diffMonth = (12 - birthMonth) + currMonth;
                if (currCal.get(5) < birthCal.get(5)) {
                    diffMonth = diffMonth - 1;
                }
            } else if (diffMonth == 0
                    && (currCal.get(5) < birthCal.get(5))) {
                // Same month but an earlier day: a full year has not passed, so one year is given
                // back as 11 months.
                diffYears = diffYears - 1;
                diffMonth = 11;
            }

            diffDays = 0;
            // Days count from the birth day of month; when today's day is smaller, the days are
            // borrowed from the previous month's length. Continuing the example, December has 31
            // days, so 31 - 15 + 10 = 26 and the result is "3 years, 9 months, 26 days".
            if (currCal.get(5) > birthCal.get(5)) {
                diffDays = currCal.get(5) - birthCal.get(5);
            } else if (currCal.get(5) < birthCal.get(5)) {
                int today = currCal.get(5);
                // Steps the calendar back one month so getActualMaximum reads that month's length.
                currCal.add(Calendar.MONTH, -1);
                diffDays = currCal.getActualMaximum(Calendar.DAY_OF_MONTH)
                        - birthCal.get(5) + today;
            } else if (diffMonth == 12) {
                diffYears = diffYears + 1;
                diffMonth = 0;
            }

            // In the example the current month (1) is not after the birth month (3), so this extra
            // month reduction does not apply.
            if (currMonth > birthMonth) {
                if (birthCal.get(5) > currCal.get(5)) {
                    diffMonth = diffMonth - 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return diffYears
                + " years, "
                + diffMonth
                + " months, "
                + diffDays
                + " days";
    }

    /**
     * Parses with inpFormat, formats with outFormat, then puts a comma after the second
     * space-separated word, so outFormat must give at least three words. Example: "05-Jan-2024"
     * with "dd-MMM-yyyy" and "dd MMM yyyy" gives "05 Jan, 2024". Null, empty or unparseable input
     * is returned as given.
     */
    public static String formatDisplayDate(String incomeDate, String inpFormat, String outFormat) {
        DateFormat dateFormat = new SimpleDateFormat(inpFormat, Locale.ENGLISH);
        DateFormat outFrmt = new SimpleDateFormat(outFormat, Locale.ENGLISH);
        Date date = null;
        String dateStr = null;
        if (incomeDate != null && incomeDate.length() != 0) {
            try {
                date = dateFormat.parse(incomeDate);
                dateStr = outFrmt.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (dateStr != null) {
                String[] dateAry = dateStr.split(" ");
                return dateAry[0] + " " + dateAry[1] + ", " + dateAry[2];
            }
        }

        return incomeDate;
    }

    /**
     * Renders the day with an English ordinal suffix and no leading zero, so day 22 gives "22nd
     * Jan, 2024". The input comes back unchanged when it is null, empty or unparseable.
     */
    public static String formatWithOrdinal(String dateStr, String inputFormat) {
        DateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.ENGLISH);

        DateFormat thFormatter = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
        Date date = null;
        String formattedDate = null;

        if (dateStr != null && dateStr.length() != 0) {
            try {
                date = inputFormatter.parse(dateStr);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                String pattern;
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // Days 11 to 18 take "th" whatever their last digit, so 12 gives "12th", not
                // "12nd". Day 19 reaches the switch and also gets "th" from the default.
                if (day > 10 && day < 19) {
                    pattern = "d'th' MMM, yyyy";
                } else {
                    switch (day % 10) {
                        case 1:
                            pattern = "d'st' MMM, yyyy";
                            break;
                        case 2:
                            pattern = "d'nd' MMM, yyyy";
                            break;
                        case 3:
                            pattern = "d'rd' MMM, yyyy";
                            break;
                        default:
                            pattern = "d'th' MMM, yyyy";
                    }
                }

                // The suffixes sit in single quotes so the formatter prints them as text instead
                // of reading them as pattern letters.
                SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
                formattedDate = formatter.format(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return !TextUtils.isEmpty(formattedDate) ? formattedDate : dateStr;
    }

    /**
     * Unlike AppConstants.reformatDate, returns the original string, not an empty one, when the
     * input is null, empty or cannot be parsed.
     */
    public static String reformatDate(String dateStr, String inputFormat, String outputFormat) {
        DateFormat inputFrmt = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        DateFormat outFrmt = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        String formattedDate = null;
        if (dateStr != null && dateStr.length() != 0) {
            try {
                Date date = inputFrmt.parse(dateStr);
                formattedDate = outFrmt.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return !TextUtils.isEmpty(formattedDate) ? formattedDate : dateStr;
        } else {
            return dateStr;
        }
    }

    public static void sortDocumentsByDate(List<Document> itemList) {
        // Sorts in place with the newest addedOn date first, because each comparison puts date2
        // before date1.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        Collections.sort(
                itemList,
                new Comparator<Document>() {
                    public int compare(Document o1, Document o2) {
                        try {
                            if (o1.getOwnedVehicleDocuments().getAddedOn() != null
                                    && o2.getOwnedVehicleDocuments().getAddedOn() != null) {
                                Date date1 =
                                        sdf.parse(o1.getOwnedVehicleDocuments().getAddedOn());
                                Date date2 =
                                        sdf.parse(o2.getOwnedVehicleDocuments().getAddedOn());

                                return date2.compareTo(date1);
                            }
                            // A missing date sorts after every present one.
                            if (o1.getOwnedVehicleDocuments().getAddedOn() != null
                                    || o2.getOwnedVehicleDocuments().getAddedOn() != null) {
                                return o1.getOwnedVehicleDocuments().getAddedOn() == null ? 1 : -1;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            // Any other failure, such as a null document or a null
                            // ownedVehicleDocuments, also falls through to 0.
                            e.printStackTrace();
                        }
                        // An unparseable date, or two missing ones, make the pair compare as equal.
                        return 0;
                    }
                });
    }

    /**
     * Sorts in place by appointment date-time ("MM/dd/yyyy hh:mm a"), newest first. An
     * unparseable date compares as equal.
     */
    public static void sortAppointments(List<AppointmentHistoryDetails> itemList) {
        // One formatter serves every comparison in this sort. The hh and a fields read twelve-hour
        // times such as "03/15/2024 02:30 PM"; a null date string or element ends in the
        // NullPointerException branch.
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);

        Collections.sort(
                itemList,
                new Comparator<AppointmentHistoryDetails>() {
                    public int compare(AppointmentHistoryDetails o1, AppointmentHistoryDetails o2) {
                        try {
                            Date date1 = sdf.parse(o1.getAppointmentDateTime());
                            Date date2 = sdf.parse(o2.getAppointmentDateTime());
                            return date2.compareTo(date1);
                        } catch (ParseException | NullPointerException e) {
                            return 0;
                        }
                    }
                });
    }

    /**
     * Sorts in place by RO date ("dd-MMM-yyyy"), newest first. An unparseable date compares as
     * equal.
     */
    public static void sortROBills(List<ROBillDetail> itemList) {
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        Collections.sort(
                itemList,
                new Comparator<ROBillDetail>() {
                    public int compare(ROBillDetail o1, ROBillDetail o2) {
                        try {
                            Date date1 = sdf.parse(o1.getrODate());
                            Date date2 = sdf.parse(o2.getrODate());
                            return date2.compareTo(date1);
                        } catch (ParseException | NullPointerException e) {
                            // A null rODate or element reaches this branch too and compares as
                            // equal.
                            return 0;
                        }
                    }
                });
    }

    /**
     * Sorts in place with the newest roDate first. Only ParseException is caught, so a null roDate
     * or element makes the sort itself throw.
     */
    public static void sortRoByDate(List<RoInfo> itemList) {
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        Collections.sort(
                itemList,
                new Comparator<RoInfo>() {
                    public int compare(RoInfo o1, RoInfo o2) {
                        try {
                            Date date1 = sdf.parse(o1.getRoDate());
                            Date date2 = sdf.parse(o2.getRoDate());
                            return date2.compareTo(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    }
                });
    }

    /**
     * Sorts in place by rsaExpryDate ("MM/dd/yyyy"), latest expiry first. As in sortRoByDate, a
     * null date is not caught.
     */
    public static void sortRsaByExpiry(List<RSADetails> itemList) {
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

        Collections.sort(
                itemList,
                new Comparator<RSADetails>() {
                    public int compare(RSADetails o1, RSADetails o2) {
                        try {
                            Date date1 = sdf.parse(o1.getRsaExpryDate());
                            Date date2 = sdf.parse(o2.getRsaExpryDate());
                            return date2.compareTo(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    }
                });
    }

    /**
     * The same latest-expiry-first sort for schemeExpDate; a null date is not caught.
     */
    public static void sortShieldByExpiry(List<ShieldDetailsNew> itemList) {
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

        Collections.sort(
                itemList,
                new Comparator<ShieldDetailsNew>() {
                    public int compare(ShieldDetailsNew o1, ShieldDetailsNew o2) {
                        try {
                            Date date1 = sdf.parse(o1.getSchemeExpDate());
                            Date date2 = sdf.parse(o2.getSchemeExpDate());
                            return date2.compareTo(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    }
                });
    }

    /**
     * Joins the part of bookingDate before the first "T" with startTime, so "2024-01-10T00:00:00"
     * and "10:30:00" compare as "2024-01-10 10:30:00", latest first. The hh field reads a
     * twelve-hour clock, and a null bookingDate is not caught.
     */
    public static void sortTestDrivesByStart(List<TestdriveItem> itemList) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);

        Collections.sort(
                itemList,
                new Comparator<TestdriveItem>() {
                    public int compare(TestdriveItem o1, TestdriveItem o2) {
                        try {
                            String[] dates1 = o1.getBookingDate().split("T");
                            String[] dates2 = o2.getBookingDate().split("T");

                            Date date1 = sdf.parse(dates1[0] + " " + o1.getStartTime());
                            Date date2 = sdf.parse(dates2[0] + " " + o2.getStartTime());

                            return date2.compareTo(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    }
                });
    }

    /**
     * Tried in this order, so an ambiguous value such as "05/06/2024" is read by "dd/MM/yyyy" as 5
     * June before "MM/dd/yyyy" is reached.
     */
    private static final String[] KNOWN_DATE_FORMATS = {"dd-MM-yyyy", "yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy", "dd-MMM-yyyy", "dd MMM yyyy"};

    // Parses a date in any of the formats the app's services send; null when none fits.
    private static Date parseKnownDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        for (String format : KNOWN_DATE_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.ENGLISH);
            // Strict parsing rejects out-of-range fields instead of rolling them over. So
            // "05/13/2024" fails "dd/MM/yyyy" on month 13 and is then read by "MM/dd/yyyy" as 13
            // May.
            parser.setLenient(false);
            try {
                // Trims surrounding spaces first, and the first pattern that parses wins.
                return parser.parse(dateStr.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * True when the date is no more than the given number of days ahead of today; a date already
     * passed counts too. An unreadable date gives false.
     */
    public static boolean isDaysAgo(int days, String dateStr) {
        // Example: a date of 20 January with days 7 moves the window start to 13 January at
        // midnight. The result is then true from that moment on, including every day after 20
        // January.
        Date date = parseKnownDate(dateStr);
        if (date == null) {
            return false;
        }
        Calendar windowStart = Calendar.getInstance();
        windowStart.setTime(date);
        windowStart.add(Calendar.DAY_OF_MONTH, -days);
        return !Calendar.getInstance().before(windowStart);
    }

    /**
     * True when the first date is the same day as the second or later. An unreadable date gives
     * false.
     */
    public static boolean isOnOrAfter(String firstDate, String secondDate) {
        // Both parse to midnight, since none of the known patterns has a time part, so two strings
        // for the same day count as equal and give true.
        Date first = parseKnownDate(firstDate);
        Date second = parseKnownDate(secondDate);
        return first != null && second != null && !first.before(second);
    }

    // Same as reformatDate.
    public static String convertDateFormat(String dateStr, String inputFormat, String outputFormat) {
        return reformatDate(dateStr, inputFormat, outputFormat);
    }

    /**
     * True when the date falls on or after the start of the range. An unreadable date gives false.
     */
    public static boolean isDateAfterRange(String dateStr, String rangeStart) {
        return isOnOrAfter(dateStr, rangeStart);
    }

    /**
     * True when the date (month/day/year) is today or earlier. An unreadable date gives false.
     */
    public static boolean isDatePastUs(String dateStr) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            parser.setLenient(false);
            // The parsed date is midnight, so today's date is never after the current moment and
            // counts as past. A null string is not caught and throws.
            return !parser.parse(dateStr.trim()).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when the date (month/day/year) is today or later. An unreadable date gives false.
     */
    public static boolean isDateNotPastUs(String dateStr) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            parser.setLenient(false);
            // Formatting now and parsing it back gives today at midnight, so today's date does not
            // count as past at any hour. A null string is caught and gives false.
            return !parser.parse(dateStr.trim()).before(parser.parse(parser.format(new Date())));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
