package app.ui2;

/**
 * Supplies the single checker held by AppUpdateChecker.UpdateHolder.
 */
public final class HolderSupplier extends jb.l_2 implements ib.a_2 {

    public static final HolderSupplier instance = new HolderSupplier();

    public HolderSupplier() {
        super(0);
    }

    @Override
    public final Object e() {
        return AppUpdateChecker.UpdateHolder.instance;
    }
}
