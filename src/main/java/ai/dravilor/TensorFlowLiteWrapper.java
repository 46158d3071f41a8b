/*
 * Builds a TensorFlow Lite interpreter from a model package and runs inference through it.
 * createAndLoadModelFromPackage takes the manifest path and reads the manifest from file storage
 * when the path starts with "/", or from the app assets otherwise. It rejects manifests from a
 * newer exporter major version and resolves the model and label file names against the manifest's
 * folder. The same storage choice decides how the labels and the model bytes are loaded. Each
 * instance holds the interpreter, the label array and the model input size, and both run overloads
 * pass native-order byte buffers to Interpreter.run.
 */
package ai.dravilor;

import ai.dravilor.visionskills.VisionSkillsManager;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.channels.FileChannel;

import org.tensorflow.lite.Interpreter;

final class TensorFlowLiteWrapper implements ITensorFlowWrapper {
    private final Interpreter interpreter;
    private final int inputSize;
    private final String[] _labels;
    /**
     * Manifests whose exporter major version is above this are rejected, so "2.x" loads and "3.0"
     * throws.
     */
    private static int LATEST_SUPPORTED_MAJOR_VERSION = 2;

    private TensorFlowLiteWrapper(Interpreter interpreter, String[] labels, int inputSize) {
        this.interpreter = interpreter;
        _labels = labels;
        this.inputSize = inputSize;
    }

    static TensorFlowLiteWrapper createAndLoadModelFromPackage(String packagePath) {
        Context context = VisionSkillsManager.getAppContext();
        AssetManager assets = context.getAssets();
        // An absolute path means file storage. Anything else is an asset path relative to the
        // asset root.
        boolean packageFromFileStorage = packagePath.startsWith("/");
        ExportManifest manifest;
        if(packageFromFileStorage){
            manifest = ExportManifest.parseFromFile(packagePath);
        }
        else {
            manifest = ExportManifest.parseFromAssets(assets, packagePath);
        }
        manifest.checkExporterVersion(LATEST_SUPPORTED_MAJOR_VERSION);
        // Sibling files are found relative to the manifest: "/data/pkg/manifest.json" with model
        // name "m.tflite" resolves to "/data/pkg/m.tflite".
        String packageFolderPath = PathUtils.parent(packagePath);
        String modelPath = PathUtils.resolve(packageFolderPath, manifest.modelFileName);
        String labelFilePath = PathUtils.resolve(packageFolderPath, manifest.labelFileName);
        String[] labels;
        if(packageFromFileStorage){
            labels = LabelsUtils.loadLabelsFromFile(labelFilePath);
        }
        else {
            labels = LabelsUtils.loadLabelsFromAssets(context, labelFilePath);
        }

        Interpreter interpreter = createInterpreter(context.getAssets(), modelPath, packageFromFileStorage);
        // Dimension 1 of input tensor 0 is taken as the input size, for example 224 for a shape of
        // [1, 224, 224, 3].
        int inputSize = interpreter.getInputTensor(0).shape()[1];
        return new TensorFlowLiteWrapper(interpreter, labels, inputSize);
    }

