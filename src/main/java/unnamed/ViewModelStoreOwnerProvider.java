package unnamed;

public final class ViewModelStoreOwnerProvider extends RunnableBase implements Producer {
    public final Producer ownerProducer;

    public ViewModelStoreOwnerProvider(OwnerFragmentProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the produced object is not a ModelStoreOwner.
        return (ModelStoreOwner) this.ownerProducer.invoke();
    }
}
