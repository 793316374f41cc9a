/*
 * Does nothing when the dialog's negative button is clicked; the handler argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

class BigBombCancelListener
  implements DialogInterface.OnClickListener
{
  BigBombCancelListener(GameMessageHandler handler)
  {
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
