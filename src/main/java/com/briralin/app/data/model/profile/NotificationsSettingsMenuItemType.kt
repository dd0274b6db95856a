/*
 * The kinds of notification toggle; implementing MenuType lets them fill a menu item's type field.
 */
package com.briralin.app.data.model.profile

enum class NotificationsSettingsMenuItemType: MenuType {
    GROUP_INVITATIONS,
    GROUP_NEW_STORY_POSTED,
    PRAYER_REQUESTS,
    PRAYER_UPDATES,
    PRAYER_RESPONSES,
    FELLOWSHIP_REQUESTS,
    FEED_LIKES,
    FEED_COMMENTS
}
