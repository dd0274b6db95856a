/*
 * Captures two strings, a float and a count when constructed. Each invoke passes them, with the
 * runtime Composer and change bits, to EvangelismTreeContentKt.userProfileCircleContent.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable callback that forwards its captured values to EvangelismTreeContentKt.userProfileCircleContent.
public final class EvangelismTreeContentComposable implements Function2 {

    public final String primaryText;
    public final String secondaryText;
    public final float weight;
    public final int count;

    /**
     * count comes first here but last among the captured values in the forwarded call, after
     * weight.
     */
    public EvangelismTreeContentComposable(int count, String primaryText, String secondaryText, float weight) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.weight = weight;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Unboxing here throws NullPointerException if the second argument is null.
        int changed = (Integer) o2;
        return EvangelismTreeContentKt.userProfileCircleContent(primaryText, secondaryText, weight, count, composer, changed);
    }
}
