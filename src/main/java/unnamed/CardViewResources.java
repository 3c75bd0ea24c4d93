/*
 * Integer identifiers for card view style resources, including dark and light variants.
 */
package unnamed;

public final class CardViewResources {
    public static final int Base_CardView = 2132017173;
    public static final int CardView = 2132017444;
    public static final int CardView_Dark = 2132017445;
    public static final int CardView_Light = 2132017446;
}
