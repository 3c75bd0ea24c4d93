package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
   public final Lazy ownerLazy;

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ModelStore invoke() {
      // The store is read from the owner on each call. A null store fails the Kotlin null check
      // with an exception.
      ModelStore store = ((StoreOwner)this.ownerLazy.getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
      return store;
   }
}
