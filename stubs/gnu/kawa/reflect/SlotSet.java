// Stand-in for Kawa 1.x gnu.kawa.reflect.SlotSet: (set-field! obj name value) writes obj's public field name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet {
    public static final Procedure set$Mnfield$Ex = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws ReflectiveOperationException {
            // Writes public fields only; Kawa's set-field! falls back to a setter method.
            args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
            return null;
        }
    };
}
