package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends Lambda implements Function0 {
   public final Function0 provider;

   public OwnerProvider(FragmentProvider fragmentProvider) {
      super(0);
      this.provider = fragmentProvider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      // The cast requires the provided object to implement ViewModelStoreOwner, or it throws
      // ClassCastException.
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
