/*
 * Loads one libGDX Sound for each name in PAK_MUSIC.FILESNAME from music/<name>.ogg into a shared
 * static array. playmusic and closemusic index into that array, so an instance must be constructed
 * first.
 */
package com.belreno.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.belreno.pak.PAK_MUSIC;

public class SoundPlayerUtil {
	public static Sound[] music;

	public SoundPlayerUtil() {
		init();
	}

	
	public static void closemusic(int i){
		music[i].stop();
	}
	public static void playmusic(int i){
		music[i].loop();
	}
	 public void init(){
		 int MusicLength =PAK_MUSIC.FILESNAME.length;
		 music = new Sound[MusicLength];
		 for(int i = 0;i<MusicLength;i++){
			 music[i] =  Gdx.audio.newSound(Gdx.files.internal("music/"+PAK_MUSIC.FILESNAME[i]+".ogg"));
			 }
	 }
}
