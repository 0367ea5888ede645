/*
 * Bound reference with arity 0 that calls logout() on the ModifyUserInfoViewModel given at
 * construction and returns Unit.
 */
package app.main.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutRef extends FunctionReferenceImpl implements Function0 {
    public LogoutRef(ModifyUserInfoViewModel modifyUserInfoViewModel) {
        // The name and signature strings only identify the target; invoke casts receiver and calls
        // logout directly.
        super(0, modifyUserInfoViewModel, ModifyUserInfoViewModel.class, "logout", "logout()V", 0);
    }

    @Override
    public final Unit invoke() {
        ((ModifyUserInfoViewModel) this.receiver).logout();
        return Unit.INSTANCE;
    }
}
