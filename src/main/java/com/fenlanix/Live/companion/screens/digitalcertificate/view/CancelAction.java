/*
 * A shared callback that takes no arguments, does nothing and returns Unit; it is the negative
 * action of the confirmation dialog in DigitalCertificateActivity.
 */
package com.fenlanix.Live.companion.screens.digitalcertificate.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op callback for the dialog's cancel button
final class CancelAction extends Lambda implements Function0 {
    public static final CancelAction INSTANCE = new CancelAction();

    CancelAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
