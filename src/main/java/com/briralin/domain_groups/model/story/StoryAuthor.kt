/*
 * Parcelable author summary held by every Story, where pictureUrl may be null.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryAuthor(val id: String, val name: String, val pictureUrl: String?) : Parcelable
