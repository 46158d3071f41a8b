/*
 * The constructor reads the manifest JSON in the model folder, loads the label lines and
 * memory-maps the model file into a TensorFlow Lite interpreter. Any failure there leaves the
 * interpreter null. detect builds a byte input from each frame and pairs output score i with label
 * i. After close, detect returns empty lists.
 */
package detector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.json.JSONObject;
import org.tensorflow.lite.Interpreter;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import dom.DomConstants;

/**
 * Runs the downloaded symbol model of a vehicle (its AR folder: cvexport.manifest naming the
 * model and label files) over a frame: the frame is turned by the rotation, scaled to the model's
 * input and fed as RGB bytes; each output score (0-255) becomes one labelled result. Without a
 * downloaded model nothing is detected.
 */
public class SymbolDetector {
    /**
     * Null when loading failed or after close; detect checks it before every run.
     */
    private Interpreter interpreter;
    /**
     * Line i names the class of output score i.
     */
    private List<String> labels = new ArrayList<>();

    public SymbolDetector(Context context, String modelPath) {
        try {
            // The manifest must hold LabelFileName and ModelFileName; getString throws if either
            // is missing, and the catch turns that into no model.
            JSONObject manifest = new JSONObject(new String(Files.readAllBytes(new File(modelPath, DomConstants.manifestName).toPath()), StandardCharsets.UTF_8));
            labels = Files.readAllLines(new File(modelPath, manifest.getString("LabelFileName")).toPath());
            try (FileChannel channel = new FileInputStream(new File(modelPath, manifest.getString("ModelFileName"))).getChannel()) {
                // The mapped buffer stays usable after the channel is closed, since a mapping does
                // not depend on its channel.
                interpreter = new Interpreter(channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size()));
            }
        } catch (Exception e) {
            interpreter = null;
        }
    }

    public List<DetectionResult> detect(Bitmap bitmap, Integer rotation) {
        List<DetectionResult> results = new ArrayList<>();
        // With no model or no frame, the result is an empty list, not an error.
        if (interpreter == null || bitmap == null) return results;
        int[] shape = interpreter.getInputTensor(0).shape();
        // The input shape is read as batch, height, width, channels: a shape of [1, 224, 224, 3]
        // gives a 224 by 224 input.
        int height = shape[1], width = shape[2];
        Matrix matrix = new Matrix();
        if (rotation != null) matrix.postRotate(rotation);
        // Rotation comes before scaling, so a 90-degree turn swaps width and height before the
        // frame is fitted to the model size.
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Bitmap scaled = Bitmap.createScaledBitmap(turned, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // Three bytes per pixel, so a 224 by 224 input needs 150528 bytes of raw 0 to 255 values.
        ByteBuffer input = ByteBuffer.allocateDirect(width * height * 3).order(ByteOrder.nativeOrder());
        for (int pixel : pixels) {
            // Shifts of 16, 8 and 0, each cast to a byte, keep the red, green and blue of the ARGB
            // pixel in that order; alpha is dropped.
            input.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel);
        }
        int[] outShape = interpreter.getOutputTensor(0).shape();
        // One byte per class, sized by the last output dimension: a shape of [1, 5] holds five
        // scores.
        ByteBuffer output = ByteBuffer.allocateDirect(outShape[outShape.length - 1]).order(ByteOrder.nativeOrder());
        interpreter.run(input, output);
        // Stops at the shorter of scores and labels, so any extra entries on either side are
        // ignored.
        for (int i = 0; i < output.capacity() && i < labels.size(); i++) {
            // The mask reads the byte as unsigned: a stored -128 becomes 128, or about 0.502;
            // scores of zero are left out.
            float confidence = (output.get(i) & 0xff) / 255f;
            if (confidence > 0) results.add(new DetectionResult(labels.get(i).trim(), confidence));
        }
        return results;
    }

    public void close() {
        // A second call does nothing more, because the interpreter is already null.
        if (interpreter != null) interpreter.close();
        interpreter = null;
    }
}
