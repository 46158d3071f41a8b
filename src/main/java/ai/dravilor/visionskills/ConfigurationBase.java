/*
 * Base for skill configurations. The constructor registers the configuration with
 * VisionSkillsManager and keeps the returned index, which all variables and calls use.
 * Configuration variables collect in mConfigurationVars until build hands them to the manager and
 * sets mIsBuilt. After that, confirmUnbuilt makes every setter throw. It also hands out sequential
 * io indexes and keeps a table of skill instances by index, cleared on close.
 */
package ai.dravilor.visionskills;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationBase implements AutoCloseable {
    private static final String TAG = ConfigurationBase.class.getSimpleName();

    /**
     * Maps an instance index to its VisionSkill; a missing index yields null from
     * GetInstanceReference.
     */
    private Map<Integer, VisionSkill> mInstanceTable= new HashMap<Integer, VisionSkill>();

    private int mConfigurationIndex;

    protected VisionSkill.RunMode mRunMode = VisionSkill.RunMode.LOCAL;
    protected boolean mIsBuilt = false;

    private int mIoIdxCount = 0;

    protected VisionSkillVariableList mConfigurationVars = null;

    private String mSkillName;
    private String mSkillBinaryName;

    protected ConfigurationBase(String skillName, String skillBinaryName)
    {
        mSkillName = skillName;
        mSkillBinaryName = skillBinaryName;

        // Registration happens before mConfigurationVars exists, so subclass fields can use
        // skillIndex() and the list only after this constructor returns.
        mConfigurationIndex = VisionSkillsManager.createConfiguration(this, skillName, skillBinaryName);
        mConfigurationVars = new VisionSkillVariableList();
        mIsBuilt = false;
    }

    protected VisionSkill GetInstanceReference(int instanceIdx)
    {
        return mInstanceTable.get(instanceIdx);
    }

    protected void SetInstanceReference(int instanceIdx, VisionSkill skill)
    {
        mInstanceTable.put(instanceIdx, skill);
    }

    protected ConfigurationBase build()
    {
        confirmUnbuilt();

        // The variables are sent before skillConfigurationBuild so the build sees their values.
        VisionSkillsManager.setConfigurationVars(mConfigurationIndex, mConfigurationVars);
        VisionSkillsManager.skillConfigurationBuild(mConfigurationIndex, this);

        // Marks every configuration variable unsynchronized, so isSynchronized returns false for
        // each after the build.
        for (Variable var : mConfigurationVars._list) {
            var.clearSynchronized();
        }

        mIsBuilt = true;
        return this;
    }

    @Override
    public void close()
    {
        // Deallocates the manager-side configuration, then drops instance references; mIsBuilt is
        // left as it was.
        VisionSkillsManager.deallocateConfiguration(mConfigurationIndex);
        mInstanceTable.clear();
    }

    protected void confirmUnbuilt()
    {
        if (mIsBuilt)
        {
            throw new RuntimeException("configuration variable set on already built configuration");
        }
    }

    protected int getNextIoIdx()
    {
        // Post-increment style: the first call returns 0 and leaves the count at 1, the next
        // returns 1.
        mIoIdxCount++;
        return mIoIdxCount - 1;
    }

    VisionSkill.RunMode getRunMode()
    {
        return mRunMode;
    }

    protected void setRunModeInternal(VisionSkill.RunMode runMode)
    {
        mRunMode = runMode;
    }

    protected int skillIndex()
    {
        return mConfigurationIndex;
    }
}
