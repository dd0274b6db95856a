/*
 * PopupWindow dismiss listener holding one untyped target whose meaning depends on the
 * construction-time int. For 0 it is the story viewer fragment to notify; otherwise it is a
 * FancyShowCaseView passed to PopupMenuHelper.hideShowCase.
 */
package com.briralin.groups.ui.stories.viewer;

import android.widget.PopupWindow;

import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper;

import me.toptas.fancyshowcase.FancyShowCaseView;

public final class StoryViewerDismissListener implements PopupWindow.OnDismissListener {
    // Selects which callback onDismiss() runs; target's type depends on it
    public final int index;
    /**
     * Must match index, or the cast in onDismiss() throws ClassCastException.
     */
    public final Object target;

    public StoryViewerDismissListener(final Object target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (this.index) {
            default: {
                PopupMenuHelper.hideShowCase((FancyShowCaseView) this.target);
                return;
            }
            case 0: {
                StoryViewerFragment.onPopupDismissed((StoryViewerFragment) this.target);
                return;
            }
        }
    }
}
