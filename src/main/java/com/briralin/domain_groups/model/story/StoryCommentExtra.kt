/*
 * Pairs a type string and version number with a flat string-to-string map.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryCommentExtra(
    val type: String,
    val version: Int,
    val json: Map<String, String>,
) : Parcelable
