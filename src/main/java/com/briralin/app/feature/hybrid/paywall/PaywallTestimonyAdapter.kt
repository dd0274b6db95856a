/*
 * Shows a fixed list of testimonies in a RecyclerView using one item layout and one view holder
 * type. The list is taken at construction and never replaced or refreshed.
 */
package com.briralin.app.feature.hybrid.paywall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemPaywallTestimonyBinding

class PaywallTestimonyAdapter(
    private val testimonies: List<PaywallTestimony>,
) : RecyclerView.Adapter<PaywallTestimonyViewHolder>() {

    override fun getItemCount(): Int = testimonies.size

    override fun onBindViewHolder(holder: PaywallTestimonyViewHolder, position: Int) {
        holder.bind(testimonies[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaywallTestimonyViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself, and attaching it
        // here too would make that add throw.
        val binding = ItemPaywallTestimonyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaywallTestimonyViewHolder(binding)
    }

}
