/*
 * Wraps a comparator and a fixed first argument as a one-argument Kotlin function. Each call
 * passes the comparator, the stored argument and the call's input to one of two static
 * BibleSearchEngine helpers, chosen by kind, and returns the helper's int result boxed as an
 * Integer.
 */
package app.bible.sort;

import com.briralin.multiplatform.biblesearch.BibleSearchEngine;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ComparatorFunction implements Function1 {
    public final int kind;
    public final Comparator comparator;
    public final Object argument;

    public ComparatorFunction(Comparator comparator, Object obj, int i) {
        this.kind = i;
        this.comparator = comparator;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int compareFirst;
        // Kind 0 selects reverseCompareSecond; every other value, including negatives, falls
        // through to reverseCompareFirst.
        switch (this.kind) {
            case 0:
                compareFirst = BibleSearchEngine.reverseCompareSecond(this.comparator, this.argument, obj);
                break;
            default:
                compareFirst = BibleSearchEngine.reverseCompareFirst(this.comparator, this.argument, obj);
                break;
        }
        // The int is autoboxed because Function1.invoke must return Object.
        return compareFirst;
    }
}
