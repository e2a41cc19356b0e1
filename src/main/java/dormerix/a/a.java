/*
 * Draws the game frame on this canvas: directly when the canvas width equals the logical width,
 * otherwise into an offscreen image that is then drawn rotated.
 */
package dormerix.a;

import dormerix.system.c;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class a extends c {

    Image a_2;

    protected void paint(Graphics g) {
        if (getWidth() == b.b_2) {
            b.a(g);
            return;
        }
        // The offscreen image is made once at the logical size and reused on every later paint.
        if (a_2 == null) {
            a_2 = Image.createImage(b.b_2, b.c_2);
        }
        b.a(a_2.getGraphics());
        g.drawRegion(a_2, 0, 0, b.b_2, b.c_2, Sprite.TRANS_ROT90, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    public void d() {
        // serviceRepaints makes d wait until the paint has run.
        repaint();
        serviceRepaints();
    }
}
