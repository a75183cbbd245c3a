package com.live.wallpaper.balls.fisica;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdView;
import com.live.wallpaper.balls.administrador.AdministradorPantalla;
import com.live.wallpaper.balls.utilitarios.Admob;
import com.live.wallpaper.balls.utilitarios.CustomOnItemSelectedListener;
import com.live.wallpaper.balls.utilitarios.Miselaneo;

import org.andengine.util.adt.pool.RunnablePoolItem;

/**
 * the settings activity of our {@link LiveWallpaper}.
 *
 */

public class LiveWallpaperSettings extends Activity {

	/**
	 * Starting count of balls; onCreate overwrites it with the stored "cantidadMemes" preference
	 * when one exists, and onPause writes it back.
	 */
	private  int cantidadBalones=5;//valor inicial, usamos una preferencia para guardar el valor por si volvemos
	private SeekBar barraBalones;
	private CheckBox checkBoxSaltoMemes,checkBoxEliminarMemes,checkBoxPermitirGravedad,checkBoxPermitirEscalado;
	private TextView textViewCantidadMemes;
	private Spinner spinner;
	private LinearLayout linerLayout;
	private AdView adView;
	
	
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Set the layout which has the checkboxes and the seekbar. */
        this.setContentView(R.layout.settings_main);
        linerLayout=(LinearLayout)this.findViewById(R.id.linerLayout);
        
        textViewCantidadMemes=(TextView)this.findViewById(R.id.DefinedParticleSpeedTextView);
        spinner = (Spinner) findViewById(R.id.spinner1);
        
        checkBoxSaltoMemes=(CheckBox)this.findViewById(R.id.saltoMemes);
        checkBoxEliminarMemes=(CheckBox)this.findViewById(R.id.eliminarMemes);
        checkBoxPermitirGravedad=(CheckBox)this.findViewById(R.id.permitirGravedad);
        checkBoxPermitirEscalado=(CheckBox)this.findViewById(R.id.permitirEscalado);
        
        // The last argument is the state used when no preference has been saved yet: jumping and
        // gravity start on, deleting and scaling start off.
        manejoActivacionDeAnimacion(R.id.saltoMemes,checkBoxSaltoMemes,"checkBoxSaltoMemes",true);
        manejoActivacionDeAnimacion(R.id.eliminarMemes,checkBoxEliminarMemes,"checkBoxEliminarMemes",false);
        manejoActivacionDeAnimacion(R.id.permitirGravedad,checkBoxPermitirGravedad,"checkBoxPermitirGravedad",true);
        manejoActivacionDeAnimacion(R.id.permitirEscalado,checkBoxPermitirEscalado,"checkBoxPermitirEscalado",false);
        
        this.manejoBarraCantidadMemes();
        
        Admob.agregarAnuncio(this, adView,linerLayout);
        
