/*
 * Deprecated interface with two callbacks, one for start and one for stop.
 */
package unnamed;

@Deprecated
public interface LegacyListener {
    void onStart();

    void onStop();
}
