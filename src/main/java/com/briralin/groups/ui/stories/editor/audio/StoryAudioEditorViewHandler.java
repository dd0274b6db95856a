/*
 * One-argument Kotlin callback that casts its argument to View and passes it, with the audio
 * editor fragment, to the handler chosen by the construction-time int, then returns that handler's
 * result.
 */
package com.briralin.groups.ui.stories.editor.audio;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class StoryAudioEditorViewHandler implements Function1 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryAudioEditorFragment fragment;

    public StoryAudioEditorViewHandler(final StoryAudioEditorFragment storyAudioEditorFragment, final int index) {
        this.index = index;
        this.fragment = storyAudioEditorFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // 0 stops recording, 1 discards, and any other value submits. A non-View argument fails at
        // the cast.
        switch (this.index) {
            default: {
                return StoryAudioEditorFragment.onSubmitClicked(this.fragment, (View) o);
            }
            case 1: {
                return StoryAudioEditorFragment.onDiscardClicked(this.fragment, (View) o);
            }
            case 0: {
                return StoryAudioEditorFragment.onStopRecordingClicked(this.fragment, (View) o);
            }
        }
    }
}
