/*
 * Entry point that InjectOnContextListener casts the generated component to before it injects.
 */
package app.charge.watcher;

public interface ChargeCodeInputInjector {

    void injectChargeCodeInputActivity();
}
