/*
 * Implements the SDK side of the game. The constructor sets the feature flags in MySwitch and
 * initialises EgamePay and TCAgent. sendMessage starts an EgamePay purchase for an item index and
 * reports the outcome through GMessage. setName shows a nickname dialog on the UI thread that
 * checks the input, saves the name through GRecord and refreshes the main menu's head choice.
 */
package com.sg.branodor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.sg.synefen.gameLogic.scene.SDKInterface;
import com.tendcloud.tenddata.TCAgent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SDKMessage implements SDKInterface {
	public static SDKMessage me;
	public Context context;
	
	/**
	 * Maps each item index from AndroidPay.send to the toolsAlias given to EgamePay. The index is
	 * used directly as the array position, so the order of entries matters.
	 */
	private String[] payString={"5144925","5144921","TOOL8","5144923","5144924","","","5144920","5144919","5144920","5144919","5144920","5144919","","","","","","","","","","","5144921","TOOL8","5144923","5144924","5144925","5144925","5144925","","5144920","TOOL11","TOOL9","TOOL10"};
	
	public SDKMessage(Context context){
		this.context=context;
		me=this;
		changeSwitch();
		initSDK();
		
	}
	@Override
	public void changeSwitch() {
		MySwitch.isDXSDK=true;
		MySwitch.isYDUser=true;
		MySwitch.isAdvertisement=false;
		MySwitch.isBuyTiYanLiBao=true;
		MySwitch.isOperatorsLOGO=true;
		MySwitch.isCompanyLOGO=true;
		MySwitch.aboutString="游戏名称：奔跑吧！奥特曼！\n"
				+ "游戏类型：跑酷类\n"
				+ "开发公司：示例游戏开发公司\n"
				+ "客服电话：010-00000000\n    本游戏的版权归示"
				+ "例游戏开发公司所有，\n游戏中的"
				+ "文字、图片等内容均为游戏版权所有者的个人\n"
				+ "态度或立场，中国电信对此不承担任何法律责任。\n version:2.0.0";
		MySwitch.isMoreGame=true;
		MySwitch.isBPBATM=true;
		MySwitch.isExitGame=true;
		MySwitch.isCloseGameBack=true;
		MySwitch.isStatistics=true;
	}

	@Override
	public void initSDK() {
		EgamePay.init(MainActivity.me);
		TCAgent.init(MainActivity.me);
	}

	@Override
	public void sendMessage(int index) {
		 HashMap<String, String> payParams = new HashMap<String, String>();
		 // An index outside the array throws ArrayIndexOutOfBoundsException before any payment
		 // starts.
		 payParams.put("toolsAlias", payString[index]);
		 Log.i("zx","GGGG"+payString[index]);
		 EgamePay.pay(MainActivity.me, payParams, new EgamePayListener(){   //以下接口可按需进行实现，主要处理不同的支付结果情况
			@Override
		    public void paySuccess(Map<String,String> params) {  
		        Toast.makeText(MainActivity.me, "支付成功", Toast.LENGTH_LONG).show();
		        GMessage.sendSuccess();
		    } 
			@Override
	        public void payFailed(Map<String,String> params, int errorInt) {
	            Toast.makeText(MainActivity.me, "支付失败"+errorInt, Toast.LENGTH_LONG).show();
	            GMessage.sendFail();
	        }
			@Override
	        public void payCancel(Map<String,String> params) {
	            Toast.makeText(MainActivity.me, "支付操作被取消。", Toast.LENGTH_LONG).show();
	            // A cancelled payment is reported to the game the same way as a failed one.
	            GMessage.sendFail();
	        }
		});
	}

	@Override
	public void loaginGUI() {
	}

	/**
	 * Created while the constructor runs inside MainActivity.onCreate, so it is bound to the main
	 * thread and work posted to it runs on the UI thread.
	 */
	Handler nameHandler=new Handler();
	@Override
	public void setName() {
		// The dialog has to be built on the UI thread, while setName can be called from the game
		// thread through GDialog or AndroidPay.
		nameHandler.post(new Runnable() {
			@Override
			public void run() {
				setNickname();
			}
		});
	}
	private void setNickname(){
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.me);   
			builder.setTitle("请输入您的游戏昵称："); 
			   final EditText editText = new EditText(MainActivity.me); 
			   editText.setText(MyData.gameData.getPlayerName());
			   builder.setCancelable(false);
			   builder.setView(editText);	
			   
			   
			   builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {     
		           @Override
				public void onClick(DialogInterface dialog, int which) {  
		        	   //1.阻止对话框在点击后自动关闭
		        	    Field field = null;
						try {
							// mShowing is a private flag in the superclass of the dialog's class.
							// Clearing it makes the button's automatic dismiss do nothing, so the
							// dialog stays open while bad input is rejected.
							field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
							field.setAccessible(true);
							field.set(dialog,false);
						} catch (Exception e) {
							e.printStackTrace();
						}  

		        	   String name=editText.getText().toString().trim();
		        	   //2.检测名称是否合法
		        	   if(name.equals("")||name==null){
		        		   Toast.makeText(MainActivity.me, "请输入名称", Toast.LENGTH_SHORT).show();
		        	   }else{	        		  
		        		   // Only ASCII letters and digits pass. For example, Abc12 is accepted,
		        		   // while a name with an inner space or a Chinese character is rejected
		        		   // at the first such character.
		        		   for(int i=0;i<name.length();i++){
		        			   char temp=name.charAt(i);
		        			   if(((int)temp>='0'&&(int)temp<='9')||((int)temp>='a'&&(int)temp<='z')||((int)temp>='A'&&(int)temp<='Z')){
		        			   }else{
		        				   Toast.makeText(MainActivity.me, "名称不合法", Toast.LENGTH_SHORT).show(); 
		        				   return;
		        			   }
		        		   }
		        		   // Length is checked after the characters, so a 12-character name made
		        		   // only of valid characters still gets the too-long message.
		        		   if(name.length()>11){
			        		   Toast.makeText(MainActivity.me, "名称过长。", Toast.LENGTH_SHORT).show();
			        		   return;
		        		   }
		        		   //3.如果合法，为名字赋值
		        		   if (field != null) {
		        		   field.setAccessible(true);
		        			try {
								// Restoring mShowing to true lets the dismiss below actually close
								// the dialog.
								field.set(dialog, true);
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							}  
		        		   }
		        		   
		        		   MyData.gameData.setPlayerName(name);
		        		   // The name is saved with the rest of gameData through
		        		   // GRecord.writeRecord with 0 before the menu rebuilds its head choice.
		        		   GRecord.writeRecord(0, MyData.gameData);
		        		   dialog.dismiss();
		        		   MyMainMenu.me.initChoiceHead();
		        	   }
		           }     
		       }); 
			   builder.setNegativeButton("随机取名", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
						field.setAccessible(true);
						// Keeps the dialog open after a random name is filled in, so the player
						// can edit it or confirm it.
						field.set(dialog,false);  
					} catch (Exception e) {
						e.printStackTrace();
					}
					//获取名字
	        	   editText.setText(GetName.getName());  
					
				}
				   
			   });
		 
		       builder.create();
		       builder.show();	
	}
}
