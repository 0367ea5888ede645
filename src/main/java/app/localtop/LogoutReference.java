package app.localtop;

import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Function reference that calls logout on the given user info view model when invoked.
 */
public final class LogoutReference extends jb.i_2 implements Function0<Unit> {
    public LogoutReference(ModifyUserInfoViewModel modifyUserInfoViewModel) {
        super(0, modifyUserInfoViewModel, ModifyUserInfoViewModel.class, "logout", "logout()V");
    }

    @Override // ib.Function0
    public final Unit invoke() {
        ((ModifyUserInfoViewModel) this.r).logout();
        return Unit.INSTANCE;
    }
}
