/*
 * A holder used in several roles. hostValue is cast to a factory, a service, a ValueProvider or a
 * pending list, depending on the method called, and value caches a lazily built result or the
 * current ChannelState. getSingleton and get build value once using double-checked locking.
 * resolveResult picks a stream factory through the service's router, and setState tracks channel
 * state. Each method assumes hostValue holds the type it casts to, so a holder works only with the
 * methods that match how it was built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateHolder implements ValueProvider {
    public Object hostValue;
    /**
     * Volatile, so a read outside the lock in the double-checked paths sees a fully published
     * value.
     */
    public volatile Object value;
    public Object state;

    public StateHolder(Object obj) {
        this.hostValue = obj;
    }

    public final ConfigProvider getSingleton() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = ((ConfigFactory) this.hostValue).create();
                }
                // If the factory returns null, a default is stored instead, so callers never get
                // null and the factory is not asked again.
                if (this.value == null) {
                    this.value = new DefaultConfigFactory(19);
                }
            }
        }
        return (ConfigProvider) this.value;
    }

    public final StreamFactory resolveResult(PickRequest request) {
        AdRouter adRouter = ((AdService) this.hostValue).router;
        // Once the service is shut down, routing is skipped and the default factory is returned.
        if (((AdService) this.hostValue).shutdown.get()) {
            return ((AdService) this.hostValue).defaultFactory;
        }
        if (adRouter == null) {
            ((AdService) this.hostValue).executor.execute(new IndexedTask(this, 4));
            return ((AdService) this.hostValue).defaultFactory;
        }
        RouteResult result = adRouter.route(request);
        RequestOptions options = request.options;
        // A null enabled flag counts as false when the route result is resolved.
        StreamFactory streamFactory = AdResolver.resolve(result, Boolean.TRUE.equals(options.enabled));
        if (streamFactory != null) {
            return streamFactory;
        }
        return ((AdService) this.hostValue).defaultFactory;
    }

    public final void setState(ChannelState newState) {
        Checks.checkNotNull(newState, "newState");
        ChannelState channelState = (ChannelState) this.value;
        // Repeating the current state does nothing, and SHUTDOWN is final: once it is reached, no
        // later state replaces it.
        if (channelState == newState || channelState == ChannelState.SHUTDOWN) {
            return;
        }
        this.value = newState;
        // With nothing pending, the state change ends here.
        if (((ArrayList) this.hostValue).isEmpty()) {
            return;
        }
        ArrayList arrayList = (ArrayList) this.hostValue;
        this.hostValue = new ArrayList();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            TypeChecks.check(it.next());
            throw null;
        }
    }

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Object objApply = ((ValueProvider) this.hostValue).get();
                    // The provider's result is checked before it is cached.
                    ListUtils.checkNotNull(objApply);
                    this.value = objApply;
                }
            }
        }
        return this.value;
    }

    /**
     * The no-argument form starts as a state holder, with an empty pending list and the IDLE
     * state.
     */
    public StateHolder() {
        this.hostValue = new ArrayList();
        this.value = ChannelState.IDLE;
    }
}
