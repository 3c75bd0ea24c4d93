package unnamed;

/** Screen density and font scale, and the conversion of sp sizes to pixels. */
public interface lq {
    float getDensity();

    float b();

    float i(long textUnit);
}
