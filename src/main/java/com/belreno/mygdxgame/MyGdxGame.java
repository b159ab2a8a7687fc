/*
 * libGDX game that builds the sprite batch, sound, canvas and screen in create, then in render
 * draws one screen frame and sleeps to make each frame last about 25 ms. It keeps static access to
 * itself, the batch and the zoom factors.
 */
package com.belreno.mygdxgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.tiled.TiledMap;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.belreno.Paoshou.GameEngine;
import com.belreno.Paoshou.GameRole;
import com.belreno.Paoshou.GameState;
import com.belreno.Paoshou.MyGameCanvas;
import com.belreno.Paoshou.WavFast;
import com.belreno.kbz.GameDraw;
import com.belreno.kengdie.MainActivity;

public class MyGdxGame extends Game {
	public static SpriteBatch batch;

	private OrthographicCamera camera;

	private Rectangle glViewport;
	private TiledMap map;
	public WavFast waf;
	/**
	 * Set in init to the real size divided by the design size; for example, 1600 pixels on an 800
	 * design width gives 2.
	 */
	public static float zoomX = 1;
	public static float zoomY = 1;
	/**
	 * Starts at the design size and is replaced with the real surface size in create, before init
	 * uses it.
	 */
	public static float VMWidth = GameState.SCREEN_WIDTH;
	public static float VMHeight = GameState.SCREEN_HEIGHT;
	public static MyGdxGame me;
	public static GameRole role;
	public static ShapeRenderer shapeRenderer;
	/**
	 * Draws one rectangle outline after resetting the transform, translating and rotating 90
	 * degrees about the z axis.
	 */
	public static void drawLine() {
		shapeRenderer.begin(ShapeRenderer.ShapeType.Rectangle);
		shapeRenderer.identity();
		shapeRenderer.translate(20,12, 2);
        shapeRenderer.rotate(0,0f,1f,90);
        shapeRenderer.rect(400, 240, 800, 480);
        shapeRenderer.end();
	}
	public static Texture loadTexture(String Res) {
		return new Texture(Gdx.files.internal(Res));
	}
	public MyScreen screen;
	public MyGameCanvas myCanvas;
	@Override
	public void create() {
		me = this;
		// VMWidth and VMHeight must be read before init, which divides them to get zoom; init must
		// come before loadGame because it creates myCanvas.
		VMWidth = Gdx.graphics.getWidth();
		VMHeight = Gdx.graphics.getHeight();
		batch = new SpriteBatch();
		init();
		myCanvas.me.loadGame();

		// The screen is sized as the design size scaled by GameDraw's zoom factors.
		screen = new MyScreen((int)(GameState.SCREEN_WIDTH * GameDraw.zoomX), (int)(GameState.SCREEN_HEIGHT * GameDraw.zoomY));

		setScreen(screen);
	}
	
	@Override
	public void dispose() {
		batch.dispose();
		screen.dispose();
		shapeRenderer.dispose();
	}

	void drawCleanScrean(){
		Gdx.gl.glClearColor(0, 0, 0, 0); //clear the screen with black
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}
	
	void init() {
		waf = new WavFast(MainActivity.instance);
		myCanvas = new MyGameCanvas(MainActivity.instance);
		myCanvas.waf = waf;
		shapeRenderer = new ShapeRenderer();
		zoomX = VMWidth / GameState.SCREEN_WIDTH;
		zoomY = VMHeight / GameState.SCREEN_HEIGHT;
	}


	@Override
	public void pause() {
		myCanvas.waf.PauseBackMusic();
		if(MyGameCanvas.gameStatus == GameState.ST_PLAY) {
			MyGameCanvas.setST(GameState.ST_MIDMENU);
			// Pausing while playing also clears the engine thread's flag, as the menu return in
			// MainActivity does.
			GameEngine.me.th.flag = false;
		}
	}

	@Override
	public void render() {
		long lStartTime = System.currentTimeMillis();
		// Passes a delta of 0 instead of the frame time.
		this.screen.render(0);
		long lUseTime = System.currentTimeMillis() - lStartTime;
		// A 10 ms frame sleeps 15 ms more; frames over 25 ms do not sleep.
		if (lUseTime <= 25) {// 休眠
			try {
				Thread.sleep(25 - lUseTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void resize(int width, int height) {
	}
	public void resume() {
		// Music resumes only when it is enabled.
		if(myCanvas.waf.isMusicEnabled())
		myCanvas.waf.ResumeBackMusic();
	}
}
