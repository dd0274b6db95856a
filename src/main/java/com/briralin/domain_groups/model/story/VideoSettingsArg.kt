/*
 * Parcelable argument carrying an integer lens-facing value and a torch on/off flag.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoSettingsArg(
    val lensFacing: Int,
    val torchEnabled: Boolean
): Parcelable
