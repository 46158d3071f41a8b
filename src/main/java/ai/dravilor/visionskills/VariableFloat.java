/*
 * Float variable: the value is kept in a Java field, and reads go through VisionSkillsManager
 * first.
 */
package ai.dravilor.visionskills;

public class VariableFloat extends Variable
{
    /**
     * Starts at 0.0f when the add overload without data is used.
     */
    private float _data;

    private VariableFloat(int configOwner, int instanceIdx, String name, Variable.eUsage usage)
    {
        super(configOwner, instanceIdx, eType.eTypeFloat, name, usage);
    }

    protected static VariableFloat add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, Variable.eUsage usage)
    {
        VariableFloat var = new VariableFloat(configOwnerIdx, instanceIdx, name, usage);
        list.add(var);
        return var;
    }

    protected static VariableFloat add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, Variable.eUsage usage, float data)
    {
        VariableFloat var = new VariableFloat(configOwnerIdx, instanceIdx, name, usage);
        list.add(var);
        var.setFloat(data);
        return var;
    }

    public float getFloat()
    {
        // Calls the manager before returning _data, so the returned value is whatever _data holds
        // after that call.
        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
        return _data;
    }

    /**
     * Stores only the Java-side value; no manager call is made here.
     */
    public void setFloat(float value)
    {
        _data = value;
    }
}
