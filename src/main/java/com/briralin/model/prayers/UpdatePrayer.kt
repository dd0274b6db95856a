/*
 * Holds an update request whose five fields all default to null, so callers can set any subset; it
 * converts to JSON and is Parcelable.
 */
package com.briralin.model.prayers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdatePrayer(val fellowship: List<String>? = null,
							   val users: List<String>? = null,
							   val phones: List<String>? = null,
							   val allFellowship: Boolean? = null,
							   val ignoreFellowship: List<String>? = null,
					   ) : Parcelable
