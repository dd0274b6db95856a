/*
 * Describes one journal quick action button: its kind, its icon drawable and whether it is
 * selected.
 */
package com.briralin.app.data.model

import androidx.annotation.DrawableRes

data class JournalQuickAction(
    val type: JournalQuickActionType,
    @DrawableRes val imageRes: Int,
    val selected: Boolean = false
)
