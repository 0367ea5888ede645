/*
 * Injection entry point that BaseRegionFragment.onAttach casts the generated component to before
 * calling inject.
 */
package app.localtop;

public interface FragmentInjector {
    void inject();
}
