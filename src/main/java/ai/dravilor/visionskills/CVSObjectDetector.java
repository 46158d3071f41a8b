/*
 * Wraps an object detection skill using the same pattern as the classifier. A nested Configuration
 * holds ModelFile and SupportedIdentifiers and is built once. A CVSObjectDetector built on it
 * registers Image, MaxReturns and Threshold as inputs. It registers BoundingBoxes, Confidences,
 * IdentifierIndexes, Identifiers and TimeInMilliseconds as outputs. Inputs are set through chained
 * setters before run, and the outputs are read from the public fields afterwards.
 */
package ai.dravilor.visionskills;

import android.graphics.Bitmap;

public class CVSObjectDetector extends VisionSkill
{
    private static final String skillBinaryName = "CVS_Inference";
    private static final String skillName = "ObjectDetector";

    public VariableImage Image = null;
    public VariableInt MaxReturns = null;
    public VariableFloat Threshold = null;

    /**
     * Output variables filled by a run; each is registered in the constructor under this
     * instance's io index.
     */
    public VariableRectangleVector BoundingBoxes = null;
    public VariableFloatVector Confidences = null;
    public VariableIntVector IdentifierIndexes = null;
    public VariableStringVector Identifiers = null;

    public VariableFloat TimeInMilliseconds = null;

    private Configuration mConfig;

    public static Configuration ConfigurationBuilder() {
        return new Configuration();
    }

    public static class Configuration extends ConfigurationBase {
        /**
         * Null until the constructor assigns them after super returns, because skillIndex() and
         * mConfigurationVars exist only after the ConfigurationBase constructor.
         */
        public VariableStringVector SupportedIdentifiers = null;
        public VariableString ModelFile = null;

        protected Configuration()
        {
            super(skillName, skillBinaryName);
            // Instance index -1 marks these as configuration variables, while instance variables
            // use mIoIdx.
            ModelFile = VariableString.add(skillIndex(), -1, mConfigurationVars, "ModelFile", Variable.eUsage.eUsageConfiguration);
            SupportedIdentifiers = VariableStringVector.add(skillIndex(), -1, mConfigurationVars, "SupportedIdentifiers", Variable.eUsage.eUsageConfiguration);
        }

        @Override
        public Configuration build()
        {
            // REMOTE is rejected before super.build, so VisionSkillsManager never sees the
            // configuration and it stays unbuilt.
            if (getRunMode() == RunMode.REMOTE) {
                throw new RuntimeException("RunMode.REMOTE not supported");
            }
            super.build();
            return this;
        }

        @Override
        public void close()
        {
            super.close();
        }

        /**
         * Default is false; ai.dravilor.tflite.ObjectDetector's configuration overrides it to
         * return true.
         */
        protected boolean getAndroidUseTensorFlowLite()
        {
            return false;
        }

        public Configuration setModelFile(String value)
        {
            // Each setter checks confirmUnbuilt first, so any configuration value set after build
            // throws a RuntimeException.
            confirmUnbuilt();
            ModelFile.setString(value);
            return this;
        }

        public Configuration setRunMode(RunMode value)
        {
            confirmUnbuilt();
            setRunModeInternal(value);
            return this;
        }

        /**
         * Stores the array in the configuration variable; like the model file, it must be set
         * before build.
         */
        public Configuration setSupportedIdentifiers(String[] supportedIdentifiers)
        {
            confirmUnbuilt();
            SupportedIdentifiers.setStringVector(supportedIdentifiers);
            return this;
        }
    }

    public CVSObjectDetector(Configuration config)
    {
        super(config);

        // The last argument is a JSON list of format names passed to VariableImage.add.
        Image = VariableImage.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Image", Variable.eUsage.eUsageInput, "{\"formats\":[\"LumaFloat\",\"RGBFloat\",\"RGBA\"]}");
        // Defaults differ from the classifier: 10 returns and a threshold of 0.4f, until
        // setMaxReturns or setThreshold change them.
        MaxReturns = VariableInt.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "MaxReturns", Variable.eUsage.eUsageInput, 10);
        Threshold = VariableFloat.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Threshold", Variable.eUsage.eUsageInput, 0.4f);

        BoundingBoxes = VariableRectangleVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "BoundingBoxes", Variable.eUsage.eUsageOutput);
        Confidences = VariableFloatVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Confidences", Variable.eUsage.eUsageOutput);
        // IdentifierIndexes and Identifiers are separate outputs, one of ints and one of strings.
        IdentifierIndexes = VariableIntVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "IdentifierIndexes", Variable.eUsage.eUsageOutput);
        Identifiers = VariableStringVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Identifiers", Variable.eUsage.eUsageOutput);
        TimeInMilliseconds = VariableFloat.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "TimeInMilliseconds", Variable.eUsage.eUsageOutput);

        mConfig = config;
    }

    public Configuration getConfiguration()
    {
        return mConfig;
    }

    /**
     * Returns this so outputs such as BoundingBoxes can be read in the same chain.
     */
    public CVSObjectDetector run()
    {
        runInternal();
        return this;
    }

    @Override
    protected void runInternal()
    {
        super.runInternal();
    }

    /**
     * Setters change only the Java-side variable and return this for chaining; call them before
     * run.
     */
    public CVSObjectDetector setImage(Bitmap bitmap)
    {
        Image.setBitmap(bitmap);
        return this;
    }

    public CVSObjectDetector setMaxReturns(int count)
    {
        MaxReturns.setInt(count);
        return this;
    }

    public CVSObjectDetector setThreshold(float threshold)
    {
        Threshold.setFloat(threshold);
        return this;
    }

    @Override
    public void close()
    {
        super.close();
    }
}
