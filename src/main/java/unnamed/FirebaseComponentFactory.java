package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/**
 * type picks which registrar builds the component.
 */
public final class FirebaseComponentFactory implements ComponentFactory {
    public final int type;

    public FirebaseComponentFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (type) {
            case 0:
                return ExecutorsRegistrar.f(container);
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            // Every type other than 0 and 1 falls through to here, so an out-of-range value is
            // never rejected.
            default:
                return DefaultUserAgentPublisher.a(container);
        }
    }
}
