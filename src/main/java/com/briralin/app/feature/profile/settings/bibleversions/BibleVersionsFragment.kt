package com.briralin.app.feature.profile.settings.bibleversions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleVersionsBinding
import com.briralin.app.util.view.ViewElevationOnScrollListener
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.datasource.bible.BibleVersionObject
import com.briralin.domain.model.bible.BibleVersion
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.extension.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BibleVersionsFragment : Fragment(R.layout.fragment_bible_versions) {

    private val viewModel: BibleVersionsViewModel by viewModel()
    private val binding by viewBinding(FragmentBibleVersionsBinding::bind)
    /**
     * The lazy adapter is built on first use and lives as long as the fragment, not the view, so
     * the same instance is reused if the view is recreated.
     */
    private val adapter by lazy { initAdapter() }
    private val buildConfigAccessor: BuildConfigAccessor by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true)
        initListeners()
        initRecyclerView()
        initObservers()
    }

    private fun initAdapter(): SettingsBibleVersionsAdapter {
        return SettingsBibleVersionsAdapter(
            onBibleVersionClick = {
                viewModel.saveWebViewArgumentsAndNavigateAway(
                    "Id_Web_View_Arguments",
                    WebViewArguments(
                        url = getBibleCopyrightUrlForVersion(bibleVersion = it),
                        title = it.displayName
                    ),
                    navigateAway = ::navigateToWebView
                )
            }
        )
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.bibleRecyclerView.addOnScrollListener(
            ViewElevationOnScrollListener(arrayOf(binding.appBar))
        )
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
     * though the fragment may live on.
     */
    private fun initObservers(): Unit = with(viewModel) {
        getBibleVersions().observe(viewLifecycleOwner, ::submitFilteredVersions)
        navigateAway.observe(viewLifecycleOwner, ::invokeNavigationAction)
    }

    private fun initRecyclerView() {
        binding.bibleRecyclerView.applySystemWindowInsetsPadding(
            bottom = true
        )
        binding.bibleRecyclerView.adapter = adapter
        // The RecyclerView is captured in a local so that onDestroy clears the adapter on that
        // exact view, without touching binding again.
        val recyclerView = binding.bibleRecyclerView
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })
    }

    /**
     * Filtering happens on every emission, so KJV stays hidden whenever the list updates.
     */
    private fun submitFilteredVersions(bibleVersions: List<BibleVersion>): Unit = with(adapter) {
        submitList(
            bibleVersions.filterNot {
                it.abbreviation == BibleVersionObject.KJV.name
            }
        )
    }

    private fun getBibleCopyrightUrlForVersion(bibleVersion: BibleVersion): String {
        // The abbreviation is matched against the enum constant names. Any unmatched value falls
        // back to the NIV page; for example, an abbreviation of "KJV" gets the NIV page.
        val copyrightUrl = when (bibleVersion.abbreviation) {
            BibleVersionObject.ESV.name -> COPYRIGHT_URL_ESV
            BibleVersionObject.NIV.name -> COPYRIGHT_URL_NIV
            BibleVersionObject.NASB.name -> COPYRIGHT_URL_NASB
            BibleVersionObject.NVIP.name -> COPYRIGHT_URL_NVIP
            else -> COPYRIGHT_URL_NIV
        }
        return buildConfigAccessor.baseUrl + copyrightUrl
    }

    private fun navigateToWebView() {
        findNavController().navigateSafe(
            direction = BibleVersionsFragmentDirections
                .actionBibleVersionsFragmentToWebViewFragment()
        )
    }

    private fun invokeNavigationAction(onNavigate: () -> Unit) {
        // The class name of the lambda is logged before the action runs.
        viewModel.logNavigationMessage(onNavigate.javaClass.name)
        onNavigate()
    }

    companion object {
        private const val COPYRIGHT_URL_ESV = "ESV-bible-copyright.html"
        private const val COPYRIGHT_URL_NIV = "NIV-bible-copyright.html"
        private const val COPYRIGHT_URL_NASB = "NASB-bible-copyright.html"
        private const val COPYRIGHT_URL_NVIP = "NVIP-bible-copyright.html"
    }
}
