/*
 * Does nothing when the exit dialog's negative button is clicked; the handler argument is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

class ExitCancelListener
  implements DialogInterface.OnClickListener
{
  ExitCancelListener(GameMessageHandler handler)
  {
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
