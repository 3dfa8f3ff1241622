// Stand-in for Kawa 1.x gnu.kawa.functions.AddOp: Scheme's + and -; integers stay integers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);
    private final int sign;

    private AddOp(int sign) {
        this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
        if (args.length == 1) {
            return combine(0, sign, (Number) args[0]);
        }
        Number result = (Number) args[0];
        for (int i = 1; i < args.length; i++) {
            result = combine(result, sign, (Number) args[i]);
        }
        return result;
    }

    private static Number combine(Number a, int sign, Number b) {
        if (isInteger(a) && isInteger(b)) {
            // Exact sums wrap past the long range here; Kawa's IntNum grows without bound.
            return IntNum.make(a.longValue() + sign * b.longValue());
        }
        return a.doubleValue() + sign * b.doubleValue();
    }

    /** True for the exact integer types; such values stay exact through + and -. */
    public static boolean isInteger(Number n) {
        return n instanceof IntNum || n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
