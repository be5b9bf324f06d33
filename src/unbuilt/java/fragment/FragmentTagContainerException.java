package fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * {@link FragmentContainerBaseException} for a {@code <fragment>} tag that is used to add a
 * fragment to a container.
 */
public final class FragmentTagContainerException extends FragmentContainerBaseException {
    /**
     * ViewGroup the fragment was to be added to.
     */
    public final ViewGroup container;

    /**
     * Builds the message from the fragment and container before storing the container, so both
     * appear in the exception text.
     */
    public FragmentTagContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment
                + " to container " + container);

        // Kept so handlers can inspect the ViewGroup the tag targeted.
        this.container = container;
    }
}
