/*
 * Button-row content lambda for Compose that renders a captured label. Index 0 uses the review
 * sheet's own label renderer, and any other index uses the shared secondary-button content.
 */
package com.briralin.app.feature.soft_prompt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents;

import kotlin.jvm.functions.Function3;

/**
 * Button row content showing {@code label}; {@code index} selects the body.
 */
public final class SoftPromptButtonRowLambda implements Function3 {
    public final String label;
    public final int index;

    public SoftPromptButtonRowLambda(final String label, int index) {
        this.index = index;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        // All three arguments are cast and the flags are unboxed before the switch, so a wrong
        // type or a null flags value fails before either body runs.
        int i = this.index;
        RowScope rowScope = (RowScope) first;
        Composer composer = (Composer) second;
        int intValue = ((Integer) third).intValue();
        switch (i) {
            case 0:
                return SoftPromptReviewBottomSheetContentKt.renderButtonLabel(this.label, rowScope, composer, intValue);
            default:
                return BriralinJetpackComposeButtonComponents.forwardSecondaryButtonContent(this.label, rowScope, composer, intValue);
        }
    }
}
