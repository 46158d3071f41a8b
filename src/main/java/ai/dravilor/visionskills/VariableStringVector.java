/*
 * String-array skill variable. getStringVector syncs through the manager for output and
 * configuration variables, while setStringVector only stores the array reference.
 */
package ai.dravilor.visionskills;

public class VariableStringVector extends Variable {
    private String[] _vector;

    protected VariableStringVector(int typeIdx, int configurationIdx, String name, eUsage usageMode)
    {
        super(typeIdx, configurationIdx, eType.eTypeStringVector, name, usageMode);
    }

    /**
     * Uses -1 type and configuration indices and, unlike add, skips list registration.
     */
    protected VariableStringVector(String name, eUsage usageMode)
    {
        super(-1, -1, eType.eTypeStringVector, name, usageMode);
    }

    protected static VariableStringVector add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode)
    {
        VariableStringVector in = new VariableStringVector(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        return in;
    }

    public String[] getStringVector()
    {
        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
        return _vector;
    }

    /**
     * The array is stored as given, so changes the caller makes to it stay visible.
     */
    public void setStringVector(String[] value)
    {
        _vector = value;
    }
};
