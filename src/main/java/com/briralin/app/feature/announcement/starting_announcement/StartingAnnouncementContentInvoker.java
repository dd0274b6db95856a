/*
 * Adapts three composable content calls to one two-argument function object. The constructor fixes
 * which target runs and the values it gets, and invoke forwards them together with the Composer
 * and an int taken from its arguments. Variants 0 and 1 forward a Modifier, text and icon in that
 * order, while every other variant forwards text, a Function0 and icon.
 */
package com.briralin.app.feature.announcement.starting_announcement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briralin.app.feature.evangelism_center.EvangelismTreeContentKt;
import com.briralin.app.feature.onboarding.OnboardingWidgetContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StartingAnnouncementContentInvoker implements Function2 {
    public final int variant;
    public final int $icon;
    // Holds a Modifier for variants 0 and 1, a Function0 for the default variant
    public final Object $modifier;
    public final int $text;

    /**
     * Builds the default-branch form: variant is fixed at 2, which matches no case, so invoke
     * reaches the Function0 target.
     */
    public StartingAnnouncementContentInvoker(int text, int icon, Function0 function0) {
        this.variant = 2;
        this.$text = text;
        this.$modifier = function0;
        this.$icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int variant = this.variant;
        final Object composerValue = composerArg;
        final Object changedValue = changedArg;
        // Unboxed before the switch, so a second argument that is not an Integer throws
        // ClassCastException whatever the variant.
        final int intValue = (((Integer) changedValue).intValue());
        switch (variant) {
            case 0:
                return ChristmasStartingAnnouncementContentKt.restart$lambda$54$lambda$52(((Modifier) this.$modifier), this.$text, this.$icon, ((Composer) composerValue), intValue);
            case 1:
                return OnboardingWidgetContentKt.OnboardingWidgetContent$lambda$8(((Modifier) this.$modifier), this.$text, this.$icon, ((Composer) composerValue), intValue);

            default:
                return EvangelismTreeContentKt.InvitedCountContentWithAvatars$lambda$10$lambda$9(this.$text, ((Function0) this.$modifier), this.$icon, ((Composer) composerValue), intValue);
        }
    }

    /**
     * Only 0 or 1 suit this constructor, because any other variant reaches the default branch,
     * which casts the stored Modifier to Function0 and throws.
     */
    public StartingAnnouncementContentInvoker(Modifier modifier, int text, int icon, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$text = text;
        this.$icon = icon;
    }
}
