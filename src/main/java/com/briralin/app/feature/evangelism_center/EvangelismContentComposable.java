/*
 * Adapts one of two composable functions to the Compose lambda shape of (Composer, change int).
 * Each constructor captures the arguments for its target and fixes selector. invoke then adds the
 * runtime Composer and change bits taken from its two call arguments. The captured fields are
 * shared slots whose types depend on selector, so invoke reads them back with casts that match the
 * constructor that set them.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briralin.app.feature.onboarding.OnboardingReminderContentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable callback wrapping 2 composable lambdas: treeWithAvatarsContent in tree fragments, and updateRepeatWeekDayComposable in reminders.
public final class EvangelismContentComposable implements Function2 {

    // 0: tree fragments; 1: reminders.
    public final int selector;
    /**
     * Holds a List when selector is 0 and a String when it is 1; the casts in invoke rely on this
     * pairing.
     */
    public final Object content;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Holds a Modifier for selector 0 and a Function1 for selector 1.
     */
    public final Object extra;
    public final int flags;
    /**
     * These are captured change bits. Both branches pass them just before the runtime change int
     * that comes from invoke's second argument.
     */
    public final int changed;

    public EvangelismContentComposable(
        List content,
        boolean enabled,
        Modifier extra,
        boolean visible,
        int flags,
        int changed
    ) {
        // Fixed to 0 so invoke takes the tree branch; this parameter order, with extra before
        // visible, matches that call.
        selector = 0;
        this.content = content;
        this.enabled = enabled;
        this.extra = extra;
        this.visible = visible;
        this.flags = flags;
        this.changed = changed;
    }

    public EvangelismContentComposable(
        String content,
        boolean enabled,
        boolean visible,
        Function1 extra,
        int flags,
        int changed
    ) {
        // Fixed to 1; only these two constructors set selector, so the default branch in invoke
        // always serves this constructor.
        selector = 1;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.extra = extra;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (selector) {
            case 0:
                {
                    List content = (List) this.content;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    // Unboxing here throws NullPointerException if the second argument is null.
                    // The field changed is passed before this local.
                    int changed = (Integer) o2;
                    return EvangelismTreeContentKt.treeWithAvatarsContent(
                        content, enabled, modifier, visible, flags, this.changed, composer, changed
                    );
                }
            default:
                {
                    String weekDay = (String) content;
                    Function1 onToggle = (Function1) extra;
                    Composer composer2 = (Composer) o;
                    int changed2 = (Integer) o2;
                    // In this block the name changed means the field, because the local of that
                    // name is scoped to the case 0 block.
                    return OnboardingReminderContentKt.updateRepeatWeekDayComposable(
                        weekDay, enabled, visible, onToggle, flags, changed, composer2, changed2
                    );
                }
        }
    }
}
