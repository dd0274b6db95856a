/*
 * Holds a user's id, nickname, profile picture key and URL, and relationship status as required
 * strings, readable by Moshi and passable between Android components as a Parcelable.
 */
package com.briralin.model.fellowship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PendingRelationshipUser(
    val id: String,
    val nickname: String,
    val profilePictureKey: String,
    val profilePictureURL: String,
    val relationshipStatus: String,
) : Parcelable {
    /**
     * These are values to compare relationshipStatus against; the field is a plain String, so any
     * other value is still accepted.
     */
    companion object {
        const val RELATIONSHIP_STATUS_PENDING = "pending"
        const val RELATIONSHIP_STATUS_LINK_PENDING = "linkPending"
        const val ACCEPTED = "accepted"
    }
}
