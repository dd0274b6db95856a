/*
 * Binds a ScrollingTextSequenceView to a no-argument function so the view's static helpers can be
 * deferred or passed around. invoke returns the helper's result as an Object.
 */
package com.briralin.core_ui.common_ui.textsequence.scrolling;

import kotlin.jvm.functions.Function0;

/** Function0 bound to a {@link ScrollingTextSequenceView}; {@code kind} selects the delegated call. */
public final class ScrollingTextSequenceFunction0Adapter implements Function0 {
    public final int kind;
    public final ScrollingTextSequenceView view;

    public ScrollingTextSequenceFunction0Adapter(ScrollingTextSequenceView scrollingTextSequenceView, int kind) {
        this.kind = kind;
        this.view = scrollingTextSequenceView;
    }

    @Override
    public Object invoke() {
        // Kind 0 builds the segments adapter and any other kind dispatches a click on the captured
        // view.
        switch (this.kind) {
            case 0: {
                return ScrollingTextSequenceView.createSegmentsAdapter(this.view);
            }
            default: {
                return ScrollingTextSequenceView.dispatchViewClick(this.view);
            }
        }
    }
}
