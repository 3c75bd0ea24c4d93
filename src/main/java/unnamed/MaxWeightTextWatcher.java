package unnamed;

/** The max weight field's watcher: the same as the min one's. */
public final class MaxWeightTextWatcher extends MinWeightTextWatcher {
    public MaxWeightTextWatcher(FreeGoodsFilterFragment fragment) {
        super(fragment);
    }
}
