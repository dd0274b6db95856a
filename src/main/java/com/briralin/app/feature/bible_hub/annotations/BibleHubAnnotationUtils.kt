/*
 * Sends a tap on an annotation's or comment's more icon down either a delete path or a report
 * path, depending on who wrote it, and shows the matching confirmation alert. The onClickMoreIcon
 * overloads only pick which callback runs. The Fragment extensions confirmDelete and confirmReport
 * can be passed as those callbacks, and they run the supplied action only from the alert's
 * positive button.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment
import com.briralin.app.R
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.domain.model.bible_hub.BibleAnnotationComment

/**
 * Check if the given [BibleAnnotationWithExtras] is from the current user and invoke the given functions respectively.
 */
fun onClickMoreIcon(
    bibleAnnotationWithExtras: BibleAnnotationWithExtras,
    confirmDelete: () -> Unit,
    confirmReport: () -> Unit,
) {
    if (bibleAnnotationWithExtras.isAuthorCurrentUser) {
        confirmDelete()
    } else {
        confirmReport()
    }
}

/**
 * Check if the given [BibleAnnotationComment] is from the current user and invoke the given functions respectively.
 */
fun onClickMoreIcon(
    currentUserId: String,
    bibleAnnotationComment: BibleAnnotationComment,
    confirmDelete: () -> Unit,
    confirmReport: () -> Unit,
) {
    // Comments carry no authorship flag here, so the caller supplies currentUserId, and an exact
    // string equality with the author's userId decides between delete and report.
    if (bibleAnnotationComment.author.userId == currentUserId) {
        confirmDelete()
    } else {
        confirmReport()
    }
}

fun Fragment.confirmDelete(
    dialogService: DialogService,
    delete: () -> Unit,
) {
    // When the fragment is not attached, context is null and the function returns quietly: no
    // alert appears and delete never runs.
    val fragmentContext = context ?: return
    // The positive button starts from the service's default configuration, and only its text and
    // action are replaced, so the rest of that configuration is kept; the negative button uses the
    // default unchanged.
    dialogService.showAlertDialog(
        context = fragmentContext,
        message = getString(R.string.bible_hub_annotations_confirm_delete_message),
        positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(fragmentContext)
            .copy(
                text = getString(R.string.delete),
                action = {
                    delete()
                },
            ),
        negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(fragmentContext),
    )
}

fun Fragment.confirmReport(
    dialogService: DialogService,
    report: () -> Unit,
) {
    // This uses the same detached-fragment guard as confirmDelete, and report runs only after the
    // user taps the positive button.
    val fragmentContext = context ?: return
    dialogService.showAlertDialog(
        context = fragmentContext,
        message = getString(R.string.bible_hub_annotations_confirm_report_message),
        positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(fragmentContext)
            .copy(
                text = getString(R.string.report),
                action = {
                    report()
                },
            ),
        negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(fragmentContext),
    )
}
