/*
 * Builds one ball from three parts: a square sprite sized from the screen size class, a dynamic
 * Box2D circle body shaped from that sprite, and a connector that moves and turns the sprite with
 * the body on each physics step. The sprite stores this Balon as its user data and is registered
 * as a touch area, so touch handlers can get from a touched sprite back to its body.
 */
package com.live.wallpaper.balls.fisica;

import android.opengl.GLES20;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.live.wallpaper.balls.administrador.AdministradorPantalla;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Balon {

	public Sprite spriteMeme;
	public Body bodyMeme;
	public int _id = 0;

	public Balon(Scene scene, PhysicsWorld physicsWorld,
			AdministradorPantalla admi, TextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, int id) {
		_id = id;

		// Width and height are the same value, so the circle body built from this sprite is round.
		spriteMeme = new Sprite(100, 100, getAnchoBola(admi), getAnchoBola(admi),
				pTextureRegion, vertexBufferObjectManager);
		spriteMeme.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		// The fixture values are density 1.0, elasticity 0.9 and friction 0.5, so a ball bounces
		// back with most of its speed.
		bodyMeme = PhysicsFactory.createCircleBody(
				physicsWorld,
				spriteMeme,
				BodyDef.BodyType.DynamicBody,
				PhysicsFactory.createFixtureDef(1.0f, 0.9f, 0.5f));

		spriteMeme.setUserData(this);

		scene.attachChild(spriteMeme);
		scene.registerTouchArea(spriteMeme);
		// A z index of 50 followed by sortChildren draws the ball in front of children left at the
		// default index of 0, such as the background.
		spriteMeme.setZIndex(50);
		scene.sortChildren();

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(spriteMeme,
				bodyMeme, true, true));
	}

	/**
	 * Compares the size class against the constants in order. A class of 0, or any value that
	 * matches none of them, keeps the 75 default, the same size as normal.
	 */
	private float getAnchoBola(AdministradorPantalla admi) {
		float tamanoFisico = 75;

		if (admi.getTamanoFisicoPantalla() == AdministradorPantalla.small) {
			tamanoFisico = 50;
		} else if (admi.getTamanoFisicoPantalla() == AdministradorPantalla.normal) {
			tamanoFisico = 75;
		} else if (admi.getTamanoFisicoPantalla() == AdministradorPantalla.large) {
			tamanoFisico = 130;
		} else if (admi.getTamanoFisicoPantalla() == AdministradorPantalla.table7) {
			tamanoFisico = 100;
		} else if (admi.getTamanoFisicoPantalla() == AdministradorPantalla.xlarge) {
			tamanoFisico = 150;
		} else if (admi.getTamanoFisicoPantalla() == AdministradorPantalla.superlarge) {
			tamanoFisico = 200;
		}

		return tamanoFisico;
	}

}
