/*
 * Holds app-wide mutable state in public static fields, which any screen can read or overwrite,
 * alongside stateless date and package helpers. Nothing synchronizes the fields, so a reader sees
 * whatever the last writer stored. The lists are raw-typed, so only the code that fills them fixes
 * their element types. Each date helper builds its own SimpleDateFormat objects in Locale.ENGLISH
 * on every call, so month names stay English whatever the device language.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class AppConstants {

	/**
	 * Starts as an empty list. The paired index fields below start at -1, a value no list position
	 * can have.
	 */
	public static List items = new ArrayList<>();
	public static int selectedIndex = -1;
	public static List pendingItems = new ArrayList<>();
	public static Boolean isReady = false;
	public static List history = new ArrayList<>();
	public static int selectedPosition = -1;
	public static List documents = new ArrayList<>();
	public static int selectedRow = -1;
	public static List selectedData;
	public static String selectedEntry;
	public static int selectedEntryPosition = -1;
	public static String selectedItem;
	public static int selectedItemPosition = -1;
	public static List serviceItems = new ArrayList<>();
	public static String currentDate;
	public static String dateFormatIso = "yyyy-MM-dd";
	public static String dateFormatUs = "MM/dd/yyyy";
	public static String defaultDateTime  = "30/09/2017 00:00:00";
	public static String startDate;
	public static String endDate;
	public static String vehicleNumber;
	public static String chassisNumber;
	public static TextView primaryLabel;
	public static TextView secondaryLabel;
	public static String packageName = "com.mahindra.lylf";
	public static boolean isTestMode = false;
	public static boolean isTrackAndPay = false;
	
	/**
	 * Parses with inputFormat and renders with outputFormat. Any failure, including a null or
	 * unparseable string, gives an empty string rather than the input.
	 */
	public static String reformatDate(String dateStr, String inputFormat, String outputFormat) {
		DateFormat inputFrmt = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
		DateFormat outFrmt = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

		Date date = null;
		String formattedDate = "";
		
		try {
			date = inputFrmt.parse(dateStr);
			formattedDate = outFrmt.format(date);
		} catch (Exception e) {
		
		}

		return formattedDate;
	}


	/**
	 * Reads the input as month/day/year separated by "/", but writes the result as day/month/year.
	 * Example: "03/15/2024" with days "10" sets March 15, 2024, adds ten days and returns
	 * "25/03/2024". Without a third part the current year stays; fewer than two parts, or parts
	 * that are not numbers, throw.
	 */
	public static String addDaysToDate(String packExpDate, String days){
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
		String[] dates = packExpDate.split("/");

		// Starts from now, so only the fields set below change; the output pattern drops the time
		// of day.
		Calendar c = Calendar.getInstance();
		if(dates.length>2){
			c.set(Calendar.YEAR, Integer.parseInt(dates[2]));
		}


		c.set(Calendar.MONTH, Integer.parseInt(dates[0])-1);
		c.set(Calendar.DAY_OF_MONTH,Integer.parseInt(dates[1]));
		c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days));
		return dateFormat.format(c.getTime());
	}

	
	/**
	 * True when the package manager knows the name. GET_ACTIVITIES only affects what info is
	 * fetched, and a NameNotFoundException gives false.
	 */
	public static boolean isPackageInstalled(String packageName, Context context) {
		PackageManager pm = context.getApplicationContext().getPackageManager();
		try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
	}
	
	/**
	 * Turns "03/15/2024" into "15 Mar 2024" and then "15 Mar, 2024". Null, empty or unparseable
	 * input comes back unchanged.
	 */
	public static String formatMonthName(String dateStr) {
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
		
		DateFormat outFrmt = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
		Date date = null;
		String dateStrr = null;
		if (dateStr != null && dateStr.length() != 0) {
			try {
				date = dateFormat.parse(dateStr);
				dateStrr = outFrmt.format(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (dateStrr != null) {
				String dateAry[] = dateStrr.split(" ");
				return dateAry[0] + " " + dateAry[1] + ", " + dateAry[2];
			}
		}
		return dateStr;
	}

	/**
	 * Same steps and result as formatMonthName.
	 */
	public static String formatMonthNameDate(String dateStr) {
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

		DateFormat outFrmt = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
		Date date = null;
		String dateStrr = null;
		if (dateStr != null && dateStr.length() != 0) {
			try {
				date = dateFormat.parse(dateStr);
				dateStrr = outFrmt.format(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (dateStrr != null) {
				String dateAry[] = dateStrr.split(" ");
				return dateAry[0] + " " + dateAry[1] + ", " + dateAry[2];
			}
		}
		return dateStr;
	}

	/**
	 * Reverses the comma form: "15 Mar, 2024" becomes "15/03/2024". An unparseable string gives an
	 * empty string; a null one is not caught.
	 */
	public static String formatDateToDmy(String dateConverted) {
		String pattern = "dd/MM/yyyy";
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);


		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
		try {
			Date date = simpleDateFormat.parse(dateConverted);
			return dateFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}
}