        addListenerOnSpinnerItemSelection(spinner);
        recuperarFondoPantalla(spinner);
    }
    
    public void addListenerOnSpinnerItemSelection(Spinner spinner) {
    	CustomOnItemSelectedListener myCustomOnItemSelectedListener=new CustomOnItemSelectedListener();
    	myCustomOnItemSelectedListener.setEsPrimeraVez(true);
    	myCustomOnItemSelectedListener.setContexto(this);
        spinner.setOnItemSelectedListener(myCustomOnItemSelectedListener);
      }

    /**
     * Restores the saved background index. Calling setSelection here also fires the selection
     * listener, which is created with esPrimeraVez set to true.
     */
    private void recuperarFondoPantalla(Spinner spinner){
    	 
    	String indiceGuardado=Miselaneo.recuperarPreferencia("indiceImagenFondo", this);
    	
    	 // The null check guards only this key, and parseInt throws if the stored text is not an
    	 // integer.
    	 if (indiceGuardado!=null && !indiceGuardado.equalsIgnoreCase("valorpordefecto")){
    		 spinner.setSelection(Integer.parseInt(indiceGuardado));
    	 }
		 
	}
    
    
    /**
     * Permite configurar si se habilita o se deshabilita un comportamiento especifico
     * @param idElemento
     * @param checkBox
     * @param nombrePreferencia
     * @param valorDefecto
     */
    private void manejoActivacionDeAnimacion(final int idElemento, final CheckBox checkBox,final String nombrePreferencia,boolean valorDefecto){
    	//listener para cuando se oprima en el area de texto
    	checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
				//si se activo el eliminar balones se desactiva el salto de balones
				if ("checkBoxEliminarMemes".equalsIgnoreCase(nombrePreferencia) && isChecked){
					// Deleting and jumping exclude each other. The other preference is written
					// first, then its box is unchecked, which fires that box's own listener and
					// saves "false" once more.
					Miselaneo.guardarPreferencia("checkBoxSaltoMemes", "false", getThis());
					checkBoxSaltoMemes.setChecked(false);
				}
				//si se activo el salto de balones se desactiva el eliminar balones
				if ("checkBoxSaltoMemes".equalsIgnoreCase(nombrePreferencia) && isChecked){
					Miselaneo.guardarPreferencia("checkBoxEliminarMemes", "false", getThis());
					checkBoxEliminarMemes.setChecked(false);
				}
				//guardamos la preferencia
				Miselaneo.guardarPreferencia(nombrePreferencia, String.valueOf(isChecked), getThis());
			}
        });
    	
		//cargamos el valor inicial
    	String valor=Miselaneo.recuperarPreferencia(nombrePreferencia, this);
    	
    	// Any stored text other than the default marker or "false" counts as checked. This call
    	// throws if recuperarPreferencia returns null.
    	if (valor.equalsIgnoreCase("valorpordefecto")){
    		checkBox.setChecked(valorDefecto);
    		
    	}else if (valor.equalsIgnoreCase("false")){
    		checkBox.setChecked(false);
    	}else{
    		checkBox.setChecked(true);
    	} 	
    }
    
    
    /**
     * Permite configurar el numero de balones que apareceran en la pantalla al instalar el live wallpaper
     */
    private void manejoBarraCantidadMemes(){
    	//Accion a realizar despues de cambiar el progreso del seekBar
    	final RunnablePoolItem mUpdateTextRunnable = new RunnablePoolItem() {
            @Override
            public void run() {
            	// Runs on the UI thread because it touches the TextView; it reads the field's
            	// current value at run time rather than a copied value.
            	textViewCantidadMemes.setText(String.valueOf(cantidadBalones));
            }

        };
        
    	//--
    	//recuperamos la ultima preferencia guardada
    	String cantidadGuardada=Miselaneo.recuperarPreferencia("cantidadMemes", this);
    	// Throws NumberFormatException if the stored count is not an integer.
    	if (!"valorpordefecto".equalsIgnoreCase(cantidadGuardada)){
    		cantidadBalones=Integer.parseInt(cantidadGuardada);
    	}
    	//aplicamos el evento lanzado para actualizar el texto
    	this.runOnUiThread(mUpdateTextRunnable);
    	//--

    	barraBalones=(SeekBar)this.findViewById(R.id.ParticleSeekBar);
    	// The bar range is 0 to AdministradorPantalla.getCantidad(), so the count can be zero. A
    	// saved value above the maximum is clamped by setProgress when shown, but cantidadBalones
    	// keeps the larger value until the bar moves.
    	barraBalones.setMax(AdministradorPantalla.getCantidad());
    	runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	barraBalones.setProgress(cantidadBalones);
            	
            }
        });
    	barraBalones.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
 		   @Override
 		   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
 			  // Every change, including the programmatic setProgress above, updates the count that
 			  // onPause saves.
 			  cantidadBalones=progress;
 			  runOnUiThread(mUpdateTextRunnable);
 			  if (!mUpdateTextRunnable.isRecycled()){
 				// The same pooled runnable is reused on every change; it is recycled after being
 				// posted, and isRecycled stops it from being recycled twice.
 				mUpdateTextRunnable.recycle();
 			  }
 		   }

 		   @Override
 		   public void onStartTrackingTouch(SeekBar seekBar) {

 		   }

 		   @Override
 		   public void onStopTrackingTouch(SeekBar seekBar) {
           		 	
 		   }
 	 });
    	
    }
    
	/**
	 * Gives the anonymous listeners a Context; a bare "this" inside them would refer to the
	 * listener.
	 */
	public Context getThis(){
		return this;
	}
    
	@Override
    protected void onPause() {
        /* Save the settings into the LiveWallpaperPreferences-Singleton. */
        /* This way it is directly available in the live wallpaper. */
        LiveWallpaperPreferences.getInstance().setCantidadBalones(this.cantidadBalones);
        // The count is saved only here, when the screen is left. The checkboxes save on each
        // change and are copied to the shared singleton here as well.
        Miselaneo.guardarPreferencia("cantidadMemes", String.valueOf(this.cantidadBalones), this.getThis());
        LiveWallpaperPreferences.getInstance().setPermitirEliminar(checkBoxEliminarMemes.isChecked());
        LiveWallpaperPreferences.getInstance().setPermitirEscalar(checkBoxPermitirEscalado.isChecked());
        LiveWallpaperPreferences.getInstance().setPermitirGravedad(checkBoxPermitirGravedad.isChecked());
        LiveWallpaperPreferences.getInstance().setPermitirSaltar(checkBoxSaltoMemes.isChecked());
        
        /* Call the onPause() of the super class. */
        super.onPause();
    }

  
}
