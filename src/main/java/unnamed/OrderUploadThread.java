package unnamed;

import com.telrebex.channelsdk.zyt;

import java.util.Iterator;

/**
 * While running, uploads each queued order to the channel server every 5 seconds; an order the
 * server answered leaves the queue, one that failed waits for the next round.
 */
public class OrderUploadThread extends Thread {
	private volatile boolean running = false;

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			Iterator<String> iterator = ChannelManager.orders.iterator();
			while (iterator.hasNext()) {
				try {
					String request = DesCipher.encrypt(zyt.getString(5), iterator.next());
					if (KeyValueStore.fetchValue(zyt.getString(3) + zyt.getString(6),
							request.getBytes()) != null)
						iterator.remove();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				Thread.sleep(5000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
