// Replacement for the third-party NumberPicker widget, which no registry reached here serves.
// Only the members that MainActivity calls, handed on to android.widget.NumberPicker.
package com.michaelnovakjr.numberpicker;

import android.content.Context;

public class NumberPicker extends android.widget.NumberPicker {

	public NumberPicker(Context context) {
		super(context);
	}

	public void setRange(int start, int end) {
		setMinValue(start);
		setMaxValue(end);
	}

	/** Repeat interval in ms while an arrow is held. */
	public void setSpeed(long speed) {
		setOnLongPressUpdateInterval(speed);
	}

	public int getCurrent() {
		return getValue();
	}
}
