/*
 * Adapts the story chat viewer to Kotlin's single-argument function type. It casts the argument to
 * View, forwards it to one of four fragment handlers chosen by the mode, and returns that
 * handler's result.
 */
package com.briralin.groups.ui.stories.chat;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class StoryChatViewFunction implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int mode;
    public final BaseStoryChatViewerFragment fragment;

    public StoryChatViewFunction(BaseStoryChatViewerFragment baseStoryChatViewerFragment, int i) {
        this.mode = i;
        this.fragment = baseStoryChatViewerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Modes 0 to 2 select send, comments and like; 3 or any other value runs the more handler.
        // A non-View argument throws ClassCastException before a handler runs.
        switch (mode) {
            case 0:
        return BaseStoryChatViewerFragment.onSendClicked(this.fragment, (View) obj);
            case 1:
        return BaseStoryChatViewerFragment.onCommentsClicked(this.fragment, (View) obj);
            case 2:
        return BaseStoryChatViewerFragment.onLikeClicked(this.fragment, (View) obj);
            default:
        return BaseStoryChatViewerFragment.onMoreClicked(this.fragment, (View) obj);
        }

    }
}
