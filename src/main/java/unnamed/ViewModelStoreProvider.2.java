package unnamed;

public final class ViewModelStoreProvider extends RunnableBase implements Producer {
    public final LazyValue owner;

    public ViewModelStoreProvider(LazyValue owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved lazily, so this first touches the fragment when the store is
        // needed.
        ModelStore viewModelStore = ((ModelStoreOwner) this.owner.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
