/*
 * Holds one verse as a string resource id, resolved at bind time.
 */
package com.briralin.app.feature.profile.myjourney.verse

import androidx.annotation.StringRes

data class Verse(
    @StringRes val stringId: Int
)
