/*
 * Runs the wallpaper, the settings screen and the launcher under Robolectric and prints what each
 * shows instead of asserting anything: camera size, background asset, each visible ball with its
 * position, the settings view tree, and the launcher's toast and started action.
 */
package com.live.wallpaper.balls.fisica;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): does what Android does on a device and prints what shows. The plain test
 * command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	@Test
	public void arrancar() {
		LiveWallpaper fondo = LiveWallpaperTest.mostrar();
		// One second of simulated main-looper time lets the engine tick before positions are read.
		LiveWallpaperTest.esperar(1000);
		Camera camara = fondo.getEngine().getCamera();
		System.out.println("Fondo de pantalla: camara " + camara.getWidth() + "x" + camara.getHeight());
		// Child 4 is the background sprite, after the four rectangles that LiveWallpaperTest
		// checks at indices 0 to 3.
		System.out.println("  fondo: " + ((Sprite) fondo.getScene().getChildren().get(4)).getTextureRegion().getAsset());
		for (Balon balon : LiveWallpaperTest.balonesVisibles()) {
			System.out.println("  balon " + balon.spriteMeme.getTextureRegion().getAsset() + " en "
					+ balon.spriteMeme.getX() + "," + balon.spriteMeme.getY());
		}

		LiveWallpaperSettings ajustes = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		System.out.println("Ajustes:");
		imprimir(ajustes.findViewById(R.id.linerLayout), "  ");

		test lanzador = Robolectric.buildActivity(test.class).setup().get();
		System.out.println("Lanzador: aviso \"" + ShadowToast.getTextOfLatestToast() + "\", abre "
				+ shadowOf(lanzador).getNextStartedActivity().getAction());
	}

	/**
	 * Prints one line per view, indented two more spaces per level: the class name, then a text
	 * view's text, a check box's text plus its state, or a spinner's selected item alone; a
	 * spinner's own children are not walked, so only its selection shows.
	 */
	private static void imprimir(View vista, String sangria) {
		String texto = vista instanceof TextView ? " \"" + ((TextView) vista).getText() + "\"" : "";
		if (vista instanceof CheckBox) {
			texto += ((CheckBox) vista).isChecked() ? " [x]" : " [ ]";
		} else if (vista instanceof Spinner) {
			texto = " " + ((Spinner) vista).getSelectedItem();
		}
		System.out.println(sangria + vista.getClass().getSimpleName() + texto);
		if (vista instanceof ViewGroup && !(vista instanceof Spinner)) {
			for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
				imprimir(((ViewGroup) vista).getChildAt(i), sangria + "  ");
			}
		}
	}
}
