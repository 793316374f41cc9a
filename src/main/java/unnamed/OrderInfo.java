/*
 * Holds the game id and name that setGame stores and writes them as a JSON object with gameId and
 * gameName, the text ChannelManager queues as the default order.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game that orders are reported for.
 */
public class OrderInfo {
	private static int gameId;
	private static String gameName;

	public static void setGame(int id, String name) {
		gameId = id;
		gameName = name;
	}

	/**
	 * Before setGame runs, gameId is 0 and gameName is null, and putting null into a JSONObject
	 * leaves that key out.
	 */
	static String toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("gameId", gameId);
		json.put("gameName", gameName);
		return json.toString();
	}
}
