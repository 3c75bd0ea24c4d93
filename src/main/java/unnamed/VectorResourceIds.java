/*
 * Holds one int constant, abc_vector_test, as a fixed identifier.
 */
package unnamed;

public final class VectorResourceIds {

    public static final int abc_vector_test = 2131230840;
}
