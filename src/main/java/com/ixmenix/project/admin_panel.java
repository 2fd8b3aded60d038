/*
 * Lets an admin change the picture and sound of one numbered button, picked by the launching
 * intent's "key" and "button_num" extras. onCreate must bind views first and read the extras
 * before setimage, since setimage uses filename, button_num and iv. Image and sound paths are kept
 * in the "MySharedString" preferences under filename and filename + "_sound". A sound path comes
 * from recording in a popup dialog or from a file-picker activity, and an image path comes from a
 * system chooser resolved through the MediaStore. playRecording plays the stored sound, or else a
 * bundled clip chosen by the language and gender defaults and the button number.
 */
package com.ixmenix.project;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class admin_panel extends Activity implements OnClickListener {
	/**
	 * Popup for the recording controls, created once in setvars and refilled on each record()
	 * call.
	 */
	Dialog dialog;
	TextView tv;
	Button b1, b2, b3, b4, b5;

	/**
	 * Current player, or null when nothing plays; ditchMediaPlayer stops and releases it before
	 * any new one is made.
	 */
	MediaPlayer mp;
	/**
	 * Recorder that is live between beginRecording and stopRecording; null at other times, which
	 * lets stopRecording be called repeatedly.
	 */
	MediaRecorder mr;
	/**
	 * Recording file path that setoutput(1) builds; playRecording reads a local of the same name
	 * instead.
	 */
	String output;
	/**
	 * The intent's "key" extra: the preference key for this button's image path and the base name
	 * of its recording file.
	 */
	String filename;
	/**
	 * filename + "_sound", the preference key for this button's sound path.
	 */
	String filename_sound;
	/**
	 * Values 1 to 8 select a default image and clip; 0 (extra missing) or any other value matches
	 * no case, so the image stays as the layout sets it and no default clip plays.
	 */
	public int button_num;

	/**
	 * Request codes passed to startActivityForResult so onActivityResult can tell a picture result
	 * from a sound result.
	 */
	private static final int SELECT_PICTURE = 1;
	private static final int SELECT_SOUND = 2;

	private String selectedImagePath;
	private String filemanagerstring;
	SharedPreferences someData;
	/**
	 * Name of the preferences file holding each button's image and sound paths.
	 */
	public static String button_prefs_name = "MySharedString";
	ImageView iv;
	String current_sound;
	/**
	 * Same key that getlayout reads.
	 */
	String checkbox_key = "checkbox";

	private RadioButton rb, rb1;
	private RadioGroup rg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_buttons);

		// Views must be bound before setimage writes to iv, and getoutput must set filename and
		// button_num before setimage reads them.
		setvars();
		getoutput();
		setimage();
		// onActivityResult and beginRecording edit someData directly, so it must be assigned
		// before any click.
		someData = getSharedPreferences(button_prefs_name, MODE_PRIVATE);
		String no = getlayout();

		// Throws NumberFormatException and ends onCreate if the stored "checkbox" value is not an
		// integer; the default "13" parses.
		Integer.parseInt(no);
		Log.d("buttons ",no);
		

		// Makes the recordings folder up front; beginRecording also creates the parent folder if
		// it is missing.
		File direct = new File(Environment.getExternalStorageDirectory()
				+ "/dhaval_rec");

		if (!direct.exists()) {
			direct.mkdirs();
		}

		b1.setOnClickListener(this);
		b2.setOnClickListener(this);
		b3.setOnClickListener(this);
		b4.setOnClickListener(this);
		b5.setOnClickListener(this);

	}

	/**
	 * Case 1 builds the recording path from the "key" extra, e.g. key "a" gives <external
	 * storage>/<folder>/a.mp3. Case 2 loads the stored sound path into output, with a message
	 * string as the fallback.
	 */
	private void setoutput(int outputFormat) {
		switch (outputFormat) {
		// this is for file name
		case 1:
			Bundle data = getIntent().getExtras();
			filename = data.getString("key");
			output = Environment.getExternalStorageDirectory()
					+ "/dhaval_rec/" + filename + ".mp3";
			break;
		case 2:
			someData = getSharedPreferences(button_prefs_name, MODE_PRIVATE);
			output = someData.getString(filename_sound,
					"Default image has been loaded ! ");
			Log.d("output", current_sound);
			break;

		}
	}

	/**
	 * Shows the stored image path if the file exists. If a path is stored but the file is gone, iv
	 * keeps its layout image. With nothing stored, button_num picks a drawable, e.g. 3 gives
	 * z_img_khelna.
	 */
	private void setimage() {
		someData = getSharedPreferences(button_prefs_name, MODE_PRIVATE);
		String current_image = someData.getString(filename, "default");
		Log.d("in setimage", current_image);

		if (!current_image.equals("default")) {
			File imgFile = new File(current_image);
			if (imgFile.exists()) {
				Bitmap myBitmap = BitmapFactory.decodeFile(imgFile
						.getAbsolutePath());
				iv.setImageBitmap(myBitmap);
			}
		} else {
			switch (button_num) {
			case 1:
				iv.setImageResource(R.drawable.z_img_pani);
				break;
			case 2:
				iv.setImageResource(R.drawable.img_food);
				break;
			case 3:
				iv.setImageResource(R.drawable.z_img_khelna);
				break;
			case 4:
				iv.setImageResource(R.drawable.z_img_bahar);
				break;
			case 5:
				iv.setImageResource(R.drawable.z_img_thak);
				break;
			case 6:
				iv.setImageResource(R.drawable.z_img_thik);
				break;
			case 7:
				iv.setImageResource(R.drawable.img_bathroom);
				break;
			case 8:
				iv.setImageResource(R.drawable.z_img_sona);
				break;
			}
		}
	}

	/**
	 * Returns the string stored under "checkbox", or "13" when none is stored.
	 */
	private String getlayout() {
		someData = getSharedPreferences(button_prefs_name, MODE_PRIVATE);
		return someData.getString("checkbox", "13");
	}
	/**
	 * getExtras returns null when the intent has no extras, so a launch without extras fails here.
	 * getInt returns 0 when "button_num" is absent.
	 */
	private void getoutput() {
		Bundle data = getIntent().getExtras();
		filename = data.getString("key");
		filename_sound = filename + "_sound";
		button_num = data.getInt("button_num");
		Log.d("filename_sound", filename_sound);
	}

	private void setvars() {
		dialog = new Dialog(this);
		tv = findViewById(R.id.textView1);
		b1 = findViewById(R.id.button1);
		b2 = findViewById(R.id.button2);
		b3 = findViewById(R.id.button3);
		b4 = findViewById(R.id.button4);
		b5 = findViewById(R.id.button5);
		iv = findViewById(R.id.imageView1);
	}

	/**
	 * Buttons 1, 4 and 5 stop playback first so no clip keeps playing under the popup, the chooser
	 * or the next screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			ditchMediaPlayer();
			record();
			break;
		case R.id.button3:
			try {
				playRecording();

			} catch (IllegalArgumentException e) {

				e.printStackTrace();
			} catch (IllegalStateException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			}
			break;
		case R.id.button2:
			// Starts the sound-picker activity by action; its result must carry the chosen path in
			// the "key_sound" extra.
			Intent i_sound = new Intent("com.ixmenix.project.FILEEXPLORE");
			startActivityForResult(i_sound, SELECT_SOUND);
			break;
		case R.id.button4: {
			ditchMediaPlayer();
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			// The chooser result returns to onActivityResult with SELECT_PICTURE.
			startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
			break;
		}
		case R.id.button5:
			ditchMediaPlayer();
			Intent i = new Intent("com.ixmenix.project.ADMINPAGE");
			// This screen is not finished here, so it stays on the back stack under the admin
			// page.
			startActivity(i);
			break;
		}
	}

	/**
	 * Each call reloads the popup layout and binds fresh listeners to its buttons, so the dialog
	 * can be reused without stacking handlers.
	 */
	private void record() {
		dialog.setContentView(R.layout.popup);
		dialog.setTitle("Record Your Voice Here !!");
		dialog.setCancelable(true);
		// Dismissing the popup while recording stops the recorder, so the file is finished even if
		// Stop was never pressed.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				stopRecording();
			}
		});
		final Button button1 = dialog.findViewById(R.id.button1);
		final ImageView iv1 = dialog.findViewById(R.id.imageView1);

		// The button turns red and the image changes only after beginRecording returns. If it
		// throws, the controls stay as they were and the error is only printed.
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					beginRecording();

					button1.setBackgroundColor(Color.RED);
					iv1.setImageResource(R.drawable.recording);

				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
		Button button2 = dialog.findViewById(R.id.button2);
		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resets the record indicator before stopping, so the UI resets even when no
				// recording is active.
				button1.setBackgroundColor(Color.WHITE);
				iv1.setImageResource(R.drawable.record4);
				stopRecording();
			}
		});

		Button button3 = dialog.findViewById(R.id.button3);
		// Plays whatever path is now stored, which beginRecording has just replaced if a recording
		// started.
		button3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					playRecording();

				} catch (IllegalArgumentException e) {

					e.printStackTrace();
				} catch (IllegalStateException e) {

					e.printStackTrace();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}
		});

		Button button4 = dialog.findViewById(R.id.button4);
		// Dismissing triggers the dismiss listener, which also stops any recording.
		button4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ditchMediaPlayer();
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results change nothing.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == SELECT_PICTURE) {
				Uri selectedImageUri = data.getData();

				// raw path of the returned URI
				filemanagerstring = selectedImageUri.getPath();

				// path resolved through the media store
				selectedImagePath = getPath(selectedImageUri);

				// A stored path is written only when the media store resolves one. Otherwise the
				// previous image setting stays and only a message is printed.
				if (selectedImagePath != null) {
					System.out.println(selectedImagePath);
					Editor editor = someData.edit();
					// setimage later finds this path under filename. commit writes synchronously
					// before the preview is drawn.
					editor.putString(filename, selectedImagePath);
					editor.commit();
					
					File img=new File(selectedImagePath);
					if (img.exists()) {
						Bitmap myBitmap=BitmapFactory.decodeFile(img.getAbsolutePath());
						iv.setImageBitmap(myBitmap);
					}
					
					Toast.makeText(this, "Image Changed !! ", Toast.LENGTH_SHORT).show();
				} else {
					System.out.println("selectedImagePath is null");
				}
				if (filemanagerstring != null) {
					System.out.println(filemanagerstring);
				} else {
					System.out.println("filemanagerstring is null");
				}

				if (selectedImagePath != null)
					System.out
							.println("selectedImagePath is the right one for you!");
				else
					System.out
							.println("filemanagerstring is the right one for you!");
			}
			// From then on, playRecording plays this path instead of the bundled clip.
			if (requestCode == SELECT_SOUND) {
				// getExtras returns null if the picker sent no extras, so a RESULT_OK without
				// extras fails here.
				String path_sound = data.getExtras().getString("key_sound");
				Editor editor = someData.edit();
				editor.putString(filename_sound, path_sound);
				editor.commit();
			}
		}
	}

	/**
	 * Resolves a content URI to a file path through the MediaStore DATA column. Returns null when
	 * the query yields no cursor, no DATA column or no row. managedQuery leaves the cursor's
	 * lifecycle to the activity.
	 */
	public String getPath(Uri uri) {
		String selectedImagePath = null;
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {

			int column_index = cursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			if (column_index != -1 && cursor.moveToFirst()) {
				selectedImagePath = cursor.getString(column_index);
			}
		}
		return selectedImagePath;
	}

	private void playRecording() throws IllegalArgumentException,
			IllegalStateException, IOException {
		Log.d("came1", "Playing");
		// Frees any earlier player so that two clips never play at once.
		ditchMediaPlayer();
		someData = getSharedPreferences(button_prefs_name, MODE_PRIVATE);

		// this will give me the path where file is kept
		String output = someData.getString(filename_sound, "default");

		// Language and gender come from the default preferences as strings, "1" when unset. A
		// non-numeric value makes parseInt throw NumberFormatException.
		SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String gender = sp1.getString("gender", "1");
		String language = sp1.getString("language", "1");

		Toast.makeText(this, "output "+button_num, Toast.LENGTH_SHORT).show();
		
		
		// Language 1, 2 or 3 and gender 1 or 2 select a clip set, and button_num selects the clip
		// within it. For example language "2", gender "1" and button 4 plays R.raw.male_guj_bahar.
		// Any other combination plays nothing and leaves mp null.
		if (output.equals("default")) {
			switch (Integer.parseInt(language)) {
			case 1:
				switch (Integer.parseInt(gender)) {
				case 1:
					switch(button_num)
					{
					case 1:
						mp=MediaPlayer.create(this, R.raw.male_hin_pani);
						mp.start();
						break;
						
					case 2:
						mp=MediaPlayer.create(this, R.raw.male_hin_khana);
						mp.start();
						break;
						
					case 3:
						mp=MediaPlayer.create(this, R.raw.male_hin_khelna);
						mp.start();
						break;
						
					case 4:
						mp=MediaPlayer.create(this, R.raw.male_hin_bahar);
						mp.start();
						break;
						
					case 5:
						mp=MediaPlayer.create(this, R.raw.male_hin_thak);
						mp.start();
						break;
						
					case 6:
						mp=MediaPlayer.create(this, R.raw.male_hin_thik);
						mp.start();
						break;
						
					case 7:
						mp=MediaPlayer.create(this, R.raw.male_hin_bathroom);
						mp.start();
						break;
						
					case 8:
						mp=MediaPlayer.create(this,R.raw.male_hin_sona);
						mp.start();
						break;
					}
					break;
				case 2:
					switch(button_num)
					{
					case 1:
						mp=MediaPlayer.create(this,R.raw.female_hin_pani);
						mp.start();
						break;
						
					case 2:
						mp=MediaPlayer.create(this,R.raw.female_hin_khana);
						mp.start();
						break;
						
					case 3:
						mp=MediaPlayer.create(this,R.raw.female_hin_khelna);
						mp.start();
						break;
						
					case 4:
						mp=MediaPlayer.create(this,R.raw.female_hin_bahar);
						mp.start();
						break;
						
					case 5:
						mp=MediaPlayer.create(this,R.raw.female_hin_thak);
						mp.start();
						break;
						
					case 6:
						mp=MediaPlayer.create(this,R.raw.female_hin_thik);
						mp.start();
						break;
						
					case 7:
						mp=MediaPlayer.create(this,R.raw.female_hin_bathroom);
						mp.start();
						break;
						
					case 8:
						mp=MediaPlayer.create(this,R.raw.female_hin_sona);
						mp.start();
						break;
					}
					break;
				}
				break;
			case 2:
				switch (Integer.parseInt(gender)) {
				case 1:
					switch(button_num)
					{
					case 1:
						mp=MediaPlayer.create(this, R.raw.male_guj_pani);
						mp.start();
						break;
					case 2:
						mp=MediaPlayer.create(this,R.raw.male_guj_khana);
						mp.start();
						break;
						
					case 3:
						mp=MediaPlayer.create(this,R.raw.male_guj_khelna);
						mp.start();
						break;
						
					case 4:
						mp=MediaPlayer.create(this,R.raw.male_guj_bahar);
						mp.start();
						break;
						
					case 5:
						mp=MediaPlayer.create(this,R.raw.male_guj_thak);
						mp.start();
						break;
						
					case 6:
						mp=MediaPlayer.create(this,R.raw.male_guj_thik);
						mp.start();
						break;
						
					case 7:
						mp=MediaPlayer.create(this,R.raw.male_guj_bathroom);
						mp.start();
						break;
						
					case 8:
						mp=MediaPlayer.create(this,R.raw.male_guj_sona);
						mp.start();
						break;
					}
					break;
				case 2:
					switch(button_num)
					{
					case 1:
						mp=MediaPlayer.create(this,R.raw.female_guj_pani);
						mp.start();
						break;
					
					case 2:
						mp=MediaPlayer.create(this,R.raw.female_guj_khana);
						mp.start();
						break;
						
					case 3:
						mp=MediaPlayer.create(this,R.raw.female_guj_khelna);
						mp.start();
						break;
						
					case 4:
						mp=MediaPlayer.create(this,R.raw.female_guj_bahar);
						mp.start();
						break;
						
					case 5:
						mp=MediaPlayer.create(this,R.raw.female_guj_thak);
						mp.start();
						break;
						
					case 6:
						mp=MediaPlayer.create(this,R.raw.female_guj_thik);
						mp.start();
						break;
						
					case 7:
						mp=MediaPlayer.create(this,R.raw.female_guj_bathroom);
						mp.start();
						break;
						
					case 8:
						mp=MediaPlayer.create(this,R.raw.female_guj_sona);
						mp.start();
						break;
					}
					break;
				}
				break;

			case 3:
				switch (Integer.parseInt(gender)) {
				case 1:
					switch(button_num)
					{
					case 1:
						mp=MediaPlayer.create(this, R.raw.male_eng_pani);
						mp.start();
						break;
						
					case 2:
						mp=MediaPlayer.create(this, R.raw.male_eng_khana);
						mp.start();
						break;
					
					case 3:
						mp=MediaPlayer.create(this, R.raw.male_eng_khelna);
						mp.start();
						break;
						
					case 4:
						mp=MediaPlayer.create(this, R.raw.male_eng_bahar);
						mp.start();
						break;
						
					case 5:
						mp=MediaPlayer.create(this, R.raw.male_eng_thak);
						mp.start();
						break;
						
					case 6:
						mp=MediaPlayer.create(this, R.raw.male_eng_thik);
						mp.start();
						break;
						
					case 7:
						mp=MediaPlayer.create(this, R.raw.male_eng_bathroom);
						mp.start();
						break;
					case 8:
						mp=MediaPlayer.create(this, R.raw.male_eng_sona);
						mp.start();
						break;
					}
					break;
				case 2:
					switch(button_num)
					{
					case 1:
						mp=MediaPlayer.create(this, R.raw.female_eng_pani);
						mp.start();
						break;
						
					case 2:
						mp=MediaPlayer.create(this, R.raw.female_eng_khana);
						mp.start();
						break;
						
					case 3:
						mp=MediaPlayer.create(this, R.raw.female_eng_khelna);
						mp.start();
						break;
						
					case 4:
						mp=MediaPlayer.create(this, R.raw.female_eng_bahar);
						mp.start();
						break;
						
					case 5:
						mp=MediaPlayer.create(this, R.raw.female_eng_thak);
						mp.start();
						break;
						
					case 6:
						mp=MediaPlayer.create(this, R.raw.female_eng_thik);
						mp.start();
						break;
						
					case 7:
						mp=MediaPlayer.create(this, R.raw.female_eng_bathroom);	
						mp.start();
						break;
						
					case 8:
						mp=MediaPlayer.create(this, R.raw.female_eng_sona);
						mp.start();
						break;
					}
					break;
				}
				break;
			}
		} else {
			// Plays the stored file path. prepare blocks until the file is ready, and an
			// unreadable path raises IOException to the caller, which prints it.
			mp = new MediaPlayer();
			mp.setDataSource(output);
			mp.prepare();
			mp.start();
			someData.getString(checkbox_key, "not found");
		}
	}

	/**
	 * Stops playback and releases the player. playRecording and MediaPlayer.create assign a new
	 * player afterwards.
	 */
	private void ditchMediaPlayer() {
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
	}

	/**
	 * MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for example
	 * when stop follows start too closely. Such failures are discarded here, and the recorder is
	 * released either way and dropped, so closing the popup or the screen after Stop does nothing.
	 */
	private void stopRecording() {
		if (mr != null) {
			try {
				mr.stop();
			} catch (Exception e) {
			}
			mr.release();
			mr = null;
		}
	}

	/**
	 * setoutput(1) must run first, since outFile, the recorder output and the stored path all use
	 * output.
	 */
	private void beginRecording() throws IllegalStateException, IOException {
		setoutput(1);

		// Releases any earlier recorder without stopping it, so only one recorder holds the
		// microphone.
		ditchMediaRecorder();
		File outFile = new File(output);

		String state = Environment.getExternalStorageState();

		// Recording needs mounted external storage; any other state aborts before a recorder is
		// made.
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			throw new IOException("SD Card is not mounted.  It is " + state
					+ ".");

		}

		File directory = outFile.getParentFile();
		// mkdirs can fail, for example when storage is read-only, and recording then stops here
		// with an IOException.
		if (!directory.exists() && !directory.mkdirs()) {
			throw new IOException("Path to file could not be created.");
		}

		// MediaRecorder requires this order: source, then output format, then encoder and output
		// file, then prepare and start. Calling these out of order throws IllegalStateException.
		mr = new MediaRecorder();
		mr.setAudioSource(MediaRecorder.AudioSource.MIC);
		mr.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
		mr.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mr.setOutputFile(output);
		mr.prepare();
		mr.start();

		// store the filename in preference
		Editor edit_sound = someData.edit();
		edit_sound.putString(filename_sound, output);
		edit_sound.commit();
	}

	/**
	 * Unlike stopRecording, this releases without calling stop.
	 */
	private void ditchMediaRecorder() {
		if (mr != null) {
			mr.release();
			mr = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Frees the player and finishes any recording so the audio output and microphone are not
		// held after the screen closes.
		ditchMediaPlayer();
		stopRecording();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		ditchMediaPlayer();
		finish();
		Intent i=new Intent("com.ixmenix.project.ADMINPAGE");
		startActivity(i);
	}
}
