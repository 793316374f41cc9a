/*
 * When the exit dialog's positive button is clicked, prints a line to standard output and then
 * asks the native game code to exit; the handler argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.game.jni.ZYGameJni;

class ExitConfirmListener
  implements DialogInterface.OnClickListener
{
  ExitConfirmListener(GameMessageHandler handler)
  {
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    System.out.println(" exit game");
    ZYGameJni.nativeExitGame();
  }
}
