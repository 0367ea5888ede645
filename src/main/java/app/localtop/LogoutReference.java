/*
 * Kotlin function reference that calls logout() on the ModifyUserInfoViewModel it holds as
 * receiver. ShowTermsItemDialog passes it to the terms dialog.
 */
package app.localtop;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LogoutReference extends FunctionReferenceImpl implements Function0 {
    public LogoutReference(ModifyUserInfoViewModel modifyUserInfoViewModel) {
        // Arity 0; the name and JVM signature identify the referenced method.
        super(0, modifyUserInfoViewModel, ModifyUserInfoViewModel.class, "logout", "logout()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ((ModifyUserInfoViewModel) this.receiver).logout();
        return Unit.INSTANCE;
    }
}
