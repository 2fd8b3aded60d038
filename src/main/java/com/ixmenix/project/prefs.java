package com.ixmenix.project;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** Settings: the "language" and "gender" that playRecording reads. */
public class prefs extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
	}
}
