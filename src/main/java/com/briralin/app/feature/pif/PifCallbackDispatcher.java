/*
 * Lets one class stand in for thirty single-argument callbacks spread over screens, view models,
 * view holders and third-party adapters. Each instance binds a receiver object and an id at
 * construction. invoke casts both the receiver and the argument to the types that id expects, then
 * forwards them to a static handler and returns its result unchanged. The receiver is held only as
 * an Object, so the caller must keep each id paired with the right receiver; nothing checks that
 * pairing until a cast in invoke fails.
 */
package com.briralin.app.feature.pif;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briralin.app.feature.pif.common.BasePifFragment;
import com.briralin.app.feature.pif.rethink.PifRethinkCardContainer;
import com.briralin.app.feature.pif.rethink.PifRethinkFragment;
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerNoteViewModel;
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerNotesViewModel;
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SentToViewModel;
import com.briralin.app.feature.profile.settings.CommunityReactionsBottomSheetDialog;
import com.briralin.app.feature.profile.settings.DeleteAccountBottomSheetDialog;
import com.briralin.app.feature.profile.settings.WebViewFragment;
import com.briralin.app.feature.profile.settings.debug_menu.DebugMenuFragment;
import com.briralin.app.feature.profile.settings.debug_menu.DebugMenuSectionViewHolder;
import com.briralin.app.feature.profile.settings.notifications.NotificationPermissionRationaleBottomSheetDialog;
import com.briralin.app.feature.profile.settings.notifications.NotificationsSettingsViewModel;
import com.briralin.app.feature.profile.settings.rebrand.RebrandItem;
import com.briralin.app.feature.profile.settings.rebrand.RebrandSwitchboardFragment;
import com.briralin.app.feature.splash.SplashViewModel;
import com.briralin.app.util.immersivemode.ImmersiveModeControllerImpl;
import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.briralin.core_ui.common_ui.tabs.TabViewHolder;
import com.briralin.core_ui.share.CustomShareBottomDialog;
import com.briralin.groups.ui.image_library.ImageLibraryFragment;
import com.briralin.groups.ui.stories.biblesearch.BibleVerseSearchFragment;
import com.briralin.groups.ui.stories.chat.embedded.PagedStoriesContentViewModel;
import com.briralin.groups.ui.stories.comments.PagedStoryCommentsContentViewModel;
import com.briralin.groups.ui.stories.common.StoryButtonsHelper;
import com.briralin.groups.ui.stories.editor.text.StoryTextEditorFragment;
import com.briralin.model.arguments.profile.WebViewArguments;
import com.briralin.model.arguments.splash.NotificationPermissionRationaleDialogArguments;
import com.briralin.model.prayers.PrayerNote;
import com.briralin.model.user.NotificationSettings;
import com.briralin.util.navigation.EvangelismCenterNavigation;
import com.briralin.util.navigation.PrayersNavigation;
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter;
import com.kizitonwose.calendar.view.internal.yearcalendar.YearCalendarAdapter;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/* Shared one-argument callback; $id selects the target and receiver holds its bound object. */
public final class PifCallbackDispatcher implements Function1 {
    /**
     * Chooses the target in invoke and is fixed for the instance's life, so one instance always
     * calls the same handler.
     */
    public final int $id;
    /**
     * Typed Object because the ids bind unrelated classes. For most ids it is the object whose
     * class owns the handler, but for ids 5, 17, 18 and 28 it is a value or dependency of another
     * type.
     */
    public final Object receiver;

