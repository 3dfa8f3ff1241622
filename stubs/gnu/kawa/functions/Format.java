// Stand-in for Kawa 1.x gnu.kawa.functions.Format: format with ~A directives.
package gnu.kawa.functions;

public class Format {
    /** args[0] is the format; each ~A in it takes the next argument's text. */
    public static String formatToString(int flags, Object[] args) {
        // Only ~A is read; Kawa also handles other directives, such as ~S.
        String[] pieces = args[0].toString().split("~A", -1);
        StringBuilder text = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            text.append(i < args.length ? args[i] : "").append(pieces[i]);
        }
        return text.toString();
    }
}
