/*
 * Serves as the zero-argument initializer that AppUpdateChecker.instance passes to LazyKt.lazy, so
 * the checker is fetched on first access.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the single checker held by AppUpdateChecker.UpdateHolder.
 */
public final class HolderSupplier extends Lambda implements Function0 {

    public static final HolderSupplier instance = new HolderSupplier();

    public HolderSupplier() {
        // Arity zero matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppUpdateChecker.UpdateHolder.instance;
    }
}
