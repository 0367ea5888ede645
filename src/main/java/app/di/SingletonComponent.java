/*
 * Root component type combining the application injector with Hilt entry points for fragment
 * context and retained-component building.
 */
package app.di;

public abstract class SingletonComponent implements ApplicationInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
