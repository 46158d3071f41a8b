/*
 * Rectangle skill variable stored through VariableFloatVector as a four-float vector ordered x1,
 * y1, x2, y2.
 */
package ai.dravilor.visionskills;

public class VariableRectangle extends VariableFloatVector {
    private VariableRectangle(int typeIdx, int configurationIdx, String name, eUsage usage)
    {
        super(typeIdx, configurationIdx, name, usage);
    }

    protected static VariableRectangle add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        VariableRectangle in = new VariableRectangle(typeIdx, configurationIdx, name, usage);
        list.add(in);
        return in;
    }

    protected static VariableRectangle add(int typeIdx, int configurationIdx,
                                           VisionSkillVariableList list, String name,
                                           eUsage usage, float x1, float y1, float x2, float y2)
    {
        // Unlike the other add methods, this one sets the corners before it adds the variable to
        // the list.
        VariableRectangle in = new VariableRectangle(typeIdx, configurationIdx, name, usage);
        in.setRectangle(new float[] { x1, y1, x2, y2 });
        list.add(in);
        return in;
    }

    /**
     * Returns the inherited float vector unchanged, with the same four-element layout.
     */
    public float[] getRectangle()
    {
        return super.getFloatVector();
    }

    /**
     * Passes the array straight to the float vector setter; its length is not checked here.
     */
    public void setRectangle(float[] value)
    {
        super.setFloatVector(value);
    }

};
