/*
 * No-argument Kotlin callback for the audio story entry fragment; the int fixed at construction
 * selects which static fragment method invoke() runs, and that method's result is returned
 * unchanged.
 */
package com.briralin.groups.ui.stories.entrypoint;

import kotlin.jvm.functions.Function0;

public final class AudioStoryEntrypointInvoker implements Function0 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final AudioStoryEntrypointFragment fragment;

    public AudioStoryEntrypointInvoker(final AudioStoryEntrypointFragment audioStoryEntrypointFragment, final int index) {
        this.index = index;
        this.fragment = audioStoryEntrypointFragment;
    }

    @Override
    public final Object invoke() {
        // 0 goes to the Bible verse, 1 shows the image source choice, 2 opens the story link, and
        // any other value navigates up.
        switch (this.index) {
            default: {
                return AudioStoryEntrypointFragment.navigateUp(this.fragment);
            }
            case 0: {
                return AudioStoryEntrypointFragment.navigateToBibleVerse(this.fragment);
            }
            case 1: {
                return AudioStoryEntrypointFragment.showImageSource(this.fragment);
            }
            case 2: {
                return AudioStoryEntrypointFragment.navigateToStoryLink(this.fragment);
            }
        }
    }
}
