/*
 * Builds the ball simulation's physics world and fences the camera area with four static walls.
 * crearMundo creates a fixed-step Box2D world, registers it on the scene so it advances with scene
 * updates, and makes the wallpaper the scene's touch listener. It then gives each thin rectangle a
 * static box body sharing one fixture definition. crearMundo must run before getmPhysicsWorld is
 * used, for example by SpritePool when it allocates balls.
 */
package com.live.wallpaper.balls.mundofisico;

import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.live.wallpaper.balls.administrador.AdministradorPantalla;
import com.live.wallpaper.balls.fisica.LiveWallpaper;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsFactory;

public class MundoFisico {	
	
	
	/**
	 * Arguments are density 1, elasticity 0.75 and friction 0.5; all four walls share this
	 * definition, so balls bounce back with three quarters of their speed.
	 */
	private final FixtureDef WALL_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.0f, 0.75f, 0.5f);

	private FixedStepPhysicsWorld mPhysicsWorld; //World de fisica que contendra los cuerpos
	
	public Body groundWallBody;
	public Body roofWallBody;
	public Body leftWallBody;
	public Body rightWallBody;
	
	/***
	 * Inicializa las propiedades del mundo fisico donde estaran contenidos los body.
	 * @param mScene
	 * @param liveWallpaper
	 * @param admi
	 */
	public void crearMundo(final Scene mScene,final LiveWallpaper liveWallpaper,final AdministradorPantalla admi)
	{	
		// Runs 60 steps per second with Earth gravity along positive y, sleeping disabled, and 8
		// velocity and 3 position iterations per step.
		mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, SensorManager.GRAVITY_EARTH), false,8,3);
		// Without this registration the world is never stepped and no body moves.
		mScene.registerUpdateHandler(mPhysicsWorld);
		mScene.setOnAreaTouchListener(liveWallpaper);
		mScene.setOnSceneTouchListener(liveWallpaper);
		
		// create bounding-walls
		Rectangle ground = new Rectangle((admi.getCamaraAncho() / 2), admi.getCamaraAlto(), admi.getCamaraAncho(), 1, liveWallpaper.getVertexBufferObjectManager());
		// Each wall is 1 unit thick: the roof at y 0 spans the camera width, and the side walls
		// span its height.
		Rectangle techo = new Rectangle((admi.getCamaraAncho() / 2), 0, admi.getCamaraAncho(), 1, liveWallpaper.getVertexBufferObjectManager());
		Rectangle left = new Rectangle(0, (admi.getCamaraAlto() / 2), 1,admi.getCamaraAlto(), liveWallpaper.getVertexBufferObjectManager());
		// The right wall sits 2 units beyond the camera width rather than exactly on it.
		Rectangle right = new Rectangle(admi.getCamaraAncho() + 2, (admi.getCamaraAlto() / 2), 1,admi.getCamaraAlto(), liveWallpaper.getVertexBufferObjectManager());

		// add walls to physics world
		groundWallBody = PhysicsFactory.createBoxBody(mPhysicsWorld, ground, BodyDef.BodyType.StaticBody, WALL_FIXTURE_DEF);		
		roofWallBody = PhysicsFactory.createBoxBody(mPhysicsWorld, techo, BodyDef.BodyType.StaticBody, WALL_FIXTURE_DEF);
		leftWallBody = PhysicsFactory.createBoxBody(mPhysicsWorld, left, BodyDef.BodyType.StaticBody, WALL_FIXTURE_DEF);
		rightWallBody = PhysicsFactory.createBoxBody(mPhysicsWorld, right, BodyDef.BodyType.StaticBody, WALL_FIXTURE_DEF);
		
		
		mScene.attachChild(ground);
		mScene.attachChild(techo);
		mScene.attachChild(left);
		mScene.attachChild(right);

		mScene.setOnSceneTouchListener(liveWallpaper);
		
	}

	
	
	
	//GETTERS AND SETTERS
	public FixtureDef getWALL_FIXTURE_DEF() {
		return WALL_FIXTURE_DEF;
	}
	/**
	 * Returns null until crearMundo has run.
	 */
	public FixedStepPhysicsWorld getmPhysicsWorld() {
		return mPhysicsWorld;
	}
	public void setmPhysicsWorld(FixedStepPhysicsWorld mPhysicsWorld) {
		this.mPhysicsWorld = mPhysicsWorld;
	}
}