    private static Interpreter createInterpreter(AssetManager assetManager, String modelPath, boolean packageFromFileStorage) {
        try {
            ByteBuffer model;
            if(packageFromFileStorage){
                model = loadModelFileWithoutAssetManager(modelPath);
            } else {
                // Memory-mapping through openFd avoids copying the model. openFd throws for assets
                // stored compressed, so in that case the whole asset is read into a direct buffer
                // instead.
                try {
                    model = loadModelFileWithFd(assetManager, modelPath);
                } catch (IOException ignored) {
                    model = loadModelFileWithoutFd(assetManager, modelPath);
                }
            }

            return new Interpreter(model);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public int getModelInputSize() {
        return this.inputSize;
    }

    @Override
    public String[] getLabels() {
        return _labels;
    }

    @Override
    public boolean getModelHasNormalizationLayer() {
        return true;
    }



    @Override
    public int getLabelCount() {
        // -1 marks a missing label array, which keeps it distinct from an empty label file, whose
        // count is 0.
        if(_labels == null){
            return -1;
        }

        return _labels.length;
    }

    @Override
    public int run(String inputNode, String outputNode, byte[] input, byte[] output) {
        // wrap shares the caller's arrays, so the interpreter reads the input and writes its
        // results straight into them with no copying. Their lengths must match the model's tensor
        // byte sizes.
        ByteBuffer inputBuffer = ByteBuffer.wrap(input);
        inputBuffer.order(ByteOrder.nativeOrder());
        ByteBuffer outputBuffer = ByteBuffer.wrap(output);
        outputBuffer.order(ByteOrder.nativeOrder());
        this.interpreter.run(inputBuffer, outputBuffer);
        return 0;
    }

    @Override
    public int run(float[] output, String inputNode, String outputNode, float[] input, int batchSize, int width, int depth) {
        // Four bytes per float, so 150528 inputs (224 x 224 x 3) need 602112 bytes. Writing
        // through the float view leaves the byte buffer's own position at 0, so the interpreter
        // reads from the start.
        ByteBuffer inputBuffer = ByteBuffer.allocateDirect(input.length * 4);
        inputBuffer.order(ByteOrder.nativeOrder());
        inputBuffer.asFloatBuffer().put(input);

        this.interpreter.getOutputTensor(0);

        // The output is also sized in bytes and must hold exactly output.length floats as the
        // model produces them.
        ByteBuffer outputBuffer = ByteBuffer.allocateDirect(output.length * 4);
        outputBuffer.order(ByteOrder.nativeOrder());

        this.interpreter.run(inputBuffer, outputBuffer);
        ((Buffer) outputBuffer).rewind();

        // The output buffer is rewound after run so that this float view starts at byte 0, and get
        // then copies the results back into the caller's array.
        FloatBuffer outputFloatBuffer = outputBuffer.asFloatBuffer();
        outputFloatBuffer.get(output);
        return 0;
    }

    /**
     * Maps the asset's byte range inside the package file read-only, locating it by its start
     * offset and declared length. The mapping stays valid after the channel and the descriptor are
     * closed, which the try and finally blocks do at once.
     */
    private static ByteBuffer loadModelFileWithFd(AssetManager assetManager, String modelPath) throws IOException {
        AssetFileDescriptor fileDescriptor = assetManager.openFd(modelPath);
        try(FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
            try(FileChannel fileChannel = inputStream.getChannel()) {
                long startOffset = fileDescriptor.getStartOffset();
                long declaredLength = fileDescriptor.getDeclaredLength();
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            }
        } finally {
            fileDescriptor.close();
        }
    }

    /**
     * Copies the whole asset into a direct buffer, which Interpreter accepts as an alternative to
     * a mapped file.
     */
    private static ByteBuffer loadModelFileWithoutFd(AssetManager assetManager, String modelPath) throws IOException {
        try(InputStream inputStream = assetManager.open(modelPath)) {
            byte[] modelBytes = IOUtils.readAllBytes(inputStream);
            ByteBuffer buffer = ByteBuffer.allocateDirect(modelBytes.length);
            buffer.put(modelBytes);
            return buffer;
        }
    }

    /**
     * Makes the same copy into a direct buffer as loadModelFileWithoutFd, but reads it straight
     * from a file system path.
     */
    private static ByteBuffer loadModelFileWithoutAssetManager(String modelPath) throws IOException {
        try(FileInputStream inputStream = new FileInputStream(modelPath)) {
            byte[] modelBytes = IOUtils.readAllBytes(inputStream);
            ByteBuffer buffer = ByteBuffer.allocateDirect(modelBytes.length);
            buffer.put(modelBytes);
            return buffer;
        }
    }
}
