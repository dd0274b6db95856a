/*
 * Holds a referral code, an invite count, a status and a url; only the url is nullable.
 */
package com.briralin.model.referral

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Referral(
    val code: String,
    val nbOfInvites: Int,
    val status: String,
    val url: String?
) : Parcelable
