package app.main.ui;

/**
 * HiltInjectCallback casts the object from HiltBaseActivity.generatedComponent() to this type, so
 * that object must implement it.
 */
public interface HiltEntryPoint {
    void injectMembers();
}
