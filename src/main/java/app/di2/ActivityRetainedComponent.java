package app.di2;

/**
 * Declares no members; ActivityRetainedComponentImpl supplies a() and b().
 */
public abstract class ActivityRetainedComponent implements na.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c.c_2,
        ta.a_2 {
}
