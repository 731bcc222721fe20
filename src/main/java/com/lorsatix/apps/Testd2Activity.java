/*
 * Quizzes the user on 16 meat and fish entries, asking each once in random order. Three parallel
 * lists hold each entry's code, name and image. _hienthid2 shows a random remaining entry, and
 * button1's handler scores the typed code, removes that entry from every list and calls _hienthid2
 * again. When no entries remain, the result is shown and button2 becomes the way to close the
 * activity.
 */
package com.lorsatix.apps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

/**
 * Tests the 16 codes of Thittrungd2Activity: shows each name and image once, in random order, and counts
 * the codes typed right and wrong.
 */
public class Testd2Activity extends Activity {
	
	/**
	 * Index of the entry being asked, chosen in _hienthid2 and used by the click handler; it is
	 * stored as a double and cast to int at each use.
	 */
	private double random = 0;
	/**
	 * Score counters; the displays cast them to long so whole numbers print without a decimal
	 * part.
	 */
	private double dung = 0;
	private double sai = 0;
	
	/**
	 * Index i in all three lists is one entry; _them and the click handler keep them the same
	 * length.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	private ArrayList<String> ten = new ArrayList<>();
	private ArrayList<Integer> hinh = new ArrayList<>();
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private EditText edittext2;
	private Button button1;
	private Button button2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testd2);
		
		initialize();
		// The views are bound in initialize before initializeLogic writes the first question to
		// them.
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		edittext2 = (EditText) findViewById(R.id.edittext2);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext2.getText().toString().length() == 0) {
					showMessage("Hãy nhập code");
				}
				else {
					// Unboxed numeric comparison: for GÀ TA NGUYÊN CON, code 501, typing 501 makes
					// dung go from 0 to 1.
					if (Double.parseDouble(edittext2.getText().toString()) == sp1.get((int)random)) {
						dung++;
						showMessage("Đúng");
					}
					else {
						sai++;
						// Casting to long shows the right code as 501 instead of 501.0.
						showMessage("Sai. Code đúng: " + String.valueOf((long)(sp1.get((int)random).doubleValue())));
					}
					// The int cast makes this remove by position; the entry goes from all three
					// lists whether the answer was right or wrong.
					sp1.remove((int)(random));
					ten.remove((int)(random));
					hinh.remove((int)(random));
					edittext2.setText("");
					_hienthid2();
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		// Each code as Thittrungd2Activity shows it, with its name and image.
		_them(501, "GÀ TA NGUYÊN CON", R.drawable.i501);
		_them(404, "MỰC", R.drawable.i404);
		_them(508, "NẠC DÂM", R.drawable.i508);
		_them(513, "NẠC ĐÙI HEO", R.drawable.i513);
		_them(514, "NẠC HEO XAY", R.drawable.i514);
		_them(519, "NẠM BÒ", R.drawable.i519);
		_them(515, "SƯỜN CỐT LẾT ", R.drawable.i515);
		_them(523, "SƯỜN GIÀ ", R.drawable.i523);
		_them(512, "SƯỜN NON", R.drawable.i512);
		_them(121, "THỊT BÒ ", R.drawable.i121);
		_them(511, "THỊT ĐÙI ", R.drawable.i511);
		_them(410, "TÔM THẺ ", R.drawable.i410);
		_them(506, "ỨC GÀ CÓ XƯƠNG", R.drawable.i506);
		_them(527, "ỨC GÀ PHI LÊ", R.drawable.i527);
		_them(525, "XƯƠNG GÀ ", R.drawable.i525);
		_them(524, "XƯƠNG ỐNG", R.drawable.i524);
		_hienthid2();
		button2.setVisibility(View.INVISIBLE);
	}
	
	private void _them(final double _code, final String _ten, final int _hinh) {
		sp1.add(_code);
		ten.add(_ten);
		hinh.add(_hinh);
	}
	
	/**
	 * Shows the score and a random code not yet asked, by its name and image; once every code has
	 * been asked, the result.
	 */
	private void _hienthid2() {
		if (sp1.size() > 0) {
			random = getRandom(0, sp1.size() - 1);
			textview1.setText("Đúng: " + (long)dung + " - Sai: " + (long)sai);
			textview2.setText(ten.get((int)random));
			imageview1.setImageResource(hinh.get((int)random));
		}
		else {
			textview2.setText("KẾT QUẢ");
			// The result is counted against the 16 entries loaded above, for example Đúng 14/16
			// code.
			textview1.setText("Đúng " + (long)dung + "/16 code");
			imageview1.setImageResource(R.drawable.cmc);
			edittext2.setVisibility(View.INVISIBLE);
			button1.setVisibility(View.INVISIBLE);
			button2.setVisibility(View.VISIBLE);
		}
	}
	
	
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt takes the count of values, max - min + 1, so getRandom(0, 15) returns 0 to 15. A
		// new Random is made on each call.
		return random.nextInt(_max - _min + 1) + _min;
	}
}
