/*
 * A no-argument callback whose only state is an id; invoke calls one parameterless static method
 * picked by that id and returns its result. Ids 0 to 28 each have their own case, spread across
 * tree welcome, Bible tutorial, annotation reply, reading helper, and evangelism center, invite,
 * leaderboard and tree screens, so one class serves many separate callbacks. No fragment or other
 * object is held, unlike the other dispatch classes here.
 */
package com.briralin.app.feature.auth.signup;

import com.briralin.app.feature.bible.BibleBooksTutorialOrchestratorCreator;
import com.briralin.app.feature.bible_hub.annotations.replies.BibleAnnotationCommentReplyDiffUtilCallback;
import com.briralin.app.feature.dailyworship.habit_helpers.PassageReadingHelpersKt;
import com.briralin.app.feature.evangelism_center.EvangelismCenterAnnouncementContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismCenterContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismInviteFriendsContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismInvitedUsersContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismLeaderboardContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismTreeContentKt;
import com.briralin.app.feature.evangelism_center.InviteAFriendSectionKt;

import kotlin.jvm.functions.Function0;

public final class EvangelismContentFunction0 implements Function0 {
    /**
     * Selects the target method; being final, it cannot change after construction.
     */
    public final int id;

    public EvangelismContentFunction0(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case order does not affect matching in a Java switch, so the default written mid-switch
        // still applies only to ids without a label; since 0 through 28 are all labelled, for
        // example 29 or -1 reach InviteAFriendSectionKt.onInviteClicked.
        switch (this.id) {
            // Ids 7 to 12 all target EvangelismCenterContentKt and 13 to 17
            // EvangelismInviteFriendsContentKt, though their cases are interleaved with the
            // others.
            case 10:
                return EvangelismCenterContentKt.onInvitedUsersClicked();
            case 13:
                return EvangelismInviteFriendsContentKt.onShareClicked();
            case 19:
                // Ids 12, 17, 18, 19 and 20 each reach a different back handler, and ids 13 and 22
                // different share handlers, so ids are not interchangeable where method names
                // match.
                return EvangelismLeaderboardContentKt.onBackClicked();
            default:
                return InviteAFriendSectionKt.onInviteClicked();
            case 15:
                return EvangelismInviteFriendsContentKt.onContactsClicked();
            case 6:
                return EvangelismCenterAnnouncementContentKt.onAnnouncementDismissed();
            case 12:
                return EvangelismCenterContentKt.onBackClicked();
            // Ids 20 to 28 all target EvangelismTreeContentKt: back, info, share, water, grow,
            // invite, stats, level and dismissed, in id order.
            case 23:
                return EvangelismTreeContentKt.onWaterClicked();
            case 17:
                return EvangelismInviteFriendsContentKt.onBackClicked();
            case 9:
                return EvangelismCenterContentKt.onTreeClicked();
            case 28:
                return EvangelismTreeContentKt.onDismissed();
            case 5:
                return EvangelismCenterAnnouncementContentKt.onAnnouncementClicked();
            case 16:
                return EvangelismInviteFriendsContentKt.onInviteClicked();
            case 14:
                return EvangelismInviteFriendsContentKt.onCopyLinkClicked();
            case 18:
                return EvangelismInvitedUsersContentKt.onBackClicked();
            case 8:
                return EvangelismCenterContentKt.onLeaderboardClicked();
            case 21:
                return EvangelismTreeContentKt.onInfoClicked();
            // Ids 2 to 4 reach features outside the evangelism screens; id 3 returns whatever
            // change payload the reply diff callback builds.
            case 3:
                return BibleAnnotationCommentReplyDiffUtilCallback.createChangePayload();
            case 4:
                return PassageReadingHelpersKt.onReadingHelperDismissed();
            case 2:
                return BibleBooksTutorialOrchestratorCreator.onTutorialFinished();
            case 27:
                return EvangelismTreeContentKt.onLevelClicked();
            case 26:
                return EvangelismTreeContentKt.onStatsClicked();
            case 20:
                return EvangelismTreeContentKt.onBackClicked();
            case 22:
                return EvangelismTreeContentKt.onShareClicked();
            case 24:
                return EvangelismTreeContentKt.onGrowClicked();
            case 25:
                return EvangelismTreeContentKt.onInviteClicked();
            case 7:
                return EvangelismCenterContentKt.onInviteClicked();
            case 11:
                return EvangelismCenterContentKt.onAnnouncementClicked();
            // Ids 0 and 1 are the only ones that reach TreeWelcomeFragment, for its default click
            // and dismiss results.
            case 1:
                return TreeWelcomeFragment.defaultOnClick();
            case 0:
                return TreeWelcomeFragment.defaultOnDismiss();
        }
    }
}
