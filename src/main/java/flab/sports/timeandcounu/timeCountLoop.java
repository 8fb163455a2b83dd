/*
 * Ticks MainActivity.update about every 10 ms by reposting a delayed handler message; removing
 * queued messages first keeps repeated start calls to one chain.
 */
package flab.sports.timeandcounu;

import android.os.Handler;
import android.os.Message;

// 时间循环

class timeCountLoop extends Handler {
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
			MainActivity.update();
			//指定这段时间后再次发送message  
			sendMessageDelayed(obtainMessage(0), 10);
		}
	}
}
