/*
 * String skill variable backed by _data. getString first syncs output and configuration variables
 * through the manager, and setString only updates the field.
 */
package ai.dravilor.visionskills;

public class VariableString extends Variable {
    private String _data;

    /**
     * Builds a configuration-usage variable named JavaOnly, with type and configuration indices of
     * -1, that is not registered in any list.
     */
    protected VariableString()
    {
        super(-1, -1, eType.eTypeString, "JavaOnly", eUsage.eUsageConfiguration);
    }

    private VariableString(int typeIdx, int configurationIdx, String name, eUsage usageMode)
    {
        super(typeIdx, configurationIdx, eType.eTypeString, name, usageMode);
    }


    protected static VariableString add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode)
    {
        VariableString in = new VariableString(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        return in;
    }

    protected static VariableString add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode, String value)
    {
        VariableString in = new VariableString(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        in.setString(value);
        return in;
    }

    public String getString()
    {
        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
        return _data;
    }

    /**
     * Only the Java field changes here, so a later getString may return a synced value instead.
     */
    public void setString(String value)
    {
        _data = value;
    }
};
