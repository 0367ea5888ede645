package app.di2;

/**
 * Only carries the singleton component it was made from. c() creates a new builder per call.
 */
public final class SingletonComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public SingletonComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
