/*
 * Checked exception for failed SDK setup; its message must not be null.
 */
package com.fenlanix.apisdk.utils;

import kotlin.jvm.internal.Intrinsics;

public final class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

}
