/*
 * Runs a fifteen-card flash quiz that draws codes from sp1 at random without repeats and shows
 * each code with its vegetable name and picture. initializeLogic loads the codes and shows the
 * first card, and every later press of button1 calls _hienthib3, which picks an index, fills the
 * views and removes that entry. When no codes remain, the next press swaps in a congratulation
 * screen and reveals button2, which starts Testb3Activity and finishes this screen.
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

public class Raucub3Activity extends Activity {

	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;

	/**
	 * Index of the card last shown; _hienthib3 assigns it before use, so the starting value of 0
	 * is never used to pick a card.
	 */
	private double random = 0;
	/**
	 * Codes still to be shown; the empty check in button1's listener decides between the next card
	 * and the closing screen.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	/**
	 * Reused for button2's navigation; Testb3Activity is set as its target on click.
	 */
	private Intent testb3 = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initialize so findViewById can resolve the views of this layout.
		setContentView(R.layout.raucub3);
		initialize();
		// Runs after initialize, since showing the first card writes to those views.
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
				// Trace: the first card was already taken in initializeLogic, leaving 14 codes, so
				// presses 1 to 14 show cards and press 15 reaches the else branch.
				if (sp1.size() > 0) {
					_hienthib3(random);
				} else {
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 15 code");
					imageview1.setImageResource(R.drawable.cmc);
					// Once the list is empty, button1 is hidden and button2 becomes the only
					// control left.
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				testb3.setClass(getApplicationContext(), Testb3Activity.class);
				startActivity(testb3);
				// Closes this quiz so it is not left open behind the test screen.
				finish();
			}
		});
	}

	private void initializeLogic() {
		// Each value must match one branch in _hienthib3. A value with no branch is still removed,
		// but the previous card stays on screen.
		sp1.add(22d);
		sp1.add(55d);
		sp1.add(99d);
		sp1.add(5d);
		sp1.add(44d);
		sp1.add(43d);
		sp1.add(122d);
		sp1.add(159d);
		sp1.add(23d);
		sp1.add(24d);
		sp1.add(6d);
		sp1.add(39d);
		sp1.add(126d);
		sp1.add(125d);
		sp1.add(57d);
    
		// Shows the first card immediately, so the user starts with 14 codes left in the list.
		_hienthib3(random);
		// Hidden until button1's listener finds the list empty.
		button2.setVisibility(View.INVISIBLE);
	}

	/**
	 * Shows one random remaining card and removes it from sp1, or does nothing once the list is
	 * empty; the index comes from getRandom, not from the argument.
	 */
	private void _hienthib3(final double _random) {
		if (sp1.size() > 0) {
			// With 15 codes the range is 0 to 14; with 1 code it is 0 to 0. The size check above
			// prevents getRandom(0, -1).
			random = getRandom(0, sp1.size() - 1);
			// == unboxes the Double and compares its value with the literal. Because the codes are
			// distinct, at most one of these separate ifs runs.
			if (sp1.get((int)(random)) == 22d) {
				// Casting to long shows 22.0 as "22" without a decimal part.
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("HÀNH TÂY ĐÀ LẠT");
				imageview1.setImageResource(R.drawable.i22);
			}
			if (sp1.get((int)(random)) == 55d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("HÀNH TÍM");
				imageview1.setImageResource(R.drawable.i55);
			}
			if (sp1.get((int)(random)) == 99d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("HẸ LÁ ");
				imageview1.setImageResource(R.drawable.i99);
			}
			if (sp1.get((int)(random)) == 5d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("KHỔ QUA");
				imageview1.setImageResource(R.drawable.i05);
			}
			if (sp1.get((int)(random)) == 44d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("KHOAI LANG NHẬT ");
				imageview1.setImageResource(R.drawable.i44);
			}
			if (sp1.get((int)(random)) == 43d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("KHOAI MỠ");
				imageview1.setImageResource(R.drawable.i43);
			}
			if (sp1.get((int)(random)) == 122d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("KHOAI MÔN ");
				imageview1.setImageResource(R.drawable.i122);
			}
			if (sp1.get((int)(random)) == 159d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("KHOAI SỌ ");
				imageview1.setImageResource(R.drawable.i159);
			}
			if (sp1.get((int)(random)) == 23d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("KHOAI TÂY ");
				imageview1.setImageResource(R.drawable.i23);
			}
			if (sp1.get((int)(random)) == 24d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("MƯỚP HƯƠNG ");
				imageview1.setImageResource(R.drawable.i24);
			}
			if (sp1.get((int)(random)) == 6d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("NGÒ GAI, RAU ÔM");
				imageview1.setImageResource(R.drawable.i06);
			}
			if (sp1.get((int)(random)) == 39d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("NGÒ RÍ ");
				imageview1.setImageResource(R.drawable.i39);
			}
			if (sp1.get((int)(random)) == 126d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("NGUYÊN LIỆU NƯỚC MÁT ");
				imageview1.setImageResource(R.drawable.i126);
			}
			if (sp1.get((int)(random)) == 125d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("NHA ĐAM");
				imageview1.setImageResource(R.drawable.i125);
			}
			if (sp1.get((int)(random)) == 57d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("ỚT HIỂM ");
				imageview1.setImageResource(R.drawable.i57);
			}
			// The int cast picks remove(int index), so the entry at that position is removed
			// rather than one equal in value to the index.
			sp1.remove((int)(random));
		}
	}

	/**
	 * Displays the text in a short Toast, using the application context.
	 */
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	private int getRandom(int _min, int _max) {
		Random random = new Random();
		// A new Random is created on each call. nextInt(_max - _min + 1) plus _min covers _min to
		// _max inclusive, for example (0, 4) gives 0 to 4; _max below _min makes nextInt throw.
		return random.nextInt(_max - _min + 1) + _min;
	}

	/**
	 * Collects the positions whose checked flag is true; entries stored as false are skipped.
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
	 * Converts dp to pixels with the display density, so 10 dp at density 3.0 returns 30.0.
	 */
	private float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	/**
	 * Display width in pixels, read from the current display metrics.
	 */
	private int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Display height in pixels, read from the current display metrics.
	 */
	private int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
