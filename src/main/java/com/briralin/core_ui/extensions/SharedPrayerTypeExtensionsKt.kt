/*
 * Maps each SharedPrayerType to two string resources: one for the action button label and one for
 * a tag. Each when is an expression with no else branch, so a new type must be mapped in both
 * before the code compiles.
 */
package com.briralin.core_ui.extensions

import androidx.annotation.StringRes
import com.briralin.core_ui.R
import com.briralin.model.prayers.SharedPrayerType

@StringRes
fun SharedPrayerType.getActionBtnStringRes(): Int =
    when (this) {
        SharedPrayerType.SHARED_TYPE_SEND -> R.string.send_prayer
        // Prayer requests reuse the send label for the button; only their tags differ.
        SharedPrayerType.SHARED_TYPE_PRAYER_REQUEST -> R.string.send_prayer
        SharedPrayerType.SHARED_TYPE_RESPOND -> R.string.button_send_private_response
        SharedPrayerType.SHARED_TYPE_UPDATE -> R.string.button_post_update
    }

@StringRes
fun SharedPrayerType.getTagStringRes(): Int =
    when (this) {
        SharedPrayerType.SHARED_TYPE_SEND -> R.string.pray_tag_send_prayer
        SharedPrayerType.SHARED_TYPE_PRAYER_REQUEST -> R.string.pray_tag_shared_prayer_req
        SharedPrayerType.SHARED_TYPE_RESPOND -> R.string.pray_tag_private_response
        SharedPrayerType.SHARED_TYPE_UPDATE -> R.string.pray_tag_shared_update
    }
