/*
 * Plays game sound effects through a SoundPool and one background track through a MediaPlayer,
 * each gated by its own enable flag. The constructor loads every effect in iSoundResIds up front,
 * so StartWav and StopWav take indices into that table, while StartBackMusic takes an index into
 * iMusicResIds. StartBackMusic releases any previous player before creating the next, so only one
 * track exists at a time. Free releases both players and nulls sp, so no sound calls should follow
 * it.
 */
package com.belreno.Paoshou;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import com.belreno.kengdie.R;

public class WavFast
{
	private Context cnt;
	private SoundPool sp;
	public static final int MAX_SOUND_COUNT = 28;
	/**
	 * SoundPool sample ids returned by load, stored at the same index as their resource in
	 * iSoundResIds.
	 */
	private int[] iSoundIds ;
	/** The stream each sound last played in, which StopWav stops. */
	private int[] iStreamIds = new int[MAX_SOUND_COUNT];
	public boolean bSoundEnabled = true;
	public boolean bMusicEnabled = true;
	public static final int iSoundResIds[] = 
	{
			// 音效
			R.raw.chijinbi, 		// 0
			R.raw.daojidan, 		// 1
			R.raw.dead, 			// 2
			R.raw.direngongji, 		// 3
			R.raw.guipai, 			// 4
			R.raw.hpdaoju, 			// 5
			R.raw.icezidan, 		// 6
			R.raw.jinzidan, 		// 7
			R.raw.penhuoqi, 		// 8
			R.raw.shengli, 			// 9
			R.raw.shitouzidan, 		// 10
			R.raw.zhujiaoinjure, 	// 11
			// 敌人受伤
			R.raw.direnshoushang, 	// 12
			// 手枪攻击CD声音
			R.raw.shouqiangcd, 		// 13
			// 长枪攻击CD声音
			R.raw.changqiangcd, 	// 14
			// 召唤
			R.raw.zhaohuan, 		// 15
			// 怪死亡
			R.raw.guaisiwang, 		// 16
			R.raw.zha, 				// 17,炸
			// 己方宠物发出技能声音
			R.raw.petskill, 		// 18,
			R.raw.pet3, 			// 19,
			R.raw.pet2, 			// 20,
			R.raw.zishajiangshi, 	// 21,僵尸自杀
			R.raw.pet1, 			// 22,
			// 按钮
			R.raw.anniu, 			// 23,
			// 购买成功
			R.raw.buysuccs, 		// 24,
			// 购买失败
			R.raw.buylos, 			// 25,
			R.raw.jinrurob, 		// 26,
			R.raw.gold, 			// 27,
	};

	public static final int iMusicResIds[] = 
	{
			// 音乐
			R.raw.firstbg, 			// 0
			R.raw.second, 			// 1
			R.raw.three, 			// 2
			R.raw.four, 			// 3
			R.raw.win, 				// 4
			R.raw.shop, 			// 5
			R.raw.menu, 			// 6
	};
	public MediaPlayer mp;

	public WavFast(Context cnt)
	{
		this.cnt = cnt;
		// The first argument lets up to MAX_SOUND_COUNT streams play at once.
		sp = new SoundPool(MAX_SOUND_COUNT, AudioManager.STREAM_MUSIC, 100);

		iSoundIds = new int[MAX_SOUND_COUNT];
		for (int i = 0; i < MAX_SOUND_COUNT; i++)
		{
			// SoundPool loads asynchronously, so a StartWav issued right after construction may be
			// silent until its sample is ready.
			iSoundIds[i] = sp.load(this.cnt, iSoundResIds[i], 0);
		}
	}

	public void Free()
	{
		for (int i = 0; i < MAX_SOUND_COUNT; i++)
		{
			sp.unload(iSoundIds[i]);
		}
		sp.release();
		sp = null;
		if (mp != null)
		{
			mp.release();
			mp = null;
		}
	}

	public void PauseBackMusic()
	{
		if (mp != null)
		{
			// Pausing in an invalid player state throws IllegalStateException; it is swallowed so
			// that toggling music cannot crash.
			try
			{
				mp.pause();
			} catch (IllegalStateException e)
			{
			}
		}
	}

	public void ResumeBackMusic()
	{
		if (mp != null)
		{
			try
			{
				mp.start();
			} catch (IllegalStateException e)
			{
			}
		}
	}

	public void StartBackMusic(int id, boolean isLooping)
	{
		if (bMusicEnabled)
		{
			StopBackMusic();
			mp = MediaPlayer.create(cnt, iMusicResIds[id]);
			if(isLooping)
				mp.setLooping(true);
			else
				mp.setLooping(false);
			mp.start();
		}
	}

	public void StartWav(int id, boolean bLoop)
	{
		if (bSoundEnabled)
		{
			Log.d("JT", "StartWav("+id+", " + bLoop + ")");
			// A loop count of -1 repeats until stopped and 0 plays once. Only the newest stream id
			// per effect is kept, so StopWav reaches only the latest instance of that effect.
			iStreamIds[id] = sp.play(iSoundIds[id], 1, 1, 1, bLoop ? -1 : 0, 1.0f);
		}
	}

	public void StartWavEx()
	{
	}

	public void StopBackMusic()
	{
		if (mp != null)
		{
			mp.stop();
			mp.release();
			mp = null;
		}
	}

	public void StopWav(int id)
	{
		sp.stop(iStreamIds[id]);
	}

	public void disableMusic()
	{
		// Music is only paused, not released, so enableMusic can resume the same track where it
		// stopped.
		bMusicEnabled = false;
		PauseBackMusic();
	}

	public void disableSound()
	{
		bSoundEnabled = false;
		for (int i = 0; i < MAX_SOUND_COUNT; i++)
		{
			StopWav(i);
		}
	}

	public void enableMusic()
	{
		bMusicEnabled = true;
		ResumeBackMusic();
	}

	public void enableSound()
	{
		bSoundEnabled = true;
	}

	public boolean isMusicEnabled()
	{
		return bMusicEnabled;
	}

	public boolean isSoundEnabled()
	{
		return bSoundEnabled;
	}
}
