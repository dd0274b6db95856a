/*
 * Feeds a RecyclerView from a mixed list of header rows and country rows, and supports fast
 * scrolling to letter sections through SectionIndexer. getItemViewType maps each item's subtype to
 * a view type, and onCreateViewHolder and onBindViewHolder rely on that mapping matching.
 * getSections derives the section letters and caches header positions, which getPositionForSection
 * then reads.
 */
package com.briralin.app.feature.countryselection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemCountryCodeBinding
import com.briralin.app.databinding.ItemCountryHeaderBinding
import com.briralin.model.auth.Country
import com.briralin.model.auth.CountryDisplayItem
import com.briralin.model.auth.CountryHeaderItem
import com.briralin.model.auth.CountryItem

class CountriesCodeAdapter(
    private val onCountrySelected: (Country) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    companion object {
        private const val HEADER_TYPE = 0
        private const val COUNTRY_TYPE = 1
    }
    /**
     * Replaced as a whole by updateCountries; the adapter never changes the list in place.
     */
    private var countryItems: List<CountryDisplayItem> = ArrayList()
    /**
     * Filled only by getSections; updateCountries does not refresh it.
     */
    private val sectionPositions = ArrayList<Int>()

    fun updateCountries(countries: List<CountryDisplayItem>) {
        countryItems = countries
        notifyDataSetChanged()
    }

    /**
     * Throws for a position outside 0 until getItemCount.
     */
    fun isHeader(position: Int): Boolean {
        return countryItems[position] is CountryHeaderItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            HEADER_TYPE -> CountryHeaderViewHolder(
              ItemCountryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            COUNTRY_TYPE -> CountryViewHolder(
                ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onCountrySelected
            )
            else -> throw IllegalArgumentException("viewType not handled")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The casts hold only because getItemViewType chose the matching holder type for this
        // position.
        when(val countryDisplayItem = countryItems[position]) {
            is CountryHeaderItem -> {
                val header = holder as CountryHeaderViewHolder
                header.bind(countryDisplayItem.header)
            }
            is CountryItem -> {
                val viewHolder = holder as CountryViewHolder
                viewHolder.bind(countryDisplayItem.country)
            }
        }
    }

    /**
     * The when has no else, so every CountryDisplayItem must be a header or a country item for
     * this to compile.
     */
    override fun getItemViewType(position: Int) = when(countryItems[position]) {
        is CountryHeaderItem -> HEADER_TYPE
        is CountryItem -> COUNTRY_TYPE
    }

    override fun getItemCount(): Int = countryItems.size

    //region Section Indexer
    override fun getSections(): Array<String> {
        val countries = countryItems.filterIsInstance<CountryItem>()
        // Sections are the first letters of country names, in list order, with duplicates removed.
        // Example: [header A, Albania, Algeria, header B, Belgium] gives ["A", "B"]. A country
        // with an empty name throws here.
        val sections = countries.map { it.country.name.first().toString() }.distinct().toTypedArray()
        val sectionPositions = sections.map { section ->
            countryItems.indexOfFirst { item ->
                item is CountryHeaderItem && item.header.toString() == section
            }
        }
        this.sectionPositions.clear()
        sectionPositions.forEach { this.sectionPositions.add(it) }
        return sections
    }

    /**
     * Throws unless getSections has already run and sectionIndex is within the letters it
     * returned.
     */
    override fun getPositionForSection(sectionIndex: Int) = sectionPositions[sectionIndex]

    /**
     * Always reports section 0, whatever the position.
     */
    override fun getSectionForPosition(position: Int) = 0
    //endregion
}
