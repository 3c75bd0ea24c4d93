/*
 * Tracks a set of work requests by their UUID strings, collected in request order in the
 * constructor. hasCycles walks parent continuations depth first, sharing one set of ids along the
 * current path, and collectParentIds gathers the ids of a node's direct parents for that check.
 * The policy is fixed to KEEP, and there is no name and no parents list.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WorkContinuation extends StateHolderBase {
    public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");
    public final List<? extends WorkRequest> requests;
    public final String name;
    /**
     * UUID strings of this continuation's own requests, in the same order as requests.
     */
    public final ArrayList ids;
    public final WorkManagerImpl workManager;
    /**
     * Starts with the same ids as ids.
     */
    public final ArrayList allIds;
    public boolean enqueued;
    public Operation operation;
    public final ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
    public final List<WorkContinuation> parents = null;

    /**
     * Each request's id is converted to a string once and added to both ids and allIds, so for two
     * requests both lists hold the same two strings.
     */
    public WorkContinuation(WorkManagerImpl workManager, List<? extends WorkRequest> requests) {
        super();
        this.workManager = workManager;
        name = null;
        this.requests = requests;
        int size = requests.size();
        this.ids = new ArrayList(size);
        this.allIds = new ArrayList();
        for (int index = 0; index < requests.size(); index++) {
            String uuid = requests.get(index).getId().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
            ids.add(uuid);
            allIds.add(uuid);
        }
    }

    // Always throws; this constructor cannot be used.
    public WorkContinuation() {
        super();
        throw null;
    }

    // Returns true if an id already visited on this path is also an id of a parent continuation.
    public static boolean hasCycles(WorkContinuation workContinuation, HashSet hashSet) {
        // The node's own ids go into the shared path set first, so an id that is both its own and
        // a parent's also counts as a cycle.
        hashSet.addAll(workContinuation.ids);
        HashSet parentIds = collectParentIds(workContinuation);
        boolean found = false;
        Iterator it = hashSet.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (parentIds.contains((String) it.next())) {
                found = true;
                break;
            }
        }
        if (found) {
            return true;
        }
        List<WorkContinuation> list = workContinuation.parents;
        if (list != null && !list.isEmpty()) {
            Iterator<WorkContinuation> it2 = list.iterator();
            while (it2.hasNext()) {
                // The recursion reuses the same set, so a parent sees every id on the path above
                // it.
                if (hasCycles(it2.next(), hashSet)) {
                    return true;
                }
            }
        }
        // Removes this node's ids on the way back so sibling branches do not see them.
        hashSet.removeAll(workContinuation.ids);
        return false;
    }

    /**
     * Returns an empty set when parents is null or empty; duplicate ids across parents collapse
     * into one entry.
     */
    public static HashSet collectParentIds(WorkContinuation workContinuation) {
        HashSet hashSet = new HashSet();
        List<WorkContinuation> list = workContinuation.parents;
        if (list != null && !list.isEmpty()) {
            Iterator<WorkContinuation> it = list.iterator();
            while (it.hasNext()) {
                hashSet.addAll(it.next().ids);
            }
        }
        return hashSet;
    }
}
