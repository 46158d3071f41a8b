/*
 * A shared callback that takes no arguments, does nothing and returns Unit; it is the button
 * action of the info dialog in DigitalCertificateActivity.
 */
package com.fenlanix.Live.companion.screens.digitalcertificate.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op callback for the dialog's okay button
final class OkayAction extends Lambda implements Function0 {
    public static final OkayAction INSTANCE = new OkayAction();

    OkayAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
