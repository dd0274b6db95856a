/*
 * Adapts one Kotlin Function0 shape to thirty parameterless computations, each bound to an object
 * captured at construction. The computations include lazy builders, typefaces, players, navigation
 * lookups and Room or WorkManager helpers. invoke() switches on the stored index and casts the
 * target to the type the chosen function needs. It then returns that result directly, which lets a
 * single class back many lazy or deferred values. Both fields are final, and no branch keeps state
 * between calls, so repeated invocations run the selected function again rather than caching its
 * result.
 */
package app.callback.lambdas;

import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.internal.NavDestinationImpl;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.PreferenceUtils;
import androidx.work.impl.utils.PruneWorkRunnableKt;

import com.briralin.app.data.model.bible.BibleBookNameMappingProviderImpl;
import com.briralin.app.feature.announcement.starting_announcement.ChristmasStartingAnnouncementFragment;
import com.briralin.app.feature.auth.signin.PasswordSentFragment;
import com.briralin.app.feature.auth.signin.SignInFragment;
import com.briralin.app.feature.bible.viewholders.BibleSearchResultViewHolder;
import com.briralin.app.feature.bible_hub.BibleHubContainerFragment;
import com.briralin.app.feature.bible_hub.BibleHubContentContainerFragment;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationsViewModel;
import com.briralin.app.feature.bible_hub.media.BibleHubMediaFragment;
import com.briralin.app.feature.calendar.CalendarFragment;
import com.briralin.app.feature.calendar.CalendarViewModel;
import com.briralin.app.feature.dailyworship.habit_helpers.PassageReadingHelpersKt;
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions;
import com.briralin.app.feature.prayers.player.PrayerServiceV2;
import com.briralin.app.util.controller.VibrationController;
import com.briralin.core.analytics.facebook.FacebookAnalyticsService;
import com.briralin.domain.model.bible.BibleMetadata;
import com.briralin.groups.ui.stories.player.audio.StoryAudioPlayerDataCoordinatorImpl;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * Parameterless lambda bound to a captured target. The index chosen at construction
 * selects which function is called with the target.
 */
public final class NoArgumentDispatcher implements Function0 {
    /**
     * Captured object that is passed to the selected function; its type varies by index, from
     * fragments and view models to a String, a Callable or a WorkDatabase.
     */
    public final Object target;
    /**
     * Selects the branch in invoke(); 0 to 28 are explicit cases, and every other value runs the
     * final function.
     */
    public final int index;

    public NoArgumentDispatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // A target whose runtime type does not fit the chosen branch causes a ClassCastException
        // here, not in the constructor.
        switch (index) {
            case 0: return BibleBookNameMappingProviderImpl.buildBookNamesToBookIds((BibleBookNameMappingProviderImpl) target);
            case 1: return BibleSearchResultViewHolder.createTypeface((BibleSearchResultViewHolder) target);
            case 2: return BibleMetadata.computeAnnotationAuthors((BibleMetadata) target);
            case 3: return StoryAudioPlayerDataCoordinatorImpl.createAudioDataReceiver((StoryAudioPlayerDataCoordinatorImpl) target);
            case 4: return PrayerServiceV2.obtainMainPlayer((PrayerServiceV2) target);
            case 5: return VibrationController.computeLazyValue((VibrationController) target);
            case 6: return ActivityResultCallerLauncher.a((ActivityResultCallerLauncher) target);
            case 7: return SnapshotStateObserver.b((SnapshotStateObserver) target);
            case 8: return NavBackStackEntry.a((NavBackStackEntry) target);
            case 9: return NavHostFragment.d((NavHostFragment) target);
            // The captured value is a plain String rather than an owning object.
            case 10: return NavDestinationImpl.b((String) target);
            // The captured Callable is itself handed on, so this branch wraps one deferred
            // computation inside another.
            case 11: return RoomDatabase.b((Callable) target);
            case 12: return SharedSQLiteStatement.a((SharedSQLiteStatement) target);
            case 13: return AndroidSQLiteDriverConnectionPool.a((AndroidSQLiteDriverConnectionPool) target);
            case 14: return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) target);
            case 15: return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) target);
            case 16: return WorkContinuationImpl.a((WorkContinuationImpl) target);
            // This branch calls an instance method on the target instead of a static helper, and a
            // primitive result would be autoboxed because invoke() returns Object.
            case 17: return ((PreferenceUtils) target).getLastCancelAllTimeMillis();
            // The target here is the WorkDatabase itself, not an object that holds one.
            case 18: return PruneWorkRunnableKt.a((WorkDatabase) target);
            case 19: return FacebookAnalyticsService.createLogger((FacebookAnalyticsService) target);
            case 20: return ChristmasStartingAnnouncementFragment.navigateBack((ChristmasStartingAnnouncementFragment) target);
            case 21: return PasswordSentFragment.onBackPressed((PasswordSentFragment) target);
            case 22: return SignInFragment.navigateToAuthCodeFragment((SignInFragment) target);
            case 23: return BibleHubContainerFragment.findNavHostFragment((BibleHubContainerFragment) target);
            case 24: return BibleHubContentContainerFragment.getTabsWidth((BibleHubContentContainerFragment) target);
            case 25: return BibleHubAnnotationsViewModel.createPrivateNoteInProgress((BibleHubAnnotationsViewModel) target);
            case 26: return BibleHubMediaFragment.createMediaItemAdapter((BibleHubMediaFragment) target);
            case 27: return CalendarFragment.createNavController((CalendarFragment) target);
            case 28: return CalendarViewModel.initDateFormatSymbols((CalendarViewModel) target);
            // Handles index 29 and any unlisted index, with the target cast to
            // MinimisedPlayerActions.
            default: return PassageReadingHelpersKt.showActionsTutorialUnitResult((MinimisedPlayerActions) target);
        }
    }
}
