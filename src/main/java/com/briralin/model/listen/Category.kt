/*
 * Listen category that Moshi and Parcelable can both handle; icon and isReflectionCategory may be
 * null.
 */
package com.briralin.model.listen

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Category(
	val id: String,
	val icon: String?,
	val name: String,
	val tags: List<String>,
	val isReflectionCategory: Boolean?
) : Parcelable
