package ai.dravilor.visionskills;

import java.util.ArrayList;
import java.util.List;

/**
 * The variables of a configuration or skill instance, in the order they were added.
 */
class VisionSkillVariableList {
    final List<Variable> _list = new ArrayList<>();

    void add(Variable variable) {
        _list.add(variable);
    }

    /**
     * Index of the variable with this name, or -1; with throwIfMissing a missing name throws
     * instead.
     */
    int findParam(String name, boolean throwIfMissing) {
        for (int i = 0; i < _list.size(); i++) {
            if (_list.get(i).name().equals(name)) {
                return i;
            }
        }
        if (throwIfMissing) {
            throw new VisionSkillsException("No variable named " + name);
        }
        return -1;
    }

    Variable getVariable(int index) {
        return _list.get(index);
    }
}
