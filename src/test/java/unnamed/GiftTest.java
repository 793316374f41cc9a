/*
 * Checks the gift count that NewTwoDots takes from the values KeyValueStore synced from the
 * channel server. The server's values map is shared by every test, so @After puts TwoDotsGift back
 * to 4.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import obletix.com.game.NewTwoDots;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gift count, synced from the channel server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
	@After
	public void giftOfFour() {
		Game.server.values.put("TwoDotsGift", "4");
	}

	@Test
	public void giftIsTheCountSyncedAtLaunch() throws InterruptedException {
		NewTwoDots game = Game.launch();
		// The sync runs on its own thread, so the test waits for the value before it reads the
		// gift.
		Game.waitFor(() -> "4".equals(KeyValueStore.getInstance().getValue("TwoDotsGift")));
		Game.send("Activity");
		assertEquals(4, game.getGift());
	}

	@Test
	public void giftIsZeroWhenTheValueIsNotANumberOrEmpty() throws InterruptedException {
		Game.server.values.put("TwoDotsGift", "many");
		NewTwoDots game = Game.launch();
		Game.waitFor(() -> "many".equals(KeyValueStore.getInstance().getValue("TwoDotsGift")));
		// A value that is not a number gives a gift of 0 rather than an exception.
		assertEquals(0, game.getGift());

		Game.server.values.put("TwoDotsGift", "");
		// startSync starts a new worker, which fetches the changed value.
		KeyValueStore.getInstance().startSync();
		Game.waitFor(() -> "".equals(KeyValueStore.getInstance().getValue("TwoDotsGift")));
		assertEquals(0, game.getGift());
	}

	@Test
	public void aRoundWhoseRequestCannotBeEncryptedIsRetried() throws InterruptedException {
		String desKey = System.getProperty("zyt.5");
		// Without the DES key the first round cannot encrypt its request. The key comes back after
		// a second, and the value still arriving shows that a later round retries.
		System.clearProperty("zyt.5");
		try {
			Game.launch();
			Thread.sleep(1000);
		} finally {
			System.setProperty("zyt.5", desKey);
		}
		Game.waitFor(() -> "4".equals(KeyValueStore.getInstance().getValue("TwoDotsGift")));
	}
}
