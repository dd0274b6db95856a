/*
 * A RecyclerView holder for one country row. bind records the country and fills in its flag, name
 * and calling code. The click listener, set once in init, passes the most recently bound country
 * to onCountrySelected and does nothing before the first bind.
 */
package com.briralin.app.feature.countryselection

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.databinding.ItemCountryCodeBinding
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.auth.Country

class CountryViewHolder(
    private val binding: ItemCountryCodeBinding,
    private val onCountrySelected: (Country) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context
    /**
     * This stays null until bind is first called; because the holder is reused, it always holds
     * the country of the row currently shown.
     */
    private var country: Country? = null

    init {
        itemView.setOnClickListener {
            country?.let {
                onCountrySelected(it)
            }
        }
    }

    fun bind(country: Country) {
        this@CountryViewHolder.country = country
        // Flag drawables are looked up by the country's flag resource name
        val resId = context.resources.getIdentifier(
            country.flag,
            "drawable",
            context.packageName,
        )
        ImageViewUtil.loadCenterCroppedImage(binding.countryFlagIv, resId)
        binding.countryNameTv.text = country.name
        binding.countryCodeTv.text = country.callingCode
    }
}
