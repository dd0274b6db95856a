/*
 * Parameterless singleton key, so every use refers to one shared instance.
 */
package com.briralin.data_groups.datasource.spaces

object GetAllSpacesRequestKey
