/*
 * Runs one screen that works as a stopwatch or a countdown timer, with two tap counters beside it.
 * Timing state lives in static fields so that timeCountLoop can call the static update about every
 * 10 ms while running. Start stores an anchor time, startDate or endDate, derived from the
 * milliseconds already held in nowDate, so Stop then Start resumes where the display left off. The
 * countdown length comes from a dialog of four pickers, and every click, the dialog's included,
 * goes through one listener that compares the clicked view.
 */
package flab.sports.timeandcounu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.michaelnovakjr.numberpicker.NumberPicker;

public class MainActivity extends Activity implements RadioGroup.OnCheckedChangeListener
{
	// design
	private TableLayout tableLayout;
	private RadioGroup radio_group1;
	private RadioButton radio_stopwatch;
	private RadioButton radio_countdown;
	private Button button_set_time;
	private static FrameLayout background_button_start;
	private static Button button_start;
	private Button button_reset;
	private static TextView text_ad1;
	private static TextView text_ad2;
	private Button button_count1;
	private Button button_count1_reset;
	private Button button_count2;
	private Button button_count2_reset;
	private TextView text_count1;
	private TextView text_count2;
	public static com.google.ads.AdView adView;
	
	static final int STOPWATCH = 0;
	static final int COUNTDOWN = 1;
	// status
	static final int READY_TO_START = 0;
	static final int READY_TO_STOP = 1;
	/**
	 * status decides what the start button does; only setStartButton and setStopButton change it,
	 * and each also sets the button's label and colour to match.
	 */
	private static int status = READY_TO_START;
	private static int mode = STOPWATCH;
	
	// initial countdown time
	private static long initialHour = 0;
	private static long initialMin = 0;
	private static long initialSec = 0;
	private static long initialSubsec = 0; 
	private static long startDate; // stopwatch start date
	private static long endDate; // coutndown end date
	/**
	 * Milliseconds currently shown: time elapsed for the stopwatch, time left for the countdown.
	 * Each reset sets it, each tick recomputes it, and Start reads it to place the anchor.
	 */
	private static int nowDate; // show date
	
	// counters
	private int count1 = 0;
	private int count2 = 0;
	
	/**
	 * Both loops are static handlers shared across instances and drive MainActivity through its
	 * static members.
	 */
	static newAdLoop my_Ad_Loop = new newAdLoop();
	static timeCountLoop time_count_Loop = new timeCountLoop();
	
	private static TextView text_time;
    private Button button_dialog_ok, button_dialog_cancel;
    
    private NumberPicker mNumberPicker_hour;
    private NumberPicker mNumberPicker_min;
    private NumberPicker mNumberPicker_sec;
    private NumberPicker mNumberPicker_subsec;
    
    private Dialog dialog;
    
    /**
     * A single listener serves the main buttons and the dialog buttons, so a new button also needs
     * a branch in its onClick.
     */
    private myClickListener myCL = new myClickListener();
    
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		radio_group1 = findViewById(R.id.Radio1);
		radio_stopwatch = findViewById(R.id.stopwatch);
		radio_countdown = findViewById(R.id.countdowntimer);
		text_time = findViewById(R.id.time);
		background_button_start = findViewById(R.id.startbuttonbackground);
		adView = findViewById(R.id.adView);
		my_Ad_Loop.start();
		text_count1 = findViewById(R.id.count1_num);
		text_count2 = findViewById(R.id.count2_num);
		button_set_time = findViewById(R.id.settime);
		button_start = findViewById(R.id.startbutton);
		button_reset = findViewById(R.id.resetbutton);
		text_ad1 = findViewById(R.id.text_ad1);
		text_ad2 = findViewById(R.id.text_ad2);
		button_count1 = findViewById(R.id.count1_button);
		button_count1_reset = findViewById(R.id.count1_reset);
		button_count2 = findViewById(R.id.count2_button);
		button_count2_reset = findViewById(R.id.count2_reset);
		// radio click
		radio_group1.setOnCheckedChangeListener(this);
		// initialize
		resetCountDown();
		resetStopWatch();
		mode = STOPWATCH;
		if(mode==STOPWATCH){
			radio_group1.check(radio_stopwatch.getId());
		}else{
			radio_group1.check(radio_countdown.getId());
		}
		
