/*
 * Marks request types and redeclares toString, which Object already provides.
 */
package com.fenlanix.apisdk.utils;

public interface Request {
    @Override
    String toString();
}
