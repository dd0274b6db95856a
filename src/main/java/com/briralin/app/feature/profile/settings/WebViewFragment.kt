/*
 * Shows a titled web page inside the app, loading the URL from the arguments the view model
 * provides and sending mailto links to an email app chooser instead of the WebView. onViewCreated
 * applies insets and wires both the toolbar and the back press to closeFragment. It then calls
 * initViews, which observes the arguments, configures the WebView and starts the load. A
 * main-looper handler hides the loading indicator when a page finishes, and onDestroyView clears
 * and drops that handler.
 */
package com.briralin.app.feature.profile.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentWebViewBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.extension.viewBinding
import io.embrace.android.embracesdk.internal.instrumentation.bytecode.WebViewClientBytecodeEntrypoint
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : Fragment(R.layout.fragment_web_view) {
    private val binding by viewBinding { FragmentWebViewBinding.bind(it) }
    private val viewModel by viewModel<WebViewViewModel>()

    /**
     * Nullable so onDestroyView can drop it; the page-finished callback uses ?.post, so it posts
     * nothing once this is null.
     */
    private var loadingHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Stops the current page load before leaving the screen; both the toolbar button and the back
     * press come through here.
     */
    private fun closeFragment() {
        binding.webView.stopLoading()
        findNavController().navigateUp()
    }

    /**
     * The selector carries the mailto URI, so the chooser lists apps that handle mailto, while the
     * outer intent carries the address. For example, "mailto:x" gives EXTRA_EMAIL ["x"].
     */
    internal fun handleMailto(mailtoUri: Uri) {
        val emailSelector =
            Intent(Intent.ACTION_SENDTO).apply {
                data = mailtoUri
            }
        val sendIntent =
            Intent(Intent.ACTION_SENDTO).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(mailtoUri.toString().removePrefix("mailto:")))
                selector = emailSelector
            }

        startActivity(Intent.createChooser(sendIntent, getString(R.string.send_email_prompt)))
    }

    private fun initViews() {
        // The setup below runs inside the observer, so the WebView is configured and loaded again
        // each time arguments are emitted, not once per view.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) { args ->
            binding.titleTv.text = args.title

            with(binding.webView) {
                with(settings) {
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // TEXT_ZOOM of 150 renders text at 150 percent of normal; without shouldZoom
                    // the WebView's default size stays.
                    if (args.shouldZoom) {
                        textZoom = TEXT_ZOOM
                    }
                }
                webViewClient =
                    object : WebViewClient() {
                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?,
                        ) {
                            super.onPageStarted(view, url, favicon)
                            // Reports the page start to Embrace instrumentation
                            WebViewClientBytecodeEntrypoint.onPageStarted(url)
                        }

                        override fun onPageFinished(
                            view: WebView?,
                            url: String?,
                        ) {
                            super.onPageFinished(view, url)
                            // The indicator update is posted to the main looper rather than run
                            // inline, and doIfSafeToAccessBinding guards the binding access when
                            // it runs.
                            this@WebViewFragment
                                .loadingHandler
                                ?.post {
                                    this@WebViewFragment.doIfSafeToAccessBinding {
                                        binding.loadingIndicator.setIsLoading(false)
                                    }
                                }
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): Boolean {
                            val url = request?.url

                            // Returning true keeps the WebView from loading mailto links itself. A
                            // null request gives a null url and falls through to the default
                            // handling with every other scheme.
                            return if (url?.scheme == "mailto") {
                                handleMailto(url)

                                true
                            } else {
                                super.shouldOverrideUrlLoading(view, request)
                            }
                        }
                    }

                // Loaded last so the settings and client are in place before the first page
                // starts.
                loadUrl(args.url)
            }
        }
    }

    override fun onDestroyView() {
        // A null token removes every pending post, including a queued indicator hide. Nulling the
        // field then stops new posts.
        loadingHandler?.removeCallbacksAndMessages(null)
        loadingHandler = null

        super.onDestroyView()
    }

    /**
     * initViews, called from here, enables JavaScript, which is why the lint suppression sits on
     * this method.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyNavAndStatusBarInsets()

        binding.toolbar.setNavigationOnClickListener { closeFragment() }

        initViews()

        addOnBackPressedCallback { closeFragment() }
    }

    companion object {
        /**
         * Percentage for WebSettings.textZoom, where 100 is normal size.
         */
        private const val TEXT_ZOOM = 150
    }
}
