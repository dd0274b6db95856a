/*
 * No-argument Kotlin callback for the text story entry fragment. It opens either Bible verse
 * search or story link entry, as chosen by the int fixed at construction, and returns the called
 * method's result.
 */
package com.briralin.groups.ui.stories.entrypoint;

import kotlin.jvm.functions.Function0;

public final class TextStoryEntrypointInvoker implements Function0 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final TextStoryEntrypointFragment fragment;

    public TextStoryEntrypointInvoker(final TextStoryEntrypointFragment textStoryEntrypointFragment, final int index) {
        this.index = index;
        this.fragment = textStoryEntrypointFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 opens verse search; everything else opens link entry.
        switch (this.index) {
            default: {
                return TextStoryEntrypointFragment.openStoryLinkEntry(this.fragment);
            }
            case 0: {
                return TextStoryEntrypointFragment.openBibleVerseSearch(this.fragment);
            }
        }
    }
}
