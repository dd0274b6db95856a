/*
 * Adapts one Kotlin Function1 shape to thirty different one-argument callbacks, covering
 * navigation, Room, WorkManager, Compose, networking and app screens. Each callback pairs an
 * object captured at construction with the value supplied when invoke() runs. invoke() switches on
 * the stored index and casts the captured target and the incoming argument to the types the chosen
 * static function expects. It then returns that function's result unchanged. The two fields never
 * change after construction, and no state is shared between branches or between calls.
 */
package app.callback.lambdas;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavGraphImpl;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventTransitionState;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigationevent.compose.RememberNavigationEventDispatcherOwnerKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomSQLiteQuery;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.briralin.app.data.model.bible.BibleBookNameMappingProviderImpl;
import com.briralin.app.di.NetworkModulesKt;
import com.briralin.app.extensions.BibleExtensionsKt;
import com.briralin.app.feature.bible_hub.BibleHubPresenter;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationDetailFragment;
import com.briralin.app.feature.bible_hub.annotations.BibleHubSeeMoreContentView;
import com.briralin.app.feature.bible_hub.annotations.SeeMoreContent;
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentDetailFragment;
import com.briralin.app.feature.calendar.DailyWorshipCalendarDialogFragment;
import com.briralin.app.feature.countryselection.CountryCodeViewModel;
import com.briralin.app.feature.course.detail.CourseEpisodeViewHolder;
import com.briralin.app.feature.dailyworship.bible_journey.BibleJourneyContentFragment;
import com.briralin.app.feature.feed.item.FeedItemWithExtras;
import com.briralin.app.feature.feed.item.groups.GroupsSectionErrorFeedItemViewHolder;
import com.briralin.app.feature.feed.item.groups.GroupsSectionFeedViewAllViewHolder;
import com.briralin.app.feature.prayers.player.PlayerCommandV2;
import com.briralin.app.feature.prayers.player.PrayerServiceV2;
import com.briralin.app.util.observers.ScreenViewObserver;
import com.briralin.domain.model.bible.BibleTestament;
import com.briralin.model.arguments.splash.CalendarDialogArguments;
import com.briralin.multiplatform.biblesearch.BibleSearchEngine;
import com.briralin.multiplatform.biblesearch.BibleVerse;

import io.ktor.client.engine.okhttp.OkHttpConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.internal.cache.DiskLruCache;

/**
 * One-argument lambda bound to a captured target. The index chosen at construction
 * selects which static function receives the target and the argument.
 */
public final class ArgumentDispatcher implements Function1 {
    /**
     * Captured receiver or context for the selected callback, such as a view holder, fragment, DAO
     * helper, Locale, UUID or list, depending on index.
     */
    public final Object target;
    /**
     * Selector for the branch run by invoke(); values 0 to 28 map to explicit cases, and anything
     * else uses the last function.
     */
    public final int index;

