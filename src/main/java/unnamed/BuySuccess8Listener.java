/*
 * Dialog click listener that tells the native game item 8 was bought; the handler given to its
 * constructor is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.game.jni.ZYGameJni;

class BuySuccess8Listener
  implements DialogInterface.OnClickListener
{
  BuySuccess8Listener(GameMessageHandler handler)
  {
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    ZYGameJni.nativeBuySuccess(8);
  }
}
