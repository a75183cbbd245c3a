package com.live.wallpaper.balls.utilitarios;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class Miselaneo {

	/**
	 * Genera un numero aleatorio allepsado del valor maximo
	 * @param valorMaximo
	 * @return
	 */
	public static int numeroAleatrio(int valorMaximo)
	{
		// Returns a value from 0 to valorMaximo - 1; nextInt throws when valorMaximo is zero or
		// less.
		return new Random().nextInt(valorMaximo);
	}
	
	public static void guardarPreferencia(String nombre,String valor,Context contexto)
	{		

		    // Writing and reading must both use the "perfil" file, or saved values will not be
		    // found.
		    SharedPreferences settings = contexto.getSharedPreferences("perfil", Context.MODE_PRIVATE);
		    SharedPreferences.Editor editor = settings.edit();
		    editor.putString(nombre, valor);
		    
		    // Esto es indispensable para que las preferencias se guarden de manera definitiva
		    editor.commit();
	}
	
	public static String recuperarPreferencia(String nombre,Context contexto)
	{
		    SharedPreferences settings = contexto.getSharedPreferences("perfil", Context.MODE_PRIVATE);
		    return settings.getString(nombre, "valorpordefecto");
		    
	}
}
