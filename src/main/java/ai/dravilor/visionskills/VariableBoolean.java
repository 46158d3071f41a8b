/*
 * Boolean variable stored as a VariableInt holding 1 for true and 0 for false.
 */
package ai.dravilor.visionskills;

public class VariableBoolean extends VariableInt
{
    private VariableBoolean(int configOwner, int instanceIdx, String name, Variable.eUsage usage)
    {
        super(configOwner, instanceIdx, name, usage);
    }

    protected static VariableBoolean add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, Variable.eUsage usage)
    {
        VariableBoolean var = new VariableBoolean(configOwnerIdx, instanceIdx, name, usage);
        list.add(var);
        return var;
    }

    /**
     * Unlike the other add, sets the value before adding the variable to the list.
     */
    protected static VariableBoolean add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, Variable.eUsage usage, Boolean data)
    {
        VariableBoolean var = new VariableBoolean(configOwnerIdx, instanceIdx, name, usage);
        var.setBoolean(data);
        list.add(var);
        return var;
    }

    public boolean getBoolean()
    {
        // Any non-zero int reads as true, so a stored 5 returns true.
        return super.getInt() == 0 ? false : true;
    }

    public void setBoolean(boolean value)
    {
        super.setInt(value ? 1 : 0);
    }
}
