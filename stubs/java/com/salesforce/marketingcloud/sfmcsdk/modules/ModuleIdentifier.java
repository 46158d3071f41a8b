// Stand-in for the SFMC SDK core's module names.
package com.salesforce.marketingcloud.sfmcsdk.modules;

public enum ModuleIdentifier {
    PUSH,
    CDP
}
