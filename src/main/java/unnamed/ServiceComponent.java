package unnamed;

/** The component that a ServiceModule builds: it hands out the module's API service. */
public final class ServiceComponent {
    public final ServiceModule module;

    public ServiceComponent(ServiceModule module) {
        this.module = module;
    }
}
