/*
 * A mutable box holding one T; @JvmField makes value a plain Java field.
 */
package unnamed

class ResultHolder<T>(@JvmField var value: T)
