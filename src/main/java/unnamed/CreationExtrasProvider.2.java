package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasProvider extends RunnableBase implements Producer {
    public final LazyValue owner;

    public CreationExtrasProvider(LazyValue owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Never returns null. Falls back to Empty.INSTANCE when the owner has no default factory or
     * its extras are null.
     */
    @Override
    public final Object invoke() {
        ModelStoreOwner storeOwner = (ModelStoreOwner) this.owner.getValue();
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        ModelCreationExtras defaultViewModelCreationExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (hasDefaults) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return defaultViewModelCreationExtras == null ? ModelCreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
