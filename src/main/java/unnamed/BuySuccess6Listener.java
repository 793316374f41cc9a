/*
 * Dialog click listener that tells the native game item 6 was bought; the handler given to its
 * constructor is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.game.jni.ZYGameJni;

class BuySuccess6Listener
  implements DialogInterface.OnClickListener
{
  BuySuccess6Listener(GameMessageHandler handler)
  {
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    ZYGameJni.nativeBuySuccess(6);
  }
}
