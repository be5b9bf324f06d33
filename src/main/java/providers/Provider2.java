package providers;

/**
 * A provider of the hand-written graph; a javax.inject.Provider, as Hilt's view-model map expects.
 */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
