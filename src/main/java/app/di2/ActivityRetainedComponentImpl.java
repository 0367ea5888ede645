package app.di2;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;
    public va.a_2<ma.a_2> viewModelComponentBuilderProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is built once here, and b() reads this field rather than creating another
        // one.
        viewModelComponentBuilderProvider = ua.a_2.a(new ActivityRetainedProvider<>());
    }

    /**
     * Returns a new factory on every call.
     */
    @Override
    public final ViewModelFactoryImpl a() {
        return new ViewModelFactoryImpl(singletonComponent, self);
    }

    @Override
    public final ma.a_2 b() {
        return viewModelComponentBuilderProvider.get();
    }

    /**
     * Returns a new qa.d_2 on each get(). The cast to T is unchecked.
     */
    public static final class ActivityRetainedProvider<T> implements va.a_2<T> {

        @Override
        public final T get() {
            return (T) new qa.d_2();
        }
    }
}
