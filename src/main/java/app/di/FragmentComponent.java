/*
 * Fragment-level component type combining Hilt's fragment component, the fragment injectors and
 * the view model factory entry point.
 */
package app.di;

import app.localtop.FragmentInjector;

public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        FragmentInjector,
        app.ui.shop.NearShopTabFragment_GeneratedInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
