/*
 * No-argument Kotlin callback on the story type picker fragment. Based on the construction-time
 * int, invoke() navigates to the text or audio story flow or reports the picker as closed, and
 * returns the fragment method's result.
 */
package com.briralin.groups.ui.stories.typepicker;

import kotlin.jvm.functions.Function0;

public final class StoryTypePickerInvoker implements Function0 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryTypePickerFragment fragment;

    public StoryTypePickerInvoker(final StoryTypePickerFragment storyTypePickerFragment, final int index) {
        this.index = index;
        this.fragment = storyTypePickerFragment;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0 or 1 is treated as closing.
        switch (this.index) {
            default: {
                return StoryTypePickerFragment.onTypePickerClosed(this.fragment);
            }
            case 0: {
                return StoryTypePickerFragment.navigateToTextStory(this.fragment);
            }
            case 1: {
                return StoryTypePickerFragment.navigateToAudioStory(this.fragment);
            }
        }
    }
}
