/*
 * Packs a static call and its four arguments into a Kotlin no-argument function, so that the call
 * can run later through invoke. The constructor only stores kind and the four values, and nothing
 * is checked or cast at that point. invoke switches on kind, casts each stored value to the
 * parameter type that the chosen target needs, and returns that target's result unchanged. The
 * meaning and position of each value depend entirely on kind, so whoever creates an instance must
 * pair each kind with values in exactly the order that its branch expects.
 */
package app.story.click;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.briralin.domain.repo.bible.BibleSearchRepository;
import com.briralin.domain_groups.repo.StoryRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls the method selected by kind with the four stored values.
public final class DeferredCallInvoker implements Function0 {
    /**
     * Values 0 to 9 each pick their own case. Every other int, including negatives, falls to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the values as given, with no validation. A kind that does not fit the value types is
     * found only when invoke runs.
     */
    public DeferredCallInvoker(
            int kind,
            Object first,
            Object second,
            Object third,
            Object fourth
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        // Each cast below throws ClassCastException at call time if the stored value has another
        // type, for example a String stored as first with kind 2. A null passes every cast and
        // reaches the target as null.
        switch (kind) {
            case 0:
                return com.briralin.app.feature.listen.storyadapter.ListenItemViewHolder.bindSingleCardImages(
                        (com.briralin.model.listen.Story) first,
                        (com.briralin.model.listen.Playlist) second,
                        (com.briralin.model.listen.course.Course) third,
                        (com.briralin.app.databinding.ItemListenSingleCardBinding) fourth);
            case 1:
                return androidx.compose.material3.internal.BasicTooltipKt.a(
                        (Function0) first, (androidx.compose.material3.TooltipState) second,
                        (kotlinx.coroutines.CoroutineScope) third,
                        (androidx.compose.runtime.MutableState) fourth);
            case 2:
                return FragmentNavigator.j(
                        (androidx.navigation.NavBackStackEntry) first,
                        (androidx.navigation.NavigatorState) second,
                        (FragmentNavigator) third,
                        (androidx.fragment.app.Fragment) fourth);
            case 3:
                return androidx.navigationevent.compose.RememberNavigationEventStateKt.a(
                        (androidx.navigationevent.compose.NavigationEventState) first,
                        (androidx.navigationevent.NavigationEventInfo) second,
                        (java.util.List) third,
                        (java.util.List) fourth);
            case 4:
                return WorkForegroundUpdater.a(
                        (WorkForegroundUpdater) first,
                        (java.util.UUID) second,
                        (androidx.work.ForegroundInfo) third,
                        (android.content.Context) fourth);
            case 5:
                return com.briralin.app.feature.journal.fragment.AddNoteCommonFunctions.navigateToBibleReading(
                        (com.briralin.app.feature.journal.fragment.AddNoteCommonFunctions) first,
                        (com.briralin.app.databinding.FragmentAddNoteBinding) second,
                        (String) third, (String) fourth);
            case 6:
                return com.briralin.app.feature.soft_prompt.SoftPromptReviewBottomSheetContentKt.submitReview(
                        (Function2) first,
                        (androidx.compose.runtime.MutableState) second,
                        (androidx.compose.runtime.MutableState) third,
                        (androidx.compose.runtime.MutableState) fourth);
            case 7:
                // Argument order differs between branches: here the repository instance is the
                // fourth value, while branches 8 and 9 expect it as the first.
                return BibleSearchRepository.createAlgoliaBibleSearchPagingSource(
                        (String) first, (String) second,
                        (java.util.List) third,
                        (BibleSearchRepository) fourth);
            case 8:
                return StoryRepository.createPagedStoryCommentsSource(
                        (StoryRepository) first, (String) second, (String) third,
                        (kotlin.jvm.functions.Function1) fourth);
            case 9:
                // Shares its first two slots with branch 8, but here the third value must be a
                // Function1 rather than a String.
                return StoryRepository.createPagedStoriesSource(
                        (StoryRepository) first, (String) second,
                        (kotlin.jvm.functions.Function1) third,
                        (kotlin.jvm.functions.Function1) fourth);
            default:
                // Reached for kind 10 and for any unlisted value such as 11 or -1, so a mistyped
                // kind runs this call rather than failing at the switch.
                return com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView.b(
                        (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView) first,
                        (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions) second,
                        (String) third,
                        (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener) fourth);
        }
    }
}
