/*
 * Reads a model package manifest, a JSON object that names the model file, the label file and the
 * exporter version, from an app asset, a file path or any stream. Both path-based loaders open the
 * stream, pass it to parseFromInputStream and close it. They wrap I/O and JSON errors in
 * RuntimeException. After parsing, the caller passes the newest major version it can handle to
 * checkExporterVersion, which rejects any manifest whose major version is newer.
 */
package ai.dravilor;

import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

class ExportManifest {
    private static String SAMPLE_APP_URL = "https://samples.example/android-sample";
    /**
     * The placeholders are filled in this order: exporter major, exporter minor, supported major,
     * then the help location from SAMPLE_APP_URL.
     */
    private static String UNSUPPORTED_MODEL_EXPORTER_VERSION_MESSAGE_FORMAT_DDDS = "Unsupported exporter version. Model is exported from " +
            "exporter version %d.%d, which is newer than the latest version that the current runtime is supporting = version %d. If you are " +
            "developer of the app, most likely you should upgrade the runtime to the latest version. Check out %s and see how to upgrade " +
            "the runtime.";

    String modelFileName;
    String labelFileName;
    ExporterVersion exporterVersion;

    static ExportManifest parseFromAssets(AssetManager assets, String filePath){
        ExportManifest manifest = new ExportManifest();
        try(InputStream stream = assets.open(filePath)) {
            manifest = parseFromInputStream(stream);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        return manifest;
    }

    static ExportManifest parseFromFile(String filePath) {
        ExportManifest manifest = new ExportManifest();
        try(InputStream stream = new FileInputStream(filePath)) {
            manifest = parseFromInputStream(stream);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        return manifest;
    }

    static ExportManifest parseFromInputStream(InputStream inputStream) {
        ExportManifest manifest = new ExportManifest();
        JSONObject json = JsonUtils.loadJson(inputStream);
        try {
            manifest.modelFileName = json.getString("ModelFileName");
            manifest.labelFileName = json.getString("LabelFileName");
            // All three keys are required, because getString throws JSONException for a missing
            // key and that surfaces here as a RuntimeException.
            manifest.exporterVersion = ExporterVersion.parse(json.getString("ExporterVersion"));
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }

        return manifest;
    }

    void checkExporterVersion(int latestSupportedMajorVersion){
        // Only the major part is compared, so with a limit of 2 a manifest at "2.9" passes and one
        // at "3.0" throws.
        if(exporterVersion.majorVersion > latestSupportedMajorVersion){
            throw new RuntimeException(
                    String.format(UNSUPPORTED_MODEL_EXPORTER_VERSION_MESSAGE_FORMAT_DDDS,
                            exporterVersion.majorVersion,
                            exporterVersion.minorVersion,
                            latestSupportedMajorVersion,
                            SAMPLE_APP_URL));
        }
    }

    static class ExporterVersion{
        int majorVersion;
        int minorVersion;

        /**
         * Expects "major.minor" with integer parts. "2.1" gives 2 and 1, and in "2.1.7" the third
         * part is ignored. A string without a dot throws ArrayIndexOutOfBoundsException, and a
         * non-numeric part throws NumberFormatException.
         */
        static ExporterVersion parse(String versionString){
            ExporterVersion version = new ExporterVersion();
            String[] versions = versionString.split("\\.");
            version.majorVersion = Integer.valueOf(versions[0]);
            version.minorVersion = Integer.valueOf(versions[1]);

            return version;
        }
    }
}
