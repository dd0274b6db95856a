/*
 * A menu row holding a title string resource and an on/off state.
 */
package com.briralin.app.data.model.profile

import androidx.annotation.StringRes

data class NotificationsSettingsMenuItem(
    val type: MenuType,
    @StringRes val titleRes: Int,
    val isEnabled: Boolean
): MenuItem()
