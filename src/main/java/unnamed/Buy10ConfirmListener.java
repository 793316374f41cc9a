/*
 * When the dialog's positive button is clicked, passes 10 to the native nativeBuySuccess call; the
 * handler argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.game.jni.ZYGameJni;

class Buy10ConfirmListener
  implements DialogInterface.OnClickListener
{
  Buy10ConfirmListener(GameMessageHandler handler)
  {
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    ZYGameJni.nativeBuySuccess(10);
  }
}
