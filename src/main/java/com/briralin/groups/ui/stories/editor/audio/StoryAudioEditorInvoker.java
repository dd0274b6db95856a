/*
 * No-argument Kotlin callback tied to the audio story editor fragment; invoke() calls one of seven
 * static fragment methods, chosen by the int fixed at construction, and returns its result. The
 * targets cover navigation to attachments, creating the audio player, back handling and two ways
 * of discarding the recording.
 */
package com.briralin.groups.ui.stories.editor.audio;

import kotlin.jvm.functions.Function0;

public final class StoryAudioEditorInvoker implements Function0 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryAudioEditorFragment fragment;

    public StoryAudioEditorInvoker(final StoryAudioEditorFragment storyAudioEditorFragment, final int index) {
        this.index = index;
        this.fragment = storyAudioEditorFragment;
    }

    @Override
    public final Object invoke() {
        // Default (6 or any unmatched value) discards the recording and navigates up, while 5
        // discards and pops back to the start instead.
        switch (this.index) {
            default: {
                return StoryAudioEditorFragment.discardRecordingAndNavigateUp(this.fragment);
            }
            case 0: {
                return StoryAudioEditorFragment.navigateToBibleVerse(this.fragment);
            }
            case 1: {
                return StoryAudioEditorFragment.navigateToImageGallery(this.fragment);
            }
            case 2: {
                return StoryAudioEditorFragment.createAudioPlayer(this.fragment);
            }
            case 3: {
                return StoryAudioEditorFragment.navigateToStoryLink(this.fragment);
            }
            case 4: {
                return StoryAudioEditorFragment.onBackPressedHandled(this.fragment);
            }
            case 5: {
                return StoryAudioEditorFragment.discardRecordingAndPopToStart(this.fragment);
            }
        }
    }
}
