/*
 * Acts as one Function0 that builds one of thirty joiner or cache objects for daily worship,
 * evangelism, family plan, favorites, feed, promo code, user and group data sources, chosen by an
 * index set at construction. It captures no other state, so each invoke is a plain static factory
 * call and its result depends only on the index. Invoking twice calls the factory twice. Because
 * invoke returns Object, each caller must know which type its index yields and cast to it.
 */
package com.briralin.data.datasource.dailyworship;

import com.briralin.data.datasource.evangelism.EvangelismLocalSource;
import com.briralin.data.datasource.family_plan.FamilyPlanRemoteSource;
import com.briralin.data.datasource.favorites.FavoritesRemoteSource;
import com.briralin.data.datasource.feed.FeedRemoteSource;
import com.briralin.data.datasource.paywall.PromoCodesRemoteSource;
import com.briralin.data.datasource.user.UserRemoteSource;
import com.briralin.data_groups.datasource.groups.GroupsLocalSource;

import kotlin.jvm.functions.Function0;

public final class DailyWorshipDataSourcesInvoker implements Function0 {
    /**
     * 0–10 are daily worship remote joiners, 11 the evangelism referral cache, 12–15 family plan,
     * 16–19 favorites, 20–22 feed, 23 promo codes, 24 user referral invitees, and 25 upward group
     * response caches.
     */
    public final int index;

    public DailyWorshipDataSourcesInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0–28, including negatives and values above 29, falls to the default
        // branch and builds the group avatar library URLs cache instead of throwing.
        switch (index) {
            case 0:
                return DailyWorshipRemoteSource.createDailyWorshipInfoJoiner();
            case 1:
                return DailyWorshipRemoteSource.createUserSessionsJoiner();
            case 2:
                return DailyWorshipRemoteSource.createStartSessionJoiner();
            case 3:
                return DailyWorshipRemoteSource.createTreeStatsJoiner();
            case 4:
                return DailyWorshipRemoteSource.createUserStatsJoiner();
            case 5:
                return DailyWorshipRemoteSource.createCompleteSessionJoiner();
            case 6:
                return DailyWorshipRemoteSource.createWidgetContentJoiner();
            case 7:
                return DailyWorshipRemoteSource.createSessionContentJoiner();
            case 8:
                return DailyWorshipRemoteSource.createSessionProgressJoiner();
            case 9:
                return DailyWorshipRemoteSource.createStreakJoiner();
            case 10:
                return DailyWorshipRemoteSource.createRemindersJoiner();
            case 11:
                // Within 0–24 this is the only local-source cache; every other branch in that span
                // returns a remote joiner.
                return EvangelismLocalSource.createReferralCache();
            case 12:
                return FamilyPlanRemoteSource.createGetFamilyPlanMembersJoiner();
            case 13:
                return FamilyPlanRemoteSource.createCreateFamilyPlanMemberJoiner();
            case 14:
                return FamilyPlanRemoteSource.createDeleteFamilyPlanMemberJoiner();
            case 15:
                return FamilyPlanRemoteSource.createSetFamilyPlanMemberNotifiedJoiner();
            case 16:
                return FavoritesRemoteSource.newCreateFavoriteJoiner();
            case 17:
                return FavoritesRemoteSource.newDeleteFavoriteJoiner();
            case 18:
                return FavoritesRemoteSource.newGetFavoritesJoiner();
            case 19:
                return FavoritesRemoteSource.newGetFavoriteStatusJoiner();
            case 20:
                return FeedRemoteSource.createFeedItemsJoiner();
            case 21:
                return FeedRemoteSource.createFeedActivityItemsJoiner();
            case 22:
                return FeedRemoteSource.createFeedActivitySummaryJoiner();
            case 23:
                return PromoCodesRemoteSource.createAppliedPromoCodeRequestJoiner();
            case 24:
                return UserRemoteSource.createReferralInviteesJoiner();
            case 25:
                // Indexes are positional, so renumbering or inserting a case changes which object
                // every existing caller built with a later index receives.
                return GroupsLocalSource.createGroupResponseCache();
            case 26:
                return GroupsLocalSource.createMemberGroupsResponseCache();
            case 27:
                return GroupsLocalSource.createMemberGroupResponseCache();
            case 28:
                return GroupsLocalSource.createGroupMembersResponseCache();
            default:
                return GroupsLocalSource.createGroupAvatarLibraryUrlsResponseCache();
        }
    }
}
