/*
 * Parameterless singleton; as a plain object it compares by identity and has the default toString.
 */
package com.briralin.data_groups.datasource.groups

object GetGroupAvatarLibraryUrlsRequestKey
