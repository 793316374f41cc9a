/*
 * Does nothing when the dialog's negative button is clicked; the handler argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

class Buy11CancelListener
  implements DialogInterface.OnClickListener
{
  Buy11CancelListener(GameMessageHandler handler)
  {
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
