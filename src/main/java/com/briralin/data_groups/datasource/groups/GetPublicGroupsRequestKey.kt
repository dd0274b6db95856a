/*
 * Parameterless singleton; as a data object its toString prints just its name.
 */
package com.briralin.data_groups.datasource.groups

data object GetPublicGroupsRequestKey
