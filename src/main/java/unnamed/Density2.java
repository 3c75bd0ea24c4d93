package unnamed;

public interface Density2 {
    float getFontScale();

    /**
     * Only Sp values are accepted; any other unit throws IllegalStateException. At or above the
     * u10.c font scale, a nonlinear converter is used when one exists and the x10 flag is off.
     * Otherwise the result is fontScale × value, for example 1.5 × 14 = 21.
     */
    default float toPx(long textUnit) {
        if (!dn1.a(cn1.b(textUnit), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        fh1<t10> converters = u10.a;
        if (getFontScale() >= u10.c && !((Boolean) x10.a.getValue()).booleanValue()) {
            t10 converter = u10.a(getFontScale());
            float c = cn1.c(textUnit);
            return converter == null ? getFontScale() * c : converter.a(c);
        }
        return getFontScale() * cn1.c(textUnit);
    }
}
