/*
 * A menu row carrying only a title string resource and no type.
 */
package com.briralin.app.data.model.profile

import androidx.annotation.StringRes

data class SubtitleMenuItem(
    @StringRes val titleRes: Int
): MenuItem()
