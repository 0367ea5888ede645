package app.di2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import v.z0_2;

/**
 * View model component. Most overrides are empty; only a() and q() build objects.
 */
public final class ViewModelComponentImpl extends ViewModelComponent2 {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewModelComponentImpl self = this;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The empty overrides satisfy the interfaces gathered in ViewModelComponent2 and inject
     * nothing.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }


    @Override
    public final void k() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void s() {
    }

    /**
     * Builds the key set and a new factory on every call. Nothing is cached between calls.
     */
    @Override
    public final qa.a_2.c a() {
        // Keys of the view models that have a Hilt factory
        z0_2 keys = new z0_2();
        // Keys are plain strings, not class literals, so renaming or moving a view model class
        // does not update them.
        keys.a("com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmViewModel");
        keys.a("com.belnetro.regionpay.app.ui.localtop.chargehistory.ChargeHistoryViewModel");
        keys.a("com.belnetro.regionpay.app.ui.charge.ChargeViewModel");
        keys.a("com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel");
        keys.a("com.belnetro.regionpay.app.ui.account.CreateAccountViewModel");
        keys.a("com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel");
        keys.a("com.belnetro.regionpay.app.ui.localtab.LocalTabViewModel");
        keys.a("com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel");
        keys.a("com.belnetro.regionpay.app.ui.login.LoginViewModel");
        keys.a("com.belnetro.regionpay.app.ui.main.MainViewModel");
        keys.a("com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel");
        keys.a("com.belnetro.regionpay.app.ui.nearshop.NearShopTabViewModel");
        keys.a("com.belnetro.regionpay.app.ui.notice.NoticesViewModel");
        keys.a("com.belnetro.regionpay.app.ui.passforget.PasswordForgetViewModel");
        keys.a("com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel");
        keys.a("com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyViewModel");
        keys.a("com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyViewModel");
        keys.a("com.belnetro.regionpay.app.ui.area.detail.RegionDetailViewModel");
        keys.a("com.belnetro.regionpay.app.ui.area.list.RegionListViewModel");
        keys.a("com.belnetro.regionpay.app.ui.localtop.notices.BelriVanViewModel");
        keys.a("com.belnetro.regionpay.app.ui.localtop.RegionTaskViewModel");
        keys.a("com.belnetro.regionpay.app.ui.register.RegisterUserInfoViewModel");
        keys.a("com.belnetro.regionpay.app.ui.sex.SexPickerViewModel");
        keys.a("com.belnetro.regionpay.app.ui.main.TaskViewModel");
        ArrayList names = keys.a;
        // Duplicate keys collapse in the HashSet. With the 24 keys above, the last branch always
        // runs and yields an unmodifiable set.
        Set set = names.isEmpty() ? Collections.emptySet()
                : names.size() == 1 ? Collections.singleton(names.get(0)) : Collections.unmodifiableSet(new HashSet<>(names));
        return new qa.a_2.c(set, new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent));
    }

    /**
     * Each call returns a new activity component that shares this view model component.
     */
    @Override
    public final ActivityComponentImpl q() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, self);
    }
}
