/*
 * A MIDlet that shows an ad screen through VservManager before running the game and another one
 * after the game loop ends. startApp checks VservManager.startMainApp: until it is set, startApp
 * shows the start ad once; once it is set, startApp goes to startMainApp. startMainApp shows the
 * game canvas and starts a thread whose run method drives the loop. Static fields share the
 * instance, the game object, the ad config and the re-entry flags. gameInstance is only assigned
 * in constructorMainApp, and startMainApp and pauseMainApp both use it, so constructorMainApp must
 * run first.
 */
package dormerix.system;

import dormerix.a.a;
import dormerix.a.b;
import dormerix.b.n;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Application extends MIDlet implements Runnable {

    public static Application instance = null;
    public static a gameInstance = null; 

    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning = false;
    static boolean isEndInstanceRunning = false;	

    public static Application getInstance() {
        return instance;
    }
    
    public void startMainApp() {
        // A set c.g_2, which pauseMainApp sets, makes a later start only clear b.t and return, so
        // no second loop thread is created.
        if (c.g_2) {
            b.t = false;
            return;
        } else {
        	try {
				b.b_2 = gameInstance.b();
				b.c_2 = gameInstance.a();
				// When b.d() is true, the two values read from gameInstance are stored the other
				// way round.
				if (b.d()) {
		            b.c_2 = gameInstance.b();
		            b.b_2 = gameInstance.a();
		        }
		        dormerix.d.b.a(gameInstance.c());
				Display.getDisplay(this).setCurrent(gameInstance);
				b.j();
		        (new Thread(this)).start();
			} catch (Exception e) {
			}
        }
    }
    
    public void pauseMainApp() {
        c.g_2 = true;
        try {
			System.out.println("               !!!!!!11pauseApp() ");
			b.p();
		} catch (Exception e) {
		}

        gameInstance.b_2 = false;
        // b.e() runs only when b.y is not 3 and n.n() returns null.
        if ((b.y != 3) && (n.n() == null)) {
            b.e();
        }
        gameInstance.c = gameInstance.d = gameInstance.e = gameInstance.f = false;

        if (b.h != null) {
            b.h.d();
        }

        c.g_2 = true;
    }

    public void destroyApp(boolean flag) {
        try {
			b.s();
		} catch (Exception e) {
		}
    }

    /**
     * Until VservManager.startMainApp is set, pause events are ignored, so gameInstance is not
     * touched during the ad phase.
     */
    public void pauseApp() {
    	if(!VservManager.startMainApp)
    		return;
		
		pauseMainApp();
    }

    public void constructorMainApp() {
        instance = this;
        gameInstance = new a();
        getStringProperty("MIDlet-Version", "1.0.0");
    }
	
    public final boolean getBooleanProperty(String key, boolean defaultValue) {
        String value;
        if ((value = getProperty(key)) == null) {
            return defaultValue;
        }
        // Only the exact lowercase string "true" gives true; "TRUE" or "yes" give false, and a
        // missing key gives the default.
        if (value.compareTo("true") == 0) {
            return true;
        }
        return false;
    }

    public final int getIntProperty(String key, int defaultValue) {
        String value;
        if ((value = getProperty(key)) == null) {
            return defaultValue;
        } else {
            // A non-numeric value makes parseInt throw NumberFormatException, which this method
            // does not catch.
            return Integer.parseInt(value);
        }
    }

    public final String getStringProperty(String key, String defaultValue) {
        String value;
        if ((value = getProperty(key)) == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    private String getProperty(String key) {
        try {
            // Any exception from getAppProperty is treated the same as a missing key.
            return getAppProperty(key);
        } catch (Exception exception) {
            return null;
        }
    }

    public void run() {
        try {
            // Calls b.u() every 20 ms for as long as b.u stays true, then runs b.s() and falls
            // through to the end ad.
            while (b.u) {
                b.u();
                Thread.sleep(20L);
            }
            b.s();
            Application.vservMidlet = Application.instance;
            // The flag limits the end ad to one showing, even if run is reached again.
            if (isEndInstanceRunning) {
    			return;
    		}
    		
    		isEndInstanceRunning = true;		
    		
    		// A new table replaces the start-ad config, so only the end template and keys reach
    		// showAtEnd.
    		Application.configHashTable = new Hashtable();
    		Application.configHashTable.put("staticAdOnlyOnFailure", "false");
    		Application.configHashTable.put("zoneId", "YOUR_ZONE_ID");
    		Application.configHashTable.put("viewMandatory", "true");
    		Application.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
    		Application.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
    		Application.configHashTable.put("staticAdPosition", "0");
    		Application.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
    		Application.configHashTable.put("showAds", "true");
    		
    		new VservManager(Application.vservMidlet,Application.configHashTable).showAtEnd();

        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
    
    protected void startApp() {
    	if (VservManager.startMainApp) {
			startMainApp();
		} else {
			// Repeated startApp calls during the ad phase return here, so showAtStart is called
			// only once.
			if (isStartInstanceRunning) {
				return;
			}

			isStartInstanceRunning = true;
			
			Application.configHashTable = new Hashtable();
			Application.configHashTable.put("staticAdOnlyOnFailure", "false");
			Application.configHashTable.put("staticAdTemplate", "staticAd_start.txt");
			Application.configHashTable.put("zoneId", "YOUR_ZONE_ID");
			Application.configHashTable.put("viewMandatory", "true");
			Application.configHashTable.put("staticAdPosition", "0");
			Application.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			Application.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			Application.configHashTable.put("showAds", "true");
			
			new VservManager(this, Application.configHashTable).showAtStart();
		}
    }
}
