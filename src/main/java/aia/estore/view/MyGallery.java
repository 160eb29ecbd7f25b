package aia.estore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Gallery that moves on to the next item every 3 seconds. The timer starts when the gallery is
 * created; the activity stops it in onStop and starts it again in onResume.
 */
public class MyGallery extends Gallery {

	private static final int PERIOD = 3000;

	private Handler timer = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			setSelection(getSelectedItemPosition() + 1);
			sendEmptyMessageDelayed(0, PERIOD);
		}
	};

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		startTimer();
	}

	/** (Re)starts the timer; a pending tick is replaced, not doubled. */
	public void startTimer() {
		timer.removeMessages(0);
		timer.sendEmptyMessageDelayed(0, PERIOD);
	}

	public void stopTimer() {
		timer.removeMessages(0);
	}
}
