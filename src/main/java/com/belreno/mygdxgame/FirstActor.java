/*
 * Scene2d actor whose draw hands every frame to the game canvas through MyGdxGame.me, without
 * using its own sprite or canvas fields. Its touch callbacks take no input.
 */
package com.belreno.mygdxgame;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.Paoshou.MyGameCanvas;

public class FirstActor extends Actor{
	
	Sprite sprite;
	
	MyGameCanvas myCanvas;
	public FirstActor(String Res) {
	}
	
	 @Override
	 public void draw(SpriteBatch batch, float parentAlpha) {
		 MyGdxGame.me.myCanvas.paint(batch);
	 }
	
	 @Override
	 public boolean touchDown(float x, float y, int pointer) {
		 return false;
	 }
	
	 @Override
	 public void touchDragged (float x, float y, int pointer) {
	 }
	
	 @Override
	 public void touchUp (float x, float y, int pointer) {
	 }
	 
	 //也可以实现determine which actor is hit
	@Override
	public Actor hit(float x, float y) {
		// Only points strictly inside count: with width 800, x = 0 or x = 800 returns null, while
		// x = 1 hits.
		if(x > 0 && y > 0 && this.getHeight() > y && this.getWidth() > x) {
			return this;
		}
		return null;
	}
}