		// button listener
		button_set_time.setOnClickListener(myCL);
		button_start.setOnClickListener(myCL);
		button_reset.setOnClickListener(myCL);
		button_count1.setOnClickListener(myCL);
		button_count1_reset.setOnClickListener(myCL);
		button_count2.setOnClickListener(myCL);
		button_count2_reset.setOnClickListener(myCL);
		// dialog
		dialog = CreateDialog();
	}

	
	@Override
	protected void onDestroy() {
		// Clearing both loop flags makes each loop's next pending message end its chain instead of
		// rescheduling.
		time_count_Loop.stop();
		my_Ad_Loop.stop();
		adView.destroy();
		super.onDestroy();
	}
	
	/**
	 * Builds the countdown dialog in code: a row of unit labels over a row of four pickers, then
	 * OK and Cancel. The OK branch of myClickListener reads the picker fields; the dialog is only
	 * hidden, so picker values persist between openings.
	 */
	protected Dialog CreateDialog()
    {
		Dialog dialog = new Dialog(this);
		dialog.setTitle("Set Countdown Time");
        LinearLayout LL = new LinearLayout(this);
        LinearLayout LL_buttons = new LinearLayout(this);
        tableLayout = new TableLayout(this);
        button_dialog_ok = new Button(this);
        button_dialog_cancel = new Button(this);
        
        LL.setOrientation(LinearLayout.VERTICAL);
        
        tableLayout.setStretchAllColumns(true);
        tableLayout.setShrinkAllColumns(true);
        tableLayout.setGravity(Gravity.CENTER);
        
        
        TableRow tableRow1 = new TableRow(this);
        TableRow tableRow2 = new TableRow(this);
        TextView text_hour = new TextView(this);
        TextView text_min = new TextView(this);
        TextView text_sec = new TextView(this);
        TextView text_subsec = new TextView(this);
        text_hour.setText("hour");
        text_hour.setGravity(Gravity.CENTER);
        text_min.setText("min");
        text_min.setGravity(Gravity.CENTER);
        text_sec.setText("sec");
        text_sec.setGravity(Gravity.CENTER);
        text_subsec.setText("0.01sec");
        text_subsec.setGravity(Gravity.CENTER);
        tableRow1.addView(text_hour);
        tableRow1.addView(text_min);
        tableRow1.addView(text_sec);
        tableRow1.addView(text_subsec);
        tableLayout.addView(tableRow1);
        
        mNumberPicker_hour = new NumberPicker(this);
        // Ranges fit the display: hours 0-99 in two digits, minutes and seconds 0-59, and the last
        // picker counts hundredths, 0-99, each worth 10 ms.
        mNumberPicker_hour.setRange(0,99);
        mNumberPicker_hour.setSpeed(50);
        mNumberPicker_min = new NumberPicker(getBaseContext());
        mNumberPicker_min.setRange(0,59);
        mNumberPicker_min.setSpeed(50);
        mNumberPicker_sec = new NumberPicker(getBaseContext());
        mNumberPicker_sec.setRange(0,59);
        mNumberPicker_sec.setSpeed(50);
        mNumberPicker_subsec = new NumberPicker(getBaseContext());
        mNumberPicker_subsec.setRange(0,99);
        mNumberPicker_subsec.setSpeed(50);
        tableRow2.addView(mNumberPicker_hour);
        tableRow2.addView(mNumberPicker_min);
        tableRow2.addView(mNumberPicker_sec);
        tableRow2.addView(mNumberPicker_subsec);
        tableLayout.addView(tableRow2);
        
        LL.addView(tableLayout);
        
        button_dialog_ok.setText("OK");
        button_dialog_ok.setOnClickListener(myCL);
        LL_buttons.addView(button_dialog_ok);
        button_dialog_cancel.setText("Cancel");
        button_dialog_cancel.setOnClickListener(myCL);
        LL_buttons.addView(button_dialog_cancel);
        LL.addView(LL_buttons);
        
        dialog.setContentView(LL);
	    return dialog;
    }
	
	/**
	 * Each switch resets to the new mode's idle state; choosing countdown also opens the time
	 * dialog so a length can be set.
	 */
	@Override
	public void onCheckedChanged(RadioGroup rg, int checkedId) {
		if(checkedId == radio_stopwatch.getId()){
			mode = STOPWATCH;
			button_set_time.setVisibility(View.GONE);
			resetStopWatch();
		}else if(checkedId == radio_countdown.getId()){
			mode = COUNTDOWN;
			button_set_time.setVisibility(View.VISIBLE);
			dialog.show();
			resetCountDown();
		}
	}
	
	/**
	 * Recomputes nowDate from the clock and the current mode's anchor, then splits it into hours,
	 * minutes, seconds and hundredths for the display.
	 */
	public static void update(){
		if(mode==STOPWATCH){
			nowDate = (int) (System.currentTimeMillis() - startDate);
		}else if(mode==COUNTDOWN){
			nowDate = (int)(endDate - System.currentTimeMillis());
			// A negative remainder means the countdown has ended: the reset stops the loop and
			// shows the initial time again, the sound plays, and the early return skips formatting
			// a negative value.
			if(nowDate < 0){
				resetCountDown();
				countdown_finished(text_time);
				return;
			}
		}
		// Example: nowDate 3,723,450 gives hour 3723 / 3600 = 1, min (3723 % 3600) / 60 = 2, sec
		// 3723 % 60 = 3, subsec 372345 % 100 = 45, shown as 01:02:03'45.
		int hour = nowDate/1000/3600;
		int min = (nowDate/1000%3600)/60;
		int sec = nowDate/1000%60;
		int subsec = (nowDate/10)%100;
		text_time.setText(String.format("%1$02d:%2$02d:%3$02d\'%4$02d", hour,min,sec,subsec));
	}
	
	/**
	 * Each finished countdown gets its own player, created from the view's context and released in
	 * its completion callback once the sound has played.
	 */
	private static void countdown_finished(TextView t){
		MediaPlayer sound = MediaPlayer.create(t.getContext(), R.raw.pi6);
		sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		sound.start();
	}
	
	public static void setStartButton(){
		status = READY_TO_START;
		button_start.setText("Start");
		// ARGB colours with alpha 0x55: translucent green behind Start here, translucent red
		// behind Stop in setStopButton.
		background_button_start.setBackgroundColor(0x5500FF00);
	}
	
	public static void setStopButton(){
		status = READY_TO_STOP;
		button_start.setText("Stop");
		background_button_start.setBackgroundColor(0x55FF0000);
	}
	
	public static void resetStopWatch(){
		// The loop is stopped first, so a tick already queued finds its flag cleared and cannot
		// overwrite the zeroed display.
		time_count_Loop.stop();
		nowDate = 0;
		setStartButton();
		text_time.setText(String.format("%1$02d:%2$02d:%3$02d\'%4$02d", 0,0,0,0));
	}
	
	public static void resetCountDown(){
		time_count_Loop.stop();
		// Example: 0 h, 1 min, 30 s and 50 hundredths give 60,000 + 30,000 + 500 = 90,500 ms,
		// which Start adds to the current time to get endDate.
		nowDate = (int)(initialHour*1000*3600 + initialMin*1000*60 + initialSec*1000 + initialSubsec*10);
		setStartButton();
		text_time.setText(String.format("%1$02d:%2$02d:%3$02d\'%4$02d", initialHour,initialMin,initialSec,initialSubsec));
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent keyevent)
	{
		// Only a back press is intercepted, and only on ACTION_DOWN; its ACTION_UP and every other
		// key fall through to the default handling.
		int action = keyevent.getAction();
		if (action == KeyEvent.ACTION_DOWN)
		{
			int keyCode = keyevent.getKeyCode();
			switch (keyCode)
			{
			case KeyEvent.KEYCODE_BACK:
			{
				// Returning true consumes the press, so leaving the screen goes through the
				// confirmation alert.
				showDialog(this, "close", "Are you sure to close?");
				return true;
			}
			default:
				break;
			}
		}
		return super.dispatchKeyEvent(keyevent);
	}
	
	private void showDialog(Context context, String title, String text)
	{
		// OK stops the timer loop, pauses 30 ms, then finishes the activity; Cancel only dismisses
		// the alert.
		new AlertDialog.Builder(this).setTitle(title).setMessage(text)
				.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int whichButton)
					{
						time_count_Loop.stop();
						// short pause before finishing
						try
						{
							Thread.sleep(30);
						}
						catch (InterruptedException e)
						{
						}
						finish();
						onDestroy();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int whichButton)
					{
					}
				}).show();
	}
	
	
	/**
	 * Dispatches on the clicked view's identity; each branch handles one button of the screen or
	 * of the dialog.
	 */
	class myClickListener implements View.OnClickListener {
        @SuppressWarnings("deprecation")
		@Override
        public void onClick(View v) {
        	if(v==button_set_time){
        		dialog.show();
        	}else if(v==button_start){
        		if(status==READY_TO_START){
        			if(mode==STOPWATCH){
        				// Anchoring on the shown time resumes instead of restarting: with 5,000 ms
        				// shown, startDate becomes now minus 5,000, so the next tick shows 5,000
        				// and counts on.
        				startDate = System.currentTimeMillis()-nowDate;
        			}else{
        				// endDate lies the remaining time ahead; after a pause nowDate still holds
        				// the remainder from the last tick, so the countdown resumes.
        				endDate = System.currentTimeMillis()+nowDate;
        			}
        			setStopButton();
    				time_count_Loop.start();
        		}else if(status==READY_TO_STOP){
        			// Pausing leaves nowDate at the last ticked value for the next Start to anchor
        			// on.
        			setStartButton();
        			time_count_Loop.stop();
        		}	
        	}else if(v==button_reset){
        		if(mode==STOPWATCH){
        			resetStopWatch();
				}else{
					resetCountDown();
				}
        	}else if(v==button_count1){
        		count1++;
        		text_count1.setText(String.valueOf(count1));
        	}else if(v==button_count2){
        		count2++;
        		text_count2.setText(String.valueOf(count2));
        	}else if(v==button_count1_reset){
        		count1 = 0;
        		text_count1.setText(String.valueOf(count1));
        	}else if(v==button_count2_reset){
        		count2 = 0;
        		text_count2.setText(String.valueOf(count2));
        	}else if(v==button_dialog_ok){
        		// OK copies the pickers into the static initial fields, then resetCountDown stops
        		// any running countdown and shows the new length.
        		initialHour = mNumberPicker_hour.getCurrent();
            	initialMin = mNumberPicker_min.getCurrent();
            	initialSec = mNumberPicker_sec.getCurrent();
            	initialSubsec = mNumberPicker_subsec.getCurrent();
		    	dialog.hide();
		    	resetCountDown();
        	}else if(v==button_dialog_cancel){
		    	// Cancel leaves the initial time unchanged.
		    	dialog.hide();
        	}
        }
    }
}
