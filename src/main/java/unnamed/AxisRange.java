/*
 * Has no fields or methods, so instances carry no data of their own.
 */
package unnamed;

public class AxisRange {
}
