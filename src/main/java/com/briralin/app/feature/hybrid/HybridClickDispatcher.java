/*
 * Routes one Android click callback to one of thirty static handler methods spread across the
 * hybrid, listen, notification, pif, prayers, profile and settings screens. Each instance fixes a
 * kind and a target object at construction. onClick switches on kind and passes the target, cast
 * to the type that handler expects, together with the clicked view. Cases 0 through 28 each name
 * one handler, and every other kind value, including negatives, falls through to the debug menu
 * handler. Because the cast depends on kind, whoever constructs an instance must pair each kind
 * with a target of the matching type, or the click throws ClassCastException.
 */
package com.briralin.app.feature.hybrid;

import android.view.View;

import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanManagementFragment;
import com.briralin.app.feature.hybrid.paywall.HybridWaitlistBottomSheetDialog;
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionCardView;
import com.briralin.app.feature.listen.CategoryViewHolder;
import com.briralin.app.feature.listen.ExploreTabFavoritesEmptyStateFragment;
import com.briralin.app.feature.listen.SleepTimerBottomSheetDialog;
import com.briralin.app.feature.listen.seeall.ListenSeeAllFragment;
import com.briralin.app.feature.notification.NotificationsSurveyFragment;
import com.briralin.app.feature.paywall.partnerships.FreeSubscriptionFragment;
import com.briralin.app.feature.pif.PifThankYouFragment;
import com.briralin.app.feature.pif.SubscriptionCardView;
import com.briralin.app.feature.pif.home.PifHomeCommunityCardView;
import com.briralin.app.feature.pif.home.PifHomeFragment;
import com.briralin.app.feature.pif.home.PifHomeVideoCardView;
import com.briralin.app.feature.pif.rethink.PifRethinkCardView;
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerDetailsNoteViewHolder;
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerNoteViewHolder;
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerTopicTitleViewHolder;
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerTopicViewHolder;
import com.briralin.app.feature.profile.MenuItemButtonViewHolder;
import com.briralin.app.feature.profile.reminder.create.CreateReminderFragment;
import com.briralin.app.feature.profile.reminder.create.RepeatWeekDay;
import com.briralin.app.feature.profile.settings.AboutUsFragment;
import com.briralin.app.feature.profile.settings.DeleteAccountBottomSheetDialog;
import com.briralin.app.feature.profile.settings.WebViewFragment;
import com.briralin.app.feature.profile.settings.bible_hub_testing.BibleHubTestingFragment;
import com.briralin.app.feature.profile.settings.bibleversions.BibleVersionsFragment;
import com.briralin.app.feature.profile.settings.bibleversions.SettingsBibleVersionViewHolder;
import com.briralin.app.feature.profile.settings.debug_menu.DebugItemConfig;
import com.briralin.app.feature.profile.settings.debug_menu.DebugMenuSectionButtonItemViewHolder;

/**
 * Both fields are final, so one instance stays bound to one handler and one target for its whole
 * life; routing a view elsewhere needs a new instance set as its listener.
 */
public final class HybridClickDispatcher implements android.view.View.OnClickListener {
    // Selects which handler the click is routed to.
    public final int kind;