    /**
     * No argument is checked here; a wrongly typed obj only shows up as a ClassCastException when
     * invoke runs.
     */
    public PifCallbackDispatcher(Object obj, int i) {
        this.$id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Cases 0 to 28 are matched; any other id, including a negative one, reaches the default
        // branch.
        switch (this.$id) {
            case 0:
                // Both casts must match the id: for example, id 0 with a receiver that is not a
                // SubscriptionCardsContainer, or with an Integer argument, throws
                // ClassCastException before the handler runs.
                return SubscriptionCardsContainer.onCardChanged((SubscriptionCardsContainer) this.receiver, (String) p0);
            case 1:
                // Boolean arguments arrive boxed, and a null p0 passes the cast and reaches the
                // handler as null.
                return BasePifFragment.onViewModelStateChanged((BasePifFragment) this.receiver, (Boolean) p0);
            case 2:
                return PifRethinkCardContainer.onCardSelected((PifRethinkCardContainer) this.receiver, (String) p0);
            case 3:
                return PifRethinkFragment.onAdapterItemClick((PifRethinkFragment) this.receiver, (Integer) p0);
            case 4:
                return PrayerNoteViewModel.mapNoteText((PrayerNoteViewModel) this.receiver, (String) p0);
            case 5:
                // Here the receiver is itself a PrayerNote, compared against the PrayerNote passed
                // in, rather than a view model instance.
                return PrayerNotesViewModel.compareNotes((PrayerNote) this.receiver, (PrayerNote) p0);
            case 6:
                return SentToViewModel.onSelectedUser((SentToViewModel) this.receiver, (String) p0);
            case 7:
                return CommunityReactionsBottomSheetDialog.onCommunityReactionsToggled((CommunityReactionsBottomSheetDialog) this.receiver, (Boolean) p0);
            case 8:
                return DeleteAccountBottomSheetDialog.onDeleteButtonClick((DeleteAccountBottomSheetDialog) this.receiver, (View) p0);
            case 9:
                return WebViewFragment.viewModelParameters((WebViewFragment) this.receiver, (WebViewArguments) p0);
            case 10:
                // Here the argument is the RecyclerView itself rather than an event value.
                return DebugMenuFragment.setupContentRecyclerView((DebugMenuFragment) this.receiver, (RecyclerView) p0);
            case 11:
                return DebugMenuSectionViewHolder.onExpandButtonClick((DebugMenuSectionViewHolder) this.receiver, (View) p0);
            case 12:
                return NotificationPermissionRationaleBottomSheetDialog.applyArguments((NotificationPermissionRationaleBottomSheetDialog) this.receiver, (NotificationPermissionRationaleDialogArguments) p0);
            case 13:
                return NotificationsSettingsViewModel.onNotificationSettings((NotificationsSettingsViewModel) this.receiver, (NotificationSettings) p0);
            case 14:
                return RebrandSwitchboardFragment.onRebrandItemClick((RebrandSwitchboardFragment) this.receiver, (RebrandItem) p0);
            case 15:
                // List arguments are cast to the raw List type, so element types are not checked
                // at this point.
                return SplashViewModel.onOpenScreenList((SplashViewModel) this.receiver, (List) p0);
            case 16:
                return ImmersiveModeControllerImpl.onPreferenceChanged((ImmersiveModeControllerImpl) this.receiver, (Boolean) p0);
            case 17:
                // For ids 17 and 18 the receiver is a navigation object, not the toolbar; the
                // clicked View is passed alongside it.
                return BriralinToolbar.navigateToEvangelismCenter((EvangelismCenterNavigation) this.receiver, (View) p0);
            case 18:
                return BriralinToolbar.navigateToPrayers((PrayersNavigation) this.receiver, (View) p0);
            case 19:
                return TabViewHolder.onTabClick((TabViewHolder) this.receiver, (View) p0);
            case 20:
                return CustomShareBottomDialog.onShareItems((CustomShareBottomDialog) this.receiver, (List) p0);
            case 21:
                return ImageLibraryFragment.onRecyclerItemClick((ImageLibraryFragment) this.receiver, (View) p0);
            case 22:
                return BibleVerseSearchFragment.onSearchViewClick((BibleVerseSearchFragment) this.receiver, (View) p0);
            case 23:
                return PagedStoriesContentViewModel.onStoriesLoaded((PagedStoriesContentViewModel) this.receiver, (List) p0);
            case 24:
                return PagedStoryCommentsContentViewModel.onCommentsLoaded((PagedStoryCommentsContentViewModel) this.receiver, (List) p0);
            case 25:
                return StoryButtonsHelper.onSelectBibleVerseClick((StoryButtonsHelper) this.receiver, (View) p0);
            case 26:
                return StoryTextEditorFragment.onEditorViewClick((StoryTextEditorFragment) this.receiver, (View) p0);
            case 27:
                return YearCalendarAdapter.c((YearCalendarAdapter) this.receiver, (Integer) p0);
            case 28:
                // The receiver here is a YouTubePlayerListener and the argument a YouTubePlayer,
                // and both are passed on to LegacyYouTubePlayerView.
                return LegacyYouTubePlayerView.c((YouTubePlayerListener) this.receiver, (YouTubePlayer) p0);
            // Id 29 and every unmatched id land here, so an id outside 0 to 29 still runs, with
            // the receiver cast to MonthCalendarAdapter.
            default:
                return MonthCalendarAdapter.a((MonthCalendarAdapter) this.receiver, (Integer) p0);
        }
    }
}
