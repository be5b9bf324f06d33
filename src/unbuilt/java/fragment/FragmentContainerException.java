package fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * {@link FragmentContainerBaseException} for adding a {@link Fragment} to a {@link ViewGroup}
 * that is not a FragmentContainerView.
 */
public final class FragmentContainerException extends FragmentContainerBaseException {
    /**
     * ViewGroup, not a FragmentContainerView, that the fragment was to be added to.
     */
    public final ViewGroup container;

    /**
     * The message names both the fragment and the container, and states that the container is not
     * a FragmentContainerView.
     */
    public FragmentContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container "
                + container + " which is not a FragmentContainerView");

        // Kept so handlers can inspect the rejected ViewGroup.
        this.container = container;
    }
}
