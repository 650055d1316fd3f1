// Stand-in for Fabric API's Event: callbacks registered on it, reached through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> callbacks = new ArrayList<>();
    private final T invoker;

    /** The invoker is made once over the live callback list, so it reaches later registrations too. */
    public Event(Function<List<T>, T> invokerOf) {
        this.invoker = invokerOf.apply(callbacks);
    }

    public void register(T callback) {
        callbacks.add(callback);
    }

    public T invoker() {
        return invoker;
    }
}
