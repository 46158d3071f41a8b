/*
 * Looks up a file by name in the app-specific Documents directory, the same place FuelLogExporter
 * saves its workbook. Returns a FileProvider content URI for it, or null when the file does not
 * exist.
 */
package app.util2;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public abstract class FileUris {

	public static Uri getFileUri(Context ctx, String fileName) {
		File exportFile = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName);

		if (exportFile.exists()) {
			// Authority is <package name>.provider
			return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", exportFile);
		}
		
		return null;
	}
	
}
