/*
 * Parcelable pair of a reaction count and the isUserReacted flag.
 */
package com.briralin.domain.model.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reaction (
    val count: Int,
    val isUserReacted: Boolean
) : Parcelable
