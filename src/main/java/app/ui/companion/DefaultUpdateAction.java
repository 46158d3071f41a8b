/*
 * A stateless no-op Function0 shared as one instance. Mask bit 16 of
 * showUpdateSuccessDialogWithDefaults and the three-argument showUpdateSuccessDialog use it as the
 * action.
 */
package app.ui.companion;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultUpdateAction extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
