/*
 * No-argument Kotlin callback bound to the text story editor fragment. invoke() runs one of five
 * static fragment methods picked by the construction-time int and returns that method's result.
 * The targets cover navigation to a Bible verse, the image gallery or a story link, back handling,
 * and stopping an active edit.
 */
package com.briralin.groups.ui.stories.editor.text;

import kotlin.jvm.functions.Function0;

public final class StoryTextEditorInvoker implements Function0 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryTextEditorFragment fragment;

    public StoryTextEditorInvoker(final StoryTextEditorFragment storyTextEditorFragment, final int index) {
        this.index = index;
        this.fragment = storyTextEditorFragment;
    }

    @Override
    public final Object invoke() {
        // 4 or any other unmatched value opens the story link.
        switch (this.index) {
            default: {
                return StoryTextEditorFragment.navigateToStoryLink(this.fragment);
            }
            case 0: {
                return StoryTextEditorFragment.navigateToBibleVerse(this.fragment);
            }
            case 1: {
                return StoryTextEditorFragment.navigateToImageGallery(this.fragment);
            }
            case 2: {
                return StoryTextEditorFragment.onBackRequested(this.fragment);
            }
            case 3: {
                return StoryTextEditorFragment.stopEditingIfActive(this.fragment);
            }
        }
    }
}
