/*
 * Lists the analytics destinations that events and properties can target.
 */
package com.briralin.core.analytics

enum class AnalyticsProvider {
    ITERABLE, CUSTOMER_IO
}
