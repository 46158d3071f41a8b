/*
 * Base of the typed skill variables. It records the owning configuration index, the instance
 * index, the type, the name and the usage. It also holds an optional binding to another variable,
 * mirrored through VisionSkillsManager, and a synchronized flag that ConfigurationBase.build
 * clears.
 */
package ai.dravilor.visionskills;

public class Variable
{
    public enum eType
    {
        eTypeBase,
        eTypeInt,
        eTypeFloat,
        eTypeString,
        eTypeRect,
        eTypeImage,
        eTypeFloatVector,
        eTypeStringVector,
        eTypeIntVector,
        eTypeRectVector,
    }

    public enum eUsage
    {
        eUsageConfiguration,
        eUsageInput,
        eUsageOutput
    }

    private int _configOwnerIdx;
    private int _instanceIdx;
    private String _name;
    private eType _type;
    private eUsage _usage;
    private Variable _binding = null;
    /**
     * Starts true in the constructor; build clears it through clearSynchronized.
     */
    private boolean _synchronizedWithNative;

    protected Variable(int configOwner, int instanceIdx, eType vartype, String name, eUsage usage)
    {
        _configOwnerIdx = configOwner;
        _instanceIdx = instanceIdx;
        _type = vartype;
        _name = name;
        _usage = usage;
        _synchronizedWithNative = true;
    }

    /**
     * Cases: passing null always unbinds; a different variable first unbinds the old one and then
     * binds; the same variable does nothing; the first binding from null binds without unbinding.
     */
    public void bind(Variable variable)
    {
        // drop the existing binding before binding to a new variable
        if ((_binding != null && _binding != variable) || variable == null)
        {
            VisionSkillsManager.unbindVariable(this);
        }

        if (_binding != variable)
        {
            _binding = variable;
            if (variable != null)
            {
                VisionSkillsManager.bindVariable(this, variable);
            }
        }
    }

    protected void clearSynchronized()
    {
        _synchronizedWithNative = false;
    }

    protected int configOwnerIdx()
    {
        return _configOwnerIdx;
    }

    /**
     * Lazy: while _binding is null the manager is asked and its answer cached, so a null answer
     * leads to asking again on the next call.
     */
    public Variable getBinding()
    {
        if (_binding == null)
        {
            _binding = VisionSkillsManager.getVariableBinding(this);
        }
        return _binding;
    }

    protected int instanceIdx()
    {
        return _instanceIdx;
    }

    protected boolean isSynchronized()
    {
        return _synchronizedWithNative;
    }

    public String name()
    {
        return _name;
    }

    protected void setSynchronized()
    {
        _synchronizedWithNative = true;
    }

    public eType type()
    {
        return _type;
    }

    public eUsage usage()
    {
        return _usage;
    }
}
