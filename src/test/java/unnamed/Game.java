/*
 * Test harness with one channel HTTP server per JVM, created when the class loads, holding
 * TwoDotsGift = 4 and writing its address, paths and DES key into the zyt system properties.
 * launch clears the recorded native calls, then builds NewTwoDots through its whole Robolectric
 * lifecycle. send passes one native command in and drains the main looper, so the UI work it posts
 * has run. waitFor polls for results of background threads, and percent reads the loading bar's
 * text.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import channelserver.ChannelHttpServer;

import com.game.jni.GameJni;
import com.game.jni.TextProgressBar;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import obletix.com.game.NewTwoDots;

import org.robolectric.Robolectric;

/** Launches the game as Android would, with the channel server stand-in holding a gift of 4. */
public final class Game {
	public static final ChannelHttpServer server = startServer();

	private static ChannelHttpServer startServer() {
		try {
			// The values map is concurrent because the server's handler threads read it while
			// tests change it.
			ChannelHttpServer server = new ChannelHttpServer("game-des-key", new ConcurrentHashMap<>());
			server.values.put("TwoDotsGift", "4");
			server.applyZytSettings();
			return server;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static NewTwoDots launch() {
		ShadowZYGameJni.calls.clear();
		return Robolectric.buildActivity(NewTwoDots.class).setup().get();
	}

	/** What the native game does: one command through the bridge, handled on the UI thread. */
	public static void send(String command) {
		GameJni.getInstance().showMessageFromNative(command);
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls every 10 ms for up to 20 s; a condition that is already true returns at once
		// without sleeping.
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean();) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	/** The percentage that the loading bar shows. */
	public static int percent(TextProgressBar bar) {
		try {
			// The private text field is read by reflection; for example "42%" gives 42, and text
			// without % fails the assertion.
			Field text = TextProgressBar.class.getDeclaredField("text");
			text.setAccessible(true);
			String shown = (String) text.get(bar);
			assertTrue(shown, shown.endsWith("%"));
			return Integer.parseInt(shown.substring(0, shown.length() - 1));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
