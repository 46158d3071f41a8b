/*
 * Integer-array skill variable. The add overloads build it, register it in the list and can seed
 * it with one, two or three ints or with a caller-supplied array. getIntVector syncs output and
 * configuration variables through the manager before returning the array; setIntVector only
 * replaces the field.
 */
package ai.dravilor.visionskills;

public class VariableIntVector extends Variable {
    /**
     * Stays null until a value is set or synced; the add overload without data leaves it null.
     */
    private int[] _vector;

    protected VariableIntVector(int typeIdx, int configurationIdx, String name, eUsage usageMode)
    {
        super(typeIdx, configurationIdx, eType.eTypeIntVector, name, usageMode);
    }

    protected static VariableIntVector add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode)
    {
        VariableIntVector in = new VariableIntVector(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        return in;
    }

    /**
     * Wraps the single value in a one-element array; for example, data 5 gives {5}.
     */
    protected static VariableIntVector add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode, int data)
    {
        VariableIntVector in = new VariableIntVector(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        in.setIntVector(new int[] { data });
        return in;
    }

    protected static VariableIntVector add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode, int data0, int data1)
    {
        VariableIntVector in = new VariableIntVector(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        in.setIntVector(new int[] { data0, data1 });
        return in;
    }

    protected static VariableIntVector add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode, int data0, int data1, int data2)
    {
        VariableIntVector in = new VariableIntVector(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        in.setIntVector(new int[] { data0, data1, data2 });
        return in;
    }


    /**
     * Stores the caller's array itself, so later edits to it show through getIntVector.
     */
    protected static VariableIntVector add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode, int[] value)
    {
        VariableIntVector in = new VariableIntVector(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        in.setIntVector(value);
        return in;
    }

    public int[] getIntVector()
    {
        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
        return _vector;
    }

    /**
     * No copy is made and no manager call happens.
     */
    public void setIntVector(int[] value)
    {
        _vector = value;
    }
};
