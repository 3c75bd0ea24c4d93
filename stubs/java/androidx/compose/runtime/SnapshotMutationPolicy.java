/*
 * Stand-in for Compose runtime's SnapshotMutationPolicy (Compose's Android artifacts are not
 * served here): decides whether two values of a state count as the same.
 */
package androidx.compose.runtime;

public interface SnapshotMutationPolicy<T> {
    boolean equivalent(T a, T b);
}
