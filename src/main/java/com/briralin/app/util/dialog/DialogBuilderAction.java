/*
 * Packs everything needed to build an alert's content and, once the Dialog exists, hands it all to
 * a static builder. The constructor used decides which builder runs. The first constructor (owner
 * typed as DialogServiceImpl) sets variant 0 and uses DialogServiceImpl.inflateAlertDialogBinding.
 * The second (title before message, owner typed as BottomSheetAlert) sets variant 1 and uses
 * BottomSheetAlert.inflateAlertView. Because both constructors take similar arguments in a
 * different order, swapping them changes the path, not just the data.
 */
package com.briralin.app.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.briralin.core_ui.common_ui.bottomsheet.BottomSheetAlert;
import com.briralin.core_ui.common_ui.dialog.DialogService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogBuilderAction implements Function1 {
    /**
     * Set only by the constructors, to 0 or 1, so the default branch in invoke always serves the
     * BottomSheetAlert owner.
     */
    public final int variant;
    public final Spannable message;
    public final Context context;
    /**
     * Held as Object so one field can carry either owner type. Its runtime type matches variant
     * only because each constructor sets both together; a mismatch would throw ClassCastException
     * in invoke.
     */
    public final Object owner;
    public final DialogService.ButtonConfiguration positiveButton;
    public final DialogService.ButtonConfiguration negativeButton;
    public final Function0 callback;
    public final CharSequence title;
    public final CharSequence extraText;

    public DialogBuilderAction(Context context, Function0 callback, SpannableString message, DialogServiceImpl owner, DialogService.ButtonConfiguration positiveButton, DialogService.ButtonConfiguration negativeButton, CharSequence title, CharSequence extraText) {
        this.variant = 0;
        this.context = context;
        this.callback = callback;
        this.message = message;
        this.owner = owner;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.title = title;
        this.extraText = extraText;
    }

    public DialogBuilderAction(Context context, Function0 callback, CharSequence title, SpannableString message, BottomSheetAlert owner, DialogService.ButtonConfiguration positiveButton, DialogService.ButtonConfiguration negativeButton, CharSequence extraText) {
        this.variant = 1;
        this.context = context;
        this.callback = callback;
        this.title = title;
        this.message = message;
        this.owner = owner;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.extraText = extraText;
    }

    /**
     * The argument must be the Dialog being built, or the cast throws. The chosen builder's return
     * value is passed back unchanged.
     */
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0: {
                DialogServiceImpl owner = (DialogServiceImpl) this.owner;
                CharSequence extraText = this.extraText;
                return DialogServiceImpl.inflateAlertDialogBinding(this.context, this.callback, this.message, owner, this.positiveButton, this.negativeButton, this.title, extraText, (Dialog) p1);
            }
            default: {
                BottomSheetAlert owner = (BottomSheetAlert) this.owner;
                CharSequence extraText = this.extraText;
                return BottomSheetAlert.inflateAlertView(this.context, this.callback, this.title, this.message, owner, this.positiveButton, this.negativeButton, extraText, (Dialog) p1);
            }
        }
    }
}
