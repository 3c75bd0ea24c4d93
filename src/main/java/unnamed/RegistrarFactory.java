package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    public final int id;

    public RegistrarFactory(int i) {
        this.id = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Id 0 selects ExecutorsRegistrar; every other value, including negatives, falls through
        // to TransportRegistrar.
        int i = this.id;
        if (i == 0) {
            return ExecutorsRegistrar.a(componentContainer);
        }
        return TransportRegistrar.a(componentContainer);
    }
}
