/*
 * Parcelable holder whose one nullable field marks a space as moderated when present.
 */
package com.briralin.domain_groups.model.space

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpaceCapabilities(
    val moderatedSpaceConfiguration: ModeratedSpaceConfiguration?,
) : Parcelable
