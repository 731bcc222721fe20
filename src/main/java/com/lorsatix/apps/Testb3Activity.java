/*
 * Quizzes fifteen codes that initializeLogic loads into three parallel lists through _them.
 * _hienthib3 draws a random index among the entries left and stores it in random. The button1
 * handler checks the typed number against the code at that index, counts it, drops the entry from
 * all three lists and draws again. The result screen and finish button take over when nothing
 * remains.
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
 * Tests the 15 codes of Raucub3Activity: shows each name and image once, in random order, and counts
 * the codes typed right and wrong.
 */
public class Testb3Activity extends Activity {
	
	/**
	 * Index of the entry being asked, held as a double and cast to int on every use; valid only
	 * while the lists still have entries.
	 */
	private double random = 0;
	private double dung = 0;
	private double sai = 0;
	
	/**
	 * sp1, ten and hinh share indexes, one code per index across all three, so every change must
	 * hit the same index in each list.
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
		setContentView(R.layout.testb3);
		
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
					// Numbers are compared, not text, so 5 and 5.0 both match code 5.
					if (Double.parseDouble(edittext2.getText().toString()) == sp1.get((int)random)) {
						dung++;
						showMessage("Đúng");
					}
					else {
						sai++;
						// The long cast prints code 159 as 159 rather than 159.0.
						showMessage("Sai. Code đúng: " + String.valueOf((long)(sp1.get((int)random).doubleValue())));
					}
					// Removing first lets _hienthib3 draw from the reduced size: with 2 entries
					// left, answering leaves 1 and nextInt(1) can only give index 0.
					sp1.remove((int)(random));
					ten.remove((int)(random));
					hinh.remove((int)(random));
					edittext2.setText("");
					_hienthib3();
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
		// Each code as Raucub3Activity shows it, with its name and image.
		_them(22, "HÀNH TÂY ĐÀ LẠT", R.drawable.i22);
		_them(55, "HÀNH TÍM", R.drawable.i55);
		_them(99, "HẸ LÁ ", R.drawable.i99);
		_them(5, "KHỔ QUA", R.drawable.i05);
		_them(44, "KHOAI LANG NHẬT ", R.drawable.i44);
		_them(43, "KHOAI MỠ", R.drawable.i43);
		_them(122, "KHOAI MÔN ", R.drawable.i122);
		_them(159, "KHOAI SỌ ", R.drawable.i159);
		_them(23, "KHOAI TÂY ", R.drawable.i23);
		_them(24, "MƯỚP HƯƠNG ", R.drawable.i24);
		_them(6, "NGÒ GAI, RAU ÔM", R.drawable.i06);
		_them(39, "NGÒ RÍ ", R.drawable.i39);
		_them(126, "NGUYÊN LIỆU NƯỚC MÁT ", R.drawable.i126);
		_them(125, "NHA ĐAM", R.drawable.i125);
		_them(57, "ỚT HIỂM ", R.drawable.i57);
		// Fifteen entries send this into the question branch, which leaves button2 untouched, so
		// the next line hides it until the result appears.
		_hienthib3();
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
	private void _hienthib3() {
		if (sp1.size() > 0) {
			random = getRandom(0, sp1.size() - 1);
			textview1.setText("Đúng: " + (long)dung + " - Sai: " + (long)sai);
			textview2.setText(ten.get((int)random));
			imageview1.setImageResource(hinh.get((int)random));
		}
		else {
			textview2.setText("KẾT QUẢ");
			// The 15 is fixed text, not a count, so it has to match the number of _them calls.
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
	 * Gives _min to _max inclusive: 0 and 14 become nextInt(15), so 0..14. Callers reach it only
	 * with size > 0, keeping the bound at 1 or more.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
}
