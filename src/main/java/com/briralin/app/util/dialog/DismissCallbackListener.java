/*
 * Adapts a dialog dismiss event to one of four static handlers, each given the stored callback and
 * the dismissed DialogInterface. Variants 0 and 1 go to two DialogServiceImpl handlers and 2 goes
 * to TutorialStepContent.Dialog. Any other value, not only 3, falls through to
 * BottomSheetAlert.handleDismiss.
 */
package com.briralin.app.util.dialog;

import android.content.DialogInterface;

import com.briralin.core_ui.common_ui.bottomsheet.BottomSheetAlert;
import com.briralin.core_ui.common_ui.tutorials.TutorialStepContent;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final Function0 callback;

    public DismissCallbackListener(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Each branch returns right after its handler, so exactly one handler runs per dismiss.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                DialogServiceImpl.invokeDismissListener(this.callback, dialogInterface);
                return;
            case 1:
                DialogServiceImpl.invokeDismissAction(this.callback, dialogInterface);
                return;
            case 2:
                TutorialStepContent.Dialog.onDialogDismissed(this.callback, dialogInterface);
                return;
            default:
                BottomSheetAlert.handleDismiss(this.callback, dialogInterface);
                return;
        }
    }
}
