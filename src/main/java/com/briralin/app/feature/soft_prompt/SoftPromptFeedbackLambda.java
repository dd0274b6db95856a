/*
 * Two-argument callback for the feedback bottom sheet whose arguments mean different things by
 * index. At 0 they are the Compose composer and change flags for drawing the content; otherwise
 * they are a list and a string passed to the submit handler.
 */
package com.briralin.app.feature.soft_prompt;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback for the feedback dialog; {@code index} selects the body.
 */
public final class SoftPromptFeedbackLambda implements Function2 {
    public final SoftPromptFeedbackBottomSheetDialog dialog;
    public final int index;

    public SoftPromptFeedbackLambda(SoftPromptFeedbackBottomSheetDialog softPromptFeedbackBottomSheetDialog, int index) {
        this.index = index;
        this.dialog = softPromptFeedbackBottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0:
                return SoftPromptFeedbackBottomSheetDialog.onContentComposed(this.dialog, (Composer) first, ((Integer) second).intValue());
            default:
                // Nothing is checked here beyond the casts, so a null list or string reaches
                // onFeedbackSubmit as it is.
                return SoftPromptFeedbackBottomSheetDialog.onFeedbackSubmit(this.dialog, (List) first, (String) second);
        }
    }
}
