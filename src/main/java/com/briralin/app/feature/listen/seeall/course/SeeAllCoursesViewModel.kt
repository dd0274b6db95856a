/*
 * Serves a paged course list, filtered by the category id, along with the screen arguments loaded
 * for the category or course id. The paged flow is built once at construction and cached in the
 * view model scope. Arguments then load asynchronously from the init block. Opening a course
 * stores its detail arguments before the navigation callback is published.
 */
package com.briralin.app.feature.listen.seeall.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.briralin.app.feature.listen.seeall.ListenSeeAllViewModel
import com.briralin.domain.usecase.listen.course.GetPagedCoursesUseCase
import com.briralin.domain.usecase.listen.course.GetSeeAllCoursesArguments
import com.briralin.domain.usecase.listen.course.SaveCourseDetailsArguments
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.SeeAllCoursesArguments
import com.briralin.model.listen.course.Course
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SeeAllCoursesViewModel(
    private val categoryId: String?,
    private val courseId: String?,
    paywallManager: PaywallManager,
    private val getPagedCoursesUseCase: GetPagedCoursesUseCase,
    private val getSeeAllCoursesArguments: GetSeeAllCoursesArguments,
    private val saveCourseDetailArguments: SaveCourseDetailsArguments,
) : ListenSeeAllViewModel<SeeAllCoursesArguments>(paywallManager) {
    val shouldRefresh: LiveData<Boolean> get() = _shouldRefresh
    private val _shouldRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * This is initialized before the init block runs, because property initializers and init
     * blocks execute in declaration order.
     */
    var courses: LiveData<PagingData<Course>> = this.getPagedCourses().asLiveData()

    init {
        loadArguments()
    }

    override fun invalidate() {
        requestRefresh()
    }

    /**
     * This only emits a true event, and observers of shouldRefresh perform the actual reload.
     */
    fun requestRefresh() {
        this._shouldRefresh.value = true
    }

    private fun loadArguments() {
        // categoryId takes precedence over courseId, and when both are null no arguments are
        // loaded.
        val id = categoryId ?: courseId ?: return

        viewModelScope.launch {
            _arguments.value = getSeeAllCoursesArguments(id)
        }
    }

    private fun getPagedCourses(): Flow<PagingData<Course>> {
        // Each flag is true only on an exact categoryId match, so "featured" gives true, false,
        // false, while a null id gives all false.
        return getPagedCoursesUseCase(
            categoryId == "featured",
            categoryId == "favoriteSongs",
            categoryId == SEE_ALL_MY_COURSES,
        ).cachedIn(viewModelScope)
    }

    fun saveCourseDetailArgumentsAndNavigateAway(
        id: String,
        courseDetailArguments: CourseDetailArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            saveCourseDetailArguments(id, courseDetailArguments)
            // This is set only after the save call returns, so navigation follows the stored
            // detail arguments.
            _navigateAway.value = navigateAway
        }
    }

    companion object {
        const val SEE_ALL_MY_COURSES = "my_courses_listened"
    }
}
