/*
 * Shares one dismiss listener class among three owners: SamplePassageListeningFragment,
 * VolumePickerBottomDialog and b_2. On dismiss, the stored target is cast to the owner type that
 * matches the index. The DialogInterface is then forwarded to that owner's static handler.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import android.content.DialogInterface;

import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog;

import sprig.render.b_2;

public final class PassageListeningDismissListener implements DialogInterface.OnDismissListener {
    // Selects which dismiss handler this instance runs.
    public final int index;
    /**
     * Typed as Object because its class differs by index. Pairing an index with a target of the
     * wrong class fails with ClassCastException only once onDismiss runs.
     */
    public final Object target;

    public PassageListeningDismissListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                SamplePassageListeningFragment.setupDialogs$lambda$16((SamplePassageListeningFragment) this.target, dialogInterface);
                return;
            case 1:
                VolumePickerBottomDialog.onCreateDialog$lambda$7((VolumePickerBottomDialog) this.target, dialogInterface);
                return;
            default:
                b_2.a((b_2) this.target, dialogInterface);
                return;
        }
    }
}
