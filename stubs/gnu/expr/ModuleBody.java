// Stand-in for Kawa 1.x gnu.expr.ModuleBody: a compiled module whose ModuleMethods call back into it.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** Runs the body that method.selector picks, with the given arguments. */
    public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

    /** Gives the caller's consumer back, then rethrows the failure (if any) unchecked. */
    public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
        context.consumer = saved;
        if (failure != null) {
            // A checked failure leaves unwrapped here; Kawa's runCleanup wraps it in
            // WrappedException.
            ModuleBody.<RuntimeException>rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
