/*
 * Checks launch and the native commands that need no billing. The content shows the engine view
 * and the channel service was requested, and the bridge and activity singletons answer. exit asks
 * first, and only the positive button calls nativeExitGame. more opens a web page, shake vibrates
 * for 500 ms and backmain calls nativeBackMain. @Before gives each test a fresh launch, which also
 * clears the recorded native calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.game.jni.GameJni;
import com.telrebex.channelsdk.ChannelServer;

import java.util.List;

import obletix.com.game.NewTwoDots;
import obletix.com.game.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Launch and the plain native commands. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private NewTwoDots game;

	@Before
	public void launch() {
		game = Game.launch();
	}

	@Test
	public void launchShowsTheEngineViewAndStartsTheChannelService() {
		ViewGroup content = game.findViewById(android.R.id.content);
		// Child 0 is the engine view; a loading bar, when shown, is child 1.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(game.getString(R.string.app_name),
				game.getApplicationInfo().loadLabel(game.getPackageManager()).toString());
		assertEquals(ChannelServer.class.getName(),
				shadowOf(game).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void nativeQueriesAnswerTheBridgeTheActivityMusicAndTheChoice() {
		// getInstance and getGameJni must give the same bridge object.
		assertSame(GameJni.getInstance(), GameJni.getGameJni());
		assertSame(game, NewTwoDots.getInstance());
		assertTrue(GameJni.getInstance().isMusic());
		assertTrue(game.canPurchase());
		// The selection is recorded even though billing answers unpaid.
		Game.send("buy2");
		assertEquals(2, GameJni.getInstance().getSelectedPurchase());
	}

	@Test
	public void exitAsksAndOnlyConfirmEndsTheGame() {
		Game.send("exit");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
		// The negative button only closes the dialog; the empty call list proves the native game
		// was not told.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Game.idle();
		assertFalse(dialog.isShowing());
		assertTrue(ShadowZYGameJni.calls.isEmpty());

		Game.send("exit");
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
				.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.idle();
		assertEquals(List.of("nativeExitGame"), ShadowZYGameJni.calls);
	}

	@Test
	public void moreOpensThePortal() {
		Game.send("more");
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://g.10086.cn", intent.getDataString());
	}

	@Test
	public void shakeVibratesHalfASecond() {
		Game.send("shake");
		// The shadow vibrator records the duration of the last vibration.
		assertEquals(500, shadowOf(NewTwoDots.getVibrator(game)).getMilliseconds());
	}

	@Test
	public void backmainReturnsTheGameToItsMainScreen() {
		Game.send("backmain");
		assertEquals(List.of("nativeBackMain"), ShadowZYGameJni.calls);
	}
}
