package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is built once here, and getActivityRetainedLifecycle() reads this field rather than creating another
        // one.
        activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedProvider<>());
    }

    /**
     * Returns a new builder on every call.
     */
    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonComponent, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycleProvider.get();
    }

    /**
     * Returns a new retained lifecycle on each get(). The cast to T is unchecked.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }
}
