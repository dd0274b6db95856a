/*
 * Supplies one of two values derived from a MatchTabContentConfig through a no-argument function.
 * Kind 0 calls measurePaintOf and any other kind calls minPaddingPxOf, each given the captured
 * config.
 */
package com.briralin.core_ui.common_ui.tabs;

import kotlin.jvm.functions.Function0;

/** Function0 that computes a lazily created value of a {@link MatchTabContentConfig}, selected by {@code kind}. */
public final class MatchTabContentFunction0Adapter implements Function0 {
    public final int kind;
    public final MatchTabContentConfig config;

    public MatchTabContentFunction0Adapter(MatchTabContentConfig matchTabContentConfig, int kind) {
        this.kind = kind;
        this.config = matchTabContentConfig;
    }

    @Override
    public Object invoke() {
        // The adapter keeps no result, so every invoke calls the helper again; caching, if any,
        // happens outside this class.
        switch (this.kind) {
            case 0: {
                return MatchTabContentConfig.measurePaintOf(this.config);
            }
            default: {
                return MatchTabContentConfig.minPaddingPxOf(this.config);
            }
        }
    }
}
