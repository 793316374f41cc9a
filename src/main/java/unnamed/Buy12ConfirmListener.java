/*
 * When the dialog's positive button is clicked, passes 12 to the native nativeBuySuccess call; the
 * handler argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.game.jni.ZYGameJni;

class Buy12ConfirmListener
  implements DialogInterface.OnClickListener
{
  Buy12ConfirmListener(GameMessageHandler handler)
  {
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    ZYGameJni.nativeBuySuccess(12);
  }
}
