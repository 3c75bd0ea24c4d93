/*
 * Pairs a name with a workSpecId; both fields are final and set once.
 */
package unnamed;

public final class WorkNameModel {
    public final String name;
    public final String workSpecId;

    public WorkNameModel(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
