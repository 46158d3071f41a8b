/*
 * Loads a label list with one label per text line, from an app asset or a file path. Both wrappers
 * pass their stream to loadLabelsFromInputStream and report any I/O failure as a RuntimeException.
 */
package ai.dravilor;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

class LabelsUtils {
    static String[] loadLabelsFromAssets(Context assets, String filePath) {
        try (InputStream inputStream = assets.getAssets().open(filePath)) {
            return loadLabelsFromInputStream(inputStream);
        } catch (IOException ex) {
            throw new RuntimeException("error reading labels file!", ex);
        }
    }

    static String[] loadLabelsFromFile(String filePath){
        try (InputStream inputStream = new FileInputStream(filePath)) {
            return loadLabelsFromInputStream(inputStream);
        } catch (IOException ex) {
            throw new RuntimeException("error reading labels file!", ex);
        }
    }

    static String[] loadLabelsFromInputStream(InputStream inputStream) {
        List<String> labels = new ArrayList<String>();
        try {
            // InputStreamReader is built without a charset, so it decodes with the platform
            // default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // readLine strips line terminators and keeps blank lines as empty labels, so a label's
            // array index equals its zero-based line number. An empty stream yields an empty
            // array.
            while ((line = reader.readLine()) != null) {
                labels.add(line);
            }

            reader.close();
        } catch (IOException ex) {
            throw new RuntimeException("error reading labels file!", ex);
        }

        String[] labelsArray = new String[labels.size()];
        labelsArray = labels.toArray(labelsArray);
        return labelsArray;
    }
}
