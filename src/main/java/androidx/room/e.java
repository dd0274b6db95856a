/*
 * Binds one stored Function0 callback into a one-argument Kotlin function, so a single class can
 * serve many listeners. The constructor fixes an index, and each invoke switches on it, casts the
 * incoming argument to the type that branch expects and hands it, along with the callback, to one
 * static helper. Most branches take a View, case 0 takes an SQLiteConnection and case 13 takes an
 * OnBackPressedCallback. Whatever the helper returns becomes the result of invoke.
 */
package androidx.room;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.sqlite.SQLiteConnection;

import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationView;
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentView;
import com.briralin.app.feature.dailyworship.habit_helpers.DevotionalReadingHelpersKt;
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyDevotionalReactionView;
import com.briralin.app.feature.hybrid.family_plan.FamilyPlanSingleMemberManagementView;
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionCardView;
import com.briralin.app.feature.offline.OfflineEmptyStateView;
import com.briralin.app.feature.offline.OfflineView;
import com.briralin.core_ui.common_ui.gamification.RewardCardsView;
import com.briralin.core_ui.common_ui.gamification.RewardCardsWithPrayersView;
import com.briralin.core_ui.common_ui.gamification.SpreadTheLoveCardsView;
import com.briralin.core_ui.common_ui.gamification.SpreadTheLoveCardsWithPrayersView;
import com.briralin.core_ui.common_ui.social.SocialInputJoyboxView;
import com.briralin.util.extension.FragmentExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; index selects which body runs.
public final class e implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 map to a named case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int index;
    /**
     * Callback passed unchanged to whichever helper the index selects; invoke itself never calls
     * it.
     */
    public final Function0 function;

    /**
     * The callback comes first and the index second, so a swapped or wrong index at a call site
     * silently changes which helper runs. For example, index 10 routes a click to
     * OfflineEmptyStateView.onRetryClicked, while 11 routes it to OfflineView.invokeRetryListener.
     */
    public e(Function0 function0, int i) {
        this.index = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A branch's cast is only checked when that branch runs, so index 5 with a non-View
        // argument throws ClassCastException before any helper is reached. A null argument passes
        // every cast and reaches the helper as null.
        switch (this.index) {
            // Only this branch expects an SQLiteConnection, so an instance built with index 0
            // fails its cast if it is attached as a view listener.
            case 0:
                return RoomDatabase.a(this.function, (SQLiteConnection) obj);
            case 1:
                return BibleHubAnnotationView.onMoreIconClick((View) obj, this.function);
            case 2:
                return BibleHubAnnotationView.onRootClick((View) obj, this.function);
            case 3:
                return BibleHubAnnotationCommentView.onMoreIconClickListener((View) obj, this.function);
            case 4:
                return BibleHubAnnotationCommentView.onRootClickListener((View) obj, this.function);
            case 5:
                return DevotionalReadingHelpersKt.invokeUnitCallbackOnView((View) obj, this.function);
            case 6:
                return DailyDevotionalReactionView.runOnClick((View) obj, this.function);
            case 7:
                return FamilyPlanSingleMemberManagementView.invokeRemoveCallback((View) obj, this.function);
            case 8:
                return HybridPlanSelectionCardView.invokeLinkTextClick((View) obj, this.function);
            case 9:
                return HybridPlanSelectionCardView.invokeLinkClick((View) obj, this.function);
            case 10:
                return OfflineEmptyStateView.onRetryClicked((View) obj, this.function);
            case 11:
                return OfflineView.invokeRetryListener((View) obj, this.function);
            case 12:
                return OfflineView.invokeOpenBibleListener((View) obj, this.function);
            // Here the callback is passed first and the argument is an OnBackPressedCallback, not
            // a View, so this instance suits back-press handling rather than click listeners.
            case 13:
                return FragmentExtensionsKt.runBackPressedBlock(this.function, (OnBackPressedCallback) obj);
            // Cases 14 to 27 cover four card views with several click targets each, and each
            // neighbouring index reaches a different handler of the same view.
            case 14:
                return RewardCardsView.onJournalClick((View) obj, this.function);
            case 15:
                return RewardCardsView.onReferAFriendClick((View) obj, this.function);
            case 16:
                return RewardCardsView.onPaywallClick((View) obj, this.function);
            case 17:
                return RewardCardsWithPrayersView.onPaywallClick((View) obj, this.function);
            case 18:
                return RewardCardsWithPrayersView.onReferAFriendClick((View) obj, this.function);
            case 19:
                return RewardCardsWithPrayersView.onSendPrayerClick((View) obj, this.function);
            case 20:
                return RewardCardsWithPrayersView.onJournalClick((View) obj, this.function);
            case 21:
                return SpreadTheLoveCardsView.journalClick((View) obj, this.function);
            case 22:
                return SpreadTheLoveCardsView.manageFamilyPlanClick((View) obj, this.function);
            case 23:
                return SpreadTheLoveCardsView.referFriendClick((View) obj, this.function);
            case 24:
                return SpreadTheLoveCardsWithPrayersView.sendPrayerClick((View) obj, this.function);
            case 25:
                return SpreadTheLoveCardsWithPrayersView.referFriendClick((View) obj, this.function);
            case 26:
                return SpreadTheLoveCardsWithPrayersView.manageFamilyPlanClick((View) obj, this.function);
            case 27:
                return SpreadTheLoveCardsWithPrayersView.journalClick((View) obj, this.function);
            case 28:
                return SocialInputJoyboxView.invokePhotoGalleryIconClick((View) obj, this.function);
            // Index 29 and every value outside 0 to 28 reach this branch, so a mistyped index
            // routes to the photo-gallery label handler instead of failing.
            default:
                return SocialInputJoyboxView.invokePhotoGalleryLabelClick((View) obj, this.function);
        }
    }
}
