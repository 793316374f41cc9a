/*
 * Main game activity that loads the native library, records itself as the static instance, and in
 * onCreate wires the shared helpers: order and channel setup, GameJni with the class-wide handler,
 * a synced gift key, and the purchase object with its listener. Purchases flow from GameJni
 * commands, which set the selected item number, to purchaseItem, which maps that number to a
 * paycode; onCreate must have run first.
 */
package obletix.com.game;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;

import com.game.jni.GameJni;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import unnamed.GameMessageHandler;
import unnamed.IapListener;
import unnamed.ChannelManager;
import unnamed.OrderInfo;
import unnamed.KeyValueStore;
import unnamed.MessageHandler;

public class NewTwoDots extends Cocos2dxActivity {
	static Handler handler = new GameMessageHandler();
	private  Vibrator vibrator;
	    private static NewTwoDots instance;
		private IapListener purchaseListener;
	     
		private  String portalUrl = "http://g.10086.cn";

		
		public static void openPortalPageOf(NewTwoDots game){
			game.openPortalPage();
		}
		public static Vibrator  getVibrator(NewTwoDots game){
			return game.vibrator;
		}
		/**
		 * Returns null until onCreate has stored the instance.
		 */
		public static NewTwoDots getCurrent(){
			
			return instance;
		}
		private void openPortalPage(){
			Uri uri = Uri.parse(this.portalUrl);
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		static public  Purchase purchase;
	    static {
	        System.loadLibrary("cocos2dcpp");
	    }
	    
	    public static Object getInstance(){
	    	return instance;
	    }
	    public void purchaseItem(int index){
	    	// Slot 0 is empty so item numbers 1 to 5 index directly; with selected purchase 3 the
	    	// third paycode is ordered, and a value outside 0 to 5 throws
	    	// ArrayIndexOutOfBoundsException.
	    	String list[]= new String[]{"","YOUR_PAYCODE_1","YOUR_PAYCODE_2","YOUR_PAYCODE_3","YOUR_PAYCODE_4","YOUR_PAYCODE_5"};
	    	String itemId = list[GameJni.getInstance().getSelectedPurchase()];
	    	purchase.order(this,itemId,1,false,this.purchaseListener);
	    }
	    public boolean canPurchase(){
	    	
	    	return true;
	    }
	    public int getGift(){
	    	String s = KeyValueStore.getInstance().getValue("TwoDotsGift");
	    	// Missing, empty or non-numeric stored values all yield 0; "4" yields 4.
	    	if(s==null || s.length() <= 0)
	    		return 0;
	    	try{
	    		int  gift = Integer.valueOf(s);
	    		System.out.println("get gift");
	    		return gift;
	    	}
	    	catch(Exception e){
	    		return 0;
	    	}
	    }

	 
	    @Override
	    protected void onCreate(Bundle savedInstanceState){
	        super.onCreate(savedInstanceState);
	       // Stored before ChannelManager.init and purchase.init, which receive the activity
	       // through getCurrent.
	       instance = this;
	        	this.vibrator =( Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
	        OrderInfo.setGame(9, "第五元素");
			ChannelManager.init(NewTwoDots.getCurrent());
			ChannelManager.sendDefaultOrder();
			
			GameJni.getInstance().init(this, NewTwoDots.handler);
			GameJni.getInstance().setMusic(canPurchase());
			System.out.println("Add key");
			KeyValueStore.getInstance().addKey("TwoDotsGift");
			KeyValueStore.getInstance().startSync();
			MessageHandler mHandler = new MessageHandler(this);
			purchaseListener = new IapListener(this,mHandler);
			purchase = Purchase.getInstance();	

			// Separate try blocks let init still run if setAppInfo throws.
			try {

				purchase.setAppInfo("YOUR_APP_ID","YOUR_APP_KEY");

				} catch (Exception e) {

				e.printStackTrace(); 
				}
			try {
				purchase.init(NewTwoDots.getCurrent(),this.purchaseListener);
				} catch (Exception e) {
				e.printStackTrace();
				}
	    }
	    
	    @Override
	    public Cocos2dxGLSurfaceView onCreateView() {
	    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	    	// NewTwoDots should create stencil buffer
	    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

	    	return glSurfaceView;
	    	
	    }
	    
	}
