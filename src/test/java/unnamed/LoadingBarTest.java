/*
 * Checks that load puts a centred TextProgressBar above the engine view, that its percentage
 * starts at most 1% and climbs as GameTickRunnable ticks, that loaded removes it, and that the
 * next load starts near 0% again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.jni.GameJni;
import com.game.jni.TextProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "load" shows a bar whose text counts up; "loaded" removes it, and the next bar starts at 0%. */
@RunWith(RobolectricTestRunner.class)
public class LoadingBarTest {
	@Test
	public void loadShowsACountingBarAndLoadedRemovesIt() throws Exception {
		ViewGroup content = Game.launch().findViewById(android.R.id.content);
		Game.send("load");
		TextProgressBar bar = (TextProgressBar) content.getChildAt(1);
		assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) bar.getLayoutParams()).gravity);
		assertTrue(Game.percent(bar) <= 1);
		// Reaching 3% takes at least three ticks of about 100 ms each on the ticker's thread.
		Game.waitFor(() -> Game.percent(bar) >= 3);

		Game.send("loaded");
		assertEquals(1, content.getChildCount());
		Game.send("load");
		assertTrue(Game.percent((TextProgressBar) content.getChildAt(1)) <= 1);
		// The last loaded removes the second bar, so no bar is left showing.
		Game.send("loaded");
	}

}
