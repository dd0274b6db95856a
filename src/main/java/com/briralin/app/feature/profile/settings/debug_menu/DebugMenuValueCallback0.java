/*
 * Serves as a shared no-argument factory for values used across the app: no-op actions, adapters,
 * dismiss handlers, a text sequence interactor and BibleHubRemoteSource joiners. It holds no
 * target object, so every branch calls a static method and returns its result.
 */
package com.briralin.app.feature.profile.settings.debug_menu;

import com.briralin.app.feature.profile.settings.jetpack_compose.JetpackComposeContentKt;
import com.briralin.app.feature.soft_prompt.SoftPromptReviewContentKt;
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog;
import com.briralin.core_ui.common_ui.textsequence.scrolling.ScrollingTextSequenceView;
import com.briralin.core_ui.compose.BriralinJetpackComposePlayerControlComponents;
import com.briralin.data.datasource.bible_hub.BibleHubRemoteSource;

import kotlin.jvm.functions.Function0;

public final class DebugMenuValueCallback0 implements Function0<Object> {
    /**
     * Selects the branch. Values 0 to 28 each name one case, and any other value, such as 29 or
     * -1, gets the default.
     */
    public final int kind;

    public DebugMenuValueCallback0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 come from the debug menu compose file, kinds 3 and 4 build adapters, and
        // kinds 5 to 9 return callbacks from two other compose files whose names mark them as
        // no-ops.
        switch (kind) {
            case 0:
                return DebugMenuComposeContentKt.previewAuthTokenNoOp();
            case 1:
                return DebugMenuComposeContentKt.previewOnBackNoOp();
            case 2:
                return DebugMenuComposeContentKt.previewNoOpAction();
            case 3:
                return DebugMenuFragment.createDebugMenuAdapter();
            case 4:
                return DebugMenuSectionViewHolder.createButtonItemAdapter();
            case 5:
                return JetpackComposeContentKt.PlayerControlNoOpAction();
            case 6:
                return JetpackComposeContentKt.JetpackComposeContentPreviewNoOpAction();
            case 7:
                return SoftPromptReviewContentKt.previewNoOpCallback();
            case 8:
                return SoftPromptReviewContentKt.previewNoOpAction();
            case 9:
                return SoftPromptReviewContentKt.previewNoOpHandler();
            // Kinds 10 and 11 reach two distinct ignoreDismiss methods, one on
            // VolumePickerBottomDialog and one on its nested builder, so the two kinds are not
            // interchangeable.
            case 10:
                return VolumePickerBottomDialog.ignoreDismiss();
            case 11:
                return VolumePickerBottomDialog.VolumePickerBottomDialogBuilder.ignoreDismiss();
            // Kind 12 returns a text sequence interactor and kind 13 returns the player control
            // ignoreAction; both stand apart from the no-op and joiner groups around them.
            case 12:
                return ScrollingTextSequenceView.createTextSequenceInteractor();
            case 13:
                return BriralinJetpackComposePlayerControlComponents.ignoreAction();
            // Kinds 14 to 28 and the default each return the result of a different
            // BibleHubRemoteSource joiner factory, one per remote operation named in the method.
            case 14:
                return BibleHubRemoteSource.newBibleHubResultsJoiner();
            case 15:
                return BibleHubRemoteSource.newFlagBibleHubContentJoiner();
            case 16:
                return BibleHubRemoteSource.newBibleAnnotationCommentsJoiner();
            case 17:
                return BibleHubRemoteSource.newCreateBibleAnnotationCommentJoiner();
            case 18:
                return BibleHubRemoteSource.newDeleteBibleAnnotationCommentJoiner();
            case 19:
                return BibleHubRemoteSource.newLikeBibleHubContentJoiner();
            case 20:
                return BibleHubRemoteSource.newBibleAnnotationCommentRepliesJoiner();
            case 21:
                return BibleHubRemoteSource.newBibleAnnotationCommentReplyJoiner();
            case 22:
                return BibleHubRemoteSource.newDeleteBibleAnnotationCommentRepliesJoiner();
            case 23:
                return BibleHubRemoteSource.newBatchedBibleAnnotationsJoiner();
            case 24:
                return BibleHubRemoteSource.newBibleTestamentMetadataJoiner();
            case 25:
                return BibleHubRemoteSource.newBibleBookMetadataJoiner();
            case 26:
                return BibleHubRemoteSource.newBibleChapterMetadataJoiner();
            case 27:
                return BibleHubRemoteSource.newBibleAnnotationsJoiner();
            case 28:
                return BibleHubRemoteSource.newCreateBibleAnnotationJoiner();
            default:
                return BibleHubRemoteSource.newDeleteBibleAnnotationJoiner();
        }
    }
}
