/*
 * Takes the parent components in the constructor and the activity through a chained setter, then
 * builds an ActivityComponentImpl from the two parents.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component for one activity from the singleton and activity-retained
 * components. activity() must be called before build().
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

    /**
     * Both parent references are final, so every component this builder makes shares the same
     * parents.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        this.activity = activity;
        // Returning this lets activity(...).build() chain.
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Each call makes a new component.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
