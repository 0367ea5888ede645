package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component. Keeps only the view model component; the singleton and retained
 * arguments are ignored.
 */
public final class ActivityComponentImpl implements FragmentComponentBuilder {

    public final ViewModelComponentImpl viewModelComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public ActivityComponentImpl fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        return new FragmentComponentImpl(viewModelComponent);
    }
}
