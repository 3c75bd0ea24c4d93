package unnamed

/**
 * Snapshot-aware state. next heads the chain of records, one per snapshot version.
 */
open class MutableStateImpl<T>(
    value: T,
    override val snapshotMutationPolicy: SnapshotMutationPolicy<T>
) : StateObjectBase(), MutableState<T> {
    private var next: StateRecord<T> = StateRecord(value)
    override fun firstStateRecord(): StateRecordBase {
        return next
    }

    override fun prependStateRecord(value: StateRecordBase) {
        // Unchecked cast. Only StateRecord<T> instances are expected here.
        next = value as StateRecord<T>
    }

    override var value: T
        get() = next.readable(this).value
        set(value) {
            val current = currentRecord(next)
            // Writes equivalent under the policy are dropped, so no record is written and no
            // observer is notified.
            if (!snapshotMutationPolicy.equivalent(
                    current.value,
                    value
                )
            ) {
                val record = next
                // The record is picked and written under snapshotLock. notifyWrite runs after the
                // lock is released.
                val snapshot = synchronized(snapshotLock) {
                    val written = currentSnapshot()
                    overwritableRecord(record, this, written, current).value = value
                    written
                }
                notifyWrite(snapshot, this)
            }
        }

    override fun toString(): String {
        return "MutableState(value=" + currentRecord(next).value +
                ")@" + hashCode()
    }


     class StateRecord<T> (initial: T) : StateRecordBase() {
        internal var value = initial
        override fun assign(value: StateRecordBase) {
            // Copies the value from another record of the same type.
            this.value = (value as StateRecord<T>).value
        }

        override fun create(): StateRecordBase {
            // A new record starts with this record's current value.
            return StateRecord(value)
        }
    }
}
