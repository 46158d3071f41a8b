package ai.dravilor.visionskills;

/**
 * A failure of the vision skills runtime, or its absence.
 */
public class VisionSkillsException extends RuntimeException {
    public VisionSkillsException(String message) {
        super(message);
    }
}
