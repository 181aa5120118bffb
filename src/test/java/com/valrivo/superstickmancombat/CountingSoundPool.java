package com.valrivo.superstickmancombat;

import android.media.SoundPool;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric loads every asset sound as id 0, so the effects cannot be told apart. This shadow
 * gives each loaded sound its own id, as a device does, and records the ids played.
 */
@Implements(SoundPool.class)
public class CountingSoundPool {

	public static final List<Integer> played = new ArrayList<>();
	private int loaded;

	@Implementation
	protected int _load(FileDescriptor fd, long offset, long length, int priority) {
		return ++loaded;
	}

	@Implementation
	protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerId) {
		played.add(soundId);
		return soundId;
	}
}
