/*
 * Implements Registry by passing every accepts, lookup and create call, with its arguments
 * unchanged, to the wrapped BaseRegistry and returning its result.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;

public final class Forwarder implements Registry {
    public final Resolver resolver;
    public final BaseRegistry delegate;

    public Forwarder(BaseRegistry baseRegistry, Resolver resolver) {
        this.resolver = resolver;
        this.delegate = baseRegistry;
    }

    @Override
    public boolean accepts(Object value) {
        return this.delegate.accepts(value);
    }

    @Override
    public Object lookup(String key) {
        return this.delegate.lookup(key);
    }

    @Override
    public Binding create(String key, Function0 provider) {
        return this.delegate.create(key, provider);
    }
}
