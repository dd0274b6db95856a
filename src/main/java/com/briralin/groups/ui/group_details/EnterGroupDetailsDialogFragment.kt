/*
 * The dialog form of the enter-details screen. It opens the avatar library through this dialog's
 * own navigation action and always requests the GroupAvatar library type.
 */
package com.briralin.groups.ui.group_details

import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.image.ImageLibraryType

class EnterGroupDetailsDialogFragment : EnterGroupDetailsFragment() {

    /**
     * The navigation graph must define this action from the dialog destination.
     */
    override fun navigateToGroupAvatarLibrary() {
        findNavController().navigateSafe(
            EnterGroupDetailsDialogFragmentDirections
                .actionEnterGroupDetailsDialogFragmentToGroupAvatarLibraryFragment(
                    ImageLibraryType.GroupAvatar
                )
        )
    }
}
