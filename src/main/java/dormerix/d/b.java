/*
 * Draws text centred on a point using a shared font, which a(Font) must set first.
 */
package dormerix.d;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class b {

    static Font a_2;

    public static void a(Font font) {
        a_2 = font;
    }

    public static void a(Graphics g, String text, int x, int y) {
        g.setFont(a_2);
        // With a font 16 pixels high, the text's top sits at y-8.
        g.drawString(text, x, y - a_2.getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }
}
