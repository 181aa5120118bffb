package com.valrivo.enginex.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * Sound effects from assets through a SoundPool and music from res/raw through MediaPlayer, each
 * played only while its ConfigTool switch is on.
 */
public class SoundTool
{
	private final Context context;
	private final SoundPool soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private final List<MediaPlayer> paused = new ArrayList<MediaPlayer>();

	public SoundTool(Context context)
	{
		this.context = context;
	}

	public static SoundTool getMe()
	{
		return EngineX.getInstance().getSoundTool();
	}

	/** Loads an effect from assets; the id it returns is what playSoundSP takes. */
	public int loadSound(String path)
	{
		try
		{
			AssetFileDescriptor afd = context.getAssets().openFd(path);
			int id = soundPool.load(afd, 1);
			afd.close();
			return id;
		} catch (Exception e)
		{
			EngineX.getInstance().addError("EngineX", "SoundTool", "loadSound", path, e, true, false);
			return 0;
		}
	}

	public void playSoundSP(int id)
	{
		if (ConfigTool.getMe().isSoundActive())
		{
			soundPool.play(id, 1, 1, 1, 0, 1);
		}
	}

	/** Starts a raw music resource; null when music is switched off or cannot be played. */
	public MediaPlayer playMusic(int rawId, boolean loop)
	{
		if (!ConfigTool.getMe().isMusicActive()) return null;
		MediaPlayer player = MediaPlayer.create(context, rawId);
		if (player != null)
		{
			player.setLooping(loop);
			player.start();
			players.add(player);
		}
		return player;
	}

	public void playMusicRandom(int[] rawIds)
	{
		playMusic(rawIds[Tool.genRandom(0, rawIds.length - 1)], true);
	}

	public void stopAllSound()
	{
		for (MediaPlayer player : players)
		{
			player.stop();
			player.release();
		}
		players.clear();
		paused.clear();
		soundPool.autoPause();
	}

	/** Pauses the playing music and effects until resumeAll. */
	public void pauseAll()
	{
		for (MediaPlayer player : players)
		{
			if (player.isPlaying())
			{
				player.pause();
				paused.add(player);
			}
		}
		soundPool.autoPause();
	}

	public void resumeAll()
	{
		for (MediaPlayer player : paused) player.start();
		paused.clear();
		soundPool.autoResume();
	}

	public List<MediaPlayer> getPlayers()
	{
		return players;
	}

	public void release()
	{
		stopAllSound();
		soundPool.release();
	}
}
