/*
 * Starts the wallpaper service as the system picker does, then feeds it simulated time, touches,
 * accelerometer readings and configuration changes. It reads the results from the scene, the
 * physics bodies and the preferences singleton. The static fields hold the service, its engine and
 * the fake accelerometer so that Arranque can reuse mostrar, esperar and balonesVisibles.
 */
package com.live.wallpaper.balls.fisica;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.Spinner;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.live.wallpaper.balls.administrador.AdministradorPantalla;
import com.live.wallpaper.balls.utilitarios.Miselaneo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

/** The wallpaper as Android runs it: created, shown, touched, tilted and turned. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
	static LiveWallpaper fondo;
	static WallpaperService.Engine motor;
	static Sensor acelerometro;

	@Before
	public void preferenciasIniciales() {
		// Reset before each test because the singleton is static and keeps whatever an earlier
		// test set.
		LiveWallpaperPreferences.getInstance().imagenFondo = "";
		LiveWallpaperPreferences.getInstance().setCantidadBalones(5);
	}

	/** Creates the service and its wallpaper engine, as the wallpaper picker does, and shows it. */
	static LiveWallpaper mostrar() {
		// The sensor is added to the shadow sensor manager before the service is built, and
		// inclinar later sends its readings through this same object.
		acelerometro = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build();
		sensores().addSensor(acelerometro);
		fondo = Robolectric.buildService(LiveWallpaper.class).create().get();
		motor = fondo.onCreateEngine();
		// Create and then show, in that order; the scene and camera are read only after both.
		motor.onCreate(null);
		motor.onVisibilityChanged(true);
		return fondo;
	}

	static void esperar(long milisegundos) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
	}

	/**
	 * Collects the Balon objects held as user data by visible scene children, in child order; a
	 * deleted ball stays in the scene but hidden, as the delete test shows.
	 */
	static ArrayList<Balon> balonesVisibles() {
		ArrayList<Balon> balones = new ArrayList<Balon>();
		for (RectangularShape hijo : fondo.getScene().getChildren()) {
			if (hijo.getUserData() instanceof Balon && hijo.isVisible()) {
				balones.add((Balon) hijo.getUserData());
			}
		}
		return balones;
	}

	private static ShadowSensorManager sensores() {
		return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
	}

	/** A touch at scene coordinates: the surface's y grows downwards from the top. */
	private void tocar(float x, float y) {
		// The engine stub turns surface y into scene y as yMin + height - y, so subtracting here
		// undoes it; with the camera's lower edge at 0 and height 470, tocar(100,100) sends
		// surface y 370, which becomes scene y 100 again.
		motor.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, fondo.getAdministradorPantalla().getCamaraAlto() - y, 0));
	}

	private void inclinar(float x, float y) {
		sensores().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acelerometro).setValues(new float[] { x, y, 0 }).build());
	}

	private Sprite fondoPantalla() {
		// Index 4 follows the four wall rectangles checked in the start test.
		return (Sprite) fondo.getScene().getChildren().get(4);
	}

	@Test
	public void arranqueCreaLaCamaraLasTexturasElMundoYElPrimerBalon() {
		mostrar();
		AdministradorPantalla administrador = fondo.getAdministradorPantalla();
		assertEquals(320, fondo.getEngine().getCamera().getWidth(), 0);
		assertEquals(470, fondo.getEngine().getCamera().getHeight(), 0);
		assertEquals(AdministradorPantalla.normal, administrador.getTamanoFisicoPantalla(), 0);
		assertEquals(11, AdministradorPantalla.getCantidad());

		HashSet<String> texturas = new HashSet<String>();
		for (TextureRegion textura : fondo.getTexturasMemes()) {
			texturas.add(textura.getAsset());
			assertEquals(128, textura.getWidth());
		}
		// The set counts distinct assets: 18 different ball textures, each 128 wide.
		assertEquals(18, texturas.size());
		assertTrue(texturas.contains("gfx/teamgeist.png"));

		for (int i = 0; i < 4; i++) {
			assertTrue(fondo.getScene().getChildren().get(i) instanceof Rectangle);
		}
		assertEquals("gfx/fondos/CostaRica.png", fondoPantalla().getTextureRegion().getAsset());
		// On this portrait screen the background is turned 90 degrees and is 470 wide, the camera
		// height; the landscape tablet test expects 0 degrees and width 1080.
		assertEquals(90, fondoPantalla().getRotation(), 0);
		assertEquals(470, fondoPantalla().getWidth(), 0);

		Balon primero = balonesVisibles().get(0);
		assertEquals(1, balonesVisibles().size());
		// Body positions are pixels divided by 32, so the first ball at pixel 100,100 sits at
		// 3.125,3.125.
		assertEquals(new Vector2(100 / 32f, 100 / 32f), primero.bodyMeme.getPosition());
	}

	@Test
	@Config(qualifiers = "w1080dp-h600dp")
	public void arranqueEnUnaTabletaApaisadaDaOtraClaseDePantalla() {
		mostrar();
		assertEquals(AdministradorPantalla.table7, fondo.getAdministradorPantalla().getTamanoFisicoPantalla(), 0);
		assertEquals(21, AdministradorPantalla.getCantidad());
		assertEquals(100, balonesVisibles().get(0).spriteMeme.getWidth(), 0);
		assertEquals(0, fondoPantalla().getRotation(), 0);
		assertEquals(1080, fondoPantalla().getWidth(), 0);
	}

	@Test
	public void arranqueCargaElFondoGuardado() {
		// Index 1 saved before start loads Espana instead of the CostaRica background used when
		// nothing is saved.
		Miselaneo.guardarPreferencia("indiceImagenFondo", "1", RuntimeEnvironment.getApplication());
		mostrar();
		assertEquals("gfx/fondos/Espana.png", fondoPantalla().getTextureRegion().getAsset());
	}

	@Test
	public void losBalonesCaenYQuedanDentroDeLasParedes() {
		mostrar();
		Sprite balon = balonesVisibles().get(0).spriteMeme;
		esperar(500);
		// After half a second the ball has moved from y 100 past 110, and the sprite's y equals
		// the body's y times 32, so sprite and body stay in step.
		assertTrue(balon.getY() > 110);
		assertEquals(balon.getY(), balonesVisibles().get(0).bodyMeme.getPosition().y * 32, 0.01);
		esperar(10000);
		// Ten more seconds check that the walls keep the ball inside the 320 by 470 camera.
		assertTrue(balon.getX() > 0 && balon.getX() < 320);
		assertTrue(balon.getY() > 0 && balon.getY() < 470);
	}

	@Test
	public void tocarUnEspacioVacioAgregaBalonesHastaLaCantidadGuardada() {
		// A saved count of 3 caps the balls: the first two touches on empty space reach it, and
		// the third adds nothing.
		Miselaneo.guardarPreferencia("cantidadMemes", "3", RuntimeEnvironment.getApplication());
		mostrar();
		tocar(250, 400);
		assertEquals(2, balonesVisibles().size());
		// The new ball's body starts at the touch point, 250/32 by 400/32.
		assertEquals(new Vector2(250 / 32f, 400 / 32f), balonesVisibles().get(1).bodyMeme.getPosition());
		tocar(250, 250);
		tocar(60, 300);
		assertEquals(3, balonesVisibles().size());
		assertEquals(3, fondo.getCantidadObjetosPantalla());
	}

	@Test
	public void tocarUnBalonLoHaceSaltarLoDevuelveAlPoolOLoEscala() {
		LiveWallpaperPreferences preferencias = LiveWallpaperPreferences.getInstance();
		mostrar();
		Balon balon = balonesVisibles().get(0);
		// With jumping allowed, a touch on the ball at its start point gives it speed but keeps it
		// visible.
		tocar(100, 100);
		assertTrue(balon.bodyMeme.getLinearVelocity().len() > 0);
		assertEquals(1, balonesVisibles().size());

		preferencias.setPermitirSaltar(false);
		preferencias.setPermitirEliminar(true);
		// With jump off and delete on, the ball is hidden, the count drops to 0 and its body turns
		// static; the next touch on empty space takes the same object back and makes it dynamic
		// again.
		tocar(100, 100);
		assertEquals(0, balonesVisibles().size());
		assertEquals(0, fondo.getCantidadObjetosPantalla());
		assertEquals(BodyDef.BodyType.StaticBody, balon.bodyMeme.getType());
		tocar(200, 200);
		assertSame(balon, balonesVisibles().get(0));
		assertEquals(BodyDef.BodyType.DynamicBody, balon.bodyMeme.getType());
		esperar(50);

		preferencias.setPermitirEliminar(false);
		preferencias.setPermitirEscalar(true);
		// With scaling on, the first touch scales the ball to 1.5 and the second returns it to 1.
		tocar(200, 200);
		assertEquals(1.5f, balon.spriteMeme.getScaleX(), 0);
		tocar(200, 200);
		assertEquals(1.0f, balon.spriteMeme.getScaleX(), 0);
	}

	@Test
	public void inclinarElDispositivoGiraLaGravedad() {
		mostrar();
		inclinar(3, 4);
		// Readings go straight to gravity while the camera is unrotated; at 90 degrees x,y becomes
		// y,-x, so 1,2 gives 2,-1, and with gravity turned off a new reading leaves that value as
		// it was.
		assertEquals(new Vector2(3, 4), fondo.getMundoFisico().getmPhysicsWorld().getGravity());
		fondo.getEngine().getCamera().setRotation(90);
		inclinar(1, 2);
		assertEquals(new Vector2(2, -1), fondo.getMundoFisico().getmPhysicsWorld().getGravity());

		LiveWallpaperPreferences.getInstance().setPermitirGravedad(false);
		inclinar(5, 5);
		assertEquals(new Vector2(2, -1), fondo.getMundoFisico().getmPhysicsWorld().getGravity());
	}

	@Test
	public void girarElDispositivoGiraLaCamaraYLaDevuelve() {
		mostrar();
		// setQualifiers changes the configuration but the test calls onConfigurationChanged
		// itself: landscape rotates the camera 90 degrees, and portrait brings it back to 0.
		RuntimeEnvironment.setQualifiers("+land");
		fondo.onConfigurationChanged(fondo.getResources().getConfiguration());
		assertTrue(fondo.getEngine().getCamera().isRotated());
		assertEquals(90, fondo.getEngine().getCamera().getRotation(), 0);
		RuntimeEnvironment.setQualifiers("+port");
		assertEquals(Configuration.ORIENTATION_PORTRAIT, fondo.getResources().getConfiguration().orientation);
		fondo.onConfigurationChanged(fondo.getResources().getConfiguration());
		assertFalse(fondo.getEngine().getCamera().isRotated());
	}

	@Test
	public void elFondoElegidoEnLosAjustesSeCargaAlMostrarseOtraVez() {
		mostrar();
		// The country is chosen while the wallpaper is hidden, and the new background loads only
		// when the engine is shown again.
		motor.onVisibilityChanged(false);
		Spinner paises = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get().findViewById(R.id.spinner1);
		paises.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		motor.onVisibilityChanged(true);
		assertEquals("gfx/fondos/Espana.png", fondoPantalla().getTextureRegion().getAsset());
	}
}
