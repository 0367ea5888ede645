package app.di2;

/**
 * Base of SingletonComponentImpl, which is why the cast to ApplicationInjector holds.
 */
public abstract class SingletonComponent implements ApplicationInjector,
        oa.a_2.a_3,
        dagger.hilt.android.internal.managers.c.a_2,
        ta.a_2 {
}
