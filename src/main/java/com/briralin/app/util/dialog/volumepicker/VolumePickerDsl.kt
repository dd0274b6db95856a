/*
 * Builds a VolumePickerBottomDialog by running the caller's block on a fresh builder, then calling
 * build.
 */
package com.briralin.app.util.dialog.volumepicker

fun volumePickerBottomDialog(block: VolumePickerBottomDialog.VolumePickerBottomDialogBuilder.() -> Unit): VolumePickerBottomDialog {
    return VolumePickerBottomDialog.VolumePickerBottomDialogBuilder().apply(block).build()
}
