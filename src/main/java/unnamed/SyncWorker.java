/*
 * For each entry of a KeyValueStore map, puts the key into JSON, DES-encrypts it with
 * zyt.getString(5), and sends the bytes to fetchValue with a target joined from zyt.getString(3)
 * and zyt.getString(4). The reply is written back into that entry. The store's active flag both
 * keeps the loop going and is cleared at the start of each pass, so only a failure in the current
 * pass sets it again.
 */
package unnamed;

import com.telrebex.channelsdk.zyt;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Refreshes the value of every stored key; repeats after 5 seconds while any fetch returned null or failed.
class SyncWorker
  implements Runnable
{
  /**
   * Shared with the creator: run reads and writes both its active flag and its entries map.
   */
  final KeyValueStore store;

  SyncWorker(KeyValueStore kvstore)
  {
    this.store = kvstore;
  }

  public void run()
  {
    while (this.store.active) {
      // Cleared before the pass, so a pass in which every fetch succeeds ends the loop.
      this.store.active = false;
      Iterator<Map.Entry<String, String>> iterator = this.store.entries.entrySet().iterator();

      while (iterator.hasNext()) {
        Map.Entry<String, String> entry = iterator.next();
        String key = entry.getKey();

        JSONObject json = new JSONObject();
        try {
          json.put("key", key);
        }
        catch (JSONException e) {
          e.printStackTrace();
        }
        try
        {
          String request = DesCipher.encrypt(zyt.getString(5), json.toString());

          String value = KeyValueStore.fetchValue(zyt.getString(3) + zyt.getString(4), request.getBytes());

          // A null reply stores an empty string and forces another pass.
          if (value == null) {
            System.out.println("kValue is null");
            this.store.active = true;
            value = "";
          }
          entry.setValue(value);
        }
        catch (Exception e) {
          e.printStackTrace();
          this.store.active = true;
        }
      }
      try
      {
        // The sleep follows every pass, including the last one, so run returns about 5 seconds
        // after a fully successful pass.
        Thread.sleep(5000L);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }
}
