package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telrebex.channelsdk.ChannelServer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;

/**
 * Starts the channel service and queues the orders that its OrderUploadThread uploads.
 */
public class ChannelManager {
	/** Orders as JSON text, waiting for upload. */
	static final Queue<String> orders = new ConcurrentLinkedQueue<String>();

	public static void init(Context context) {
		context.startService(new Intent(context, ChannelServer.class));
	}

	public static void sendDefaultOrder() {
		try {
			orders.add(OrderInfo.toJson());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
