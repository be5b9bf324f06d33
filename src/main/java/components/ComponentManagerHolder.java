package components;

/**
 * An object (application, activity, fragment) that holds its Hilt component: Hilt's GeneratedComponentManager.
 */
public interface ComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
