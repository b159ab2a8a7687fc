package com.belreno.kbz;

/** The level map; the level's background is drawn by GameEngine, so it holds nothing yet. */
public class GameMapTile {
}
