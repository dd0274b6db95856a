/*
 * One-argument Kotlin callback for the comments fragment. invoke() casts its argument and hands
 * it, with the fragment, to the static method selected by the int given at construction, then
 * returns that method's result.
 */
package com.briralin.groups.ui.stories.comments;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class StoryCommentsFragmentViewHandler implements Function1 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryCommentsFragment fragment;

    public StoryCommentsFragmentViewHandler(final StoryCommentsFragment storyCommentsFragment, final int index) {
        this.index = index;
        this.fragment = storyCommentsFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // Index 3 expects a String URL, while 0, 1, 2 and any other value expect a View. An
        // argument of the wrong type throws ClassCastException at the cast.
        switch (this.index) {
            default: {
                return StoryCommentsFragment.onClearBibleVerseClick(this.fragment, (View) o);
            }
            case 0: {
                return StoryCommentsFragment.onSubmitButtonClick(this.fragment, (View) o);
            }
            case 1: {
                return StoryCommentsFragment.onJoyboxToggleClick(this.fragment, (View) o);
            }
            case 2: {
                return StoryCommentsFragment.clearImageAttachment(this.fragment, (View) o);
            }
            case 3: {
                return StoryCommentsFragment.onUrlClicked(this.fragment, (String) o);
            }
        }
    }
}
