/*
 * Reloads MainActivity's ad view every 30 seconds by reposting a delayed handler message; start
 * loads at once, and after stop the next message ends the chain.
 */
package flab.sports.timeandcounu;

import android.os.Handler;
import android.os.Message;

import com.google.ads.AdRequest;

//广告时间循环

class newAdLoop extends Handler {
	private boolean updateQ;
 
	public void start() {
		updateQ = true;
		handleMessage(new Message());
	}
 
	public void stop() {
		updateQ = false;
	}
 
	public void handleMessage(Message msg) {         
		this.removeMessages(0);
		if (updateQ) {
			MainActivity.adView.loadAd(new AdRequest());
			//指定这段时间后再次发送message  
			sendMessageDelayed(obtainMessage(0), 30000);
		}
	}
}
