/*
 * Shows a searchable, fast-scrollable list of countries and hands the picked country back to
 * whoever opened this screen. Search text goes to the view model, whose filtered list comes back
 * through observation and is passed to the adapter. A tap on a row calls onCountrySelected, which
 * publishes a fragment result and then closes; the close button and the back press close without a
 * result. While the view exists the activity window pans for the keyboard, and onStop switches it
 * back to resize mode.
 */
package com.briralin.app.feature.countryselection

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentCountrySelectionBinding
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.util.itemdecoration.StickyCountryHeaderItemDecoration
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.model.auth.Country
import com.briralin.model.auth.CountryDisplayItem
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.appcompat.queryTextChanges

class CountryCodeSelectionFragment : Fragment(R.layout.fragment_country_selection) {
    private val binding by viewBinding(FragmentCountrySelectionBinding::bind)
    private val viewModel: CountryCodeViewModel by viewModel()

    /**
     * Built lazily on first access in setUpView, so one adapter instance belongs to this fragment
     * and is reused if the view is recreated.
     */
    private val adapter by lazy { buildAdapter() }

    private fun buildAdapter() = CountriesCodeAdapter(::onCountrySelected)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        setUpView()
        initListeners()
        setUpSearch()
    }

    /**
     * A listener registered for KEY_SELECTED_COUNTRY reads the country from the bundle under
     * KEY_COUNTRY; the result is set before the fragment closes.
     */
    private fun onCountrySelected(country: Country) {
        val bundle = Bundle().apply {
            putParcelable(KEY_COUNTRY, country)
        }
        setFragmentResult(KEY_SELECTED_COUNTRY, bundle)
        this.closeKeyboardAndFragment(binding.root)
    }

    private fun onCloseClick(view: View) {
        this.closeKeyboardAndFragment(binding.root)
    }

    private fun onCloseRequested() {
        this.closeKeyboardAndFragment(binding.root)
    }

    /**
     * The range check comes first, so an index outside the list, such as -1 or itemCount, returns
     * false without asking the adapter.
     */
    private fun isHeaderPosition(index: Int): Boolean {
        return index in 0 until adapter.itemCount && adapter.isHeader(index)
    }

    private fun initListeners() {
        addOnBackPressedCallback {
            onCloseRequested()
        }
        binding.closeIb.setOnClickListener(::onCloseClick)

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.filteredCountries.observe(
            viewLifecycleOwner
        ) { filteredItems ->
            updatedDisplayItems(filteredItems)
        }
    }

    private fun setUpFastScrollRv() {
        // Integer.toHexString writes the ARGB int as hex, so an opaque colour 0xFF112233 becomes
        // "#ff112233" for the index bar setters.
        val indexBarColor = HEX_COLOR_PREFIX + Integer.toHexString(
            ContextCompat.getColor(
                requireActivity(), R.color.white
            )
        )
        val indexBarTextColor = HEX_COLOR_PREFIX + Integer.toHexString(
            ContextCompat.getColor(
                requireContext(), R.color.colorPrimaryDark
            )
        )
        binding.countriesRv.setIndexTextSize(resources.getInteger(R.integer.fast_scroll_text_dimen))
        binding.countriesRv.setIndexBarTextColor(indexBarTextColor)
        binding.countriesRv.setIndexBarStrokeVisibility(false)
        binding.countriesRv.setIndexBarColor(indexBarColor)
        binding.countriesRv.setIndexBarTransparentValue(INDEX_BAR_TRANSPARENCY)
    }

    private fun setUpSearch() {
        val search = binding.searchCountrySv
        // skipInitialValue drops the emission made on subscription, so only real edits reach the
        // view model; the collection ends with the view's lifecycle scope.
        search.queryTextChanges().skipInitialValue().onEach {
            viewModel.onQueryChanged(search.query.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setUpView() {
        // This changes the mode for the whole activity window, which is why onStop restores resize
        // mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding.searchCountrySv.setQueryHint(getString(R.string.placeholders_search_country))

        binding.countriesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.countriesRv.adapter = adapter
        val sticky = StickyCountryHeaderItemDecoration(binding.countriesRv, ::isHeaderPosition)
        binding.countriesRv.addItemDecoration(sticky)
        setUpFastScrollRv()
    }

    fun updatedDisplayItems(displayItems: List<CountryDisplayItem>) {
        // An empty result hides the list and shows the empty text, leaving the adapter's previous
        // items in place until the next non-empty update.
        if (displayItems.isEmpty()) {
            binding.countriesRv.visibility = View.GONE
            binding.emptyTv.visibility = View.VISIBLE
            return
        }
        binding.countriesRv.visibility = View.VISIBLE
        binding.emptyTv.visibility = View.GONE
        adapter.updateCountries(displayItems)
    }

    override fun onStop() {
        super.onStop()
        // Returns the window to resize mode, so screens shown after this one do not keep the pan
        // mode set in setUpView.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    companion object {
        const val HEX_COLOR_PREFIX = "#"
        const val INDEX_BAR_TRANSPARENCY = 0.0f
        /**
         * Both keys form the contract with the caller: the result key names the request, and
         * KEY_COUNTRY is the bundle key for the chosen Country.
         */
        const val KEY_COUNTRY = "KEY_COUNTRY"
        const val KEY_SELECTED_COUNTRY = "KEY_SELECTED_COUNTRY"
    }
}
