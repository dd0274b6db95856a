/*
 * Forwards each view click, together with a stored callback, to a static handler on either
 * IndeterminateProgressButton or ProgressButton, chosen by the mode fixed at construction.
 */
package com.briralin.core_ui.common_ui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ProgressButtonClickListener implements View.OnClickListener {

    public final Function0 callback;
    public final int mode;

    public ProgressButtonClickListener(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 routes to IndeterminateProgressButton; any other value routes to ProgressButton.
        switch (this.mode) {
            case 0:
                IndeterminateProgressButton.invokeOnClick(view, this.callback);
                return;
            default:
                ProgressButton.invokeOnClick(view, this.callback);
                return;
        }
    }
}
