/*
 * Pools Balon balls so they are reused rather than rebuilt. New balls get a random loaded texture.
 * obtainPoolItem makes a ball visible, updating and dynamic at a given pixel position. Recycling
 * hides it and parks it as a static body at (-100, -100).
 */
package com.live.wallpaper.balls.utilitarios;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.live.wallpaper.balls.fisica.Balon;
import com.live.wallpaper.balls.fisica.LiveWallpaper;

public class SpritePool extends GenericPoolRandom<Balon>
{

		LiveWallpaper juego;
		
		public SpritePool(LiveWallpaper liveWallpaper) {
			this.juego=liveWallpaper;
		}

		/**
		 * The texture index is drawn from 0 to size minus 1; an empty texture list makes nextInt
		 * throw.
		 */
		@Override
		protected Balon onAllocatePoolItem() {

			
			
			// Picks one of the loaded ball textures at random.
			return new Balon(juego.getScene(), juego.getMundoFisico().getmPhysicsWorld(), 
					juego.getAdministradorPantalla(), 
					juego.getTexturasMemes().get(Miselaneo.numeroAleatrio(juego.getTexturasMemes().size())),
					juego.getVertexBufferObjectManager(),1);
		}
		
		public synchronized Balon obtainPoolItem(float x, float y)
		{
			Balon meme=super.obtainPoolItem();
			meme.spriteMeme.setIgnoreUpdate(false);
			meme.spriteMeme.setCullingEnabled(false);
			// Pixel coordinates are divided by 32 for the body, so x 320 becomes 10.
			meme.bodyMeme.setTransform(x / 32, y / 32, 0);
			meme.spriteMeme.setVisible(true);
			meme.bodyMeme.setType(BodyDef.BodyType.DynamicBody);
			return meme;
		}
		
		@Override
		protected void onHandleRecycleItem(Balon meme) {
			super.onHandleRecycleItem(meme);
			meme.spriteMeme.setIgnoreUpdate(true);
			meme.spriteMeme.setCullingEnabled(true);
			meme.spriteMeme.setVisible(false);
			meme.bodyMeme.setTransform(-100, -100, 0);
			// Turning the body static stops it falling or colliding while it waits in the pool.
			meme.bodyMeme.setType(BodyDef.BodyType.StaticBody);
			
		}
		
		
}
