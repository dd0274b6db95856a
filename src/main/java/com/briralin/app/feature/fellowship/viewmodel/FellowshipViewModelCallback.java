/*
 * Binds a FellowshipViewModel and a String to a Kotlin Function1 that receives a Boolean. It
 * passes all three values to one of two static contact-loading methods and returns that method's
 * result.
 */
package com.briralin.app.feature.fellowship.viewmodel;

import kotlin.jvm.functions.Function1;

public final class FellowshipViewModelCallback implements Function1 {
    public final int classId;
    public final FellowshipViewModel viewModel;
    public final String text;

    public FellowshipViewModelCallback(FellowshipViewModel fellowshipViewModel, String str, int i) {
        this.classId = i;
        this.viewModel = fellowshipViewModel;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 chooses loadContactsOnUploadDone, and any other selector calls
        // loadContactsIfNotUploaded with the same captured String.
        switch (this.classId) {
            case 0:
                return FellowshipViewModel.loadContactsOnUploadDone(this.viewModel, this.text, (Boolean) obj);
            default:
                return FellowshipViewModel.loadContactsIfNotUploaded(this.viewModel, this.text, (Boolean) obj);
        }
    }
}
