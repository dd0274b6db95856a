package com.briralin.domain_groups.model.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A bible verse attached to a story or comment: its reference (e.g. "John 3:16") and its text.
 */
@Parcelize
data class StoryVerse(val reference: String, val passage: String) : Parcelable
