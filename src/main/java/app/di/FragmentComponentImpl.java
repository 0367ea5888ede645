package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component: injects nothing and hands the fragments the view model factories of the
 * activity component it was built from.
 */
public final class FragmentComponentImpl extends FragmentComponent {

    public final ViewModelComponentImpl viewModelComponent;

    public FragmentComponentImpl(ViewModelComponentImpl viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public final void inject() {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
