// Stand-in for the Vserv ad SDK: it shows no ad and does what the SDK does once its ad is closed.
package dormerix.system;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    public static boolean startMainApp;
    Application a;

    public VservManager(MIDlet midlet, Hashtable hashtable) {
        a = (Application)midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        a.constructorMainApp();
        a.startMainApp();
    }

    public void showAtEnd() {
        a.notifyDestroyed();
    }
}
