/*
 * Writes a list of fuel entries to an .xls workbook with Apache POI and saves it under the
 * app-specific Documents directory. exportFuelLog runs the steps in order: storage check, new
 * workbook, header style, sheet, header row, data rows, then the save. The helpers share the
 * workbook, sheet, style and current cell through static fields, so they work only in that order.
 * Two exports running at once would write into each other's workbook.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.FuelDetail;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public abstract class FuelLogExporter {

	/**
	 * Replaced on every export; the helpers below read it and assume it is already set.
	 */
	private static Workbook workbook;
	private static Sheet sheet;
	private static CellStyle headerStyle;
	/**
	 * Scratch reference, reused for each cell as it is created and filled.
	 */
	private static Cell currentCell;
	private static String sheetName = "Fuel Log";
	
	public static boolean exportFuelLog(Context ctx, String fileName, List<FuelDetail> listFuels, String chassisNumber, String model) {
		// Returns false, before touching any file, when external storage is not mounted for
		// writing.
		if (!isExternalStorageWritable() || isExternalStorageReadOnly()) {
			return false;
		}
		workbook = new HSSFWorkbook();
		// Must come after the workbook exists, because the style is created from the workbook.
		createHeaderStyle();
		sheet = workbook.createSheet(sheetName);
		// POI column widths are in 1/256ths of a character, so 6000 is about 23 characters. Only
		// the first five columns are set here; the last two keep the default width.
		sheet.setColumnWidth(0, 100 * 60);
		sheet.setColumnWidth(1, 100 * 60);
		sheet.setColumnWidth(2, 100 * 60);
		sheet.setColumnWidth(3, 100 * 60);
		sheet.setColumnWidth(4, 100 * 60);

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
		headerStyle = workbook.createCellStyle();
		headerStyle.setFillForegroundColor((short) 49);
		headerStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		headerStyle.setAlignment(HorizontalAlignment.CENTER);

	}
	
	/**
	 * Writes the first row including the headings
	 */
	private static void writeHeader() {
		// Create row and add cells with heading
		Row row = sheet.createRow(0);

		// Headings fill seven columns of row 0, and each heading cell gets the shared header
		// style.
		currentCell = row.createCell(0);
		currentCell.setCellValue("Model");
		currentCell.setCellStyle(headerStyle);

		currentCell = row.createCell(1);
		currentCell.setCellValue("Chassis Number");
		currentCell.setCellStyle(headerStyle);

		currentCell = row.createCell(2);
		currentCell.setCellValue("Date");
		currentCell.setCellStyle(headerStyle);

		currentCell = row.createCell(3);
		currentCell.setCellValue("Fuel Qty");
		currentCell.setCellStyle(headerStyle);

		currentCell = row.createCell(4);
		currentCell.setCellValue("Cost");
		currentCell.setCellStyle(headerStyle);

		currentCell = row.createCell(5);
		currentCell.setCellValue("Kilometer");
		currentCell.setCellStyle(headerStyle);

		currentCell = row.createCell(6);
		currentCell.setCellValue("KM/LTR");
		currentCell.setCellStyle(headerStyle);
	}
	
	/**
	 * Writes the data rows
	 */
	private static void writeRows(List<FuelDetail> listFuels, String chassisNumber, String model) {
		// Data rows start at sheet row 1, below the header, so list entry n goes to row n+1.
		int rowNum = 0;
		while (rowNum < listFuels.size()) {
			Row row = sheet.createRow(rowNum + 1);

			FuelDetail detail = listFuels.get(rowNum);
			
			currentCell = row.createCell(0);
			currentCell.setCellValue(model);
			
			currentCell = row.createCell(1);
			currentCell.setCellValue(chassisNumber);
			
			currentCell = row.createCell(2);
			// Turns, for example, "05-Jan-2024" into "05 Jan, 2024"; a date that does not parse is
			// written as received.
			currentCell.setCellValue(DateUtils2.formatDisplayDate(detail.getDate(), "dd-MMM-yyyy", "dd MMM yyyy"));

			currentCell = row.createCell(3);
			// Numbers are written as text, rounded to the nearest whole number, so a quantity of
			// 12.6 appears as "13".
			currentCell.setCellValue(""+Math.round(detail.getFuelQty()));
			
			currentCell = row.createCell(4);
			// Cost gets a rupee sign before the rounded value, e.g. "₹ 1500"; KM/LTR below is
			// written unrounded.
			currentCell.setCellValue("₹ "+Math.round(detail.getPrice()));
			
			currentCell = row.createCell(5);
			currentCell.setCellValue(""+Math.round(detail.getKm()));
			
			currentCell = row.createCell(6);
			currentCell.setCellValue(""+detail.getKmPerLtr());

			rowNum++;
		}
	}
	
	private static boolean saveWorkbook(Context ctx, String fileName) {
		// FileOutputStream replaces any existing file of this name.
		File exportFile = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName);
		FileOutputStream fos = null;

		try {
			fos = new FileOutputStream(exportFile);
			workbook.write(fos);
		} catch (IOException e) {
			// Any failure while opening or writing gives false, and the stream is still closed in
			// the finally block.
			return false;
		} catch (Exception e) {
			return false;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception closeError) {
					closeError.printStackTrace();
				}
			}
		}
		
		return true;
	}
}
