package app.di2;

import app.localtop.FragmentInjector;

/**
 * Declares no members and only gathers the listed interfaces.
 */
public abstract class FragmentComponent implements FragmentInjector,
        g4.d_2,
        h4.f_2,
        o4.g_2,
        qa.a_2.b_2,
        ta.a_2 {
}
