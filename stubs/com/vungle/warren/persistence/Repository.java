// Stand-in for the Vungle ad SDK, which no reachable registry serves: only what VungleReflectionAdapter uses.
package com.vungle.warren.persistence;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class Repository {
    private final Map<String, Object> stored = new HashMap<>();

    public void save(String id, Object object) {
        stored.put(id, object);
    }

    // Gives the object stored under id, as the given type, when get is called
    public <T> Supplier<T> load(String id, Class<T> type) {
        return () -> type.cast(stored.get(id));
    }
}
