package unnamed;

public final class OwnerProvider extends LambdaBase implements Function0 {
   public final Function0 provider;

   public OwnerProvider(FragmentProvider fragmentProvider) {
      super(0);
      this.provider = fragmentProvider;
   }

   @Override
   public final StoreOwner invoke() {
      // The cast requires the provided object to implement StoreOwner, or it throws
      // ClassCastException.
      return (StoreOwner)this.provider.invoke();
   }
}
