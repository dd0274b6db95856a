/*
 * Click listener for the text story editor fragment that sends the fragment and the clicked view
 * to its close or done handler, depending on the int fixed at construction.
 */
package com.briralin.groups.ui.stories.editor.text;

import android.view.View;

public final class StoryTextEditorClickListener implements View.OnClickListener {
    // Selects which fragment callback onClick() runs
    public final int index;
    public final StoryTextEditorFragment fragment;

    public StoryTextEditorClickListener(final StoryTextEditorFragment storyTextEditorFragment, final int index) {
        this.index = index;
        this.fragment = storyTextEditorFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Index 0 closes; any other value counts as done.
        switch (this.index) {
            default: {
                StoryTextEditorFragment.onDoneClicked(this.fragment, view);
                return;
            }
            case 0: {
                StoryTextEditorFragment.onCloseClicked(this.fragment, view);
                return;
            }
        }
    }
}
