/*
 * Abstract canvas that turns key presses and releases into held flags for fire and the four
 * directions, by game action.
 */
package dormerix.system;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

public abstract class c extends Canvas {

    public static boolean g_2;
    /**
     * Each flag is true from a key's press until its release.
     */
    public boolean b_2, c, d, e, f;

    public final int a() {
        return getHeight();
    }

    public final int b() {
        return getWidth();
    }

    public final Font c() {
        return Font.getDefaultFont();
    }

    protected void keyPressed(int key) {
        a(key, true);
    }

    protected void keyReleased(int key) {
        a(key, false);
    }

    private void a(int key, boolean down) {
        // Keys mapping to no handled game action change no flag.
        switch (getGameAction(key)) {
        case FIRE: b_2 = down; break;
        case UP: c = down; break;
        case DOWN: d = down; break;
        case LEFT: e = down; break;
        case RIGHT: f = down; break;
        }
    }
}
