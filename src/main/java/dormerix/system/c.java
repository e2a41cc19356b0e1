package dormerix.system;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

public abstract class c extends Canvas {

    public static boolean g_2;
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

    protected void keyPressed(int i) {
        a(i, true);
    }

    protected void keyReleased(int i) {
        a(i, false);
    }

    private void a(int i, boolean flag) {
        switch (getGameAction(i)) {
        case FIRE: b_2 = flag; break;
        case UP: c = flag; break;
        case DOWN: d = flag; break;
        case LEFT: e = flag; break;
        case RIGHT: f = flag; break;
        }
    }
}
