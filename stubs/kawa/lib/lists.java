// Stand-in for Kawa 1.x kawa.lib.lists: cons, reverse and the car/cdr procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = new CxR(0, true);
    public static final Procedure cdr = new CxR(1, false);
    public static final Procedure cadr = new CxR(1, true);
    public static final Procedure caddr = new CxR(2, true);
    public static final Procedure cadddr = new CxR(3, true);

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = cons(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /** Takes the cdr `cdrs` times, then the car if `car`. */
    private static class CxR extends Procedure {
        private final int cdrs;
        private final boolean car;

        CxR(int cdrs, boolean car) {
            this.cdrs = cdrs;
            this.car = car;
        }

        @Override
        public Object applyN(Object[] args) {
            // There is no argument count or type check: bad input throws Java index or cast
            // exceptions, not Kawa's WrongArguments or WrongType errors.
            Object list = args[0];
            for (int i = 0; i < cdrs; i++) {
                list = ((Pair) list).getCdr();
            }
            return car ? ((Pair) list).getCar() : list;
        }
    }
}
