/*
 * Kotlin one-argument callback that receives the clicked LinearLayout and asks the activity's view
 * model to log out. The argument is only null-checked and is not otherwise used.
 */
package modifyuser;

import android.widget.LinearLayout;

import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutClickHandler extends Lambda implements Function1 {
    public final ModifyUserInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LinearLayout) obj, "it");
        this.activity.getViewModel().logout();
        return Unit.INSTANCE;
    }

    public LogoutClickHandler(ModifyUserInfoActivity activity) {
        // The 1 passed to Lambda is the callback's arity.
        super(1);
        this.activity = activity;
    }
}
