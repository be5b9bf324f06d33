/*
 * Fragment-component builder handed out by ActivityComponentImpl; it keeps only the activity
 * component from its constructor, and fragment(...) returns the builder so calls can chain.
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final ActivityComponentImpl activityComponent;

    public ViewModelComponentBuilder(
            AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    /**
     * The fragment's component: FragmentComponentManager builds one per fragment.
     */
    @Override
    public FragmentComponentImpl build() {
        // Every fragment component built here is tied to the same activity component.
        return new FragmentComponentImpl(activityComponent);
    }

}
