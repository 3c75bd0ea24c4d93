/*
 * Its constant begin$ is computed by reading MarkerHolder.INSTANCE, which initialises that holder
 * class, and is then true.
 */
package unnamed;

public interface StartupMarker {
    boolean begin$ = begin$();

    static boolean begin$() {
        MarkerHolder holder = MarkerHolder.INSTANCE;
        return true;
    }

    final class MarkerHolder {
        public static final MarkerHolder INSTANCE = new MarkerHolder();
    }
}
