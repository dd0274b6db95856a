/*
 * Packs three different deferred calls into one Function0, each holding two objects and an int.
 * The constructor used fixes the id: 0 for a card-content scroll with a FragmentTodayBinding and
 * an index, 1 for an EnumDescriptor call with a String, and 2 for an Http2Connection call with a
 * List. invoke casts first and second back and passes them, with number, to the matching static
 * method.
 */
package com.briralin.app.feature.home.dailyworship.cards;

import com.briralin.app.databinding.FragmentTodayBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class CardsDailyWorshipDeferredCall implements Function0 {
    public final int lambdaId;
    /**
     * first and second hold whatever the chosen constructor stored, so their real types are known
     * only through lambdaId.
     */
    public final Object first;
    public final Object second;
    public final int number;

    public CardsDailyWorshipDeferredCall(CardsDailyWorshipContent cardsDailyWorshipContent, FragmentTodayBinding fragmentTodayBinding, int i) {
        this.lambdaId = 0;
        this.first = cardsDailyWorshipContent;
        this.second = fragmentTodayBinding;
        this.number = i;
    }

    public CardsDailyWorshipDeferredCall(int i, String str, EnumDescriptor enumDescriptor) {
        this.lambdaId = 1;
        this.number = i;
        this.first = str;
        this.second = enumDescriptor;
    }

    /**
     * This constructor takes its arguments in a different order from the others, but each field is
     * set by name, so first holds the connection and second the list.
     */
    public CardsDailyWorshipDeferredCall(Http2Connection http2Connection, int i, List list) {
        this.lambdaId = 2;
        this.first = http2Connection;
        this.number = i;
        this.second = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        int number = this.number;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return CardsDailyWorshipContent.scrollToCardIndexAction$lambda$17array$lambda$16((CardsDailyWorshipContent) first, (FragmentTodayBinding) second, number);
            case 1:
                return EnumDescriptor.d(number, (String) first, (EnumDescriptor) second);
            default:
                return Http2Connection.a((Http2Connection) first, number, (List) second);
        }
    }
}
