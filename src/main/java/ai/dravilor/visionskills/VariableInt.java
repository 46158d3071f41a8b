/*
 * Integer skill variable whose value lives in _data. Reads go through the manager's sync for
 * output and configuration variables, while writes only update the Java field.
 */
package ai.dravilor.visionskills;

public class VariableInt extends Variable {
    private int _data;

    protected VariableInt(int typeIdx, int configurationIdx, String name, eUsage usageMode)
    {
        super(typeIdx, configurationIdx, eType.eTypeInt, name, usageMode);
    }

    protected static VariableInt add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode)
    {
        VariableInt in = new VariableInt(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        return in;
    }

    protected static VariableInt add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode, int value)
    {
        VariableInt in = new VariableInt(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        in.setInt(value);
        return in;
    }

    /**
     * Because of the sync, this can return a value the manager wrote rather than the last setInt
     * value.
     */
    public int getInt()
    {
        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
        return _data;
    }

    /**
     * Only the field changes; no manager call happens here.
     */
    public void setInt(int value)
    {
        _data = value;
    }
}
