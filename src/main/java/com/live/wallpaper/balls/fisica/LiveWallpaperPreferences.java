package com.live.wallpaper.balls.fisica;

import android.content.Context;

import com.live.wallpaper.balls.utilitarios.Constantes;
import com.live.wallpaper.balls.utilitarios.Miselaneo;

/**
 * Singleton con lo que el usuario eligio en LiveWallpaperSettings, compartido con el
 * LiveWallpaper en ejecucion.
 */
public class LiveWallpaperPreferences {

	/**
	 * Built when the class loads, so getInstance never returns null and every caller reads and
	 * writes these same fields.
	 */
	private static final LiveWallpaperPreferences INSTANCIA = new LiveWallpaperPreferences();

	/** Nombre del pais elegido en el spinner; vacio hasta que se elige un fondo. */
	public String imagenFondo = Constantes.ESPACIO_VACIO;

	private boolean permitirSaltar = true;
	private boolean permitirEliminar = false;
	private boolean permitirGravedad = true;
	private boolean permitirEscalar = false;
	/**
	 * initPreferences leaves this alone; it stays 5 until setCantidadBalones is called.
	 */
	private int cantidadBalones = 5;

	public static LiveWallpaperPreferences getInstance() {
		return INSTANCIA;
	}

	/**
	 * Carga los cuatro permisos guardados, con los valores por defecto de LiveWallpaperSettings
	 * donde no hay ninguno guardado.
	 */
	public void initPreferences(Context contexto) {
		// These defaults must match the settings screen's initial ticks: jump and gravity on,
		// remove and scale off.
		permitirSaltar = recuperarPermiso("checkBoxSaltoMemes", true, contexto);
		permitirEliminar = recuperarPermiso("checkBoxEliminarMemes", false, contexto);
		permitirGravedad = recuperarPermiso("checkBoxPermitirGravedad", true, contexto);
		permitirEscalar = recuperarPermiso("checkBoxPermitirEscalado", false, contexto);
	}

	// Como en LiveWallpaperSettings: cualquier valor guardado distinto de "false" cuenta como activado.
	private boolean recuperarPermiso(String nombrePreferencia, boolean valorDefecto, Context contexto) {
		String valor = Miselaneo.recuperarPreferencia(nombrePreferencia, contexto);
		// The no-value marker gives back the caller's default; the comparison ignores case.
		if (valor.equalsIgnoreCase(Constantes.VALOR_POR_DEFECTO_PREFERENCIAS)) {
			return valorDefecto;
		}
		return !valor.equalsIgnoreCase(Constantes.FALSE);
	}

	public boolean isPermitirSaltar() {
		return permitirSaltar;
	}

	public void setPermitirSaltar(boolean permitirSaltar) {
		this.permitirSaltar = permitirSaltar;
	}

	public boolean isPermitirEliminar() {
		return permitirEliminar;
	}

	public void setPermitirEliminar(boolean permitirEliminar) {
		this.permitirEliminar = permitirEliminar;
	}

	public boolean isPermitirGravedad() {
		return permitirGravedad;
	}

	public void setPermitirGravedad(boolean permitirGravedad) {
		this.permitirGravedad = permitirGravedad;
	}

	public boolean isPermitirEscalar() {
		return permitirEscalar;
	}

	public void setPermitirEscalar(boolean permitirEscalar) {
		this.permitirEscalar = permitirEscalar;
	}

	public int getCantidadBalones() {
		return cantidadBalones;
	}

	public void setCantidadBalones(int cantidadBalones) {
		this.cantidadBalones = cantidadBalones;
	}
}
