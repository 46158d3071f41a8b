package ai.dravilor;

/**
 * A loaded model as the vision runtime uses it: its input size and labels, and a run over raw bytes
 * or over floats. Runs return 0 on success.
 */
interface ITensorFlowWrapper {
    int getModelInputSize();

    String[] getLabels();

    boolean getModelHasNormalizationLayer();

    /** -1 when the model has no labels. */
    int getLabelCount();

    int run(String inputNode, String outputNode, byte[] input, byte[] output);

    int run(float[] output, String inputNode, String outputNode, float[] input, int batchSize, int width, int depth);
}
