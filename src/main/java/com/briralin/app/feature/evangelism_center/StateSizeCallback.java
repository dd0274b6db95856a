/*
 * Writes into one captured MutableState from a one-argument callback. Case 0 receives an IntSize
 * for the segmented control and any other index receives a String for the review prompt's text
 * input.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import com.briralin.app.feature.soft_prompt.SoftPromptReviewBottomSheetContentKt;

import kotlin.jvm.functions.Function1;

public final class StateSizeCallback implements Function1 {
    // Selects which state update invoke forwards to.
    public final int $caseIndex;
    public final MutableState state;

    public StateSizeCallback(MutableState state, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$caseIndex) {
            case 0:
                // The same state object serves whichever case was chosen, so the caller must pair
                // it with a state that accepts this value type.
                return EvangelismLeaderboardContentKt.updateSegmentedControlSize(this.state, (IntSize) value);
            default:
                return SoftPromptReviewBottomSheetContentKt.updateTextInput(this.state, (String) value);
        }
    }
}
