/*
 * Carries two unrelated one-argument callbacks in one class, each with its own constructor that
 * fixes the code. One passes a volume picker dialog builder to
 * BaseReflectionFragment.configureVolumePicker, and the other passes a PaywallSubscription to
 * PaywallViewModel.onSubscriptionSelected.
 */
package com.briralin.app.feature.dailyworship.reflection;

import com.briralin.app.feature.paywall.PaywallViewModel;
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog;
import com.briralin.domain.model.paywall.PaywallSubscription;

import kotlin.jvm.functions.Function1;

public final class ReflectionDialogFunction implements Function1 {
    public final int classId;
    /**
     * Holds a BaseReflectionFragment for code 0 and a PaywallViewModel for code 1, and invoke
     * casts it to match.
     */
    public final Object target;
    public final boolean flag;
    public final String text;

    public ReflectionDialogFunction(BaseReflectionFragment baseReflectionFragment, boolean z, String str) {
        this.classId = 0;
        this.target = baseReflectionFragment;
        this.flag = z;
        this.text = str;
    }

    public ReflectionDialogFunction(String str, PaywallViewModel paywallViewModel, boolean z) {
        this.classId = 1;
        this.text = str;
        this.target = paywallViewModel;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a builder for code 0 and a PaywallSubscription otherwise. The text
        // goes first in the paywall call but third in the fragment call.
        switch (this.classId) {
            case 0:
                return BaseReflectionFragment.configureVolumePicker((BaseReflectionFragment) this.target, this.flag, this.text, (VolumePickerBottomDialog.VolumePickerBottomDialogBuilder) obj);
            default:
                return PaywallViewModel.onSubscriptionSelected(this.text, (PaywallViewModel) this.target, this.flag, (PaywallSubscription) obj);
        }
    }
}
