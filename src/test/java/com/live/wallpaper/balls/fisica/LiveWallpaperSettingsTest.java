/*
 * Drives the settings activity and the launcher through Robolectric. The first test checks the
 * defaults on an empty store and then changes each control. It checks what is saved at once and
 * what reaches the preferences singleton only when the activity pauses. It then opens a second
 * settings activity to see the choices restored. The second test checks the launcher's toast and
 * the intent it starts.
 */
package com.live.wallpaper.balls.fisica;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdView;
import com.live.wallpaper.balls.administrador.AdministradorPantalla;
import com.live.wallpaper.balls.utilitarios.Miselaneo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The settings screen and the launcher, as Android opens them. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperSettingsTest {

	private static boolean marcada(LiveWallpaperSettings ajustes, int id) {
		return ((CheckBox) ajustes.findViewById(id)).isChecked();
	}

	@Test
	public void losAjustesSeRestauranSeGuardanYPasanAlFondo() {
		ActivityController<LiveWallpaperSettings> controlador = Robolectric.buildActivity(LiveWallpaperSettings.class).setup();
		LiveWallpaperSettings ajustes = controlador.get();
		// Idling the main looper lets posted work run before the defaults are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(marcada(ajustes, R.id.saltoMemes));
		assertFalse(marcada(ajustes, R.id.eliminarMemes));
		assertTrue(marcada(ajustes, R.id.permitirGravedad));
		assertFalse(marcada(ajustes, R.id.permitirEscalado));
		// Opening the screen saves no background: the key still reads the store's default marker.
		assertEquals("valorpordefecto", Miselaneo.recuperarPreferencia("indiceImagenFondo", ajustes));

		((CheckBox) ajustes.findViewById(R.id.eliminarMemes)).setChecked(true);
		// Ticking delete clears jump at once and saves it as "false", so the two boxes exclude
		// each other; the reverse direction is checked two steps later.
		assertFalse(marcada(ajustes, R.id.saltoMemes));
		assertEquals("false", Miselaneo.recuperarPreferencia("checkBoxSaltoMemes", ajustes));
		((CheckBox) ajustes.findViewById(R.id.permitirEscalado)).setChecked(true);
		((CheckBox) ajustes.findViewById(R.id.saltoMemes)).setChecked(true);
		assertFalse(marcada(ajustes, R.id.eliminarMemes));
		((CheckBox) ajustes.findViewById(R.id.permitirGravedad)).setChecked(false);

		SeekBar barra = ajustes.findViewById(R.id.ParticleSeekBar);
		// The bar's maximum follows the ball count for the screen class, and it starts at 5, the
		// singleton's default count.
		assertEquals(AdministradorPantalla.getCantidad(), barra.getMax());
		assertEquals(5, barra.getProgress());
		barra.setProgress(7);
		assertEquals("7", ((TextView) ajustes.findViewById(R.id.DefinedParticleSpeedTextView)).getText().toString());

		Spinner paises = ajustes.findViewById(R.id.spinner1);
		// Position 2 is saved as its index, and the singleton gets the country name "Brasil" only
		// after the looper idles.
		paises.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2", Miselaneo.recuperarPreferencia("indiceImagenFondo", ajustes));
		assertEquals("Brasil", LiveWallpaperPreferences.getInstance().imagenFondo);

		LinearLayout contenedor = ajustes.findViewById(R.id.linerLayout);
		// The ad banner is expected inside a frame layout that is the container's last child.
		FrameLayout anuncio = (FrameLayout) contenedor.getChildAt(contenedor.getChildCount() - 1);
		assertTrue(anuncio.getChildAt(0) instanceof AdView);

		// Pausing copies the count and the four flags into the singleton and saves the count as
		// text; delete reads false because re-ticking jump cleared it.
		controlador.pause();
		LiveWallpaperPreferences preferencias = LiveWallpaperPreferences.getInstance();
		assertEquals(7, preferencias.getCantidadBalones());
		assertEquals("7", Miselaneo.recuperarPreferencia("cantidadMemes", ajustes));
		assertTrue(preferencias.isPermitirSaltar());
		assertFalse(preferencias.isPermitirEliminar());
		assertFalse(preferencias.isPermitirGravedad());
		assertTrue(preferencias.isPermitirEscalar());

		// A fresh activity reads everything back from storage, including spinner position 2 and
		// bar value 7.
		LiveWallpaperSettings otraVez = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(marcada(otraVez, R.id.saltoMemes));
		assertFalse(marcada(otraVez, R.id.permitirGravedad));
		assertTrue(marcada(otraVez, R.id.permitirEscalado));
		assertEquals(7, ((SeekBar) otraVez.findViewById(R.id.ParticleSeekBar)).getProgress());
		assertEquals(2, ((Spinner) otraVez.findViewById(R.id.spinner1)).getSelectedItemPosition());
		assertEquals("2", Miselaneo.recuperarPreferencia("indiceImagenFondo", otraVez));
	}

	@Test
	public void elLanzadorAvisaYAbreElSelectorDeFondos() {
		// The launcher shows its toast and starts the system live-wallpaper chooser during setup.
		test lanzador = Robolectric.buildActivity(test.class).setup().get();
		assertEquals("World Cups Balls", ShadowToast.getTextOfLatestToast());
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(lanzador).getNextStartedActivity().getAction());
	}
}
