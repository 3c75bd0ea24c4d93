/*
 * Implements StartupMarker and adds no members, so it only carries that type.
 */
package unnamed;

public final class EmptyStartupMarker implements StartupMarker {
}
