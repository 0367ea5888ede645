package app.main.ui;

import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function reference that calls logout on the view model it was built with.
 */
public final class LogoutRef extends jb.i_2 implements Function0<Unit> {
    public LogoutRef(ModifyUserInfoViewModel modifyUserInfoViewModel) {
        super(0, modifyUserInfoViewModel, ModifyUserInfoViewModel.class, "logout", "logout()V");
    }

    @Override
    public final Unit invoke() {
        ((ModifyUserInfoViewModel) this.r).logout();
        return Unit.INSTANCE;
    }
}
