/*
 * One shared instance reads and writes typed values in the private preferences file
 * enginex_config. It looks the file up through EngineX's current activity on each call, so it
 * needs startGame to have set an activity and always follows whichever activity started last.
 */
package com.valrivo.enginex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's SharedPreferences, so they survive the activity. Sound and music are
 * on until switched off.
 */
public class ConfigTool
{
	private static final ConfigTool me = new ConfigTool();
	private static final String SOUND = "enginex_sound", MUSIC = "enginex_music";

	public static ConfigTool getMe()
	{
		return me;
	}

	private SharedPreferences preferences()
	{
		return EngineX.getInstance().getActivity().getSharedPreferences("enginex_config", Context.MODE_PRIVATE);
	}

	public int getConfig(String key, int defaultValue)
	{
		return preferences().getInt(key, defaultValue);
	}

	public boolean getConfig(String key, boolean defaultValue)
	{
		return preferences().getBoolean(key, defaultValue);
	}

	public String getConfig(String key, String defaultValue)
	{
		return preferences().getString(key, defaultValue);
	}

	public void setConfig(String key, int value)
	{
		// apply makes the value visible to the next get at once and writes the file to disk in the
		// background.
		preferences().edit().putInt(key, value).apply();
	}

	public void setConfig(String key, boolean value)
	{
		preferences().edit().putBoolean(key, value).apply();
	}

	public boolean isSoundActive()
	{
		return getConfig(SOUND, true);
	}

	public void setSoundActive(boolean active)
	{
		setConfig(SOUND, active);
	}

	public boolean isMusicActive()
	{
		return getConfig(MUSIC, true);
	}

	public void setMusicActive(boolean active)
	{
		setConfig(MUSIC, active);
	}
}
