/*
 * Declares an abstract subtype of FontFamilyDefaults with no members of its own.
 */
package unnamed;

public abstract class BaseTask extends FontFamilyDefaults {
}
