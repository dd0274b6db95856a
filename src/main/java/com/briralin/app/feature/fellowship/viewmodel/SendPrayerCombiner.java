/*
 * Combines four values by casting them, in order, to a List, a Boolean and two Integers and
 * returning SendPrayerViewModel.countSelectedFellowships. It keeps no fields of its own.
 */
package com.briralin.app.feature.fellowship.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class SendPrayerCombiner implements Function4 {

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return SendPrayerViewModel.countSelectedFellowships((List) obj, (Boolean) obj2, (Integer) obj3, (Integer) obj4);
    }
}
