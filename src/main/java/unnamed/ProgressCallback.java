/*
 * Reports progress for a state of type S, with a flag marking the last call.
 */
package unnamed;

public interface ProgressCallback<S> {
    void onProgress(S state, float progress, boolean isLast);
}
