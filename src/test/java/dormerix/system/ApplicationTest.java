/*
 * Starts the application once in a headless emulator with a landscape device and test properties,
 * then drives the single running game through keys and lifecycle calls. Tests run in name order
 * because each relies on the state the previous one left.
 */
package dormerix.system;

import static org.junit.Assert.*;

import dormerix.a.b;
import dormerix.b.n;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ApplicationTest {

    static c game;
    static MIDletAccess m;

    @BeforeClass
    public static void start() throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", "--device", "org/microemu/device/default/landscape.xml",
                "dormerix.system.Application", "--propertiesjad", "target/test-classes/test.jad"});
        // Waits until the game has set its started flag.
        until(() -> b.u);
        game = Application.gameInstance;
        m = MIDletBridge.getMIDletAccess(Application.instance);
    }

    static void until(BooleanSupplier s) throws Exception {
        // Polls up to 300 times, 10 ms apart, about three seconds, then fails if the condition
        // still does not hold.
        for (int i = 0; i < 300 && !s.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(s.getAsBoolean());
    }

    static void key(int action, long ms, BooleanSupplier s) throws Exception {
        // The key stays held through the sleep and the poll, so frames see it pressed for that
        // whole time.
        game.keyPressed(game.getKeyCode(action));
        Thread.sleep(ms);
        until(s);
        game.keyReleased(game.getKeyCode(action));
    }

    @Test
    public void a_startShowsTitleTurned() throws Exception {
        until(() -> m.getDisplayAccess().getCurrent() == game);
        assertEquals(3, b.y);
        // The logical frame is portrait while the landscape screen is 320×240, so painting goes
        // through the rotated path.
        assertEquals(240, b.b_2);
        assertEquals(320, b.c_2);
        Image i = Image.createImage(320, 240);
        m.getDisplayAccess().paint(i.getGraphics());
        int[] p = new int[1];
        i.getRGB(p, 0, 1, 300, 5, 1, 1);
        // A pixel far from the centred title must be the black background.
        assertEquals(0, p[0] & 0xffffff);
    }

    @Test
    public void b_settings() {
        Application app = Application.instance;
        assertEquals("7", app.getStringProperty("Dormerix-Level", "x"));
        assertEquals(7, app.getIntProperty("Dormerix-Level", 1));
        assertTrue(app.getBooleanProperty("Dormerix-Sound", false));
        // An absent property yields the given default.
        assertEquals(4, app.getIntProperty("Dormerix-Missing", 4));
    }

    @Test
    public void c_pauseOnTitleNoPopup() throws Exception {
        m.pauseApp();
        // Pausing on the title opens no popup.
        assertNull(n.n());
        m.startApp();
    }

    @Test
    public void d_playMovesToEdge() throws Exception {
        // Fire leaves the title for play, setting y to 0.
        key(Canvas.FIRE, 0, () -> b.y == 0);
        int x = b.v;
        key(Canvas.RIGHT, 0, () -> b.v > x);
        // Holding left for two seconds, at 2 pixels per frame, carries the square from about 120
        // to the clamped edge.
        key(Canvas.LEFT, 2000, () -> b.v == 0);
    }

    @Test
    public void e_pauseInPlayHoldsFrames() throws Exception {
        m.pauseApp();
        n p = n.n();
        assertEquals("PAUSED", p.b);
        m.pauseApp();
        // While paused, holding fire must not close the popup.
        key(Canvas.FIRE, 100, () -> n.n() == p);
    }

    @Test
    public void f_resumeFireClosesPopup() throws Exception {
        m.startApp();
        key(Canvas.FIRE, 0, () -> n.n() == null);
        // Down moves the square below half the frame height.
        key(Canvas.DOWN, 0, () -> b.w > b.c_2 / 2);
    }

    @Test
    public void g_endClosesMIDlet() throws Exception {
        m.destroyApp(true);
        // Destroying clears the started flag before control returns to the launcher.
        assertFalse(b.u);
        until(() -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
