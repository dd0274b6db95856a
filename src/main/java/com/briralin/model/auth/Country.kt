/*
 * Holds one country's name, isoName, flag and calling code, parcelable and serialisable through
 * Moshi.
 */
package com.briralin.model.auth

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Country(
    val name: String,
    val isoName: String,
    val flag: String,
    val callingCode: String,
) : Parcelable
