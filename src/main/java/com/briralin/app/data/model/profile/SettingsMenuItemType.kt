/*
 * MenuType values for settings entries; DARK_MODE and GIVE_FEEDBACK also exist in
 * ProfileMenuItemType, so compare the enum type as well as the name.
 */
package com.briralin.app.data.model.profile

enum class SettingsMenuItemType: MenuType {
    DARK_MODE,
    NARRATOR_VOICE,
    LANGUAGE,
    NOTIFICATIONS,
    COMMUNITY_REACTIONS,
    ABOUT_US,
    TERMS_CONDITIONS,
    PRIVACY_POLICY,
    BIBLE_VERSIONS,
    CONTACT_US,
    GIVE_FEEDBACK,
    OVERRIDE_FEATURE_FLAGS,
    UI_TESTS,
    DEBUG_MENU,
    REBRAND_COMPONENTS,
    BIBLE_HUB_TESTING,
    JETPACK_COMPOSE,
    BIBLE_ANNOTATIONS
}
