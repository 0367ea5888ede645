package app.localtop;

/**
 * Zero-argument function reference to startMainActivity on the held fragment.
 */
public final class StartMainFunction extends jb.i_2 implements ib.a_2 {
    public StartMainFunction(LocalTopTabFragment localTopTabFragment) {
        super(0, localTopTabFragment, LocalTopTabFragment.class, "startMainActivity", "startMainActivity()V");
    }

    @Override
    public final Object e() {
        ((LocalTopTabFragment) this.r).startMainActivity();
        return wa.k_2.a;
    }
}
