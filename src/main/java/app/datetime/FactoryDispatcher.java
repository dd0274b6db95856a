/*
 * Provides thirty parameterless factories behind one Kotlin Function0 class, with no captured
 * target. The factories cover serializers, resource maps, default dates, no-op callbacks and
 * framework helpers. Only the integer index is stored; invoke() switches on it, calls the matching
 * static function and returns its result. Because nothing is captured, instances with equal
 * indexes behave the same, and each call runs the function afresh.
 */
package app.datetime;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.briralin.app.extensions.PullToRefreshLayoutExtensionsKt;
import com.briralin.app.feature.announcement.starting_announcement.ChristmasStartingAnnouncementContentKt;
import com.briralin.app.feature.auth.signup.TreeIntroOnboardingFragment;
import com.briralin.data.network.exception.FamilyPlanApiException;
import com.briralin.data.network.interceptor.SessionInterceptor;
import com.briralin.model.bible.BibleSearchQuery;
import com.briralin.multiplatform.biblesearch.BibleJson;
import com.briralin.multiplatform.biblesearch.BookJson;
import com.briralin.multiplatform.biblesearch.ChapterJson;
import com.briralin.multiplatform.biblesearch.ParagraphJson;
import com.briralin.util.datetime.DailyWorshipCalendarUtilsKt;

import kotlin.jvm.functions.Function0;

/**
 * Parameterless lambda. The index chosen at construction selects which static
 * function is called.
 */
public final class FactoryDispatcher implements Function0 {
    /**
     * Sole state of the lambda; it picks the factory, with 0 to 28 matched explicitly and any
     * other value sent to the default branch.
     */
    public final int index;

    public FactoryDispatcher(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // No casts are involved, so a wrong index cannot fail with a ClassCastException; it simply
        // runs a different factory.
        switch (index) {
            case 0: return FamilyPlanApiException.createErrorCodeToStringResource();
            case 1: return SessionInterceptor.createCalendar();
            case 2: return BibleSearchQuery.stringListSerializer();
            // Branches 2 to 6 each return a serializer-related value for a nested search JSON type
            // (query strings, then Bible, book, chapter and paragraph).
            case 3: return BibleJson.childSerializers2();
            case 4: return BookJson.chaptersSerializer();
            case 5: return ChapterJson.paragraphsSerializer();
            case 6: return ParagraphJson.versesSerializer();
            case 7: return DailyWorshipCalendarUtilsKt.createEarliestDailyWorshipDate();
            case 8: return ImmLeaksCleaner.a();
            case 9: return ActivityResultRegistry.a();
            case 10: return PullToRefreshKt.b();
            case 11: return CompositionErrorContextKt.a();
            case 12: return InspectionTablesKt.a();
            case 13: return SpanStyleKt.a();
            case 14: return ViewModelLazy.a();
            case 15: return LocalLifecycleOwnerKt.a();
            case 16: return LocalViewModelStoreOwner.a();
            case 17: return NavBackStackEntryImpl.c();
            case 18: return NavBackStackEntryImpl.b();
            // Two distinct functions of the same class are reached through indexes 17 and 18, so
            // the indexes are not interchangeable.
            case 19: return TriggerBasedInvalidationTracker.e();
            case 20: return TriggerBasedInvalidationTracker.b();
            // Indexes 19 to 23 all call distinct functions of the same class; their order is fixed
            // by index, not by name.
            case 21: return TriggerBasedInvalidationTracker.a();
            case 22: return TriggerBasedInvalidationTracker.f();
            case 23: return TriggerBasedInvalidationTracker.d();
            case 24: return SavedStateRegistryImpl.b();
            case 25: return FrameworkSQLiteDatabase.d();
            case 26: return FrameworkSQLiteDatabase.a();
            case 27: return PullToRefreshLayoutExtensionsKt.defaultOnRefresh();
            case 28: return ChristmasStartingAnnouncementContentKt.noOpCtaClick();
            // Index 29 and any out-of-range index both land here.
            default: return TreeIntroOnboardingFragment.onBackPressedCallback();
        }
    }
}
