/*
 * Adapts a captured MutableState into a three-argument Kotlin function for composable content
 * slots, with index choosing between the settings scaffold body and the review sheet's text field
 * decoration.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.briralin.app.feature.soft_prompt.SoftPromptReviewBottomSheetContentKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambda backed by a state holder; {@code index} selects the body.
 */
public final class JetpackComposePaddingLambda implements Function3 {
    public final MutableState state;
    public final int index;

    public JetpackComposePaddingLambda(MutableState mutableState, int index) {
        this.index = index;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.index) {
            case 0:
                // The third argument is the Compose change-flags integer and is unboxed here, so a
                // null or non-Integer value throws before the body runs. Index 0 expects
                // PaddingValues first, and every other index expects a Function2.
                return JetpackComposeContentKt.scaffoldContent(this.state, (PaddingValues) first, (Composer) second, ((Integer) third).intValue());
            default:
                return SoftPromptReviewBottomSheetContentKt.decorateTextField(this.state, (Function2) first, (Composer) second, ((Integer) third).intValue());
        }
    }
}
