/*
 * Captures an episode, the episode array, a position and a Course together with a
 * CourseDetailFragment, and replays them as a no-argument Kotlin function. Type 0 routes them to
 * validateAndPlayEpisode and any other type to validateEpisodeFromClick; both receive the same
 * five values in the same order.
 */
package com.briralin.app.feature.course.detail;

import com.briralin.model.listen.course.Course;
import com.briralin.model.listen.course.Episode;

import kotlin.jvm.functions.Function0;

public final class CourseDetailEpisodeFunction0 implements Function0 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final CourseDetailFragment fragment;
    public final Episode episode;
    public final Episode[] episodes;
    public final int position;
    public final Course course;

    /**
     * The fields are final, so invoke() always passes the references given here, not any later
     * state of the fragment.
     */
    public CourseDetailEpisodeFunction0(CourseDetailFragment fragment, Episode episode, Episode[] episodes, int position, Course course, int type) {
        this.type = type;
        this.fragment = fragment;
        this.episode = episode;
        this.episodes = episodes;
        this.position = position;
        this.course = course;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    // The locals mirror the fields one to one, so both branches pass exactly the
                    // constructor values.
                    int position = this.position;
                    Course course = this.course;
                    return CourseDetailFragment.validateAndPlayEpisode(fragment, episode, episodes, position, course);
                }
            default:
                {
                    int position = this.position;
                    Course course = this.course;
                    return CourseDetailFragment.validateEpisodeFromClick(fragment, episode, episodes, position, course);
                }
        }
    }
}
