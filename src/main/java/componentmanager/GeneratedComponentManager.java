package componentmanager;

/**
 * An object (application, activity, fragment) that holds its Hilt component: Hilt's GeneratedComponentManager.
 */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
