/*
 * Contract for a generated component that injects the activity's dependencies.
 */
package app.ui.chargehistory;

public interface Injectable {
    void inject();
}
