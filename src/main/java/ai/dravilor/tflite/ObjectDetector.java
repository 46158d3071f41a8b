/*
 * Subclass of CVSObjectDetector whose ConfigurationBuilder returns a configuration that reports
 * TensorFlow Lite use; everything else is inherited.
 */
package ai.dravilor.tflite;

import ai.dravilor.visionskills.CVSObjectDetector;

public class ObjectDetector extends CVSObjectDetector
{
    public ObjectDetector(CVSObjectDetector.Configuration config)
    {
        super(config);
    }

    /**
     * Callers must use this builder, not the inherited one, to get the overriding configuration
     * type.
     */
    public static CVSObjectDetector.Configuration ConfigurationBuilder() {
        return new ConfigurationTensorFlowLite();
    }

    static class ConfigurationTensorFlowLite extends CVSObjectDetector.Configuration {
        @Override
        protected boolean getAndroidUseTensorFlowLite()
        {
            return true;
        }
    }
}
