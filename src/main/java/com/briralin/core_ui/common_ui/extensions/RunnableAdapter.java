/*
 * Packages one of two deferred UI actions as a Runnable so it can be posted or scheduled. The
 * captured target is cast when run executes, not when the adapter is built.
 */
package com.briralin.core_ui.common_ui.extensions;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

/** Runnable that dismisses a popup or invokes a callback, selected by {@code kind}. */
public final class RunnableAdapter implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 0 needs a PopupWindow target; any other kind treats the target as a Function0.
        switch (this.kind) {
            case 0: {
                PopUpWindowUtilKt.dismissPopupWindow((PopupWindow) this.target);
                break;
            }
            default: {
                ViewExtensionFunctionsKt.invokeIfNotNull((Function0) this.target);
                break;
            }
        }
    }
}
