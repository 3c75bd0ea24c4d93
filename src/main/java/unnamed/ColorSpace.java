package unnamed;

/**
 * A colour space: its name, colour model and id, and the conversions of its components to and from
 * CIE XYZ.
 */
public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float[] a(float[] values);

    public abstract float b(int component);

    public abstract float c(int component);

    public abstract long e(float x, float y, float z);

    public abstract float[] f(float[] values);

    public abstract float g(float x, float y, float z);

    public abstract long h(float x, float y, float z, float alpha, ColorSpace colorSpace);
}
