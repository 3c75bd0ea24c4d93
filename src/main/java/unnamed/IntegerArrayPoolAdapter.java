/*
 * Describes int arrays to a typed array pool through a log tag, a length reader, an allocator and
 * a size of four bytes per element, so an int[256] measures 256 elements or 1024 bytes.
 */
package unnamed;

public final class IntegerArrayPoolAdapter implements PoolAdapter<int[]> {
    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final int getArrayLength(Object array) {
        return ((int[]) array).length;
    }

    @Override
    public final int getElementSizeInBytes() {
        return 4;
    }

    @Override
    public final Object newArray(int length) {
        return new int[length];
    }
}
