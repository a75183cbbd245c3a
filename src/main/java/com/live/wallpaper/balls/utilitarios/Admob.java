package com.live.wallpaper.balls.utilitarios;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Admob {

	/**
	 * Agrega un adview con anuncios a un linearLayout y un activity
	 * 
	 * @param contexto
	 *            , el contexto del activity
	 * @param adView
	 *            , no se utiliza; se crea un adView nuevo
	 * @param linerLayout
	 *            , el linearlayout donde sera insertado
	 */
	public static void agregarAnuncio(Activity contexto, AdView adView, LinearLayout linerLayout) {
		
		
		// The wrapper frame lets the banner be pinned to the bottom centre through gravity.
		FrameLayout frameLayout = new FrameLayout(contexto);

		// Crear el adView
		AdView adViewNuevo = new AdView(contexto, AdSize.SMART_BANNER,
		"YOUR_ADMOB_PUBLISHER_ID");
		adViewNuevo.refreshDrawableState();
		adViewNuevo.setVisibility(android.view.View.VISIBLE);

		// Iniciar una peticion general
		AdRequest adRequest = new AdRequest();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// The request is sent before the view is attached to any layout.
		adViewNuevo.loadAd(adRequest);


		//El adview siempre se carga dentro de un framelayout
		frameLayout.addView(adViewNuevo, params);
		// The same parameter object is reused for the frame inside the linear layout.
		linerLayout.addView(frameLayout, params);
	}
	

}
