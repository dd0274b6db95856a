package com.briralin.app.feature.countryselection

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemCountryHeaderBinding

/**
 * The letter row that opens each group of countries in the country code list.
 */
class CountryHeaderViewHolder(
    private val binding: ItemCountryHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(header: Char) {
        binding.countryHeaderTv.text = header.toString()
    }
}
