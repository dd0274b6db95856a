/*
 * Routes a view click to one of two dialog actions, copy link for index 0 and share via for any
 * other index, passing along the dialog and the clicked view.
 */
package com.briralin.core_ui.share;

import android.view.View;

public final class CustomShareBottomDialogClickListener implements View.OnClickListener {
    public final int index;
    public final CustomShareBottomDialog dialog;

    public CustomShareBottomDialogClickListener(CustomShareBottomDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed per instance, so two listener objects are needed to wire both
        // buttons.
        switch (index) {
            case 0:
                CustomShareBottomDialog.onCopyLinkClick(dialog, view);
                return;
            default:
                CustomShareBottomDialog.onShareViaClick(dialog, view);
                return;
        }
    }
}
