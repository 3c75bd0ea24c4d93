/*
 * Stores WorkNameModel entries and returns the names stored for one workSpecId.
 */
package unnamed;

import java.util.List;

public interface WorkNameStore {
    void insert(WorkNameModel workName);

    List getNamesByWorkSpecId(String workSpecId);
}
