/*
 * Keeps the single current popup: making one replaces the previous, and a() clears it.
 */
package dormerix.b;

public class n {

    static n a_2;
    public String b;

    public n(String text) {
        b = text;
        a_2 = this;
    }

    public static n n() {
        return a_2;
    }

    public void a() {
        a_2 = null;
    }
}
