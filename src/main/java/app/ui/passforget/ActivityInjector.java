/*
 * The injection component is cast to this type, and inject() runs the activity's injection.
 */
package app.ui.passforget;

public interface ActivityInjector {

    public void inject();
}
