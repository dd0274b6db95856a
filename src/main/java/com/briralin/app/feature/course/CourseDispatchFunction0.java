/*
 * Bundles a target object and two int arguments into a no-argument Kotlin function: type 0 treats
 * the target as a LinearLayoutManager and scrolls it through CourseUtilsKt, and any other type
 * treats it as an Http2Connection.
 */
package com.briralin.app.feature.course;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class CourseDispatchFunction0 implements Function0 {
    // Selects which call invoke() runs.
    public final int type;
    public final Object target;
    public final int firstArg;
    public final int secondArg;

    /**
     * Parameter order differs from field order: the two ints come first and the target last.
     */
    public CourseDispatchFunction0(int firstArg, int secondArg, int type, Object target) {
        this.type = type;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // The target must match the type, otherwise the cast throws ClassCastException.
                return CourseUtilsKt.scrollToPositionWithOffset((LinearLayoutManager) target, firstArg, secondArg);
            default:
                return Http2Connection.ReaderRunnable.b((Http2Connection) target, firstArg, secondArg);
        }
    }
}
