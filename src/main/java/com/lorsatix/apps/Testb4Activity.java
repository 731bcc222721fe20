/*
 * Quizzes fifteen codes held in three parallel lists that initializeLogic fills through _them.
 * _hienthib4 shows the score and a random remaining entry, whose index it stores in random. Each
 * answer on button1 is graded against that index, then the entry is removed from all three lists
 * and _hienthib4 runs again. After the last entry, the input and answer button give way to the
 * result and the finish button.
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
 * Tests the 15 codes of Raucub4Activity: shows each name and image once, in random order, and counts
 * the codes typed right and wrong.
 */
public class Testb4Activity extends Activity {
	
	/**
	 * Index of the code on screen, kept as a double and cast to int for each list access; only
	 * meaningful while the lists are non-empty.
	 */
	private double random = 0;
	private double dung = 0;
	private double sai = 0;
	
	/**
	 * sp1, ten and hinh line up by index, one code with its name and image, so they are added and
	 * removed in step.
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
		setContentView(R.layout.testb4);
		
		initialize();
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
					// Compared as numbers, so 08 or 8.0 matches code 8.
					if (Double.parseDouble(edittext2.getText().toString()) == sp1.get((int)random)) {
						dung++;
						showMessage("Đúng");
					}
					else {
						sai++;
						// Casting to long shows code 102 as 102, without a fractional part.
						showMessage("Sai. Code đúng: " + String.valueOf((long)(sp1.get((int)random).doubleValue())));
					}
					// Comes before _hienthib4, which draws from the new size: 15 entries become
					// 14, so the next index is in 0..13.
					sp1.remove((int)(random));
					ten.remove((int)(random));
					hinh.remove((int)(random));
					edittext2.setText("");
					_hienthib4();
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
		// Each code as Raucub4Activity shows it, with its name and image.
		_them(13, "RAU DỀN", R.drawable.i13);
		_them(8, "RAU DỀN CƠM", R.drawable.i08);
		_them(102, "RAU MÁ ĐỒNG ", R.drawable.i102);
		_them(14, "RAU MỒNG TƠI ", R.drawable.i14);
		_them(80, "RAU MUỐNG HẠT ", R.drawable.i80);
		_them(15, "RAU MUỐNG NƯỚC ", R.drawable.i15);
		_them(16, "RAU NGÓT ", R.drawable.i16);
		_them(11, "RAU RÂM", R.drawable.i11);
		_them(58, "RAU TẦN Ô ", R.drawable.i58);
		_them(9, "RAU THƠM CÁC LOẠI ", R.drawable.i09);
		_them(12, "SẢ CÂY ", R.drawable.i12);
		_them(25, "SU SU", R.drawable.i25);
		_them(46, "TẮT TRÁI ", R.drawable.i46);
		_them(59, "TỎI ", R.drawable.i59);
		_them(35, "XÀ LÁCH BÚP MỞ ", R.drawable.i35);
		// With fifteen entries the question branch runs, which does not touch button2, so the next
		// line keeps it hidden until the result.
		_hienthib4();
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
	private void _hienthib4() {
		if (sp1.size() > 0) {
			random = getRandom(0, sp1.size() - 1);
			textview1.setText("Đúng: " + (long)dung + " - Sai: " + (long)sai);
			textview2.setText(ten.get((int)random));
			imageview1.setImageResource(hinh.get((int)random));
		}
		else {
			textview2.setText("KẾT QUẢ");
			// The 15 is literal text, so it must agree with the number of _them calls.
			textview1.setText("Đúng " + (long)dung + "/15 code");
			imageview1.setImageResource(R.drawable.cmc);
			edittext2.setVisibility(View.INVISIBLE);
			button1.setVisibility(View.INVISIBLE);
			button2.setVisibility(View.VISIBLE);
		}
	}
	
	
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Inclusive range: 0 and 14 give nextInt(15), so 0..14. It is only reached when size > 0, so
	 * nextInt always gets a bound of at least 1.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
}
