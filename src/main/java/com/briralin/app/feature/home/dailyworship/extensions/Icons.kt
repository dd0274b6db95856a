/*
 * Pairs an active and an inactive drawable resource id for one icon.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import androidx.annotation.DrawableRes

class Icons(
    @DrawableRes val active: Int,
    @DrawableRes val inactive: Int
)
