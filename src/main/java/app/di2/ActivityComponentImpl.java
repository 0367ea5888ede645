package app.di2;

/**
 * Keeps only the view model component; the singleton and retained arguments are ignored.
 */
public final class ActivityComponentImpl {

    public final ViewModelComponentImpl viewModelComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
