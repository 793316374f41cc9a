/*
 * Dialog click listener that tells the native game item 9 was bought; the handler given to its
 * constructor is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.game.jni.ZYGameJni;

class BuySuccess9Listener
  implements DialogInterface.OnClickListener
{
  BuySuccess9Listener(GameMessageHandler handler)
  {
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    ZYGameJni.nativeBuySuccess(9);
  }
}
