/*
 * Abstract base type combining four interfaces and declaring no members of its own.
 */
package unnamed;

public abstract class BaseCompositeModel implements DataSource2, ItemSource, ItemVisitor, ItemEventSink {
}
