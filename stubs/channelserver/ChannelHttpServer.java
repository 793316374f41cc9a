package channelserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.json.JSONObject;

/**
 * Stand-in for the channel server, which is not had here: an HTTP server on a free loopback port.
 * Requests are DES-encrypted with the server's key and sent as Base64 text. On KEY_VALUE_PATH it
 * reads the request's "key" and answers the value it holds for it (404 for a key it lacks); on
 * ORDER_PATH it keeps the order it received.
 */
public class ChannelHttpServer {
	public static final String KEY_VALUE_PATH = "/kv";
	public static final String ORDER_PATH = "/order";

	/** The values it answers; callers may change them while it runs. */
	public final Map<String, String> values;
	/** The orders it received, decrypted. */
	public final List<String> orders = new CopyOnWriteArrayList<>();
	private final String desKey;
	private final HttpServer server;

	public ChannelHttpServer(String desKey, Map<String, String> values) throws IOException {
		this.desKey = desKey;
		this.values = values;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext(KEY_VALUE_PATH, this::answerValue);
		server.createContext(ORDER_PATH, this::takeOrder);
		server.start();
	}

	/** Points the channel SDK's settings (zyt) at this server. */
	public void applyZytSettings() {
		System.setProperty("zyt.3", "http://" + InetAddress.getLoopbackAddress().getHostAddress()
				+ ":" + server.getAddress().getPort());
		System.setProperty("zyt.4", KEY_VALUE_PATH);
		System.setProperty("zyt.5", desKey);
		System.setProperty("zyt.6", ORDER_PATH);
	}

	private void answerValue(HttpExchange exchange) throws IOException {
		String value;
		try {
			value = values.get(new JSONObject(decrypt(exchange)).getString("key"));
		} catch (Exception e) {
			answer(exchange, 400, "");
			return;
		}
		answer(exchange, value == null ? 404 : 200, value == null ? "" : value);
	}

	private void takeOrder(HttpExchange exchange) throws IOException {
		try {
			orders.add(decrypt(exchange));
		} catch (Exception e) {
			answer(exchange, 400, "");
			return;
		}
		answer(exchange, 200, "ok");
	}

	private String decrypt(HttpExchange exchange) throws Exception {
		byte[] body = Base64.getDecoder().decode(exchange.getRequestBody().readAllBytes());
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(desKey.getBytes(StandardCharsets.UTF_8))));
		return new String(cipher.doFinal(body), StandardCharsets.UTF_8);
	}

	private static void answer(HttpExchange exchange, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
