/*
 * Pairs a lock status for reading and one for listening; parcelable and Moshi-serializable.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class LockedActions(val read: LockedActionStatus, val listen: LockedActionStatus) :
    Parcelable
