/*
 * Lists the animation states a habit card can take, each flagged as an expand state or not.
 */
package com.briralin.app.feature.home.habits

enum class CardAnimationState(val isExpandMode: Boolean) {
    EXPAND(isExpandMode = true),
    ALREADY_EXPANDED(isExpandMode = true),
    EXPAND_WITH_DELAY(isExpandMode = true),
    COLLAPSE(isExpandMode = false),
    ALREADY_COLLAPSED(isExpandMode = false),
    MARK_AS_COMPLETED(isExpandMode = false)
}
