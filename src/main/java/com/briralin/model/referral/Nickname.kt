/*
 * Wraps a single string as an inline value class that converts to JSON and is Parcelable.
 */
package com.briralin.model.referral

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@JvmInline
@Parcelize
value class Nickname(val value: String) : Parcelable
