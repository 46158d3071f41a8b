package app.ui.companion;

import core.UnitResult;

import functions.NoArgAction;

import kp.FunctionBase;

/**
 * No-op for showInfoDialog when no action is given; the button still dismisses.
 */
final class DefaultInfoAction extends FunctionBase implements NoArgAction {
    public static final DefaultInfoAction instance;

    DefaultInfoAction() {
        super(0);
    }

    static {
        instance = new DefaultInfoAction();
    }

    public final void invokeUnit() {
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return UnitResult.INSTANCE;
    }
}
