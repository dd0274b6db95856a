/*
 * The two states that KeyboardVisibilityManager's layout check reports.
 */
package com.briralin.core_ui.common_ui.util

enum class KeyboardStatus {
    OPEN,
    CLOSED
}
