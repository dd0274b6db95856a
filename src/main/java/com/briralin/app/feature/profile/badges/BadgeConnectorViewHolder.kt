/*
 * Binds a connector list item by picking a random drawable, arrow or plain, from a coordinator and
 * fading it when the item asks for alpha.
 */
package com.briralin.app.feature.profile.badges

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemBadgeConnectorBinding
import com.briralin.util.extension.drawable

class BadgeConnectorViewHolder(private val binding: ItemBadgeConnectorBinding): RecyclerView.ViewHolder(binding.root) {

    private val context: Context by lazy { itemView.context }
    /**
     * Created lazily once per holder, so the resource arrays are read on first bind and then
     * reused across rebinds.
     */
    private val badgeConnectorsCoordinator by lazy { BadgeConnectorsCoordinator(context) }

    fun bind(badgeConnector: BadgeConnector) {
        val connector = if (badgeConnector.isArrow) {
            badgeConnectorsCoordinator.getRandomArrowConnector()
        } else {
            badgeConnectorsCoordinator.getRandomConnector()
        }

        (context.drawable(connector))?.let {
            // A new random drawable is chosen on every bind, and the image is faded to 0.3 only
            // when hasAlpha is set. If the drawable lookup returns null, neither the image nor the
            // alpha changes.
            binding.badgeConnectorIv.setImageDrawable(it)
            if (badgeConnector.hasAlpha) {
                binding.badgeConnectorIv.alpha = CONNECTOR_ALPHA
            } else {
                binding.badgeConnectorIv.alpha = 1f
            }
        }
    }

    companion object {
        private const val CONNECTOR_ALPHA = 0.3f
    }
}
