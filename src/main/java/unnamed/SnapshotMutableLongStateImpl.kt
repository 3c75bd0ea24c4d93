package unnamed

/**
 * Holds a Long in LongStateStateRecord instances, with j as the head record.
 */
open class SnapshotMutableLongStateImpl : vi1(), vq0, ng1<Long> {
    @JvmField
    var j: LongStateStateRecord? = null

    final override fun a(): wi1? = j

    final override fun h(record: wi1?) {
        j = record as LongStateStateRecord?
    }

    @Suppress("UNCHECKED_CAST")
    final override fun j(): pg1<Long> = yj1.a as pg1<Long>

    /**
     * Prints c from the record returned by hg1.f, followed by the identity hash.
     */
    final override fun toString(): String =
        "MutableLongState(value=" + hg1.f<LongStateStateRecord>(j).c + ")@" + hashCode()

    class LongStateStateRecord(@JvmField var c: Long) : wi1() {
        override fun a(record: wi1?) {
            // Copies only c, and b() makes a new record carrying the same value.
            c = (record as LongStateStateRecord).c
        }

        override fun b(): wi1 = LongStateStateRecord(c)
    }
}
