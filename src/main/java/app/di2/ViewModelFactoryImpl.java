package app.di2;

/**
 * Holds the singleton and activity-retained components. The code here creates nothing from them.
 */
public final class ViewModelFactoryImpl implements pa.a_2 {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelFactoryImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
