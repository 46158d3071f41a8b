package detector;

/**
 * One label the symbol model found in a frame, with its confidence from 0 to 1.
 */
public class DetectionResult {
    private final String label;
    private final float confidence;

    public DetectionResult(String label, float confidence) {
        this.label = label;
        this.confidence = confidence;
    }

    public String getLabel() {
        return label;
    }

    public float getConfidence() {
        return confidence;
    }
}
