package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository

/**
 * Use Case: **Remove From My Courses** - Remove a playlist from the user's "My Courses" list.
 */
class RemoveMyCourse (private val repository: CourseContentRepository) {
    
    /**
     * Removes a course from the user's "My Courses" list.
     * @param playlistId The playlist ID to remove
     */
    suspend operator fun invoke(playlistId: String) {
        // This is a pass-through, so any exception thrown by the repository reaches the caller.
        return repository.removeMyCourseFromList(playlistId)
    }
}
