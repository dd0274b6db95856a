/*
 * Wraps the story chat viewer as a no-argument Kotlin function, so playback and keyboard actions
 * can be passed to code that calls a Function0. Each call runs the action fixed by the mode and
 * returns its result.
 */
package com.briralin.groups.ui.stories.chat;

import kotlin.jvm.functions.Function0;

public final class StoryChatFragmentSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int mode;
    public final BaseStoryChatViewerFragment fragment;

    public StoryChatFragmentSupplier(BaseStoryChatViewerFragment baseStoryChatViewerFragment, int mode) {
        this.mode = mode;
        this.fragment = baseStoryChatViewerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 1 pause and resume the story, 2 and 3 hide and show the keyboard. Mode 4 or
        // any other value dismisses the viewer.
        switch (mode) {
            case 0:
        return BaseStoryChatViewerFragment.pauseStory(this.fragment);
            case 1:
        return BaseStoryChatViewerFragment.resumeStory(this.fragment);
            case 2:
        return BaseStoryChatViewerFragment.hideKeyboard(this.fragment);
            case 3:
        return BaseStoryChatViewerFragment.showKeyboard(this.fragment);
            default:
        return BaseStoryChatViewerFragment.dismissViewer(this.fragment);
        }

    }
}
