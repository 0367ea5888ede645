/*
 * Zero-argument Kotlin function reference bound to a LocalTopTabFragment; invoking it calls the
 * fragment's startMainActivity and returns Unit, so it fits where a no-argument callback is
 * expected.
 */
package app.localtop;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StartMainFunction extends FunctionReferenceImpl implements Function0 {
    public StartMainFunction(LocalTopTabFragment localTopTabFragment) {
        super(0, localTopTabFragment, LocalTopTabFragment.class, "startMainActivity", "startMainActivity()V", 0);
    }

    @Override
    public final Unit invoke() {
        ((LocalTopTabFragment) this.receiver).startMainActivity();
        return Unit.INSTANCE;
    }
}
