// Stand-in for Kawa 1.x gnu.mapping.Location: a place that holds a value.
package gnu.mapping;

public abstract class Location {
    /** Throws UnboundLocationException while nothing is set. */
    public abstract Object get();

    public abstract void set(Object value);
}
