/*
 * Fills one testimonial row from a PaywallTestimony. The adapter calls bind each time a holder is
 * reused, and bind sets all five views, so no data from an earlier row remains.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemPaywallTestimonyBinding

class PaywallTestimonyViewHolder(private val binding: ItemPaywallTestimonyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(testimony: PaywallTestimony) {
        binding.apply {
            cardContainer.setBackgroundResource(testimony.cardColor)
            nameTv.setText(testimony.name)
            locationTv.setText(testimony.location)
            testimonyTv.setText(testimony.text)
            profileIv.setImageResource(testimony.profileIcon)
        }
    }
}
