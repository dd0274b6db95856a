/*
 * Adapts one stored int into a callback that takes a Composer and an Integer and dispatches to one
 * of twenty-eight functions, picked by a selector fixed at construction. Each invocation casts the
 * first argument to Composer, unboxes the second, and passes the stored int with both to the
 * selected function, returning its result unchanged. The same class thus serves many screens, and
 * the mapping from selector to function lives only in the switch below.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import com.briralin.app.feature.announcement.starting_announcement.ChristmasStartingAnnouncementContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismCenterAnnouncementContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismCenterContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismContentModuleKt;
import com.briralin.app.feature.evangelism_center.EvangelismInviteFriendsContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismInvitedUsersContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismLeaderboardContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismTreeContentKt;
import com.briralin.app.feature.evangelism_center.InviteAFriendSectionKt;
import com.briralin.app.feature.hybrid.paywall.HybridPromptUpgradeOfferFragmentContentKt;
import com.briralin.app.feature.onboarding.OnboardingReminderContentKt;
import com.briralin.app.feature.onboarding.OnboardingWidgetContentKt;
import com.briralin.app.feature.profile.settings.debug_menu.DebugMenuComposeContentKt;
import com.briralin.app.feature.profile.settings.jetpack_compose.JetpackComposeContentKt;
import com.briralin.app.feature.soft_prompt.SoftPromptReviewContentKt;
import com.briralin.core_ui.compose.ProfilePictureWithPlaceholderKt;

import kotlin.jvm.functions.Function2;

public final class m implements Function2 {
    /**
     * Selector: values 0 through 26 each map to one case, and any other value, including negatives
     * or numbers past 26, reaches the default profile picture preview call.
     */
    public final int a;
    /**
     * Passed unchanged as the first argument of every target; the switch never reads it.
     */
    public final int b;

    /**
     * Parameters are reversed relative to the fields: new m(5, 3) stores selector 3 and int 5, so
     * the call goes to the center content function with 5.
     */
    public m(int i, int i2) {
        this.a = i2;
        this.b = i;
    }

    // Recomposes the composable selected by the id given at construction
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.a;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null, and the cast above
        // throws ClassCastException for a first argument that is not a Composer.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Case 0 is the only target in this package; cases 1 onward call into feature
                // modules.
                return ReportDrawnKt.d(this.b, composer, intValue);
            case 1:
                return ChristmasStartingAnnouncementContentKt.recomposeAnnouncement(this.b, composer, intValue);
            case 2:
                return EvangelismCenterAnnouncementContentKt.recomposeCenterAnnouncement(this.b, composer, intValue);
            case 3:
                return EvangelismCenterContentKt.recomposeCenterContent(this.b, composer, intValue);
            // Callers hold these numbers as plain ints, so renumbering any case silently retargets
            // every caller that stored the old value.
            case 4:
                return EvangelismCenterContentKt.recomposeCenterContentPreview(this.b, composer, intValue);
            case 5:
                return EvangelismContentModuleKt.recomposeModule(this.b, composer, intValue);
            case 6:
                return EvangelismInviteFriendsContentKt.recomposeInviteFriends(this.b, composer, intValue);
            case 7:
                return EvangelismInvitedUsersContentKt.recomposeInvitedUsers(this.b, composer, intValue);
            case 8:
                return EvangelismLeaderboardContentKt.recomposeLeaderboard(this.b, composer, intValue);
            case 9:
                return EvangelismLeaderboardContentKt.recomposeLeaderboardPreview(this.b, composer, intValue);
            case 10:
                return EvangelismTreeContentKt.recomposeTree(this.b, composer, intValue);
            case 11:
                return EvangelismTreeContentKt.recomposeTreeHeader(this.b, composer, intValue);
            case 12:
                return EvangelismTreeContentKt.recomposeTreePreview(this.b, composer, intValue);
            case 13:
                return InviteAFriendSectionKt.recomposeInviteSection(this.b, composer, intValue);
            case 14:
                return InviteAFriendSectionKt.recomposeInviteButton(this.b, composer, intValue);
            case 15:
                return InviteAFriendSectionKt.recomposeInviteSectionPreview(this.b, composer, intValue);
            // From 16 on, the targets leave the evangelism group; 16 through 24 cover paywall,
            // onboarding, debug menu, Compose settings and review prompt screens.
            case 16:
                return HybridPromptUpgradeOfferFragmentContentKt.recomposeUpgradeOffer(this.b, composer, intValue);
            case 17:
                return OnboardingReminderContentKt.recomposeReminder(this.b, composer, intValue);
            case 18:
                return OnboardingReminderContentKt.recomposeReminderPreview(this.b, composer, intValue);
            case 19:
                return OnboardingWidgetContentKt.recomposeWidget(this.b, composer, intValue);
            case 20:
                return DebugMenuComposeContentKt.recomposeDebugMenu(this.b, composer, intValue);
            case 21:
                return DebugMenuComposeContentKt.recomposeDebugMenuPreview(this.b, composer, intValue);
            case 22:
                return JetpackComposeContentKt.recomposeJetpackCompose(this.b, composer, intValue);
            case 23:
                return JetpackComposeContentKt.recomposeJetpackComposePreview(this.b, composer, intValue);
            case 24:
                return SoftPromptReviewContentKt.recomposeReviewPrompt(this.b, composer, intValue);
            case 25:
                return ProfilePictureWithPlaceholderKt.recomposeProfilePicture(this.b, composer, intValue);
            // Cases 25, 26 and the default share one profile picture file, so the default doubles
            // as that file's preview target.
            case 26:
                return ProfilePictureWithPlaceholderKt.recomposeProfilePicturePlaceholder(this.b, composer, intValue);
            default:
                return ProfilePictureWithPlaceholderKt.recomposeProfilePicturePreview(this.b, composer, intValue);
        }
    }
}
