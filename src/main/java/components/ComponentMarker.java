package components;

/**
 * Marks each hand-written component of app.di, so Hilt's EntryPoints accepts it as a generated component.
 */
public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
