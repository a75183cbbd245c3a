/*
 * Background-image spinner listener. It skips the first selection callback, then saves each later
 * choice. The item's text goes into the LiveWallpaperPreferences singleton, and its position is
 * persisted under INDICE_IMAGEN_FONDO. setContexto must be called before the second selection.
 */
package com.live.wallpaper.balls.utilitarios;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.live.wallpaper.balls.fisica.LiveWallpaperPreferences;

public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

	private String fondoSeleccionado;
	/**
	 * Starts true, so exactly one call to onItemSelected is ignored before any selection is saved.
	 */
	private boolean esPrimeraVez=true;
	private Context contexto;
	
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		if(!isEsPrimeraVez())
		{
			// Nombre de la imagen
			LiveWallpaperPreferences.getInstance().imagenFondo=parent.getItemAtPosition(pos).toString();
			// Guardar posicion
			Miselaneo.guardarPreferencia(Constantes.INDICE_IMAGEN_FONDO, String.valueOf(pos),getContexto());
		}
		else
			this.setEsPrimeraVez(false);

	}

	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

	
	
	public String getFondoSeleccionado() {
		return fondoSeleccionado;
	}

	public void setFondoSeleccionado(String fondoSeleccionado) {
		this.fondoSeleccionado = fondoSeleccionado;
	}

	public boolean isEsPrimeraVez() {
		return esPrimeraVez;
	}

	public void setEsPrimeraVez(boolean esPrimeraVez) {
		this.esPrimeraVez = esPrimeraVez;
	}

	public Context getContexto() {
		return contexto;
	}

	public void setContexto(Context contexto) {
		this.contexto = contexto;
	}

}
