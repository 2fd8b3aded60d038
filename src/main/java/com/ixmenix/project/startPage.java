/*
 * Builds the eight-button board. Each button shows the picture file stored under key(n) in
 * admin_panel's preferences, or else its built-in drawable. A tap plays the stored sound file, or
 * a built-in raw clip that clip(n) picks from the default settings. One MediaPlayer at a time is
 * kept in mp: each tap stops and releases the previous one, and onDestroy releases the last.
 */
package com.ixmenix.project;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import java.io.File;
import java.io.IOException;

/** The user page: eight pictures, each of which speaks its word when tapped. */
public class startPage extends Activity implements OnClickListener {
	MediaPlayer mp;
	SharedPreferences someData;

	/**
	 * buttons, pictures and words are parallel arrays indexed by n - 1.
	 */
	static final int[] buttons = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
			R.id.imageButton4, R.id.imageButton5, R.id.imageButton6, R.id.imageButton7,
			R.id.imageButton8 };
	// The built-in pictures and clip words of admin_panel.setimage and playRecording, by button_num.
	static final int[] pictures = { R.drawable.z_img_pani, R.drawable.img_food,
			R.drawable.z_img_khelna, R.drawable.z_img_bahar, R.drawable.z_img_thak,
			R.drawable.z_img_thik, R.drawable.img_bathroom, R.drawable.z_img_sona };
	static final String[] words = { "pani", "khana", "khelna", "bahar", "thak", "thik",
			"bathroom", "sona" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buttons);
		someData = getSharedPreferences(admin_panel.button_prefs_name, MODE_PRIVATE);
		for (int n = 1; n <= buttons.length; n++) {
			ImageButton ib = findViewById(buttons[n - 1]);
			// A missing or stale path fails exists(), so the built-in picture is shown instead.
			File img = new File(someData.getString(key(n), ""));
			if (img.exists()) {
				ib.setImageBitmap(BitmapFactory.decodeFile(img.getAbsolutePath()));
			} else {
				ib.setImageResource(pictures[n - 1]);
			}
			// The tag carries n to onClick, both here and in adminPage.
			ib.setTag(n);
			ib.setOnClickListener(this);
		}
	}

	/** The key under which admin_panel stores button n's picture, and + "_sound" its sound. */
	static String key(int n) {
		return "button" + n;
	}

	@Override
	public void onClick(View v) {
		int n = (Integer) v.getTag();
		if (mp != null) {
			mp.stop();
			mp.release();
		}
		// Without a stored sound, the "default" marker selects the built-in clip; any other value
		// is opened as a file path.
		String sound = someData.getString(key(n) + "_sound", "default");
		try {
			if (sound.equals("default")) {
				mp = MediaPlayer.create(this, clip(n));
			} else {
				mp = new MediaPlayer();
				mp.setDataSource(sound);
				mp.prepare();
			}
			mp.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		if (mp != null) {
			mp.release();
		}
		super.onDestroy();
	}

	/** The built-in clip for the "language" (1 hin, 2 guj, 3 eng) and "gender" (1 male, 2 female) settings. */
	int clip(int n) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Settings are stored as the strings "1", "2" and so on and shifted to 0-based indexes;
		// language "3" and gender "2" with n 5 give female_eng_thak.
		String gender = new String[] { "male", "female" }[Integer.parseInt(sp.getString("gender", "1")) - 1];
		String language = new String[] { "hin", "guj", "eng" }[Integer.parseInt(sp.getString("language", "1")) - 1];
		return getResources().getIdentifier(gender + "_" + language + "_" + words[n - 1], "raw",
				getPackageName());
	}
}
