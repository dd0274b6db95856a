/*
 * No-argument Kotlin callback over the comments fragment. Depending on the int fixed at
 * construction, it either creates one of the fragment's objects (popup menu helper or comments
 * adapter) or triggers an input action, and it returns whatever the chosen static method returns.
 */
package com.briralin.groups.ui.stories.comments;

import kotlin.jvm.functions.Function0;

public final class StoryCommentsFragmentInvoker implements Function0 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryCommentsFragment fragment;

    public StoryCommentsFragmentInvoker(final StoryCommentsFragment storyCommentsFragment, final int index) {
        this.index = index;
        this.fragment = storyCommentsFragment;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 create objects; 2 toggles the joybox; 3 or any other value submits the
        // input state.
        switch (this.index) {
            default: {
                return StoryCommentsFragment.onSubmitInputState(this.fragment);
            }
            case 0: {
                return StoryCommentsFragment.createPopupMenuHelper(this.fragment);
            }
            case 1: {
                return StoryCommentsFragment.createCommentsAdapter(this.fragment);
            }
            case 2: {
                return StoryCommentsFragment.onToggleJoybox(this.fragment);
            }
        }
    }
}
