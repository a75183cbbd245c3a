/*
 * String constants; the last two are SharedPreferences keys, and VALOR_POR_DEFECTO_PREFERENCIAS
 * equals the default that recuperarPreferencia returns.
 */
package com.live.wallpaper.balls.utilitarios;

public class Constantes {

	public static final String TRUE = "true";
	public static final String FALSE = "false";
	public static final String VALOR_POR_DEFECTO_PREFERENCIAS = "valorpordefecto";
	public static final String ESPACIO_VACIO = "";
	
	public static final String INDICE_IMAGEN_FONDO = "indiceImagenFondo";
	public static final String CANTIDAD_BALONES = "cantidadBalones";

	
}
