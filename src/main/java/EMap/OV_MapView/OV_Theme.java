/*
 * Holds a map background color and an OV_GeoRender paint. Default keeps the field values, while
 * Light and Dark also change the background, font and point colors.
 */
package EMap.OV_MapView;

import android.graphics.Color;

public class OV_Theme {
	OV_GeoRender.OV_Paint paint = new OV_GeoRender.OV_Paint();
        int background  = Color.rgb(165,191,221);
	
	 OV_Theme(){
	
	}
	 
	public static OV_Theme Default(){
		OV_Theme ret = new OV_Theme();
		return ret;
	}
	 
  	public static OV_Theme Light(){
		OV_Theme ret = new OV_Theme();
		ret.background = Color.rgb(229, 227, 223);	
		ret.paint.font_color = Color.BLACK;
		ret.paint.pnt_color = Color.BLACK;
		return ret;
	} 
	
	public static OV_Theme Dark(){
		OV_Theme ret = new OV_Theme();
		ret.background = Color.rgb(166, 194, 222);
		ret.paint.font_color = Color.BLACK;
		ret.paint.pnt_color =  Color.WHITE;
		return ret;
	} 	
}
