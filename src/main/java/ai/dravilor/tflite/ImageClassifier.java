/*
 * Subclass of CVSClassifier whose ConfigurationBuilder returns a configuration that reports
 * TensorFlow Lite use; everything else is inherited.
 */
package ai.dravilor.tflite;

import ai.dravilor.visionskills.CVSClassifier;

public class ImageClassifier extends CVSClassifier
{
    public ImageClassifier(CVSClassifier.Configuration config)
    {
        super(config);
    }

    /**
     * Callers must use this builder, not the inherited one, to get the overriding configuration
     * type.
     */
    public static CVSClassifier.Configuration ConfigurationBuilder() {
        return new ConfigurationTensorFlowLite();
    }

    static class ConfigurationTensorFlowLite extends CVSClassifier.Configuration {
        @Override
        protected boolean getAndroidUseTensorFlowLite()
        {
            return true;
        }
    }

}
