package unnamed;

import com.google.android.material.slider.RangeSlider;

/** Moving the weight slider writes its two bounds into the min and max fields. */
public final class WeightSliderListener implements RangeSlider.OnChangeListener {
    private final FreeGoodsFilterFragment fragment;

    public WeightSliderListener(FreeGoodsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        if (fromUser) {
            fragment.minWeightEdit.setText(String.valueOf(Math.round(slider.getValues().get(0))));
            fragment.maxWeightEdit.setText(String.valueOf(Math.round(slider.getValues().get(1))));
        }
    }
}
