/*
 * Collects four colour resource ids from R.color as plain int constants. They cover a button
 * border's top and end edges, each with an inner and an outer colour.
 */
package unnamed;

import driver.sabahbar.R;

/** The colours of a button's border. */
public final class ColorIds {
    public static final int design_fab_stroke_top_outer_color = R.color.design_fab_stroke_top_outer_color;
    public static final int design_fab_stroke_top_inner_color = R.color.design_fab_stroke_top_inner_color;
    public static final int design_fab_stroke_end_inner_color = R.color.design_fab_stroke_end_inner_color;
    public static final int design_fab_stroke_end_outer_color = R.color.design_fab_stroke_end_outer_color;
}
