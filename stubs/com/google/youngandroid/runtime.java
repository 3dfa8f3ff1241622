// Stand-in for the form runtime's YAIL module (com.google.youngandroid.runtime): finds components
// by name in the current form, coerces values to the types that blocks name, and calls properties,
// methods and primitives.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.math.IntNum;
import kawa.lib.misc;
import kawa.standard.Scheme;

import java.util.concurrent.atomic.AtomicReference;

public class runtime implements Runnable {
    /** Not FALSE only when a development host runs the app and sets it, with *this-form* its live form. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;
    private static final Object NOT_COERCED = new Object();

    /** (/ a b): exact when both are integers and b divides a. */
    public static final Procedure yail$Mndivide = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Number a = (Number) args[0], b = (Number) args[1];
            if (AddOp.isInteger(a) && AddOp.isInteger(b) && b.longValue() != 0 && a.longValue() % b.longValue() == 0) {
                return IntNum.make(a.longValue() / b.longValue());
            }
            return a.doubleValue() / b.doubleValue();
        }
    };

    /** Numbers are equal by value, anything else by its text. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            if (args[0] instanceof Number && args[1] instanceof Number) {
                return ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue();
            }
            // Text is compared as text, so "1.0" and 1 differ here; the runtime's yail-equal?
            // compares values that both read as numbers by their numeric value, making those two
            // equal.
            return String.valueOf(args[0]).equals(String.valueOf(args[1]));
        }
    };

    /** The module's definitions are the static members above; running its body again changes nothing. */
    @Override
    public void run() {
    }

    /** Makes the active form current and binds the markers of the error record that forms print in development mode. */
    public static void initRuntime() {
        setThisForm();
        String[][] markers = { { "*open-bracket*", "[" }, { "*block-id-indicator*", "@" }, { "*return-tag-ender*", ":" },
                { "*failure*", "FAILED" }, { "*result-indicator*", "=" }, { "*close-bracket*", "]" } };
        for (String[] marker : markers) {
            ThreadLocation.getInstance(misc.string$To$Symbol(marker[0]), null).set(new AtomicReference<>(marker[1]));
        }
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** Data from a component as blocks see it: the components here give plain numbers, text and booleans already. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCED) {
            throw new YailRuntimeError("Property setter " + component + "." + property + " was expecting a " + type
                    + " value but got " + value, "Problem Setting Property");
        }
        return call(component, property, new Object[] { coerced });
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(call(component, property, new Object[0]));
    }

    public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
        return sanitizeComponentData(call(component, method, coerceArgs(args, types, method)));
    }

    public static Object callYailPrimitive(Object primitive, LList args, LList types, String name) throws Throwable {
        return Scheme.apply.apply2(primitive, LList.makeList(coerceArgs(args, types, name), 0));
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("globalVarEnvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("formEnvironment").put(name, value);
    }

    /** Development mode: builds the component in its container on the live form, binds it and gives it its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return null;
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /** The current form under its own name, else the component bound to the name in its environment. */
    private static Object lookupComponent(Object name) throws Throwable {
        if (name == SlotGet.field.apply2($Stthis$Mnform$St, "formNameSymbol")) {
            return $Stthis$Mnform$St;
        }
        return environment("formEnvironment").get((Symbol) name);
    }

    private static Object call(Object component, Object member, Object[] args) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), member)).applyN(args);
    }

    private static Object[] coerceArgs(LList args, LList types, Object operation) {
        Object[] values = args.toArray();
        Object[] typeNames = types.toArray();
        for (int i = 0; i < values.length; i++) {
            Object coerced = coerce(values[i], typeNames[i]);
            if (coerced == NOT_COERCED) {
                throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + args,
                        "Bad arguments to " + operation);
            }
            values[i] = coerced;
        }
        return values;
    }

    /** The value as the type (number, text, boolean, any) takes it, or NOT_COERCED. */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return value instanceof CharSequence ? Double.valueOf(value.toString().trim()) : NOT_COERCED;
                } catch (NumberFormatException notANumber) {
                    return NOT_COERCED;
                }
            case "text":
                // Null fails to coerce here; the runtime's coerce-to-string turns the null value
                // into its print name instead.
                return value == null ? NOT_COERCED : value.toString();
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCED;
            // Every other type name, such as list or component, passes the value unchanged here;
            // the runtime coerces those types too and reports a mismatch.
            default:
                return value;
        }
    }
}
