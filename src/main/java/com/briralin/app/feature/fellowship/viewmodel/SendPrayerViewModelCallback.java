/*
 * Captures a SendPrayerViewModel and two Strings so that a later Boolean can be forwarded with
 * them to one of two static contact-loading methods. The selector fixed in the constructor picks
 * the method.
 */
package com.briralin.app.feature.fellowship.viewmodel;

import kotlin.jvm.functions.Function1;

public final class SendPrayerViewModelCallback implements Function1 {
    public final int classId;
    public final SendPrayerViewModel viewModel;
    public final String firstValue;
    public final String secondValue;

    public SendPrayerViewModelCallback(SendPrayerViewModel sendPrayerViewModel, String str, String str2, int i) {
        this.classId = i;
        this.viewModel = sendPrayerViewModel;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 runs resolveContactsLoad and all other values run loadContactsIfUploaded.
        // Both receive firstValue before secondValue, so swapping them at construction swaps them
        // in the call.
        switch (this.classId) {
            case 0:
                return SendPrayerViewModel.resolveContactsLoad(this.viewModel, this.firstValue, this.secondValue, (Boolean) obj);
            default:
                return SendPrayerViewModel.loadContactsIfUploaded(this.viewModel, this.firstValue, this.secondValue, (Boolean) obj);
        }
    }
}
