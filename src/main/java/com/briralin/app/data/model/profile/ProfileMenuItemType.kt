/*
 * MenuType values naming the invite, dark mode and feedback menu entries.
 */
package com.briralin.app.data.model.profile

enum class ProfileMenuItemType: MenuType {
    INVITE_FRIENDS,
    DARK_MODE,
    GIVE_FEEDBACK
}
