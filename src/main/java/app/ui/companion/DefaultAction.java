/*
 * A stateless no-op Function0 shared as one instance. showYesNoDialogWithDefaults uses it as the
 * No callback, and invoke returns Unit.INSTANCE.
 */
package app.ui.companion;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultAction extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
