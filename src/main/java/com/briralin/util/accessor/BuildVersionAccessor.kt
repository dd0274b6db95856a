/*
 * Declares read-only app and operating system version strings for implementations to supply.
 */
package com.briralin.util.accessor

interface BuildVersionAccessor {
    val appVersion: String
    val osVersion: String
}
