/*
 * Runs a flash-card round over a second set of fifteen numbered entries. Each step picks one
 * remaining entry at random, displays its number, Vietnamese label and picture, then deletes it
 * from sp1 so it is never repeated. onCreate binds the views, fills the list and shows one entry
 * right away, and later presses of button1 continue through the rest. The field random and the
 * list sp1 are the state shared by the click handler and _hienthic2. Once nothing is left, a press
 * shows a congratulation screen and reveals button2, which starts Testc2Activity.
 */
package com.lorsatix.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class Traicayc2Activity extends Activity {
	
	/**
	 * Index of the entry picked most recently. The removal at the end of _hienthic2 has already
	 * dropped that entry from sp1.
	 */
	private double random = 0;
	/**
	 * Codes not yet shown, as Double values; it begins with 15 and loses one per display, so its
	 * size tells how many steps remain.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	
	/**
	 * A single Intent reused for every launch; setClass is called on it right before each
	 * startActivity.
	 */
	private Intent testc2 = new Intent();
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;
	
	/**
	 * The order matters: initializeLogic displays an entry and hides button2 through views that
	 * initialize has just looked up.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.traicayc2);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// With 14 entries left after onCreate, presses 1 to 14 each consume one and press
				// 15 reaches the else branch.
				if (sp1.size() > 0) {
					_hienthic2(random);
				}
				else {
					// The congratulation screen overwrites the label, number text and picture with
					// a message saying all 15 codes are done.
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 15 code");
					imageview1.setImageResource(R.drawable.cmc);
					// Hiding button1 blocks repeat presses on the finished round and leaves
					// button2 to move on.
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// button2 is shown only in the completion branch above, so this launch is
				// reachable only after the whole list is used up.
				testc2.setClass(getApplicationContext(), Testc2Activity.class);
				startActivity(testc2);
			}
		});
	}
	
	private void initializeLogic() {
		// Every value must be distinct and have a matching branch in _hienthic2. An unmatched
		// value leaves the previous text and image in place but is still removed.
		sp1.add(77d);
		sp1.add(106d);
		sp1.add(219d);
		sp1.add(218d);
		sp1.add(202d);
		sp1.add(196d);
		sp1.add(115d);
		sp1.add(84d);
		sp1.add(85d);
		sp1.add(64d);
		sp1.add(96d);
		sp1.add(195d);
		sp1.add(63d);
		sp1.add(197d);
		sp1.add(112d);
		// Displays and removes one entry before any press, leaving 14 in sp1.
		_hienthic2(random);
		// Keeps the test button out of view until the round is finished.
		button2.setVisibility(View.INVISIBLE);
	}
	
	// Shows a randomly picked remaining code and removes it from the list
	private void _hienthic2(final double _random) {
		// The index lies from 0 to size - 1; for example, 15 entries give nextInt(15), so 0 to 14.
		// The index is drawn before the size check below, so sp1 must hold at least one entry when
		// this is called, which the button1 handler ensures.
		random = getRandom(0, sp1.size() - 1);
		if (sp1.size() > 0) {
			// Each comparison unboxes the Double and compares it with an int. The ifs are
			// independent, not chained, and distinct values mean at most one branch runs.
			if (sp1.get((int)random) == 77) {
				// The long cast removes the decimal part, so 77.0 appears as "77" and not "77.0".
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("DƯA HẤU ĐỎ ");
				imageview1.setImageResource(R.drawable.i77);
			}
			if (sp1.get((int)random) == 106) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("DƯA LÊ TRẮNG ");
				imageview1.setImageResource(R.drawable.i106);
			}
			if (sp1.get((int)random) == 219) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("DƯA LƯỚI THÁI ");
				imageview1.setImageResource(R.drawable.i219);
			}
			if (sp1.get((int)random) == 218) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("DƯA LƯỚI TÚ THANH ");
				imageview1.setImageResource(R.drawable.i218);
			}
			if (sp1.get((int)random) == 202) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("DƯA HẤU KHÔNG HẠT");
				imageview1.setImageResource(R.drawable.i202);
			}
			if (sp1.get((int)random) == 196) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("HỒNG GIÒN");
				imageview1.setImageResource(R.drawable.i196);
			}
			if (sp1.get((int)random) == 115) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("KIWI XANH");
				imageview1.setImageResource(R.drawable.i115);
			}
			if (sp1.get((int)random) == 84) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("LÊ HÀN QUỐC ");
				imageview1.setImageResource(R.drawable.i84);
			}
			if (sp1.get((int)random) == 85) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("LÊ NAM PHI ");
				imageview1.setImageResource(R.drawable.i85);
			}
			if (sp1.get((int)random) == 64) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("MẬN AN PHƯỚC ");
				imageview1.setImageResource(R.drawable.i64);
			}
			if (sp1.get((int)random) == 96) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("MĂNG CỤT ");
				imageview1.setImageResource(R.drawable.i96);
			}
			if (sp1.get((int)random) == 195) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("MÍT THÁI");
				imageview1.setImageResource(R.drawable.i195);
			}
			if (sp1.get((int)random) == 63) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("NHO ĐỎ NINH THUẬN ");
				imageview1.setImageResource(R.drawable.i63);
			}
			if (sp1.get((int)random) == 197) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("NHÃN XUỒNG");
				imageview1.setImageResource(R.drawable.i197);
			}
			if (sp1.get((int)random) == 112) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("NHO ĐEN KHÔNG HẠT ");
				imageview1.setImageResource(R.drawable.i112);
			}
			// Passing an int chooses ArrayList.remove(int index), deleting the entry at the picked
			// position and not searching for an equal Double.
			sp1.remove((int)(random));
		}
	}	
		
	/**
	 * Shows _s in a short toast, using the application context.
	 */
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Gives a value from _min through _max inclusive, because nextInt's bound is _max - _min + 1;
	 * a bound of zero or less makes nextInt throw.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The SparseBooleanArray may also record positions mapped to false, so only true entries are
	 * kept; keys are returned as doubles in ascending order.
	 */
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Turns dp into pixels using the display density; for example, 10 dp at density 3.0 gives 30.0
	 * px.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Reads the height in pixels from the resources' display metrics each time it is called.
	 */
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
