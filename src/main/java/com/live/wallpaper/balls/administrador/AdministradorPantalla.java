/*
 * Works out the camera size for the wallpaper and, from that size, a device size class, a shared
 * ball limit and a background size. The constructor runs these steps in a fixed order, so each
 * step reads values the step before it set. The camera size comes from an auxiliary pixel-perfect
 * camera, the image scale factor comes from the screen density, and the size class comes from the
 * camera width and height. The ball limit is kept in a static field, so all instances share it and
 * the most recent calculation wins.
 */
package com.live.wallpaper.balls.administrador;

import android.util.DisplayMetrics;

import com.live.wallpaper.balls.fisica.LiveWallpaper;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.CameraFactory;
import org.andengine.engine.options.ScreenOrientation;

public class AdministradorPantalla {

	private ScreenOrientation orientacionPantalla = ScreenOrientation.LANDSCAPE_FIXED;

	/** Controla la orientacion inicial de la tableta o celular */
	public int orientacionPantallaInicial = -1;

	private Camera camara;
	private float camaraAncho = 1280;
	private float camaraAlto = 720;
	public float factorEscaladoImagenes = 1;
	/** One of the device size constants below. **/
	public float tamanoFisicoPantalla = 0;

	/**
	 * Static, so the value set by the latest calculoTamanoFisicoPantalla call is what getCantidad
	 * returns everywhere; it stays 15 if no size range has matched yet.
	 */
	private static int cantidad = 15; 
	public float tamanoFondo = 0;
	
	private Camera camaraAuxiliar;

	/** Device size constants. */
	public static final float small = 1;
	public static final float normal = 2;
	public static final float large = 3;
	public static final float xlarge = 4;
	public static final float superlarge = 5;
	public static final float table7 = 6;

	public AdministradorPantalla(LiveWallpaper liveWallpaper) {
		// Only the width and height of this auxiliary camera are kept, and they size the real
		// camera created just below.
		camaraAuxiliar = CameraFactory.createPixelPerfectCamera(liveWallpaper, 640, 400);
		setCamaraAncho(camaraAuxiliar.getWidth());
		setCamaraAlto(camaraAuxiliar.getHeight());
		setCamara(new Camera(0, 0, getCamaraAncho(), getCamaraAlto()));
		
		obtenerDensidadPantalla(liveWallpaper);

		// Must run after the camera size is set, since every range test reads getCamaraAncho and
		// getCamaraAlto.
		calculoTamanoFisicoPantalla();
	}

	/* Sets the image scale factor from the screen density. */
	public void obtenerDensidadPantalla(LiveWallpaper liveWallpaper) {
		DisplayMetrics displayMetrics = liveWallpaper.getResources()
				.getDisplayMetrics();

		// Low, medium and high densities map to the small, normal and large constants, and every
		// other density takes the default branch.
		switch (displayMetrics.densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			factorEscaladoImagenes = small;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			factorEscaladoImagenes = normal;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			factorEscaladoImagenes = large;
			break;
		default:
			factorEscaladoImagenes = 160;
		}
	}

	/**
	 * Takes the first branch whose ranges hold both width and height, so branch order settles
	 * overlaps: 480x480 matches normal before it can reach large. A 1280x720 camera fails the
	 * first five tests and lands in xlarge, giving a limit of 31 and a background size of 700. A
	 * 1024x600 camera lands in table7 with 21 and 500. A size that matches no range leaves
	 * tamanoFisicoPantalla and tamanoFondo at 0 and the limit unchanged. The return value is 0 on
	 * every path.
	 */
	public int calculoTamanoFisicoPantalla() {
		if (getCamaraAncho() <= 320 && getCamaraAlto() <= 240) {
			tamanoFisicoPantalla = small;
			setCantidad(7);
			tamanoFondo = 150;
		} else if (getCamaraAncho() >= 320 && getCamaraAncho() <= 480 && getCamaraAlto() >= 320 && getCamaraAlto() <= 480) {
			tamanoFisicoPantalla = normal;
			setCantidad(11);
			tamanoFondo = 200;
		} else if (getCamaraAncho() >= 480 && getCamaraAncho() <= 800 && getCamaraAlto() >= 480 && getCamaraAlto() <= 800) {
			tamanoFisicoPantalla = large;
			setCantidad(16);
			tamanoFondo = 400;
		} else if (getCamaraAncho() >= 1000 && getCamaraAncho() <= 1100 && getCamaraAlto() >= 550 && getCamaraAlto() <= 700) {
			tamanoFisicoPantalla = table7;
			setCantidad(21);
			tamanoFondo = 500;
		} else if (getCamaraAncho() >= 530 && getCamaraAncho() <= 550 && getCamaraAlto() >= 950 && getCamaraAlto() <= 970) {
			tamanoFisicoPantalla = large;
			setCantidad(21);
			tamanoFondo = 400;
		} else if (getCamaraAncho() >= 720 && getCamaraAncho() <= 1280 && getCamaraAlto() >= 700 && getCamaraAlto() <= 1280) {
			tamanoFisicoPantalla = xlarge;
			setCantidad(31);
			tamanoFondo = 700;
		} else if (getCamaraAncho() >= 1080 && getCamaraAncho() <= 1920 && getCamaraAlto() >= 1080 && getCamaraAlto() <= 1920) {
			tamanoFisicoPantalla = superlarge;
			setCantidad(31);
			tamanoFondo = 1000;
		}

		return 0;
	}

	public ScreenOrientation getOrientacionPantalla() {
		return orientacionPantalla;
	}

	public void setOrientacionPantalla(ScreenOrientation orientacionPantalla) {
		this.orientacionPantalla = orientacionPantalla;
	}

	public Camera getCamara() {
		return camara;
	}

	public void setCamara(Camera camara) {
		this.camara = camara;
	}

	public float getCamaraAncho() {
		return camaraAncho;
	}

	public void setCamaraAncho(float camaraAncho) {
		this.camaraAncho = camaraAncho;
	}

	public float getCamaraAlto() {
		return camaraAlto;
	}

	public void setCamaraAlto(float camaraAlto) {
		this.camaraAlto = camaraAlto;
	}

	public float getTamanoFisicoPantalla() {
		return tamanoFisicoPantalla;
	}

	public void setTamanoFisicoPantalla(float tamanoFisicoPantalla) {
		this.tamanoFisicoPantalla = tamanoFisicoPantalla;
	}

	public static int getCantidad() {
		return cantidad;
	}

	/**
	 * Although this is an instance method, it writes the static field, so it changes the limit
	 * seen by every instance and by getCantidad.
	 */
	public void setCantidad(int cantidad) {
		AdministradorPantalla.cantidad = cantidad;
	}

}
