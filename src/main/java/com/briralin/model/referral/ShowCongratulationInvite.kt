/*
 * Parcelable value pairing a completion flag with a list of Nickname entries, read from and
 * written to JSON by its Moshi adapter.
 */
package com.briralin.model.referral

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShowCongratulationInvite(
    val showCongratulationDone: Boolean,
    val users: List<Nickname>
) : Parcelable
