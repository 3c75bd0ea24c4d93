package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {

  public LazyInitializer<? extends T> initializer;
  public Object storedValue;

  @Override
  public final T getValue() {
    // VehicleRepository.A marks a value not computed yet. The initializer runs once and is then
    // released.
    if (this.storedValue == VehicleRepository.A) {
      LazyInitializer<? extends T> initializer = this.initializer;
      Intrinsics.c(initializer);
      this.storedValue = initializer.invoke();
      this.initializer = null;
    }

    return (T) this.storedValue;
  }

  @Override
  public final String toString() {
    // Does not trigger initialization.
    return this.storedValue != VehicleRepository.A ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
  }
}
