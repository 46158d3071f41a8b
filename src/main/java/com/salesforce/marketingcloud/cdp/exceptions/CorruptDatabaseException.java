/*
 * Unchecked exception for a corrupt database that keeps the message it was built with and returns
 * it from getMessage.
 */
package com.salesforce.marketingcloud.cdp.exceptions;

public final class CorruptDatabaseException extends IllegalStateException {
    private final String message;

    public CorruptDatabaseException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
