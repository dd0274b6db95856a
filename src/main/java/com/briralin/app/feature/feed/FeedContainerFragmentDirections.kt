/*
 * Builds the navigation action from the feed container to the small groups home screen, packing
 * optional group forwarding instructions and an analytics context string as its arguments.
 */
package com.briralin.app.feature.feed

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain directions.
 */
public class FeedContainerFragmentDirections private constructor() {
    public data class FeedContainerFragmentToSmallGroupsHomeFragment(
        public val navigationForwardingInstructions: GroupNavigationForwardingInstructions? = null,
        public val analyticsContext: String? = null
    ) : NavDirections {
        /**
         * This id ties the action to its entry in the navigation graph, which the navigation
         * controller resolves.
         */
        public override val actionId: Int = R.id.feedContainerFragment_to_smallGroupsHomeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
                    result.putParcelable("navigationForwardingInstructions", this.navigationForwardingInstructions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
                    result.putSerializable("navigationForwardingInstructions", this.navigationForwardingInstructions as Serializable?)
                }
                result.putString("analyticsContext", this.analyticsContext)
                return result
            }
    }

    public companion object {
        @CheckResult
        public fun feedContainerFragmentToSmallGroupsHomeFragment(
            navigationForwardingInstructions: GroupNavigationForwardingInstructions? = null,
            analyticsContext: String? = null
        ): NavDirections = FeedContainerFragmentToSmallGroupsHomeFragment(navigationForwardingInstructions, analyticsContext)
    }
}
