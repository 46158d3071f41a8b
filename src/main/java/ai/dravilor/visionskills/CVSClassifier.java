/*
 * Wraps a classification skill handled through VisionSkillsManager. A nested Configuration
 * collects configuration variables such as ModelFile until build locks them. A CVSClassifier
 * constructed from that configuration registers three input variables and three output variables
 * in the instance variable list under its own io index. Callers set inputs through the chained
 * setters, call run, and then read the public output fields.
 */
package ai.dravilor.visionskills;

import android.graphics.Bitmap;

public class CVSClassifier extends VisionSkill
{
    /**
     * Both the classifier and the object detector pass this same binary name, so they differ only
     * by skill name.
     */
    private static final String skillBinaryName = "CVS_Inference";
    private static final String skillName = "Classifier";

    /**
     * Input variables; they stay null until the constructor registers them.
     */
    public VariableImage Image = null;
    public VariableInt MaxReturns = null;
    public VariableFloat Threshold = null;

    /**
     * Output variables, read after run; the float getters shown call
     * VisionSkillsManager.syncIfOutputOrConfigurationVariable before returning.
     */
    public VariableFloatVector Confidences = null;
    public VariableStringVector Identifiers = null;

    public VariableFloat TimeInMilliseconds = null;

    private Configuration mConfig;

    public static Configuration ConfigurationBuilder() {
        return new Configuration();
    }

    public static class Configuration extends ConfigurationBase {
        /**
         * Created in a field initializer, which runs after the ConfigurationBase constructor, so
         * skillIndex() and mConfigurationVars are already set; instance index -1 keeps it apart
         * from per-instance variables.
         */
        public VariableString ModelFile = VariableString.add(skillIndex(), -1, mConfigurationVars, "ModelFile", Variable.eUsage.eUsageConfiguration);

        protected Configuration()
        {
            super(skillName, skillBinaryName);
        }

        @Override
        public Configuration build()
        {
            // REMOTE is rejected before super.build, so nothing reaches VisionSkillsManager and
            // mIsBuilt stays false.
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
         * Default is false; the ai.dravilor.tflite subclasses override it to return true.
         */
        protected boolean getAndroidUseTensorFlowLite()
        {
            return false;
        }

        public Configuration setModelFile(String value)
        {
            // Throws once build has run, so the model file must be set before build.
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
    }

    public CVSClassifier(Configuration config)
    {
        super(config);

        // Every variable is added with this instance's mIoIdx and list, tying it to this instance;
        // the last argument is a JSON list of format names.
        Image = VariableImage.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Image", Variable.eUsage.eUsageInput, "{\"formats\":[\"LumaFloat\",\"RGBFloat\",\"RGBA\"]}");
        // Defaults are 1 for MaxReturns and 0.0f for Threshold until setMaxReturns or setThreshold
        // change them.
        MaxReturns = VariableInt.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "MaxReturns", Variable.eUsage.eUsageInput, 1);
        Threshold = VariableFloat.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Threshold", Variable.eUsage.eUsageInput, 0.0f);

        Confidences = VariableFloatVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Confidences", Variable.eUsage.eUsageOutput);
        Identifiers = VariableStringVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Identifiers", Variable.eUsage.eUsageOutput);
        TimeInMilliseconds = VariableFloat.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "TimeInMilliseconds", Variable.eUsage.eUsageOutput);

        // Kept so getConfiguration can return the subclass type rather than the base
        // configuration.
        mConfig = config;
    }

    public Configuration getConfiguration()
    {
        return mConfig;
    }

    /**
     * Returns this so outputs can be read in one chain, e.g.
     * setImage(b).run().Confidences.getFloatVector().
     */
    public CVSClassifier run()
    {
        runInternal();
        return this;
    }

    @Override
    protected void runInternal()
    {
        super.runInternal();
    }

    public CVSClassifier setImage(Bitmap bitmap)
    {
        Image.setBitmap(bitmap);
        return this;
    }

    public CVSClassifier setMaxReturns(int count)
    {
        MaxReturns.setInt(count);
        return this;
    }

    public CVSClassifier setThreshold(float threshold)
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
