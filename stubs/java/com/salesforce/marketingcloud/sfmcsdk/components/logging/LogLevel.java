// Stand-in for the SFMC SDK core's log levels, lowest first; NONE writes nothing.
package com.salesforce.marketingcloud.sfmcsdk.components.logging;

public enum LogLevel {
    DEBUG,
    WARN,
    ERROR,
    NONE
}
