/*
 * Routes a single-argument Kotlin function call to one of thirty static helpers. These are spread
 * across coach marks, insets, custom tabs, daily worship, groups, dependency modules and
 * third-party messaging and calendar code. The only state is kind, so adapters with equal kind
 * behave identically and can be shared. invoke casts its argument to the type the chosen helper
 * expects and returns that helper's result as is.
 */
package com.briralin.core_ui.common_ui.tutorials;

import androidx.browser.customtabs.CustomTabsIntent;

import com.briralin.core.di.CoreModuleKt;
import com.briralin.core_ui.compose.BriralinJetpackComposePlayerControlComponents;
import com.briralin.core_ui.extensions.ContextExtensionsKt;
import com.briralin.data.datasource.dailyworship.DailyWorshipLocalSource;
import com.briralin.data.datasource.dailyworship.GetDailyWorshipWidgetRequestKey;
import com.briralin.domain.usecase.dailyworship.GetModularDailyWorship;
import com.briralin.domain_groups.model.member.GroupMember;
import com.briralin.domain_groups.model.story.Story;
import com.briralin.domain_groups.model.story.StoryCommentItem;
import com.briralin.domain_groups.model.story.StoryWithExtras;
import com.briralin.domain_groups.repo.stories_paging.StoriesPagingSource;
import com.briralin.groups.ui.home.MemberGroupAndMembersWithRecentActivity;
import com.briralin.groups.ui.home.MemberGroupAndMembersWithRecentActivityItemComparator;
import com.briralin.groups.ui.manage_group.InviteGroupMembersDialogFragment;
import com.briralin.groups.ui.stories.chat.embedded.PagedStoriesContentViewModel;
import com.briralin.groups.ui.stories.comments.PagedStoryCommentsContentViewModel;
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession;
import com.briralin.util.extension.StringExtensionFunctionsKt;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.YearCalendarView;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;

import io.customer.messaginginapp.gist.presentation.GistModalActivity;
import io.customer.messaginginapp.gist.presentation.GistSdk;
import io.customer.messaginginapp.gist.presentation.SseLifecycleManager;
import io.customer.messaginginapp.inbox.NotificationInbox;
import io.customer.messaginginapp.state.InAppMessagingState;
import io.customer.messagingpush.ModuleMessagingPushFCM;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.module.Module;

