package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new MessageService on every get call. Wrap it in ScopedProvider if a single instance is
 * wanted.
 */
public final class ServiceFactory implements iy {
    public final Provider2<Context> contextProvider;
    public final Provider2<Storage> storageProvider;
    public final Provider2<Network> networkProvider;
    public final Provider2<WorkExecutionListener> listenerProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<TaskRunner> taskRunnerProvider;
    public final Provider2<Cache> primaryCacheProvider;
    public final Provider2<Cache> secondaryCacheProvider;
    public final Provider2<Logger> loggerProvider;

    /**
     * The two caches are not parameters. They are always the PrimaryCacheProvider and
     * SecondaryCacheProvider singletons.
     */
    public ServiceFactory(Provider2 contextProvider, Provider2 storageProvider, Provider2 networkProvider, ListenerProvider listenerProvider, Provider2 executorProvider, Provider2 taskRunnerProvider, Provider2 loggerProvider) {
        PrimaryCacheProvider primaryCache = PrimaryCacheProvider.InstanceHolder.INSTANCE;
        SecondaryCacheProvider secondaryCache = SecondaryCacheProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.primaryCacheProvider = primaryCache;
        this.secondaryCacheProvider = secondaryCache;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried on each call, in argument order, so unscoped providers also
        // hand out fresh dependencies each time.
        return new MessageService(contextProvider.get(), storageProvider.get(), networkProvider.get(), listenerProvider.get(), executorProvider.get(), taskRunnerProvider.get(), primaryCacheProvider.get(), secondaryCacheProvider.get(), loggerProvider.get());
    }
}
