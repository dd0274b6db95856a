/*
 * Bundles a local file with its upload name, scope and optional owner.
 */
package com.briralin.domain.model.file_upload

import java.io.File

data class FileUploadConfig(
    val file: File,
    val filename: String,
    val uploadScope: String,
    val owner: String? = null
)
