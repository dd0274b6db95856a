/*
 * Forwards a checked-change event to one of four handlers, each expecting a different owner type:
 * a notification settings row, the feature-flag override screen, the rebrand forms screen, or a
 * Chip. The owner is held as a plain Object and is cast only when the event fires.
 */
package com.briralin.app.feature.profile.settings.notifications;

import android.widget.CompoundButton;

import com.briralin.app.feature.profile.settings.override_feature_flags.OverrideFeatureFlagsFragment;
import com.briralin.app.feature.profile.settings.rebrand.RebrandFormsFragment;
import com.google.android.material.chip.Chip;

/**
 * Shared checked-change listener; {@code index} selects the handler and the type of {@code target}.
 */
public final class NotificationsSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Its runtime type must match index. A mismatch surfaces as a ClassCastException on the first
     * toggle, not at construction.
     */
    public final Object target;
    public final int index;

    public NotificationsSettingsCheckListener(final Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (this.index) {
            case 0:
                NotificationsSettingsItemViewHolder.onCheckedChanged((NotificationsSettingsItemViewHolder) this.target, compoundButton, isChecked);
                return;
            case 1:
                OverrideFeatureFlagsFragment.onOverrideEnabledChanged((OverrideFeatureFlagsFragment) this.target, compoundButton, isChecked);
                return;
            case 2:
                RebrandFormsFragment.onErrorToggleChanged((RebrandFormsFragment) this.target, compoundButton, isChecked);
                return;
            // Every index above 2, and any negative one, treats target as a Chip.
            default:
                Chip.a((Chip) this.target, compoundButton, isChecked);
                return;
        }
    }
}
