// Stand-in for Kawa 1.x gnu.mapping.UnboundLocationException: a read of a location with no value.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
    private String where = "";

    public UnboundLocationException(Object symbol) {
        super("unbound location " + symbol);
    }

    public void setLine(String file, int line, int column) {
        where = " at " + file + ":" + line + ":" + column;
    }

    @Override
    public String getMessage() {
        return super.getMessage() + where;
    }
}
