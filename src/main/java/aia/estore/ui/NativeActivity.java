/*
 * Runs the home screen with two endlessly scrolling product galleries and two buttons. onCreate
 * first fills both galleries with blank placeholder adapters selected at Integer.MAX_VALUE / 2. It
 * then posts a message that, three seconds later, swaps in the real product adapters. Gallery taps
 * and both buttons go through startWeb, which opens WebActivity only when a network is connected.
 * onStop and onResume pause and restart the gallery timers through the static isFirst flag, and
 * onBackPressed needs two presses within three seconds to exit.
 */
package aia.estore.ui;

import aia.estore.R;
import aia.estore.adapter.BigAdapter;
import aia.estore.adapter.BlankAdapter;
import aia.estore.adapter.SmallAdapter;
import aia.estore.adapter.SmallBlankAdapter;
import aia.estore.entity.Big;
import aia.estore.view.MyGallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

public class NativeActivity extends Activity implements View.OnClickListener{
	Button btnBuyOnline;
	Button btnMyAIA;
	/**
	 * Static, so it is shared by every instance. A value of 2 means onStop has run and the timers
	 * must be restarted on the next onResume; 1 means no restart is pending.
	 */
	public static int isFirst=1;
	/**
	 * Counts back presses inside the current three-second window; exitHandler resets it to 0.
	 */
	private int exitFlag = 0;
	LinearLayout container;
	private MyGallery gallery_big;
	private MyGallery gallery_small;
	// 退出程序控制
	private Handler exitHandler = new Handler() {
		// Runs three seconds after the first back press, so a later press starts the count over
		// instead of exiting.
		@Override
		public void handleMessage(Message msg) {
			// 控制再按一次的延时时间
			exitFlag = 0;
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		container=(LinearLayout) findViewById(R.id.container);
		gallery_big = (MyGallery) findViewById(R.id.big);
		gallery_small=(MyGallery) findViewById(R.id.small);
		
		btnBuyOnline=(Button) findViewById(R.id.btnBuyOnline);
		btnMyAIA=(Button) findViewById(R.id.btnMyAIA);
		
		btnBuyOnline.setOnClickListener(this);
		btnMyAIA.setOnClickListener(this);
		
		ImageView img=(ImageView) findViewById(R.id.img);
		
		Display display = getWindowManager().getDefaultDisplay();   
	    // Large cells take half the display width and small ones a third; a 720-pixel display
	    // gives 360 and 240.
	    int width_big = display.getWidth()/2; 
	    int width_small = display.getWidth()/3;   
		BlankAdapter adapter = new BlankAdapter(width_big, this);
		SmallBlankAdapter adapterSmall = new SmallBlankAdapter(width_small, this);
		gallery_big.setAdapter(adapter);
		gallery_big.setSpacing(10);
		gallery_small.setAdapter(adapterSmall);
		gallery_small.setSpacing(5);
		// The adapters report Integer.MAX_VALUE items, so starting at the middle, 1073741823,
		// leaves about a billion cells to scroll in either direction.
		int indexs = Integer.MAX_VALUE / 2;
		gallery_big.setSelection(indexs);
		gallery_small.setSelection(indexs);
		
		// 先显示空白占位，延时后再加载产品数据
		handler.sendEmptyMessageDelayed(0, 3000);
	}
	/**
	 * A field initializer, so it already exists when onCreate posts to it. On the main thread it
	 * builds eight large and twelve small products, replaces the placeholder adapters and clears
	 * the container background.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 大图产品
			final ArrayList<Big> data_big = new ArrayList<Big>();
			Big big = new Big();
			big.text = "海外风情险(广东)";
			big.url = "m_goEstore.do?page=0&productCode=EOSTA&branchCode=S00001";
			big.drawable = R.drawable.proc_13;
			Big big2 = new Big();
			big2.text = "乐游神州险(广东)";
			big2.url = "m_goEstore.do?page=0&productCode=ESTA&branchCode=S00001";
			big2.drawable = R.drawable.proc_14;
			Big big3 = new Big();
			big3.text = "四海旅游险(广东)";
			big3.url = "m_goEstore.do?page=0&productCode=OSTADD&branchCode=S00001";
			big3.drawable = R.drawable.proc_15;
			Big big4 = new Big();
			big4.text = "畅游旅游险(广东)";
			big4.url = "m_goEstore.do?page=0&productCode=STADD&branchCode=S00001";
			big4.drawable = R.drawable.proc_16;
			Big big5 = new Big();
			big5.text = "海外风情险(江苏)";
			big5.url = "m_goEstore.do?page=0&productCode=EOSTA&branchCode=N00003";
			big5.drawable = R.drawable.proc_17;
			Big big6 = new Big();
			big6.text = "乐游神州险(江苏)";
			big6.url = "m_goEstore.do?page=0&productCode=ESTA&branchCode=N00003";
			big6.drawable = R.drawable.proc_18;
			Big big7 = new Big();
			big7.text = "四海旅游险(江苏)";
			big7.url = "m_goEstore.do?page=0&productCode=OSTADD&branchCode=N00003";
			big7.drawable = R.drawable.proc_19;
			Big big8 = new Big();
			big8.text = "畅游旅游险(江苏)";
			big8.url = "m_goEstore.do?page=0&productCode=STADD&branchCode=N00003";
			big8.drawable = R.drawable.proc_20;
			data_big.add(big);
			data_big.add(big2);
			data_big.add(big3);
			data_big.add(big4);
			data_big.add(big5);
			data_big.add(big6);
			data_big.add(big7);
			data_big.add(big8);
			
			// 小图产品
			final ArrayList<Big> data_small = new ArrayList<Big>();
			Big small1 = new Big();
			small1.text = "海外风情险(上海)";
			small1.url = "m_goEstore.do?page=0&productCode=EOSTA&branchCode=N00001";
			small1.drawable = R.drawable.proc_1;
			Big small2 = new Big();
			small2.text = "乐游神州险(上海)";
			small2.url = "m_goEstore.do?page=0&productCode=ESTA&branchCode=N00001";
			small2.drawable = R.drawable.proc_2;
			Big small3 = new Big();
			small3.text = "四海旅游险(上海)";
			small3.url = "m_goEstore.do?page=0&productCode=OSTADD&branchCode=N00001";
			small3.drawable = R.drawable.proc_3;
			Big small4 = new Big();
			small4.text = "畅游旅游险(上海)";
			small4.url = "m_goEstore.do?page=0&productCode=STADD&branchCode=N00001";
			small4.drawable = R.drawable.proc_4;
			Big small5 = new Big();
			small5.text = "海外风情险(北京)";
			small5.url = "m_goEstore.do?page=0&productCode=EOSTA&branchCode=N00002";
			small5.drawable = R.drawable.proc_5;
			Big small6 = new Big();
			small6.text = "乐游神州险(北京)";
			small6.url = "m_goEstore.do?page=0&productCode=ESTA&branchCode=N00002";
			small6.drawable = R.drawable.proc_6;
			Big small7 = new Big();
			small7.text = "四海旅游险(北京)";
			small7.url = "m_goEstore.do?page=0&productCode=OSTADD&branchCode=N00002";
			small7.drawable = R.drawable.proc_7;
			Big small8 = new Big();
			small8.text = "畅游旅游险(北京)";
			small8.url = "m_goEstore.do?page=0&productCode=STADD&branchCode=N00002";
			small8.drawable = R.drawable.proc_8;
			Big small9 = new Big();
			small9.text = "海外风情险(深圳)";
			small9.url = "m_goEstore.do?page=0&productCode=EOSTA&branchCode=S00002";
			small9.drawable = R.drawable.proc_9;
			Big small10 = new Big();
			small10.text = "乐游神州险(深圳)";
			small10.url = "m_goEstore.do?page=0&productCode=ESTA&branchCode=S00002";
			small10.drawable = R.drawable.proc_10;
			Big small11 = new Big();
			small11.text = "四海旅游险(深圳)";
			small11.url = "m_goEstore.do?page=0&productCode=OSTADD&branchCode=S00002";
			small11.drawable = R.drawable.proc_11;
			Big small12 = new Big();
			small12.text = "畅游旅游险(深圳)";
			small12.url = "m_goEstore.do?page=0&productCode=STADD&branchCode=S00002";
			small12.drawable = R.drawable.proc_12;
			data_small.add(small1);
			data_small.add(small2);
			data_small.add(small3);
			data_small.add(small4);
			data_small.add(small5);
			data_small.add(small6);
			data_small.add(small7);
			data_small.add(small8);
			data_small.add(small9);
			data_small.add(small10);
			data_small.add(small11);
			data_small.add(small12);
			
			Display display = getWindowManager().getDefaultDisplay();
			int width = display.getWidth()/2;
			BigAdapter adapterBig = new BigAdapter(data_big, width, NativeActivity.this);
			SmallAdapter adapterSmall = new SmallAdapter(data_small, NativeActivity.this);
			container.setBackgroundColor(Color.TRANSPARENT);
			gallery_big.setAdapter(adapterBig);
			// The selection comes after setAdapter so the middle index applies to the new adapter.
			// Since 1073741823 % 8 is 7, the strip opens on the eighth large product.
			gallery_big.setSelection(Integer.MAX_VALUE / 2);
			gallery_big.setSpacing(10);
			gallery_big.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// position is the raw gallery index, so it is wrapped the same way the adapter
					// wraps it to find the tapped product.
					startWeb(data_big.get(position % data_big.size()).url);
				}
			});
			gallery_small.setAdapter(adapterSmall);
			gallery_small.setSpacing(5);
			// Since 1073741823 % 12 is 3, this strip opens on the fourth small product.
			gallery_small.setSelection(Integer.MAX_VALUE / 2);
			gallery_small.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					startWeb(data_small.get(position % data_small.size()).url);
				}
			});
		}
	};
	
	@SuppressWarnings("deprecation")
	public void showMsg(String msg) {

		Toast.makeText(NativeActivity.this, msg, 1000).show();
	}
	
	// 按下返回键
	@Override
	public void onBackPressed() {
		// The first press shows the hint and schedules the reset. A second press before
		// exitHandler fires finishes the activity and ends the process.
		exitFlag++;
		if (exitFlag == 1) {
			showMsg("再按一次返回退出！");
			// 三秒内再按一次才退出
			exitHandler.sendEmptyMessageDelayed(0, 3000);
		} else if (exitFlag == 2) {
			this.finish();
			System.exit(0);
			super.onBackPressed();
		}
	}
	@Override
	protected void onResume() {
		Log.e("estore", "resume=====================");
		// Timers restart only after onStop has set isFirst to 2, so the resume that follows
		// onCreate leaves them alone. Resetting the flag to 1 keeps a later resume without a stop
		// from calling startTimer again.
		if(isFirst==2){
		gallery_big.startTimer();
		gallery_small.startTimer();
		
		isFirst=1;
		}
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		Log.e("estore", "stop=====================");
		// Both galleries stop their timers once the screen is no longer visible, and the flag
		// tells the next onResume to restart them.
		gallery_big.stopTimer();
		gallery_small.stopTimer();
		
		isFirst=2;
		super.onStop();
	}
	@Override
	public void onClick(View v) {
		try{
			// btnBuyOnline sends page=0 and btnMyAIA sends page=1; any other id does nothing.
			switch(v.getId()){
				case R.id.btnBuyOnline:
					startWeb("m_goEstore.do?page=0");
						break;
				case R.id.btnMyAIA:
					startWeb("m_goEstore.do?page=1");
					break;
			}
		}catch(Exception e){
			
		}
	}
	/**
	 * The path is passed to WebActivity as the "url" extra. Without a connection no activity
	 * starts, and only a toast is shown.
	 */
	private void startWeb(String url){
		if(isNetworkConnection(this)){
			Intent intent = new Intent();
			intent.putExtra("url", url);
			intent.setClass(this, WebActivity.class);
			startActivity(intent);
		}else{
			showMsg("当前无网络连接!");
		}
	}
	
	/**
	 * Returns true only when an active network exists and reports both isConnected and state
	 * CONNECTED; a null active network gives false.
	 */
	public static boolean isNetworkConnection(Context ctxt) {
		ConnectivityManager conMann = (ConnectivityManager) ctxt
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMann.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()
				&& netInfo.getState() == NetworkInfo.State.CONNECTED) {
			return true;
		}
		return false;
	}
}
