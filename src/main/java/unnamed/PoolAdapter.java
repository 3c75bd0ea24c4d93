/*
 * Describes an array type by tag, length lookup, element byte size and factory.
 */
package unnamed;

public interface PoolAdapter<T> {
    String getTag();

    int getArrayLength(Object array);

    int getElementSizeInBytes();

    Object newArray(int length);
}
