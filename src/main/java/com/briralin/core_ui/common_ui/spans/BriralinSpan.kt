/*
 * Contract for objects that build a span value, typed only as Any.
 */
package com.briralin.core_ui.common_ui.spans

interface BriralinSpan {
    fun createSpan(): Any
}
