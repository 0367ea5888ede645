package app.di2;

/**
 * What GeneratedHiltApplication casts its singleton component to before onCreate.
 */
public interface ApplicationInjector {

    void injectApplication();
}
