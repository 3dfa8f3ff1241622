// Stand-in for Kawa 1.x kawa.lib.ports: display and force-output on standard output.
package kawa.lib;

public class ports {
    public static void display(Object value) {
        // Uses Java's toString, so #t prints as true, unlike Kawa.
        System.out.print(value);
    }

    public static void forceOutput() {
        System.out.flush();
    }
}