/** Stateless Function1 that forwards its argument to one of many static helpers, selected by {@code kind}. */
public final class ModuleInvokeAdapter implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 28 map to their own case, and anything else,
     * negative values included, reaches the Character branch.
     */
    public final int kind;

    public ModuleInvokeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object indy) {
        // No branch checks the argument's type first. Passing, say, a String where kind 9 expects
        // a Story throws ClassCastException before any helper runs.
        switch (this.kind) {
            case 0: {
                // Cases 0 and 1 take the popup as the argument, not as captured state, so one
                // instance can serve any CoachMarkPopup.
                CoachMarkPopup coachMarkPopup = (CoachMarkPopup) indy;
                return CoachMarkPopup.dismissFromInit(coachMarkPopup);
            }
            case 1: {
                CoachMarkPopup coachMarkPopup = (CoachMarkPopup) indy;
                return CoachMarkPopup.dismissFromWindow(coachMarkPopup);
            }
            case 2: {
                // Cases 2 and 3 feed Insetter DSL receivers to the tutorial inflate listener: 2 a
                // whole InsetterDsl block, 3 a single apply-type block.
                InsetterDsl insetterDsl = (InsetterDsl) indy;
                return TutorialViewInflateListener.configureInsets(insetterDsl);
            }
            case 3: {
                InsetterApplyTypeDsl insetterApplyTypeDsl = (InsetterApplyTypeDsl) indy;
                return TutorialViewInflateListener.configureInsetMargin(insetterApplyTypeDsl);
            }
            case 4: {
                // The Float is passed on boxed; a cast of null succeeds, so a null argument
                // reaches ignoreFloat as null.
                Float ignored = (Float) indy;
                return BriralinJetpackComposePlayerControlComponents.ignoreFloat(ignored);
            }
            case 5: {
                // Cases 5 and 6 both receive a CustomTabsIntent builder and differ only in the
                // helper called.
                CustomTabsIntent.Builder builder = (CustomTabsIntent.Builder) indy;
                return ContextExtensionsKt.noOpBuilderConfigOne(builder);
            }
            case 6: {
                CustomTabsIntent.Builder builder = (CustomTabsIntent.Builder) indy;
                return ContextExtensionsKt.noOpBuilderConfigTwo(builder);
            }
            case 7: {
                // Cases 7 and 8 serve daily worship: 7 passes a widget request key to
                // getWidgetKeyDate, and 8 passes a user session to the companion's formatSession.
                GetDailyWorshipWidgetRequestKey keyModel = (GetDailyWorshipWidgetRequestKey) indy;
                return DailyWorshipLocalSource.getWidgetKeyDate(keyModel);
            }
            case 8: {
                DailyWorshipUserSession session = (DailyWorshipUserSession) indy;
                return GetModularDailyWorship.UserSessionsMissingSessionForCurrentDate.Companion.formatSession(session);
            }
            case 9: {
                Story story = (Story) indy;
                return StoriesPagingSource.alwaysAccept(story);
            }
            case 10: {
                // Cases 10 and 11 both take the same group item type and return a key from the
                // comparator class: one by recent activity date-time, one by small-group create
                // date.
                MemberGroupAndMembersWithRecentActivity item = (MemberGroupAndMembersWithRecentActivity) indy;
                return MemberGroupAndMembersWithRecentActivityItemComparator.recentActivityDateTimeKey(item);
            }
            case 11: {
                MemberGroupAndMembersWithRecentActivity item = (MemberGroupAndMembersWithRecentActivity) indy;
                return MemberGroupAndMembersWithRecentActivityItemComparator.smallGroupCreateDateKey(item);
            }
            case 12: {
                GroupMember member = (GroupMember) indy;
                return InviteGroupMembersDialogFragment.onMemberClicked(member);
            }
            case 13: {
                // Cases 13 to 15 take paging items: a Story goes to a plain-text check, a
                // StoryWithExtras to getStoryId, and a StoryCommentItem to extractItemId.
                Story story = (Story) indy;
                return PagedStoriesContentViewModel.isPlainTextStory(story);
            }
            case 14: {
                StoryWithExtras storyItem = (StoryWithExtras) indy;
                return PagedStoriesContentViewModel.getStoryId(storyItem);
            }
            case 15: {
                StoryCommentItem commentItem = (StoryCommentItem) indy;
                return PagedStoryCommentsContentViewModel.extractItemId(commentItem);
            }
            case 16: {
                Byte byteValue = (Byte) indy;
                return StringExtensionFunctionsKt.formatByteAsHex(byteValue);
            }
            case 17: {
                // Cases 17, 18 and 20 each receive a Koin Module, the receiver of a module
                // definition block, and pass it on.
                Module audioModule = (Module) indy;
                return CoreModuleKt.configureAudioModule(audioModule);
            }
            case 18: {
                Module coreModule = (Module) indy;
                return CoreModuleKt.configureCoreModule(coreModule);
            }
            case 19: {
                CalendarMonth calendarMonth = (CalendarMonth) indy;
                // From case 19 on, default included, each branch passes its argument to a library
                // class member, only casting and forwarding and returning the library's result
                // unchanged.
                return YearCalendarView.W(calendarMonth);
            }
            case 20: {
                Module koinModule = (Module) indy;
                return KoinApplicationExtKt.a(koinModule);
            }
            case 21: {
                // Cases 21 to 27 all take an InAppMessagingState, so which helper runs depends on
                // kind alone.
                InAppMessagingState inAppMessagingState = (InAppMessagingState) indy;
                return GistModalActivity.t(inAppMessagingState);
            }
            case 22: {
                InAppMessagingState inAppMessagingState = (InAppMessagingState) indy;
                return GistSdk.a(inAppMessagingState);
            }
            case 23: {
                InAppMessagingState inAppMessagingState = (InAppMessagingState) indy;
                return GistSdk.d(inAppMessagingState);
            }
            case 24: {
                InAppMessagingState inAppMessagingState = (InAppMessagingState) indy;
                return GistSdk.b(inAppMessagingState);
            }
            case 25: {
                InAppMessagingState inAppMessagingState = (InAppMessagingState) indy;
                return SseLifecycleManager.c(inAppMessagingState);
            }
            case 26: {
                InAppMessagingState inAppMessagingState = (InAppMessagingState) indy;
                return SseLifecycleManager.e(inAppMessagingState);
            }
            case 27: {
                InAppMessagingState inAppMessagingState = (InAppMessagingState) indy;
                return NotificationInbox.b(inAppMessagingState);
            }
            case 28: {
                // Case 28 takes a String token while the default takes a Character, so an
                // out-of-range kind given a String fails the cast.
                String notificationToken = (String) indy;
                return ModuleMessagingPushFCM.a(notificationToken);
            }
            default: {
                Character characterValue = (Character) indy;
                return InstantKt.b(characterValue);
            }
        }
    }
}
