/*
 * Lists expand and collapse states for a benefit card, including a delayed collapse.
 */
package com.briralin.app.views

enum class BenefitCardState {
    EXPAND,
    COLLAPSE,
    ALREADY_COLLAPSED,
    ALREADY_EXPANDED,
    COLLAPSE_WITH_DELAY
}
