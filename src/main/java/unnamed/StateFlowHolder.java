/*
 * MutableState that can also expose a SnapshotMutationPolicy through toPublished.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public interface StateFlowHolder<T> extends MutableState<T> {
    SnapshotMutationPolicy<T> toPublished();
}
