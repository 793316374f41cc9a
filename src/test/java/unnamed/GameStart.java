/*
 * Runs the game as a console program rather than as a check. It launches NewTwoDots, starts the
 * channel service from the intent the launch requested, then plays each comma-separated command of
 * the native property and prints a report after each. "ok" and "cancel" click the latest dialog's
 * positive or negative button, and any other non-empty command goes through Game.send. It ends by
 * waiting until the gift is 4 and the server holds an order.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.ViewGroup;

import com.game.jni.TextProgressBar;
import com.telrebex.channelsdk.ChannelServer;

import obletix.com.game.NewTwoDots;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: launches the game under Robolectric as Android would, with the channel
 * server stand-in running, then plays the native game's commands given as -Dnative=a,b,... ("ok" and
 * "cancel" tap the open dialog's buttons) and prints what the player and the native game get.
 * mvn -B test -Dtest=GameStart -Dnative=load,loaded,exit,ok
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() throws InterruptedException {
		NewTwoDots game = Game.launch();
		// Robolectric only records the service start that the launch asked for, so the service is
		// created and started here from that intent.
		Robolectric.buildService(ChannelServer.class, shadowOf(game).getNextStartedService())
				.create().startCommand(0, 1);
		ViewGroup content = game.findViewById(android.R.id.content);
		System.out.println("started " + game.getTitle() + ", showing " + content.getChildAt(0));
		// With no property set, the split gives one empty string, which sends nothing but still
		// prints one report.
		for (String command : System.getProperty("native", "").split(",")) {
			System.out.println("> " + command);
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			if (command.equals("ok") || command.equals("cancel")) {
				dialog.getButton(command.equals("ok") ? DialogInterface.BUTTON_POSITIVE
						: DialogInterface.BUTTON_NEGATIVE).performClick();
				Game.idle();
			} else if (!command.isEmpty()) {
				Game.send(command);
			}
			// The pause lets background threads, such as the loading bar's ticker, move on before
			// the report.
			Thread.sleep(500);
			report(game, content);
		}
		// Fails with "timed out" if the synced gift or an uploaded order has not arrived within 20
		// s.
		Game.waitFor(() -> game.getGift() == 4 && !Game.server.orders.isEmpty());
		System.out.println("gift " + game.getGift() + "; orders received by the channel server "
				+ Game.server.orders);
	}

	private static void report(NewTwoDots game, ViewGroup content) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getMessage());
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		// Toasts are reset here and native calls at the end, so each report shows only what its
		// own command caused.
		ShadowToast.reset();
		// A second child exists only while a loading bar sits above the engine view.
		if (content.getChildCount() > 1)
			System.out.println("  loading bar: " + Game.percent((TextProgressBar) content.getChildAt(1)) + "%");
		// getNextStartedActivity takes the intent off Robolectric's list, so each opened page is
		// printed once.
		Intent started = shadowOf(game).getNextStartedActivity();
		if (started != null)
			System.out.println("  opened: " + started.getAction() + " " + started.getDataString());
		Vibrator vibrator = NewTwoDots.getVibrator(game);
		if (shadowOf(vibrator).isVibrating())
			System.out.println("  vibrating " + shadowOf(vibrator).getMilliseconds() + " ms");
		// Vibration is cancelled so that the next report shows only a new one.
		vibrator.cancel();
		System.out.println("  native game got: " + ShadowZYGameJni.calls);
		ShadowZYGameJni.calls.clear();
	}
}
