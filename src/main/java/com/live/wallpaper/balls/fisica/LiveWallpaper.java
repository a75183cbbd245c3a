/*
 * Runs a live wallpaper in which balls fall, bounce and follow the tilt of the device. The engine
 * calls the lifecycle in order: onCreateEngineOptions builds the screen manager and the camera,
 * onCreateResources loads the ball textures and the chosen background, onCreateScene builds the
 * physics world, the ball pool, the sensor and the background, and onPopulateScene adds the first
 * ball. After that, a tap on empty scene adds a ball up to the preferred count. A tap on a ball
 * can make it jump, send it back to the pool or toggle its scale. The accelerometer sets gravity.
 */
package com.live.wallpaper.balls.fisica;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.live.wallpaper.balls.administrador.AdministradorPantalla;
import com.live.wallpaper.balls.mundofisico.MundoFisico;
import com.live.wallpaper.balls.utilitarios.Miselaneo;
import com.live.wallpaper.balls.utilitarios.SpritePool;

import java.util.ArrayList;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.IGameInterface;
import org.andengine.util.adt.color.Color;

public class LiveWallpaper extends BaseLiveWallpaperService implements
		IAccelerationListener, IOnSceneTouchListener, IOnAreaTouchListener,
		SharedPreferences.OnSharedPreferenceChangeListener {

	public static final String SHARED_PREFS_NAME = "settingactivity";

	private String[] paises;

	private AdministradorPantalla administradorPantalla;
	private Scene scene;

	private MundoFisico mundoFisico;

	public SpritePool spritePool;

	private float mGravityX;
	private float mGravityY;

	/**
	 * Number of balls on screen: agregandoBalon raises it before taking a ball from the pool, and
	 * enviarMemePool lowers it before returning one.
	 */
	private int cantidadObjetosPantalla = 0;
	private int cantidadMaximaObjetoPermitidos = 50;

	/**
	 * Filled in listaObjetos order by crearTexturas and exposed through getTexturasMemes.
	 */
	private ArrayList<TextureRegion> texturasMemes = new ArrayList<TextureRegion>();

	private String[] listaObjetos = { "uruguay1930.png", "italia1934.png",
			"1938.png", "1950.png", "1954.png", "balon1962.png",
			"Inglaterra1966.png", "mexico1970.png", "1974.png",
			"tricolore.png", "mexico1986.png", "1990.png", "2002.png",
			"adidasQuestra.png", "brazuca.png", "espana.png", "jabulani.png",
			"teamgeist.png"
			};

	@Override
	public EngineOptions onCreateEngineOptions() {

		/**
		 * Crear la camara AdministradorPantalla con sus habilidades perfecto
		 * para cada caso en particular.
		 * 
		 **/
		administradorPantalla = new AdministradorPantalla(this);
		// This copies the count that the AdministradorPantalla constructor just computed, kept in
		// its static field, into this wallpaper's maximum.
		setCantidadMaximaObjetoPermitidos(AdministradorPantalla.getCantidad());

		// Lets the camera follow surface size changes, and centering it at half its width and
		// height makes the view cover 0 to width across and 0 to height up.
		administradorPantalla.getCamara().setResizeOnSurfaceSizeChanged(true);

		administradorPantalla.getCamara().setCenter(
				administradorPantalla.getCamaraAncho() * 0.5f,
				administradorPantalla.getCamaraAlto() * 0.5f);

		// Full-screen options with the manager's orientation, plus a ratio policy that keeps the
		// camera's width-to-height ratio when fitting the surface.
		return new EngineOptions(true,
				administradorPantalla.getOrientacionPantalla(),
				new RatioResolutionPolicy(
						administradorPantalla.getCamaraAncho(),
						administradorPantalla.getCamaraAlto()),
						administradorPantalla.getCamara());
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {

		cargarRecursos();

		// Tells the engine to go on to onCreateScene, so it must come after cargarRecursos has
		// loaded every texture.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	BitmapTextureAtlas splashInicialTextureAtlas;
	public TextureRegion splashTextureRegion;

	private void cargarRecursos() {
		// Must be set before any createFromAsset call, since both crearTexturas and the background
		// below load their files relative to it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		crearTexturas(listaObjetos);

		splashInicialTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		splashInicialTextureAtlas.load();

		String indice = Miselaneo.recuperarPreferencia("indiceImagenFondo", this);
		String imagenDefecto = "CostaRica";

		paises = getResources().getStringArray(R.array.country_arrays);

		// The stored value is an index into country_arrays; the default marker or a null value
		// keeps CostaRica. An index past the end of the array also keeps the default, and a
		// non-numeric value makes Integer.valueOf throw NumberFormatException.
		if (indice != null && !indice.equalsIgnoreCase("valorpordefecto")) {
			int indiceFondo = Integer.valueOf(indice);

			for (int i = 0; i < paises.length; i++) {
				if (i == indiceFondo) {
					imagenDefecto = paises[i];
					if (imagenDefecto.equalsIgnoreCase("España"))
						imagenDefecto = "Espana";
				}
			}
			
			imagenDefecto = imagenDefecto.replace(" ", "");
		}

		// The region sits at 0,0 of the splash atlas, the same spot where onResumeGame places a
		// newly chosen background.
		splashTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashInicialTextureAtlas, this, "fondos/"
						+ imagenDefecto + ".png", 0, 0);
	}

	Sprite fondo;

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		setScene(new Scene());
		getScene().getBackground().setColor(
				new Color(0.0f, 0.0f, 0.0f));

		mundoFisico = new MundoFisico();
		mundoFisico
				.crearMundo(getScene(), this, getAdministradorPantalla());

		spritePool = new SpritePool(this);

		// Registers this object as the acceleration listener, which starts the
		// onAccelerationChanged calls that set gravity.
		enableAccelerationSensor(this);
		LiveWallpaperPreferences.getInstance().initPreferences(this);

		// Needs splashTextureRegion from cargarRecursos, so it works only after resources are
		// loaded.
		establecerFondoPantalla();
		
		final int screenOrientation = this.getResources()
		.getConfiguration().orientation;
		
		// The orientation at scene creation becomes the reference that onConfigurationChanged
		// compares later changes against.
		administradorPantalla.orientacionPantallaInicial = screenOrientation;
		
		Log.i("BallsWallpaper", "onCreateScene = " + administradorPantalla.orientacionPantallaInicial);

		pOnCreateSceneCallback.onCreateSceneFinished(this.getScene());
	}

	/**
	 * Covers the whole camera with the background. In portrait the sprite is made with width and
	 * height swapped and then turned 90 degrees, so a 1280x720 camera gets a 720x1280 sprite that,
	 * once turned, spans 1280 across and 720 up.
	 */
	private void establecerFondoPantalla() {
		float centerX = administradorPantalla.getCamaraAncho() / 2;
		float centerY = administradorPantalla.getCamaraAlto() / 2;

		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			fondo = new Sprite(centerX, centerY, administradorPantalla.getCamaraAlto(),
					administradorPantalla.getCamaraAncho(), splashTextureRegion,
					getVertexBufferObjectManager());
			getScene().attachChild(fondo);
			fondo.setRotation(90);
		} else {
			fondo = new Sprite(centerX, centerY, administradorPantalla.getCamaraAncho(),
					administradorPantalla.getCamaraAlto(), splashTextureRegion,
					getVertexBufferObjectManager());
			getScene().attachChild(fondo);
		}
	}

	/**
	 * Crea las texturas de los balones, hasta tres por atlas.
	 */
	public void crearTexturas(String[] objetos) {
		// cuantos runs across all atlases, while the inner loop puts at most three textures in
		// each 1024x512 atlas.
		int cuantos = 0;
		// With the 18 names in listaObjetos, the atlases hold names 0 to 2, 3 to 5, and so on up
		// to 15 to 17; the cuantos guard below keeps the index inside the array.
		for (int ix = 0; ix <= objetos.length; ix += 3) {
			BuildableBitmapTextureAtlas mBuildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
					getTextureManager(), 1024, 512,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			for (int i = 0; i < 3 && cuantos < objetos.length; i++) {
				TextureRegion textura = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(mBuildableBitmapTextureAtlas, this,
								objetos[cuantos]);
				texturasMemes.add(textura);
				cuantos++;
			}

			// A failed build only prints the stack trace. The regions already added to
			// texturasMemes stay in the list, and the loop goes on to the next atlas.
			try {
				mBuildableBitmapTextureAtlas
						.build(new BlackPawnTextureAtlasBuilder<>(
								0, 1, 2));

				mBuildableBitmapTextureAtlas.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
		// This first ball still goes through agregandoBalon, so it obeys the preferred count.
		agregandoBalon(100, 100);
	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {

	}

	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData) {
		if (LiveWallpaperPreferences.getInstance().isPermitirGravedad()) {
			final float gravityX;
			final float gravityY;
			// The camera is rotated after onConfigurationChanged sets it to 90, and then the axes
			// are swapped and one sign flipped: a reading of x 1, y 9 gives gravity 9, -1. When
			// the preference is off, this method leaves gravity untouched.
			if (this.getEngine().getCamera().isRotated()) { // obtiene los
															// valores apropiados
															// de aceleración
				gravityX = pAccelerationData.getY();
				gravityY = -pAccelerationData.getX(); // invertir
			} else {
				gravityX = pAccelerationData.getX();
				gravityY = pAccelerationData.getY();
			}

			// The pooled vector goes back to the pool right after setGravity, so no new vector is
			// allocated for each sensor event.
			final Vector2 gravity = Vector2Pool.obtain(gravityX, gravityY);
			mundoFisico.getmPhysicsWorld().setGravity(gravity);
			Vector2Pool.recycle(gravity);
		}

	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferencias,
			String clave) {

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		// Only the press starts an action, and returning true marks that down event as handled.
		// Balon registers its sprite as a touch area with itself as user data, and the casts here
		// depend on that.
		if (pSceneTouchEvent.isActionDown()) {
			final Sprite temporal = (Sprite) pTouchArea;

			if (LiveWallpaperPreferences.getInstance().isPermitirSaltar()) {
				saltarBalon(temporal);
			}

			// The checks run in the order jump, remove, scale, so with all three allowed a single
			// tap pushes a ball, returns it to the pool and scales it.
			if (LiveWallpaperPreferences.getInstance().isPermitirEliminar()) {
				enviarMemePool((Balon) temporal.getUserData());
			}

			if (LiveWallpaperPreferences.getInstance().isPermitirEscalar()) {
				escalarSprite(temporal);
			}

			return true;
		}
		return false;
	}

	private void enviarMemePool(Balon temporal) {
		// Lowering the count first frees a slot for the next agregandoBalon call.
		setCantidadObjetosPantalla(getCantidadObjetosPantalla() - 1);

		spritePool.recyclePoolItem(temporal);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Nothing is added until MundoFisico has a physics world; after that, a press adds a ball
		// at the touch point in scene coordinates.
		if (mundoFisico.getmPhysicsWorld() != null) {
			if (pSceneTouchEvent.isActionDown()) {
				agregandoBalon(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				return true;
			}
		}
		return false;
	}

	@Override
	public void onResumeGame() {
		// The background is reloaded only when a name is set and the atlas exists. Spaces are
		// removed and España becomes Espana first to form the asset name.
		if (!LiveWallpaperPreferences.getInstance().imagenFondo
				.equalsIgnoreCase("") && splashInicialTextureAtlas != null) {

			LiveWallpaperPreferences.getInstance().imagenFondo = LiveWallpaperPreferences.getInstance().imagenFondo
					.replace(" ", "").replace("ñ", "n");
			// The old sources are cleared, so the new image is the only one placed at 0,0 in the
			// atlas.
			splashInicialTextureAtlas.clearTextureAtlasSources();

			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
					splashInicialTextureAtlas, this,
					"fondos/"
							+ LiveWallpaperPreferences.getInstance().imagenFondo
							+ ".png", 0, 0, 1, 1);
		}

		super.onResumeGame();
	}

	private void saltarBalon(Sprite temporal) {
		final Balon balon = (Balon) temporal.getUserData();
		Body body = balon.bodyMeme;

		// Both impulse components come from Miselaneo.numeroAleatrio with 2000. Applying the
		// impulse at the world center pushes the body without spinning it, and true wakes a
		// sleeping body.
		final Vector2 velocity = Vector2Pool.obtain(
				Miselaneo.numeroAleatrio(2000), Miselaneo.numeroAleatrio(2000));

		body.applyLinearImpulse(velocity, body.getWorldCenter(), true);

		Vector2Pool.recycle(velocity);
	}

	private void escalarSprite(Sprite temporal) {
		// Toggles between 1.0 and 1.5, and any scale other than exactly 1.0 goes back to 1.0. Only
		// the sprite changes, so the body keeps the circle it was created with.
		if (temporal.getScaleX() == 1.0f) {
			temporal.setScale(1.5f);
		} else {
			temporal.setScale(1.0f);
		}
	}

	@Override
	public void onSurfaceChanged(GLState pGLState, int pWidth, int pHeight) {

	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.i("BallsWallpaper", "onConfigurationChanged = " + administradorPantalla.orientacionPantallaInicial);
		
		// Rotation is set relative to the orientation at scene creation: changing to the other
		// orientation turns the camera 90 degrees, and returning turns it back to 0. With a
		// portrait start, landscape gives 90; with any other start, portrait gives 90. Orientation
		// values other than portrait and landscape leave the rotation as it was.
		if (administradorPantalla.orientacionPantallaInicial == Configuration.ORIENTATION_PORTRAIT){
			if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
				getEngine().getCamera().setRotation(0);
			}else if (newConfig.orientation ==Configuration.ORIENTATION_LANDSCAPE){
				getEngine().getCamera().setRotation(90);
			}
		}else{
			if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
				getEngine().getCamera().setRotation(90);
			}else if (newConfig.orientation ==Configuration.ORIENTATION_LANDSCAPE){
				getEngine().getCamera().setRotation(0);
			}
		}
	}

	private void agregandoBalon(float pX, float pY) {
		// When set, the count preference overwrites the stored ball count before the limit test,
		// while the default marker keeps the current one.
		String cantidadBalones = Miselaneo.recuperarPreferencia("cantidadMemes", this);

		if (!"valorpordefecto".equalsIgnoreCase(cantidadBalones)) {
			LiveWallpaperPreferences.getInstance().setCantidadBalones(
					Integer.parseInt(cantidadBalones));
		}

		final int cantidadMemes = LiveWallpaperPreferences.getInstance()
				.getCantidadBalones();

		// With a preferred count of 5 and 5 balls on screen, nothing is added until a ball goes
		// back to the pool.
		if (this.getCantidadObjetosPantalla() < cantidadMemes) {

			this.setCantidadObjetosPantalla(this.getCantidadObjetosPantalla() + 1);

			// The pool hands out a ball sent back to it, else a new one, placed at pX,pY in pixels.
			spritePool.obtainPoolItem(pX, pY);
		}
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public AdministradorPantalla getAdministradorPantalla() {
		return administradorPantalla;
	}

	public void setAdministradorPantalla(AdministradorPantalla administradorPantalla) {
		this.administradorPantalla = administradorPantalla;
	}

	public MundoFisico getMundoFisico() {
		return mundoFisico;
	}

	public void setMundoFisico(MundoFisico mundoFisico) {
		this.mundoFisico = mundoFisico;
	}

	public int getCantidadObjetosPantalla() {
		return cantidadObjetosPantalla;
	}

	public void setCantidadObjetosPantalla(int cantidadObjetosPantalla) {
		this.cantidadObjetosPantalla = cantidadObjetosPantalla;
	}

	public int getCantidadMaximaObjetoPermitidos() {
		return cantidadMaximaObjetoPermitidos;
	}

	public void setCantidadMaximaObjetoPermitidos(
			int cantidadMaximaObjetoPermitidos) {
		this.cantidadMaximaObjetoPermitidos = cantidadMaximaObjetoPermitidos;
	}

	public ArrayList<TextureRegion> getTexturasMemes() {
		return texturasMemes;
	}

	public void setTexturasMemes(ArrayList<TextureRegion> texturasMemes) {
		this.texturasMemes = texturasMemes;
	}
}
