/*
 * Parcelable reaction summary whose likes entry may be null.
 */
package com.briralin.domain.model.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReactionStat(
    val likes: Reaction?
) : Parcelable {
    companion object {
        /**
         * Builds the empty form, with likes set to null.
         */
        fun createEmpty(): ReactionStat {
            return ReactionStat(likes = null)
        }
    }
}