    /**
     * Held as Object because the dispatcher serves many unrelated types. Its runtime class must
     * match the handler chosen by kind: for example, kind 3 needs a HybridPlanSelectionCardView
     * and kind 22 a RepeatWeekDay.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order. Nothing is
     * checked here, so a mismatched pair only fails later, when a click arrives.
     */
    public HybridClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click and no
        // code follows it.
        switch (this.kind) {
            case 0:
                // Kind 0 needs a HybridSubscriptionSuccessFragment target. The view is forwarded
                // unchanged to every handler, as it is here.
                HybridSubscriptionSuccessFragment.onContinueClicked((HybridSubscriptionSuccessFragment) this.target, view);
                return;
            case 1:
                HybridFamilyPlanManagementFragment.onNavigateBackClick((HybridFamilyPlanManagementFragment) this.target, view);
                return;
            case 2:
                HybridWaitlistBottomSheetDialog.handleClick((HybridWaitlistBottomSheetDialog) this.target, view);
                return;
            case 3:
                HybridPlanSelectionCardView.onCardClicked((HybridPlanSelectionCardView) this.target, view);
                return;
            case 4:
                // Kinds 4 through 7 cover the listen feature: a category view holder, the
                // favorites empty state, the sleep timer sheet and the see-all screen.
                CategoryViewHolder.onViewAllClick((CategoryViewHolder) this.target, view);
                return;
            case 5:
                ExploreTabFavoritesEmptyStateFragment.onCloseClick((ExploreTabFavoritesEmptyStateFragment) this.target, view);
                return;
            case 6:
                SleepTimerBottomSheetDialog.handleCancelClick((SleepTimerBottomSheetDialog) this.target, view);
                return;
            case 7:
                ListenSeeAllFragment.handleNavigationClick((ListenSeeAllFragment) this.target, view);
                return;
            case 8:
                NotificationsSurveyFragment.handleClick((NotificationsSurveyFragment) this.target, view);
                return;
            case 9:
                FreeSubscriptionFragment.onGreatButtonClicked((FreeSubscriptionFragment) this.target, view);
                return;
            case 10:
                // Kinds 10 through 15 go to pif screens and cards. Kind 10 and kind 0 both call a
                // method named onContinueClicked, but on different classes, so the target type
                // alone decides which one is valid.
                PifThankYouFragment.onContinueClicked((PifThankYouFragment) this.target, view);
                return;
            case 11:
                SubscriptionCardView.handleClick((SubscriptionCardView) this.target, view);
                return;
            case 12:
                PifHomeCommunityCardView.dispatchCtaClick((PifHomeCommunityCardView) this.target, view);
                return;
            case 13:
                PifHomeFragment.onCloseClicked((PifHomeFragment) this.target, view);
                return;
            case 14:
                PifHomeVideoCardView.onCardClick((PifHomeVideoCardView) this.target, view);
                return;
            case 15:
                PifRethinkCardView.handleClick((PifRethinkCardView) this.target, view);
                return;
            case 16:
                // Kinds 16 through 19 go to the four private-prayer view holders, each through its
                // own handler name. A target built for the wrong one of these kinds fails at the
                // cast rather than reaching a neighbouring holder.
                PrayerDetailsNoteViewHolder.dispatchNoteClick((PrayerDetailsNoteViewHolder) this.target, view);
                return;
            case 17:
                PrayerNoteViewHolder.dispatchItemClick((PrayerNoteViewHolder) this.target, view);
                return;
            case 18:
                PrayerTopicTitleViewHolder.dispatchTitleClick((PrayerTopicTitleViewHolder) this.target, view);
                return;
            case 19:
                PrayerTopicViewHolder.dispatchTopicClick((PrayerTopicViewHolder) this.target, view);
                return;
            case 20:
                MenuItemButtonViewHolder.handleItemClick((MenuItemButtonViewHolder) this.target, view);
                return;
            case 21:
                CreateReminderFragment.onToolbarNavigationClicked((CreateReminderFragment) this.target, view);
                return;
            case 22:
                // Kind 22 passes a RepeatWeekDay target. The dispatcher asks nothing of the target
                // beyond the cast succeeding.
                RepeatWeekDay.handleClick((RepeatWeekDay) this.target, view);
                return;
            case 23:
                AboutUsFragment.onNavigateUpClicked((AboutUsFragment) this.target, view);
                return;
            case 24:
                DeleteAccountBottomSheetDialog.onCancelClick((DeleteAccountBottomSheetDialog) this.target, view);
                return;
            case 25:
                WebViewFragment.onNavigationClick((WebViewFragment) this.target, view);
                return;
            case 26:
                BibleHubTestingFragment.onToolbarNavigationClick((BibleHubTestingFragment) this.target, view);
                return;
            case 27:
                BibleVersionsFragment.onNavigationClick((BibleVersionsFragment) this.target, view);
                return;
            case 28:
                SettingsBibleVersionViewHolder.onItemClick((SettingsBibleVersionViewHolder) this.target, view);
                return;
            // The default branch catches kind 29 and any value outside 0 to 28, so a kind of 42 or
            // -1 also ends up here. Unlike the other branches, it casts the target to
            // DebugItemConfig while calling a static method on
            // DebugMenuSectionButtonItemViewHolder. The target here is therefore the config
            // object, not the holder.
            default:
                DebugMenuSectionButtonItemViewHolder.onButtonClick((DebugItemConfig) this.target, view);
                return;
        }
    }
}
