/*
 * RectF-array skill variable. Reads sync through the manager for output and configuration
 * variables, while writes only replace the Java array.
 */
package ai.dravilor.visionskills;

import android.graphics.RectF;

public class VariableRectangleVector extends Variable {
    private RectF[] _vector;

    protected VariableRectangleVector(int typeIdx, int configurationIdx, String name, eUsage usageMode)
    {
        super(typeIdx, configurationIdx, eType.eTypeRectVector, name, usageMode);
    }

    /**
     * Builds a variable with type and configuration indices of -1 and does not add it to any list.
     */
    protected VariableRectangleVector(String name, eUsage usageMode)
    {
        super(-1, -1, eType.eTypeRectVector, name, usageMode);
    }


    protected static VariableRectangleVector add(int typeIdx, int configurationIdx, VisionSkillVariableList list, String name, eUsage usageMode)
    {
        VariableRectangleVector in = new VariableRectangleVector(typeIdx, configurationIdx, name, usageMode);
        list.add(in);
        return in;
    }

    public RectF[] getRectangleVector()
    {
        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
        return _vector;
    }

    /**
     * Keeps the given array reference; nothing is copied.
     */
    public void setRectangleVector(RectF[] value)
    {
        _vector = value;
    }
};
