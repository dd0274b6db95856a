/*
 * Implements a global focus listener shared by two bottom-sheet fragments, the story chat viewer
 * and the story comments screen. The view tree calls it with the view losing focus and the view
 * gaining it, and both are passed on unchanged.
 */
package com.briralin.groups.ui.stories.chat;

import android.view.View;
import android.view.ViewTreeObserver;

import com.briralin.groups.ui.stories.comments.StoryCommentsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    // Selects which fragment handles the focus change.
    public final int mode;
    /**
     * Must be a BaseStoryChatViewerFragment in mode 0 and a StoryCommentsFragment in any other
     * mode, or the cast throws.
     */
    public final BottomSheetDialogFragment fragment;

    public FocusChangeListener(BottomSheetDialogFragment bottomSheetDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        // Either view may be null, as when nothing held focus before; both are handed to the
        // fragment handler as received.
        switch (mode) {
            case 0:
                BaseStoryChatViewerFragment.onFocusChanged((BaseStoryChatViewerFragment) this.fragment, view, view2);
                return;
            default:
                StoryCommentsFragment.onFocusChanged((StoryCommentsFragment) this.fragment, view, view2);
                return;
        }
    }
}
