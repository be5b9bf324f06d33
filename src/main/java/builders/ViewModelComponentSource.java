package builders;

/**
 * Builds a view-model component for one view model (Hilt's ViewModelComponentBuilder).
 */
public interface ViewModelComponentSource extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
