/*
 * Sets up the shared enter-group-details screen for creating a group. It hides the cancel button
 * and label, shows the heading, and sets the create wording on the submit button and toolbar. It
 * then fetches a starting avatar in the injected coroutine scope and passes it to the callback.
 * Because the fetch is launched rather than awaited, initViews returns before any avatar appears.
 */
package com.briralin.groups.ui.group_details

import android.content.Context
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain_groups.model.group.ImageLibrary
import com.briralin.domain_groups.model.image.ImageLibraryUrl
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentEnterGroupDetailsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CreateEnterGroupDetailsViewState(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val getInitialAvatarUrl: suspend () -> ImageLibraryUrl?,
    private val addAvatarImage: (ImageLibrary) -> Unit
) : EnterGroupDetailsViewState {

    override fun initViews(binding: FragmentEnterGroupDetailsBinding) {
        with(binding) {
            enterGroupNameCancel.gone()

            enterGroupDetailsLabel.gone()
            enterGroupDetailsHeading.visible()

            enterGroupNameSubmit.text = context
                .getString(R.string.groups_create_group_create_action)
                .uppercase()

            enterGroupDetailsToolbarContainer.toolbarTitle.text =
                context.getString(R.string.groups_create_group_title)

            // The job belongs to the caller's scope, so cancelling that scope also stops the
            // avatar lookup.
            coroutineScope.launch {
                val url = getInitialAvatarUrl()

                // A null URL means there is no initial avatar, so the callback is never invoked.
                if (url != null) {
                    // The callback always runs on the main dispatcher, whichever dispatcher the
                    // lookup ran on.
                    withContext(Dispatchers.Main) {
                        // Both the url and the key are copied from ImageLibraryUrl into the
                        // FromUrl variant.
                        addAvatarImage(
                            ImageLibrary.FromUrl(
                                url = url.url,
                                key = url.key
                            )
                        )
                    }
                }
            }
        }
    }
}