    public ArgumentDispatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * The cast types depend on the index, so a caller must pair each index with a matching target
     * and argument; a mismatch throws ClassCastException only at invocation time.
     */
    @Override
    public Object invoke(Object argument) {
        switch (index) {
            // The argument arrives as a raw Map.Entry, so the key and value types are not checked
            // at this point.
            case 0: return BibleBookNameMappingProviderImpl.matchesTestament((BibleTestament) target, (Map.Entry) argument);
            case 1: return NetworkModulesKt.configureOkHttpClient((OkHttpClient) target, (OkHttpConfig) argument);
            case 2: return GroupsSectionErrorFeedItemViewHolder.onClick((FeedItemWithExtras.GroupsContainer.Error) target, (View) argument);
            case 3: return GroupsSectionFeedViewAllViewHolder.onClick((GroupsSectionFeedViewAllViewHolder) target, (View) argument);
            case 4: return PrayerServiceV2.executeCommand((PrayerServiceV2) target, (PlayerCommandV2) argument);
            // The target is a raw ArrayList, so the element type is not checked here.
            case 5: return BibleSearchEngine.matchedWordsFor((ArrayList) target, (BibleVerse) argument);
            // The argument must be a Boolean object; a null argument passes the cast, and whatever
            // happens next depends on the called function.
            case 6: return ScreenViewObserver.setInForeground((ScreenViewObserver) target, (Boolean) argument);
            case 7: return DiskLruCache.a((DiskLruCache) target, (IOException) argument);
            // The argument is passed on uncast, so this branch accepts any argument type.
            case 8: return SnapshotStateObserver.c((SnapshotStateObserver) target, argument);
            case 9: return PlatformFontVariationSettings_androidKt.a((Density) target, (FontVariation.Setting) argument);
            case 10: return SavedStateHandleSaverKt.e((Saver) target, (MutableState) argument);
            case 11: return FragmentNavigator.i((FragmentNavigator) target, (NavBackStackEntry) argument);
            // The captured target is handed over as a plain Object, with no cast, and only the
            // argument is narrowed to NavDestination.
            case 12: return NavGraphImpl.b(target, (NavDestination) argument);
            case 13: return NavigationEventHandlerKt.b((NavigationEventState) target, (NavigationEventTransitionState) argument);
            case 14: return RememberNavigationEventDispatcherOwnerKt.a((NavigationEventDispatcher) target, (DisposableEffectScope) argument);
            case 15: return ((CoroutinesRoom.Companion) null).a((Callable) target, (SQLiteConnection) argument);
            case 16: return RoomConnectionManager.a((RoomConnectionManager) target, (SupportSQLiteDatabase) argument);
            case 17: return RoomSQLiteQuery.a((RoomSQLiteQuery) target, (SQLiteStatement) argument);
            // Here the captured value is a Locale and the database arrives as the argument, the
            // reverse of branches whose target is the database owner.
            case 18: return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((Locale) target, (SupportSQLiteDatabase) argument);
            // Branches 19 and 20 both pass a WorkDatabase argument to StatusRunnable but differ in
            // the captured key: a single UUID here, a WorkQuery in the next branch.
            case 19: return StatusRunnable.f((UUID) target, (WorkDatabase) argument);
            case 20: return StatusRunnable.c((WorkQuery) target, (WorkDatabase) argument);
            // Target and argument share one type, so their order matters: the captured builder is
            // passed first and the invocation argument second.
            case 21: return BibleExtensionsKt.appendTo((SpannableStringBuilder) target, (SpannableStringBuilder) argument);
            // The argument must be a Throwable, so this branch fits callbacks that receive an
            // error or completion cause.
            case 22: return BibleHubPresenter.clearLaunchBibleHubDeferred((BibleHubPresenter) target, (Throwable) argument);
            case 23: return BibleHubAnnotationDetailFragment.submitCommentClickAction((BibleHubAnnotationDetailFragment) target, (View) argument);
            case 24: return BibleHubSeeMoreContentView.handleSeeMoreClick((SeeMoreContent) target, (View) argument);
            case 25: return BibleHubAnnotationCommentDetailFragment.onReplySubmitClicked((BibleHubAnnotationCommentDetailFragment) target, (View) argument);
            case 26: return DailyWorshipCalendarDialogFragment.setCurrentPage((DailyWorshipCalendarDialogFragment) target, (CalendarDialogArguments) argument);
            case 27: return CountryCodeViewModel.mapQueryToDisplayItems((CountryCodeViewModel) target, (String) argument);
            case 28: return CourseEpisodeViewHolder.handleEpisodeClick((CourseEpisodeViewHolder) target, (View) argument);
            // Reached for index 29 and for any out-of-range index, so a wrong index silently runs
            // this click handler instead of failing.
            default: return BibleJourneyContentFragment.onCompleteCtaClick((BibleJourneyContentFragment) target, (View) argument);
        }
    }
}
