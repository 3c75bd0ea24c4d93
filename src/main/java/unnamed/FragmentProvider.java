package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Returns the same fragment on every call, to act as the view model owner.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
