package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** Stand-in for B4A's sound pool, on Android's SoundPool. */
public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	public int Load(String dir, String file) throws IOException {
		if (dir.equals(File.getDirAssets()))
			try (android.content.res.AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
				return getObject().load(fd, 1);
			}
		return getObject().load(new java.io.File(dir, file).toString(), 1);
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
}
