package app.di;

/**
 * What GeneratedHiltApplication casts its singleton component to before onCreate.
 */
public interface ApplicationInjector {

    void injectApplication();
}
