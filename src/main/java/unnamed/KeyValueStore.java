package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one shared store of values synced from the channel server. SyncWorker writes the values from
 * its own thread; the UI thread reads them.
 */
public class KeyValueStore {
	private static final KeyValueStore instance = new KeyValueStore();
	volatile boolean active = false;
	final Map<String, String> entries = new ConcurrentHashMap<String, String>();

	public static KeyValueStore getInstance() {
		return instance;
	}

	public void addKey(String key) {
		entries.put(key, "");
	}

	public String getValue(String key) {
		return entries.get(key);
	}

	public void startSync() {
		active = true;
		new Thread(new SyncWorker(this)).start();
	}

	/**
	 * POSTs body to url and returns the answer's body as text, or null when the request fails.
	 */
	static String fetchValue(String url, byte[] body) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) != -1;)
				answer.write(buffer, 0, n);
			in.close();
			return answer.toString("UTF-8");
		} catch (IOException e) {
			return null;
		}
	}
}
