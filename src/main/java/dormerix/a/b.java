/*
 * Holds the game's shared static state and steps and paints each frame: a title screen while y is
 * 3, otherwise a 4×4 white square moved by held keys, with any open popup's text drawn on top.
 */
package dormerix.a;

import dormerix.b.n;
import dormerix.system.Application;

import javax.microedition.lcdui.Graphics;

public class b {

    public static int b_2, c_2, v, w, y = 3;
    public static boolean t, u;
    public static a h;

    public static boolean d() {
        return b_2 > c_2;
    }

    public static void j() {
        h = Application.gameInstance;
        // Centres the square; with a 240×320 frame, v is (240-4)/2=118 and w is (320-4)/2=158.
        v = (b_2 - 4) / 2;
        w = (c_2 - 4) / 2;
        u = true;
    }

    public static void u() {
        // Once p has set t, every later call returns at once, without a repaint.
        if (t) {
            return;
        }
        if (n.n() == null && y != 3) {
            // Each frame moves the square 2 pixels per held direction, clamped to 0..b_2-4; from
            // v=1 with left held, -1 clamps to 0.
            v = Math.max(0, Math.min(b_2 - 4, v + (h.f ? 2 : 0) - (h.e ? 2 : 0)));
            w = Math.max(0, Math.min(c_2 - 4, w + (h.d ? 2 : 0) - (h.c ? 2 : 0)));
        } else if (h.b_2) {
            h.b_2 = false;
            if (n.n() != null) {
                n.n().a();
            } else {
                y = 0;
            }
        }
        h.d();
    }

    public static void p() {
        t = true;
    }

    public static void e() {
        new n("PAUSED");
    }

    public static void s() {
        u = false;
    }

    public static void a(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, b_2, c_2);
        g.setColor(0xffffff);
        if (y == 3) {
            dormerix.d.b.a(g, "DORMERIX", b_2 / 2, c_2 / 2);
        } else {
            g.fillRect(v, w, 4, 4);
        }
        if (n.n() != null) {
            dormerix.d.b.a(g, n.n().b, b_2 / 2, c_2 / 3);
        }
    }
}
