/*
 * Routes a view click to one of thirty handler methods, chosen by kind. Each handler gets the two
 * values stored at construction, with the clicked view as the last argument. onClick does nothing
 * beyond casting and forwarding, and it discards any value a handler returns. Which object sits in
 * subject and which in argument, and the type each must have, is set by kind. The constructor call
 * and the case it targets must therefore agree.
 */
package app.story.click;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 28 each select their own handler. Any other value, negative or above 28, falls to
     * the default branch and calls the story-type handler.
     */
    public final int kind;
    // For the general constructor: subject and argument are the stored values passed to the handler.
    // For the function constructor: the function is stored in argument and the enum value in subject.
    public final Object subject;
    public final Object argument;

    /**
     * General constructor: subject and argument are kept in the order given. Java picks this
     * overload unless the static argument types are Function1 and Enum, in which case it chooses
     * the constructor below.
     */
    public ListClickListener(Object subject, Object argument, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Swaps the slots. With new ListClickListener(fn, item, 13), the function lands in argument
     * and the item in subject, which is the layout cases 13 and 14 read. Stored the other way
     * round, the same two values would make those casts throw.
     */
    public ListClickListener(Function1 action, Enum value, int kind) {
        this.kind = kind;
        this.argument = action;
        this.subject = value;
    }

    @Override
    public void onClick(View view) {
        // Casts are checked only here. A subject or argument of the wrong type shows up as
        // ClassCastException on the first tap, not when the listener is built.
        switch (kind) {
            case 0:
                com.briralin.app.feature.listen.storyadapter.FunctionalListenItemViewHolder.handleItemClick(
                        (com.briralin.app.feature.listen.storyadapter.FunctionalListenItemViewHolder) subject,
                        (Function1) argument, view);
                break;
            case 1:
                com.briralin.app.feature.listen.storyadapter.SeeMoreButtonViewHolder.onSeeMoreClicked(
                        (com.briralin.app.feature.listen.storyadapter.SeeMoreButtonViewHolder) subject,
                        (Function1) argument, view);
                break;
            case 2:
                // Here argument is a String, not a callback, and subject is the adapter rather
                // than the view holder whose handler is called.
                com.briralin.app.feature.ai_companion.CompanionChatPromptAdapter.PromptViewHolder.onPromptClick(
                        (com.briralin.app.feature.ai_companion.CompanionChatPromptAdapter) subject,
                        (String) argument, view);
                break;
            case 3:
                // Cases 3 and 4 take the same seek bar type as subject but call separate helpers,
                // each expecting its own binding class as argument. Swapping the two kinds breaks
                // the binding cast.
                com.briralin.app.feature.dailyworship.habit_helpers.DevotionalListeningHelpersKt.showTextSizeDisplay(
                        (com.briralin.app.feature.home.TextSizeSeekBar) subject,
                        (com.briralin.app.databinding.FragmentDevotionalListenBinding) argument, view);
                break;
            case 4:
                com.briralin.app.feature.dailyworship.habit_helpers.DevotionalReadingHelpersKt.showTextSizeDisplay(
                        (com.briralin.app.feature.home.TextSizeSeekBar) subject,
                        (com.briralin.app.databinding.FragmentDevotionalReadingBinding) argument, view);
                break;
            case 5:
                // Both stored values are views, so no cast can catch subject and argument being
                // passed in swapped order.
                com.briralin.app.feature.dailyworship.habit_helpers.PassageReadingHelpersKt.runPassageNavigationTutorialStep(
                        (View) subject, (View) argument, view);
                break;
            case 6:
                com.briralin.app.feature.dailyworship.habit_helpers.PassageReadingHelpersKt.hideViewAndShowMinimisedPlayer(
                        (View) subject, (com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions) argument, view);
                break;
            case 7:
                com.briralin.app.feature.groupspromo.GroupsPromoGroupViewHolder.onGroupClick(
                        (com.briralin.app.feature.groupspromo.GroupsPromoGroupViewHolder) subject,
                        (com.briralin.domain_groups.model.group.SmallGroup) argument, view);
                break;
            case 8:
                com.briralin.app.feature.hybrid.paywall.HybridPaywallFragment.onPlanSelectionClick(
                        (com.briralin.app.feature.hybrid.paywall.HybridPaywallFragment) subject,
                        (androidx.navigation.NavDirections) argument, view);
                break;
            case 9:
                com.briralin.app.feature.listen.OfflineDownloadedStoriesCategory.handleClick(
                        (com.briralin.app.feature.listen.OfflineDownloadedStoriesCategory) subject,
                        (kotlin.jvm.functions.Function3) argument, view);
                break;
            case 10:
                com.briralin.app.feature.notification.NotificationsSurveyFragment.onAnswerClick(
                        (com.briralin.app.feature.notification.NotificationsSurveyFragment) subject,
                        (com.briralin.app.feature.notification.NotificationsSurveyFragment.NotificationsSurveyAnswer) argument, view);
                break;
            case 11:
                com.briralin.app.feature.prayers.privateprayers.fragment.PrayerNotesBottomSheetDialog.onNewPrayerNoteClicked(
                        (com.briralin.app.feature.prayers.privateprayers.fragment.PrayerNotesBottomSheetDialog) subject,
                        (com.briralin.model.arguments.prayer.PrayerNotesBottomSheetArguments) argument, view);
                break;
            case 12:
                com.briralin.app.feature.profile.settings.AboutUsFragment.onEmailClicked(
                        (com.briralin.app.feature.profile.settings.AboutUsFragment) subject,
                        (Intent) argument, view);
                break;
            case 13:
                // Unlike most cases, this one passes argument first and subject second, following
                // the function-first parameter order of this handler and the one in case 14.
                com.briralin.app.feature.profile.settings.rebrand.RebrandItemsAdapter.ViewHolder.onItemClicked(
                        (Function1) argument,
                        (com.briralin.app.feature.profile.settings.rebrand.RebrandItem) subject, view);
                break;
            case 14:
                com.briralin.app.feature.profile.settings.ui_tests.UiTestsAdapter.ViewHolder.handleItemClick(
                        (Function1) argument,
                        (com.briralin.app.feature.profile.settings.ui_tests.UiTestType) subject, view);
                break;
            case 15:
                // Cases 15 and 19 keep the Function0 in subject, while cases 16 and 18 keep it in
                // argument. The order of constructor arguments must follow the case.
                com.briralin.app.util.TooltipBuilder.invokeAndDismissTooltip((Function0) subject,
                        (com.skydoves.balloon.Balloon) argument, view);
                break;
            case 16:
                com.briralin.app.views.CompleteListeningProgressButton.onButtonClick(
                        (com.briralin.app.views.CompleteListeningProgressButton) subject,
                        (Function0) argument, view);
                break;
            case 17:
                com.briralin.app.views.optionspopup.OptionsPopUpAdapter.MenuOptionsViewHolder.onItemClick(
                        (com.briralin.app.views.optionspopup.OptionsPopUpAdapter) subject,
                        (com.briralin.app.views.optionspopup.OptionsPopUpAdapter.MenuOptionsViewHolder) argument, view);
                break;
            case 18:
                com.briralin.core_ui.common_ui.view.DeterminateProgressButton.onRootClick(
                        (com.briralin.core_ui.common_ui.view.DeterminateProgressButton) subject,
                        (Function0) argument, view);
                break;
            case 19:
                com.briralin.core_ui.device_images.PhotoPickerService.onDeletePhotoClick(
                        (Function0) subject,
                        (com.google.android.material.bottomsheet.BottomSheetDialog) argument, view);
                break;
            case 20:
                com.briralin.groups.ui.home.SmallGroupViewHolder.onItemClick(
                        (com.briralin.groups.ui.home.SmallGroupViewHolder) subject,
                        (com.briralin.groups.ui.home.MemberGroupAndMembersWithRecentActivity) argument, view);
                break;
            case 21:
                com.briralin.groups.ui.home.SmallGroupsHomeFragment.onMuteActionClicked(
                        (com.briralin.groups.ui.home.SmallGroupsHomeFragment) subject,
                        (com.briralin.domain_groups.model.member.MemberGroupAndMembers) argument, view);
                break;
            case 22:
                com.briralin.groups.ui.image_library.ImageFromLibraryItemViewHolder.handleItemClick(
                        (com.briralin.groups.ui.image_library.ImageFromLibraryItemViewHolder) subject,
                        (com.briralin.groups.ui.image_library.ImageLibraryItem.ImageFromLibraryItem) argument, view);
                break;
            case 23:
                com.briralin.groups.ui.spaces.StandardSpaceViewHolder.invokeOnClickSpace(
                        (com.briralin.groups.ui.spaces.StandardSpaceViewHolder) subject,
                        (com.briralin.domain_groups.model.space.Space) argument, view);
                break;
            case 24:
                com.briralin.groups.ui.stories.biblesearch.StoryVerseViewHolder.onVerseClick(
                        (com.briralin.groups.ui.stories.biblesearch.StoryVerseViewHolder) subject,
                        (com.briralin.domain_groups.model.story.StoryVerse) argument, view);
                break;
            case 25:
                // Cases 25 to 28 all take a StoryLink as argument, and only the subject's fragment
                // class differs. A kind that names another fragment fails its subject cast.
                com.briralin.groups.ui.stories.editor.audio.StoryAudioEditorFragment.openStoryLinkUrl(
                        (com.briralin.groups.ui.stories.editor.audio.StoryAudioEditorFragment) subject,
                        (com.briralin.domain_groups.model.story.StoryLink) argument, view);
                break;
            case 26:
                com.briralin.groups.ui.stories.editor.text.StoryTextEditorFragment.onStoryLinkClicked(
                        (com.briralin.groups.ui.stories.editor.text.StoryTextEditorFragment) subject,
                        (com.briralin.domain_groups.model.story.StoryLink) argument, view);
                break;
            case 27:
                com.briralin.groups.ui.stories.entrypoint.AudioStoryEntrypointFragment.openStoryLinkExternally(
                        (com.briralin.groups.ui.stories.entrypoint.AudioStoryEntrypointFragment) subject,
                        (com.briralin.domain_groups.model.story.StoryLink) argument, view);
                break;
            case 28:
                com.briralin.groups.ui.stories.entrypoint.TextStoryEntrypointFragment.onStoryLinkClick(
                        (com.briralin.groups.ui.stories.entrypoint.TextStoryEntrypointFragment) subject,
                        (com.briralin.domain_groups.model.story.StoryLink) argument, view);
                break;
            default:
                // Reached for kind 29 and for every out-of-range kind, so an unknown kind is
                // routed here rather than ignored. Its casts then throw if the values have other
                // types.
                com.briralin.groups.ui.stories.typepicker.StoryTypeViewHolder.onItemClick(
                        (com.briralin.groups.ui.stories.typepicker.StoryTypeViewHolder) subject,
                        (com.briralin.groups.ui.stories.typepicker.StoryType) argument, view);
                break;
        }
    }
}
