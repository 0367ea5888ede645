/*
 * Returns the Application taken from the given module's field, after first passing it to a second
 * call.
 */
package app.network;

import android.app.Application;

import d8.s0_2;

public final class ApplicationProvider implements va.a_2 {
    public static Application provideApplication(ra.a_2 module) {
        Application application = b6.a_2.D(module.a);
        s0_2.l(application);
        return application;
    }
}
