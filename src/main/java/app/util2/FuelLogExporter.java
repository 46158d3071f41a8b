package app.util2;

import android.content.Context;
import android.os.Environment;

import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.FuelDetail;

import cr.b_2;
import cr.c_2;
import cr.g_2;
import cr.h_2;
import cr.i_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The workbook, sheet, style and cell live in static fields that each export overwrites, so two
 * exports must not run at the same time.
 */
public abstract class FuelLogExporter {

	private static i_2 workbook;
	private static h_2 sheet;
	private static c_2 headerStyle;
	private static b_2 currentCell;
	private static String sheetName = "Fuel Log";
	
	public static boolean exportFuelLog(Context ctx, String fileName, List<FuelDetail> listFuels, String chassisNumber, String model) {
		// Nothing is written unless external storage is mounted read-write.
		if (!isExternalStorageWritable() || isExternalStorageReadOnly()) {
			return false;
		}
		workbook = new uq.h_2();
		createHeaderStyle();
		sheet = workbook.c(sheetName);
		sheet.H(0, 100 * 60);
		sheet.H(1, 100 * 60);
		sheet.H(2, 100 * 60);
		sheet.H(3, 100 * 60);
		sheet.H(4, 100 * 60);

		writeHeader();
		writeRows(listFuels, chassisNumber, model);
		return saveWorkbook(ctx, fileName);
	}
	
	/* Checks if external storage is available for read and write */
	private static boolean isExternalStorageWritable() {
	    String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        return true;
	    }
	    return false;
	}
	
	/* Checks if external storage is mounted read-only */
	private static boolean isExternalStorageReadOnly() {
	    String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Creates and sets the style of the header row
	 */
	private static void createHeaderStyle() {
		headerStyle = workbook.a();
		headerStyle.a((short) 49);
		headerStyle.c((short) 1);
		headerStyle.d((short) 2);

	}
	
	/**
	 * Writes the first row including the headings
	 */
	private static void writeHeader() {
		// Create row and add cells with heading
		g_2 row = sheet.i0(0);

		currentCell = row.M(0);
		currentCell.d("Model");
		currentCell.a(headerStyle);

		currentCell = row.M(1);
		currentCell.d("Chassis Number");
		currentCell.a(headerStyle);

		currentCell = row.M(2);
		currentCell.d("Date");
		currentCell.a(headerStyle);

		currentCell = row.M(3);
		currentCell.d("Fuel Qty");
		currentCell.a(headerStyle);

		currentCell = row.M(4);
		currentCell.d("Cost");
		currentCell.a(headerStyle);

		currentCell = row.M(5);
		currentCell.d("Kilometer");
		currentCell.a(headerStyle);

		currentCell = row.M(6);
		currentCell.d("KM/LTR");
		currentCell.a(headerStyle);
	}
	
	/**
	 * Writes the data rows
	 */
	private static void writeRows(List<FuelDetail> listFuels, String chassisNumber, String model) {
		// An empty list produces a sheet with only the header row.
		int rowNum = 0;
		while (rowNum < listFuels.size()) {
			// Data index 0 goes to row 1, because row 0 is used by writeHeader.
			g_2 row = sheet.i0(rowNum + 1);

			FuelDetail detail = listFuels.get(rowNum);
			
			currentCell = row.M(0);
			currentCell.d(model);
			
			currentCell = row.M(1);
			currentCell.d(chassisNumber);
			
			currentCell = row.M(2);
			// Converts "dd-MMM-yyyy" to "dd MMM, yyyy". Dates that cannot be parsed are written as
			// received.
			currentCell.d(DateUtils2.formatDisplayDate(detail.getDate(), "dd-MMM-yyyy", "dd MMM yyyy"));

			currentCell = row.M(3);
			// Quantity, price and kilometres are rounded to whole numbers. Km per litre is written
			// unrounded.
			currentCell.d(""+Math.round(detail.getFuelQty()));
			
			currentCell = row.M(4);
			currentCell.d("₹ "+Math.round(detail.getPrice()));
			
			currentCell = row.M(5);
			currentCell.d(""+Math.round(detail.getKm()));
			
			currentCell = row.M(6);
			currentCell.d(""+detail.getKmPerLtr());

			rowNum++;
		}
	}
	
	/**
	 * Any exception while writing returns false. The stream is closed in every case.
	 */
	private static boolean saveWorkbook(Context ctx, String fileName) {
		// This is the same Documents directory that FileUris.getFileUri searches, so the exported
		// file can later be shared by its name.
		File exportFile = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName);
		FileOutputStream fos = null;

		try {
			fos = new FileOutputStream(exportFile);
			workbook.b(fos);
		} catch (IOException e) {
			return false;
		} catch (Exception e) {
			return false;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		
		return true;
	}
}
