/*
 * Card kinds the PIF home screen can build, each turned into one view by PifHomeFragment.getCard.
 */
package com.briralin.app.feature.pif.home

enum class PifHomeCardType {
    COMMUNITY,
    VIDEO,
    MISSION,
    MEMBERS,
}
