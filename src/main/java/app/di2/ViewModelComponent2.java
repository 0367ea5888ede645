package app.di2;

import app.main.ui.m0_2;

/**
 * Abstract base that only gathers interfaces. ViewModelComponentImpl supplies the methods.
 */
public abstract class ViewModelComponent2 implements r3.k_2,
        s3.f_2,
        t3.l_2,
        u3.g_2,
        w3.g_2,
        x3.d_2,
        z3.b_2,
        d4.e_2,
        f4.b_2,
        j4.p_2,
        m0_2,
        n4.k_2,
        p4.f_2,
        q4.l_2,
        s4.o_2,
        t4.o_2,
        v4.h_2,
        qa.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ta.a_2 {
}
