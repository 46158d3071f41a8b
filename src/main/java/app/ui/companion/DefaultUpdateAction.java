package app.ui.companion;

import core.UnitResult;

import functions.NoArgAction;

import kp.FunctionBase;

/**
 * No-op for showUpdateSuccessDialog when no action is given; the button still dismisses.
 */
final class DefaultUpdateAction extends FunctionBase implements NoArgAction {
    public static final DefaultUpdateAction instance;

    DefaultUpdateAction() {
        super(0);
    }

    static {
        instance = new DefaultUpdateAction();
    }

    public final void invokeUnit() {
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return UnitResult.INSTANCE;
    }
}
