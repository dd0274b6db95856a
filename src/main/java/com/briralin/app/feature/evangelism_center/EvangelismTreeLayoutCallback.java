/*
 * Receives LayoutCoordinates and hands them to either the top or the bottom bounds handler in
 * EvangelismTreeContentKt. The handler also gets the captured Function2 and two MutableIntState
 * holders. Both handlers take the same four arguments, so selector is the only thing that
 * separates a top callback from a bottom one.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Layout-coordinates callback; the selector picks whether the top or the bottom bounds handler
// of EvangelismTreeContentKt receives the captured state.
public final class EvangelismTreeLayoutCallback implements Function1 {

    public final int selector;
    public final Function2 content;
    public final MutableIntState offsetState;
    public final MutableIntState sizeState;

    /**
     * selector is the last parameter, so callers build both variants with identical leading
     * arguments and differ only in the final int.
     */
    public EvangelismTreeLayoutCallback(
        Function2 content,
        MutableIntState offsetState,
        MutableIntState sizeState,
        int selector
    ) {
        this.selector = selector;
        this.content = content;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object o) {
        // 0 selects onTopBoundsChanged and every other value selects onBottomBoundsChanged. An
        // argument that is not LayoutCoordinates fails the cast with ClassCastException.
        switch (selector) {
            case 0:
                return EvangelismTreeContentKt.onTopBoundsChanged(content, offsetState, sizeState, (LayoutCoordinates) o);
            default:
                return EvangelismTreeContentKt.onBottomBoundsChanged(content, offsetState, sizeState, (LayoutCoordinates) o);
        }
    }
}
