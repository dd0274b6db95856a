/*
 * Request key with no parameters; as a data object it gets value equality and a readable toString.
 */
package com.briralin.data.datasource.dailyworship

data object GetTreeLevelsRequestKey
