package com.live.wallpaper.balls.fisica;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int country_arrays=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int DefinedParticleSpeedTextView=0x7f07000a;
        public static final int ParticleSeekBar=0x7f070009;
        public static final int adView=0x7f070001;
        public static final int eliminarMemes=0x7f070005;
        public static final int imageView1=0x7f070000;
        public static final int linerLayout=0x7f070002;
        public static final int permitirEscalado=0x7f070007;
        public static final int permitirGravedad=0x7f070006;
        public static final int saltoMemes=0x7f070004;
        public static final int spinner1=0x7f07000b;
        public static final int textView1=0x7f070003;
        public static final int textView2=0x7f070008;
    }
    public static final class layout {
        public static final int fondo=0x7f030000;
        public static final int settings_main=0x7f030001;
    }
    public static final class string {
        public static final int _categoriaAnimacion=0x7f050006;
        public static final int _categoriaCantidadMemes=0x7f050007;
        public static final int _eliminarAlTacto=0x7f050002;
        public static final int _permitirEscalado=0x7f050004;
        public static final int _permitirGravedad=0x7f050003;
        public static final int _saltoMeme=0x7f050001;
        public static final int _sensorAproximacion=0x7f050005;
        public static final int live_wallpaper_settings=0x7f050000;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
    }
}
