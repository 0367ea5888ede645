/*
 * Hook that InjectionListener calls once, on the activity's generated component.
 */
package app.ui.account;

public interface Initializer {

    void onInjected();
}
