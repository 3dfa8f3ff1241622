// Stand-in for Kawa 1.x gnu.expr.Language: the language that the running code is written in.
package gnu.expr;

public class Language {
    private static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
