/*
 * Immutable value pairing a density and a font scale with a FloatTransform that turns a text
 * unit's numeric value into a float. Conversion first reads the unit's type through TextUnitHelper
 * and throws for anything but the one accepted type; only the value part then reaches the
 * converter. equals and hashCode cover all three fields, so two instances match only when their
 * converters are equal too.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DensityWithConverter implements lq {
    public final float density;
    public final float fontScale;
    public final FloatTransform converter;

    @Override
    public final float getDensity() {
        return this.density;
    }

    // Font scale
    @Override
    public final float b() {
        return this.fontScale;
    }

    // Converts an Sp text unit through the converter; other unit types are rejected
    @Override
    public final float i(long textUnit) {
        if (!TextUnitTypes.isEqual(TextUnitHelper.getType(textUnit), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        return this.converter.transform(TextUnitHelper.getValue(textUnit));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) object;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.density, densityWithConverter.density) != 0) {
            return false;
        }
        if (Float.compare(this.fontScale, densityWithConverter.fontScale) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.converter, densityWithConverter.converter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: (hash(density) * 31 + hash(fontScale)) * 31 + the
        // converter's hash.
        return this.converter.hashCode() + ((Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }

    public DensityWithConverter(float density, float fontScale, FloatTransform converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
