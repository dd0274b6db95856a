/*
 * One share target with icon, label, handling activity, position index and image-support flag.
 */
package com.briralin.core_ui.share.data

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable

data class ShareChannel(
    val icon: Drawable,
    val name: String,
    val activity: ActivityInfo,
    val index: Int = 0,
    val supportImageSharing: Boolean = true
)
