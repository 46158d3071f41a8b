/*
 * A stateless no-op Function0 shared as one instance. showInfoDialogWithDefaults uses it as the
 * action when mask bit 16 is set, and invoke returns Unit.INSTANCE.
 */
package app.ui.companion;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultInfoAction extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
