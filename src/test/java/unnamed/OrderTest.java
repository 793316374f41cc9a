/*
 * Checks that the default order queued at launch reaches the channel server once the channel
 * service runs. It also checks that destroying the service ends the upload thread, and that an
 * order the server refused stays queued until a later 5-second round succeeds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.telrebex.channelsdk.ChannelServer;

import channelserver.ChannelHttpServer;

import java.lang.reflect.Field;

import obletix.com.game.NewTwoDots;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The channel service uploads the default order that the launch queued. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
	@Test
	public void defaultOrderOfGameNineReachesTheChannelServer() throws Exception {
		ServiceController<ChannelServer> service = startChannelService();
		// The order is the JSON of game 9, exactly as OrderInfo.toJson writes it.
		Game.waitFor(() -> Game.server.orders.contains("{\"gameId\":9,\"gameName\":\"第五元素\"}"));

		// The upload thread is private, so it is read by reflection to check that it ends.
		Field field = ChannelServer.class.getDeclaredField("uploadThread");
		field.setAccessible(true);
		Thread uploadThread = (Thread) field.get(service.get());
		service.destroy();
		// Allows up to 10 s for the thread to finish its 5-second sleep and leave its loop.
		uploadThread.join(10000);
		assertFalse(uploadThread.isAlive());
	}

	@Test
	public void anOrderThatFailedIsUploadedInTheNextRound() throws Exception {
		int received = Game.server.orders.size();
		// The server has no handler for this path and answers an error, so fetchValue returns null
		// and the order stays queued.
		System.setProperty("zyt.6", "/refused");
		ServiceController<ChannelServer> service = startChannelService();
		// One second falls inside the first round's 5-second sleep, after the refused attempt.
		Thread.sleep(1000);
		assertEquals(received, Game.server.orders.size());
		assertFalse(ChannelManager.orders.isEmpty());

		// Restores the order path, so a later round uploads the order and empties the queue.
		System.setProperty("zyt.6", ChannelHttpServer.ORDER_PATH);
		Game.waitFor(() -> ChannelManager.orders.isEmpty() && Game.server.orders.size() > received);
		service.destroy();
	}

	private static ServiceController<ChannelServer> startChannelService() {
		NewTwoDots game = Game.launch();
		return Robolectric.buildService(ChannelServer.class, shadowOf(game).getNextStartedService())
				.create().startCommand(0, 1);
	}
}
