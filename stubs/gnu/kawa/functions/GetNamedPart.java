// Stand-in for Kawa 1.x gnu.kawa.functions.GetNamedPart: obj:name gives a procedure calling obj's method name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            final Object target = args[0];
            final String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable {
                    // Always calls a method; Kawa's obj:name gives a field's value when name is a
                    // field.
                    return Invoke.invoke(target.getClass(), target, name, methodArgs);
                }
            };
        }
    };
}
