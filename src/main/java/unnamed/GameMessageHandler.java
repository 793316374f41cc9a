/*
 * Turns integer codes in Message.what into actions on the current NewTwoDots activity, the GameJni
 * singleton or static ZYGameJni native calls. Codes 1 and 14 to 21 open confirmation dialogs whose
 * buttons are the listener classes in this package, each built with this handler. Because a
 * Handler runs handleMessage on the thread of its Looper, code on other threads can post a message
 * here to make UI work happen there, such as dialogs, the progress bar or vibration.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.game.jni.GameJni;
import com.game.jni.ZYGameJni;

import obletix.com.game.NewTwoDots;

public class GameMessageHandler extends Handler
{
  @Override
  public void handleMessage(Message message)
  {
    // Code 5 and any code without a case fall through with no action.
    switch (message.what)
    {
    case 2:
      NewTwoDots.openPortalPageOf(NewTwoDots.getCurrent());
      break;
    case 3:
      GameJni.getInstance().showProgressBar();
      break;
    case 4:
      GameJni.getInstance().cancelProgressBar();
      break;
    case 1:
      // setCancelable(false) stops the back key and outside touches from closing the dialog, so it
      // only closes through one of its two buttons.
      new AlertDialog.Builder(NewTwoDots.getCurrent()).setTitle("退出游戏").setMessage("您确定要退出游戏吗？").setPositiveButton("确定", new ExitConfirmListener(this)).setNegativeButton("取消", new ExitCancelListener(this)).setCancelable(false).show();
      break;
    case 6:
    case 7:
    case 8:
    case 9:
    case 10:
      // Codes 6 to 10 are passed on unchanged as the item code; for example, message.what 8 calls
      // purchaseItem(8).
      NewTwoDots.getCurrent().purchaseItem(message.what);
      break;
    case 13:
      NewTwoDots.getCurrent().getGift();
      // getGift runs twice, and only the result of this second call is printed.
      int gift = NewTwoDots.getCurrent().getGift();
      System.out.println("gift = " + gift);
      break;
    case 11:
      System.out.println("telephone shake");
      // The vibration lasts 500 milliseconds.
      NewTwoDots.getVibrator(NewTwoDots.getCurrent()).vibrate(500L);
      break;
    case 12:
      ZYGameJni.nativeBackMain();
      break;
    // Codes 14 to 17 confirm through the BuySuccess6 to BuySuccess9 listeners. Codes 18 to 21
    // confirm through Buy10 to Buy13 listeners, which report 10 to 13 to nativeBuySuccess. For
    // cancelling, code 14 uses Buy10CancelListener and code 17 uses BigBombCancelListener.
    case 14:
      System.out.println("purchase");
      new AlertDialog.Builder(NewTwoDots.getCurrent()).setTitle("节日优惠").setMessage("您确定花费2元购买2个炸弹么？").setPositiveButton("确定", new BuySuccess6Listener(this)).setNegativeButton("取消", new Buy10CancelListener(this)).setCancelable(false).show();

      break;
    case 15:
      System.out.println("purchase");
      new AlertDialog.Builder(NewTwoDots.getCurrent()).setTitle("节日优惠").setMessage("您确定花费4元购买2个移动步数么？").setPositiveButton("确定", new BuySuccess7Listener(this)).setNegativeButton("取消", new Buy11CancelListener(this)).setCancelable(false).show();

      break;
    case 16:
      System.out.println("purchase");
      new AlertDialog.Builder(NewTwoDots.getCurrent()).setTitle("节日优惠").setMessage("您确定花费6元购买2个颜色消除器么？").setPositiveButton("确定", new BuySuccess8Listener(this)).setNegativeButton("取消", new Buy12CancelListener(this)).setCancelable(false).show();

      break;
    case 17:
      System.out.println("purchase");
      new AlertDialog.Builder(NewTwoDots.getCurrent()).setTitle("节日优惠").setMessage("您确定花费8元购买2个大炸弹么？").setPositiveButton("确定", new BuySuccess9Listener(this)).setNegativeButton("取消", new BigBombCancelListener(this)).setCancelable(false).show();

      break;
    case 18:
      System.out.println("purchase");
      new AlertDialog.Builder(NewTwoDots.getCurrent()).setTitle("节日优惠").setMessage("您确定花费2元购买2个炸弹么？").setPositiveButton("确定", new Buy10ConfirmListener(this)).setNegativeButton("取消", new Buy10CancelListener(this)).setCancelable(false).show();

      break;
    case 19:
      System.out.println("purchase");
      new AlertDialog.Builder(NewTwoDots.getCurrent()).setTitle("节日优惠").setMessage("您确定花费2元购买2个移动步数么？").setPositiveButton("确定", new Buy11ConfirmListener(this)).setNegativeButton("取消", new Buy11CancelListener(this)).setCancelable(false).show();

      break;
    case 20:
      System.out.println("purchase");
      new AlertDialog.Builder(NewTwoDots.getCurrent()).setTitle("节日优惠").setMessage("您确定花费2元购买2个颜色消除器么？").setPositiveButton("确定", new Buy12ConfirmListener(this)).setNegativeButton("取消", new Buy12CancelListener(this)).setCancelable(false).show();

      break;
    case 21:
      System.out.println("purchase");
      new AlertDialog.Builder(NewTwoDots.getCurrent()).setTitle("节日优惠").setMessage("您确定花费2元购买2个大炸弹么？").setPositiveButton("确定", new Buy13ConfirmListener(this)).setNegativeButton("取消", new Buy13CancelListener(this)).setCancelable(false).show();

      break;
    case 5:
    }
  }
}
