/*
 * Describes a selectable Bible version; name holds a string resource id and isSelected defaults to
 * false.
 */
package com.briralin.domain.model.bible

import androidx.annotation.StringRes

data class BibleVersion(
    val abbreviation: String,
    @StringRes val name: Int,
    val languageIso: String,
    val displayName: String,
    val isSelected: Boolean = false
)
