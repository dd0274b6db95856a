/*
 * Pairs the ListenCategory id, name, icon and see-all flag with the playlists listed under that
 * category.
 */
package com.briralin.model.listen

data class PlaylistCategory(
    override val id: String,
    override val name: String,
    override val categoryIcon: String,
    override val shouldShowSeeAll: Boolean,
    val playlists: List<Playlist>
) : ListenCategory(id, name, categoryIcon, shouldShowSeeAll)
