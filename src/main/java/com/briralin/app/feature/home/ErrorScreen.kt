/*
 * A ScreenType at priority 110 holding string resource ids, with titleId optional and defaulting
 * to null.
 */
package com.briralin.app.feature.home

import androidx.annotation.StringRes

public data class ErrorScreen(
    @StringRes
    public val titleId: Int? = null,
    @StringRes
    public val messageId: Int
) : ScreenType(
    priority = 110
)
