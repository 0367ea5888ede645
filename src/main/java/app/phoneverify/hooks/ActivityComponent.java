package app.phoneverify.hooks;

/**
 * What ActivityInjector casts the activity component to.
 */
public interface ActivityComponent {

    void inject();
}
