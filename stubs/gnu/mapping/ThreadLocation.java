// Stand-in for Kawa 1.x gnu.mapping.ThreadLocation: one location per symbol, a value per thread.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
    private static final ConcurrentHashMap<Symbol, ThreadLocation> locations = new ConcurrentHashMap<>();
    private final Symbol symbol;
    private final ThreadLocal<Object[]> value = new ThreadLocal<>();

    private ThreadLocation(Symbol symbol) {
        this.symbol = symbol;
    }

    /**
     * The property argument is ignored here, unlike Kawa, which keys locations by symbol and
     * property.
     */
    public static ThreadLocation getInstance(Symbol symbol, Object property) {
        return locations.computeIfAbsent(symbol, ThreadLocation::new);
    }

    @Override
    public Object get() {
        Object[] bound = value.get();
        if (bound == null) {
            throw new UnboundLocationException(symbol);
        }
        return bound[0];
    }

    @Override
    public void set(Object newValue) {
        value.set(new Object[] { newValue });
    }
}
