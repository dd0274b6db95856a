/*
 * Holds, for each of two home-screen variants, the badge look, the text resources of every card, a
 * video ID and which cards appear in what order. Each variant is a singleton subclass that fixes
 * all values at construction, so a screen reads the properties of the variant it gets and needs no
 * branching on its type.
 */
package com.briralin.app.feature.pif.home

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briralin.app.R

/**
 * Int properties are Android resource IDs, annotated for lint checks, and must be resolved with a
 * Context before display. cardsArray gives the cards to show, in display order.
 */
sealed class PifHomeVariant(
    @param:DrawableRes val badgeBackground: Int,
    @param:StringRes val badgeText: Int,
    @param:ColorRes val badgeTextColor: Int,

    // Community Card
    @param:StringRes val communityCardTitle: Int,
    @param:StringRes val communityCardSubtitle: Int,

    // Sponsored Members Card (only for NonPaying)
    @param:StringRes val membersCardTitle: Int,
    @param:StringRes val membersCardCount: Int,

    // Mission Card
    @param:StringRes val missionCardTitle: Int,
    @param:StringRes val missionCardSubtitle1: Int,
    @param:StringRes val missionCardSubtitle2: Int,

    // Video Card
    @param:StringRes val videoCardTitle: Int,
    val videoId: String,

    val showMembersCta: Boolean = false,
    val showSponsoredMembers: Boolean = false,
    val cardsArray: Array<PifHomeCardType>
) {
    /**
     * Puts the members card first and is the only variant with showMembersCta set;
     * showSponsoredMembers keeps its false default.
     */
    data object NonPaying : PifHomeVariant(
        badgeBackground = R.drawable.bg_pif_home_non_paying_badge,
        badgeText = R.string.pif_non_paying_badge,
        badgeTextColor = R.color.white,
        communityCardTitle = R.string.pif_home_non_paying_community_title,
        communityCardSubtitle = R.string.pif_home_non_paying_community_subtitle,
        membersCardTitle = R.string.pif_sponsored_members_label,
        membersCardCount = R.string.pif_sponsored_members_count,
        missionCardTitle = R.string.pif_home_mission_title,
        missionCardSubtitle1 = R.string.pif_home_non_paying_mission_subtitle1,
        missionCardSubtitle2 = R.string.pif_home_non_paying_mission_subtitle2,
        videoCardTitle = R.string.pif_home_non_paying_video_title,
        videoId = ID_NON_PAYING_VIDEO,
        showMembersCta = true,
        cardsArray = arrayOf(
            PifHomeCardType.MEMBERS,
            PifHomeCardType.VIDEO,
            PifHomeCardType.COMMUNITY,
            PifHomeCardType.MISSION
        )
    )

    /**
     * Leaves MEMBERS out of its cards although it still supplies members strings. The arguments
     * are named, so passing membersCardCount last changes nothing.
     */
    data object Paying : PifHomeVariant(
        badgeBackground = R.drawable.bg_pif_home_paying_badge,
        badgeText = R.string.pif_paying_badge,
        badgeTextColor = R.color.black,
        communityCardTitle = R.string.pif_home_paying_community_title,
        communityCardSubtitle = R.string.pif_home_paying_community_subtitle,
        missionCardTitle = R.string.pif_home_mission_title,
        missionCardSubtitle1 = R.string.pif_home_paying_mission_subtitle1,
        missionCardSubtitle2 = R.string.pif_home_paying_mission_subtitle2,
        membersCardTitle = R.string.pif_sponsored_members_label,
        videoCardTitle = R.string.pif_home_paying_video_title,
        videoId = ID_PAYING_VIDEO,
        showSponsoredMembers = true,
        cardsArray = arrayOf(
            PifHomeCardType.COMMUNITY,
            PifHomeCardType.VIDEO,
            PifHomeCardType.MISSION
        ),
        membersCardCount = R.string.pif_sponsored_members_count
    )

    /**
     * Video IDs that the two variants pass as videoId.
     */
    companion object {
        const val ID_NON_PAYING_VIDEO = "hXd5HJeK7yM"
        const val ID_PAYING_VIDEO = "-qdJeuC8-r4"
    }
}
