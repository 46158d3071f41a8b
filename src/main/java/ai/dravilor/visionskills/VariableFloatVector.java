/*
 * Float array variable whose add overloads wrap one, two or three floats, or a whole array, into
 * the stored vector. Reads go through VisionSkillsManager first.
 */
package ai.dravilor.visionskills;

public class VariableFloatVector extends Variable
{
    /**
     * Null until a value is set, so the data-less add leaves getFloatVector returning null unless
     * the manager call fills it.
     */
    private float[] _vector;

    protected VariableFloatVector(int configOwner, int instanceIdx, String name, Variable.eUsage usage)
    {
        super(configOwner, instanceIdx, eType.eTypeFloatVector, name, usage);
    }

    protected static VariableFloatVector add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, Variable.eUsage usage)
    {
        VariableFloatVector var = new VariableFloatVector(configOwnerIdx, instanceIdx, name, usage);
        list.add(var);
        return var;
    }

    protected static VariableFloatVector add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, Variable.eUsage usage, float value)
    {
        VariableFloatVector var = new VariableFloatVector(configOwnerIdx, instanceIdx, name, usage);
        list.add(var);

        // Wraps the single value in a fresh one-element array, e.g. 0.5f becomes {0.5f}.
        var.setFloatVector(new float[] {value});
        return var;
    }

    protected static VariableFloatVector add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, Variable.eUsage usage, float value1, float value2)
    {
        VariableFloatVector var = new VariableFloatVector(configOwnerIdx, instanceIdx, name, usage);
        list.add(var);
        // e.g. value1 1f and value2 2f give {1f, 2f}, in argument order.
        var.setFloatVector(new float[] {value1, value2});
        return var;
    }

    protected static VariableFloatVector add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, Variable.eUsage usage, float value1, float value2, float value3)
    {
        VariableFloatVector var = new VariableFloatVector(configOwnerIdx, instanceIdx, name, usage);
        list.add(var);
        var.setFloatVector(new float[] {value1, value2, value3});
        return var;
    }

    protected static VariableFloatVector add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, Variable.eUsage usage, float[] vector)
    {
        VariableFloatVector var = new VariableFloatVector(configOwnerIdx, instanceIdx, name, usage);
        list.add(var);
        // The caller's array itself is stored, not a copy, so later writes to it change this
        // variable.
        var.setFloatVector(vector);
        return var;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show in the variable.
     */
    public float[] getFloatVector()
    {
        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
        return _vector;
    }

    public void setFloatVector(float[] value)
    {
        // Assignment keeps the caller's array reference; nothing is sent to the manager here.
        _vector = value;
    }
}
