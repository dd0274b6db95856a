/*
 * Parcelable extra tagged with a type and version, carrying string-keyed string fields.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryExtra(val type: String, val version: Int, val json: Map<String, String>) :
    Parcelable
