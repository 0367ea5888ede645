/*
 * Injection entry point that LocalTabInjector gets by casting the generated component.
 */
package app.localtab;

public interface ComponentInjector {
    void injectLocalTabActivity();
}
