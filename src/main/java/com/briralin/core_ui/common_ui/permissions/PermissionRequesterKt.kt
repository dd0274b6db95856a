/*
 * Lets callers pass permission ids as a List, converted to the array that the launcher takes.
 */
@file:JvmName("PermissionRequesterKt")

package com.briralin.core_ui.common_ui.permissions

fun PermissionRequester.launchPermissionRequest(permissionsIds: List<String>) {
    launchPermissionRequest(permissionsIds.toTypedArray())
}
