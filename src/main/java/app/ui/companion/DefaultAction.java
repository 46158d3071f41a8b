package app.ui.companion;

import core.UnitResult;

import functions.NoArgAction;

import kp.FunctionBase;

/**
 * No-op used when showYesNoDialog is called without a negative action.
 */
final class DefaultAction extends FunctionBase implements NoArgAction {
    public static final DefaultAction instance;

    DefaultAction() {
        super(0);
    }

    static {
        instance = new DefaultAction();
    }

    public final void invokeUnit() {
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return UnitResult.INSTANCE;
    }
}
