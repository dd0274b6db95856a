/*
 * IOException for a failed file creation, with an optional cause.
 */
package com.briralin.groups.utils

import java.io.IOException

class FileCreationException(cause: Throwable?=null): IOException(cause)
