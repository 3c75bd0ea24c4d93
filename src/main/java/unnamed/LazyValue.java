/*
 * Implements Kotlin's Lazy with VehicleRepository.A as the not-yet-computed marker. The first
 * getValue runs initializer and caches its result, and toString avoids forcing it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {

  public Function0<? extends T> initializer;
  public Object storedValue;

  @Override
  public final T getValue() {
    if (this.storedValue == VehicleRepository.A) {
      Function0<? extends T> initializer = this.initializer;
      Intrinsics.checkNotNull(initializer);
      this.storedValue = initializer.invoke();
      // Dropping the initializer frees whatever it captured. A null result still counts as
      // computed, since it differs from the marker.
      this.initializer = null;
    }

    return (T) this.storedValue;
  }

  @Override
  public final boolean isInitialized() {
    return this.storedValue != VehicleRepository.A;
  }

  @Override
  public final String toString() {
    return this.storedValue != VehicleRepository.A ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
  }
}
