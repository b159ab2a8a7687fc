package com.belreno.mygdxgame;

/** The game polls Gdx.input each frame, so this input holder keeps no state of its own. */
public class MyInput {
}
