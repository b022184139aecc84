/*
 * Draws the compass and scale-bar overlay widgets on the map. Each widget places itself from an
 * anchor bit mask, its size in path_rect, the ZoomScale factor and the overlay's width and height.
 * layout() works out the top-left corner in position and then calls createPath(), which each
 * subclass overrides to rebuild its Path at that point. Draw() then only paints the cached paths.
 * The scale bar also rebuilds its label from the attached map on every draw.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IELog;
import EMap.IO_Map.IEMap;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

import java.lang.ref.WeakReference;

public abstract class OV_Widget extends OV_Overlay {
	public enum Widget { 
		Compass,Scale; 	
		//docker
		public static final int POS_POS = 0x00;//(0,0)
		/**
		 * The POS_ values are bit flags combined with |. POS_POS is zero, so no bit is set and
		 * layout leaves position as it is.
		 */
		public static final int POS_LEFT = 0x01;
		public static final int POS_RIGHT = 0x02;
		public static final int POS_TOP = 0x04;
		public static final int POS_BOTTOM = 0x08;
		public static final int POS_CENTER_V = 0x10;
		public static final int POS_CENTER_H = 0x20;
	}
	/**
	 * Builds a new widget for the given type. It logs and returns null only if the switch matches
	 * no case.
	 */
	public static OV_Widget Create(Widget w) {
		switch(w) {
		case Compass:
			return new Compass();
		case Scale:
			return new Scale();
		default:
			IELog.e("OV_Widget", "Unkown Widget type.");
			break;
		}
		return null;
	}
	public OV_Widget( Overlay_Config cfg) {
		super(cfg);
	}
	protected WeakReference<OV_MapView> mapView;
	protected boolean isShow = true;
	protected Point position = new Point(100,10);
	protected int Anchor = Widget.POS_RIGHT | Widget.POS_TOP;
	protected int ZoomScale = 1;
	/**
	 * In layout the left and top act as margins from the overlay edge, and width times ZoomScale
	 * and height times ZoomScale give the widget's size.
	 */
	protected Rect path_rect = new Rect(10,10,40,40);
	public OV_Widget attach( OV_MapView m) {
		mapView = new WeakReference<OV_MapView>(m);
		return this;
	}
	public  void show() {
		isShow = true;
	}
	public  void hide() {
		isShow = false;
	}
	public void setAnchor(int anchor) {
		this.Anchor = anchor;
		layout();
	}
	public void setPosition(int x, int y) {
		// Clearing the anchor stops later layout calls, such as those from OnSize, from moving the
		// widget away from the given point.
		Anchor = Widget.POS_POS;
		position.x = x;
		position.y = y;	
		createPath();
	}
	/**
	 * Bits are tested in order, so a later match overwrites an earlier one: with LEFT and RIGHT
	 * both set, RIGHT decides x. For example, with the compass rect (width 30, left 10), ZoomScale
	 * 1 and an overlay width of 480, RIGHT gives x = 480 - 30 - 10 = 440, and TOP gives y = 10.
	 * CENTER_V sets x and CENTER_H sets y.
	 */
	protected void layout() {
		if((Anchor & Widget.POS_LEFT) != 0)
			position.x = path_rect.left;
		if((Anchor & Widget.POS_RIGHT) != 0)
			position.x = width - path_rect.width() * ZoomScale - path_rect.left;
		if((Anchor & Widget.POS_TOP) != 0)
			position.y = path_rect.top;		
		if((Anchor & Widget.POS_BOTTOM) != 0)
			position.y = height - path_rect.height() * ZoomScale - path_rect.top;
		if((Anchor & Widget.POS_CENTER_V) != 0)
			position.x = (width - path_rect.width() * ZoomScale) / 2;
		if((Anchor & Widget.POS_CENTER_H)  != 0)
			position.y = (height - path_rect.height() * ZoomScale) / 2; 
		createPath();
	}
	/**
	 * Only the path is rebuilt, so an anchored position keeps the value computed at the old scale
	 * until the next layout or OnSize.
	 */
	public void setZoomScale(int val) {
		ZoomScale = val;
		createPath();
	}
	/**
	 * Subclasses must override this, because layout, setPosition and setZoomScale all call it.
	 */
	protected void createPath() {throw new UnsupportedOperationException("createPath");};	
	public static class Compass extends OV_Widget {
		Path path = new Path();
		Path pathLeft = new Path();
		Paint paint = new Paint();
		public Compass() {
			super(Overlay_Config.Overlay_Config_Position_Absolute);
			setAnchor( Widget.POS_RIGHT | Widget.POS_TOP);
			path_rect = new Rect(10,10,40,40);			
		}
		/**
		 * Both shapes are in 20-by-25 unit space scaled by ZoomScale and offset by position.
		 * pathLeft is the left half of the arrow, (10,25)-(0,35)-(10,10), and path is the whole
		 * arrowhead with its tip at (10,10).
		 */
		protected void createPath() {
			path.reset();
			pathLeft.reset();
			int x0 = 10 * ZoomScale + position.x, y0 = 25 * ZoomScale + position.y;
			int x1 = 10 * ZoomScale + position.x, y1 = 10 * ZoomScale + position.y;
			int x2 = 0 * ZoomScale + position.x, y2 = 35 * ZoomScale + position.y;
			int x3 = 20 * ZoomScale + position.x, y3 = 35 * ZoomScale + position.y;
			pathLeft.moveTo(x0, y0);
			pathLeft.lineTo(x2, y2);
			pathLeft.lineTo(x1, y1);;
			pathLeft.lineTo(x0, y0);
			
			path.moveTo(x0,y0);
			path.lineTo(x2, y2);
			path.lineTo(x1, y1);;
			path.lineTo(x3, y3);;		
			path.lineTo(x0,  y0);
			
		}
		@Override
		public boolean Draw(Canvas canvas) {
			// The red full arrow is painted first and the black left half over it, so the arrow
			// shows two colours. The paint keeps its default fill style.
			if(!isShow) return false;
			paint.setStrokeWidth(2);
			paint.setColor(Color.RED);			
			canvas.drawPath(path, paint);
			paint.setColor(Color.BLACK);
			canvas.drawPath(pathLeft, paint);
			return true;
		}
	};
	public static class Scale extends OV_Widget {
		private String text = "Scale";
		private Point position_string = new Point(10,10);	
		Paint paint = new Paint();
		Path path = new Path();
		private static final int string_size = 10;
		public Scale() {
			super(Overlay_Config.Overlay_Config_Position_Absolute);
			ZoomScale = 2;
			// The width of 40 units becomes an 80-pixel bar at the ZoomScale of 2 set above.
			path_rect = new Rect(10,10,50,6);
			setScale(1000);
			setAnchor(Widget.POS_BOTTOM | Widget.POS_LEFT);	
			paint.setAntiAlias(true);
		}
		protected void createPath() {
			path.reset();
			// The label starts just right of the bar's left end, with its baseline half a text
			// height above the bar's top.
			position_string.x = ZoomScale * 2 + position.x;
			position_string.y = position.y - ZoomScale*string_size/2;
			int x0 = 0 * ZoomScale + position.x, y0 = path_rect.height()*ZoomScale + position.y;
			int x1 = 0 * ZoomScale + position.x, y1 = position.y;
			int x2 = path_rect.width()*ZoomScale + position.x, y2 = position.y;
			int x3 = path_rect.width()*ZoomScale + position.x, y3 = path_rect.height()*ZoomScale + position.y;
			path.moveTo(x0, y0);
			path.lineTo(x1, y1);;
			path.lineTo(x2, y2);;		
			path.lineTo(x3, y3);			
		}
		private double scale = 10000;
		/**
		 * Picks the unit from the raw value and stores the converted number back into scale. For
		 * example, 500 gives "500.00 cm", 25000 gives "250.00 m" and 250000 gives "2.50 km".
		 */
		public void setScale(double val) {
			scale = val;
			if(scale  < 10000) {
				text = String.format("%.2f cm", scale);
			}
			else
				if(scale >= 10000 && scale < 100000) {
					scale /= 100;
					text = String.format("%.2f m", scale);
				}
				else {
					scale /= 100000;
					text = String.format("%.2f km", scale);
				}
			layout();
		}
		/**
		 * Converts the bar's pixel length to map data units by dividing by the map scale and
		 * precision, then converts that to meters through the map. For example, 0.5 m is shown as
		 * "50.00 cm", 12 m as "12.00 m" and 2500 m as "2.50 km".
		 */
		private void setScale(IEMap m) {
			if(m == null) return;
			scale = m.GetScale();
			int precision = m.GetPrecision();
			double data = path_rect.width() * ZoomScale / scale / precision;
			double meter = m.Data2Meter( data);
			if(meter < 1) {
				meter *= 100;
				text = String.format("%.2f cm", meter);
			}
			else
				if(meter >= 1 && meter < 1000) {
					text = String.format("%.2f m", meter);
				}
				else {
					meter /= 1000;
					text = String.format("%.2f km", meter);
				}
			
			layout();
		}
		@Override
		public boolean Draw(Canvas canvas) {
			if(!isShow) return false;
			// attach() must have been called first, because the map is fetched through the weak
			// reference and the label is recomputed before each draw.
			setScale(mapView.get().getMap());
			paint.setStrokeWidth(2 * ZoomScale);
			paint.setStyle(Style.STROKE);
			paint.setColor(Color.RED);		
			canvas.drawPath(path, paint);
			//string
			paint.setColor(Color.BLACK);
			paint.setStrokeWidth(ZoomScale);
			paint.setStyle(Style.FILL);
			paint.setTextSize(string_size * ZoomScale);
			canvas.drawText(text, position_string.x, position_string.y, paint);			
			return true;
		}
	};
	@Override
	public boolean OnSize(int w, int h) {
		super.OnSize(w, h);
		layout();
		return true;
	}
}
