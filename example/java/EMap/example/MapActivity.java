/*
 * Builds a small map in the app's files folder when the activity is created and shows it in an
 * OV_MapView. onCreate opens the map file with the E_CREATE parameter. It then makes three ED2
 * feature classes in turn through layer: a polygon class, a line class and a point class. It fills
 * each through add and adds each to the map as a layer, and the point layer also shows labels from
 * its NAME field. The point and line helpers turn plain coordinate numbers into engine geometries,
 * and the reset action runs only after all three layers are in the map.
 */
package EMap.example;

import android.app.Activity;
import android.os.Bundle;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEField;
import EMap.IO_GisDB.IEFieldSet;
import EMap.IO_GisDB.IEGeoLine;
import EMap.IO_GisDB.IEGeoPoint;
import EMap.IO_GisDB.IEGeoPolygon;
import EMap.IO_GisDB.IEGeometry;
import EMap.IO_GisDB.IEGisDB_Base;
import EMap.IO_GisDB.IERow;
import EMap.IO_Map.IELayerVector;
import EMap.IO_Map.IEMap;
import EMap.IO_Map.IEMap_Base;
import EMap.IO_MapView.IEMapView_Base;
import EMap.OV_MapView.OV_MapView;

/**
 * EMap's example: an Activity that holds an OV_MapView and shows a map it builds itself, a
 * field, a road and two wells labelled with their names.
 */
public class MapActivity extends Activity {
	/**
	 * Set in onCreate, so getMapView returns null before onCreate has run.
	 */
	private OV_MapView view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new OV_MapView(this);
		setContentView(view);
		String dir = getFilesDir().getPath();
		view.OpenMap(dir + "/example.map", IEMap_Base.FILE_PARAM.E_CREATE);
		IEMap map = view.getMap();
		// A one-element out array handed to each AddLayer call; its value is not read here.
		int[] flag = new int[1];

		IEFeatureClassVectorEd2 fields = layer(dir + "/fields.ed2", IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_REG);
		IEGeoPolygon field = new IEGeoPolygon();
		// The polygon's one ring is passed as a line of four corners, read as x,y pairs:
		// (100,100), (700,150), (650,600), (150,550).
		field.AddCircleData(line(100, 100, 700, 150, 650, 600, 150, 550));
		add(fields, field, "North field");
		map.AddLayer(fields, flag);

		IEFeatureClassVectorEd2 roads = layer(dir + "/roads.ed2", IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_LIN);
		add(roads, line(0, 700, 400, 650, 900, 800), "Main road");
		map.AddLayer(roads, flag);

		IEFeatureClassVectorEd2 wells = layer(dir + "/wells.ed2", IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_PNT);
		add(wells, point(300, 350), "Well 1");
		add(wells, point(500, 300), "Well 2");
		// AddLayer returns the new layer, and As views it as an IELayerVector so the label calls
		// below can reach it.
		IELayerVector wellLayer = map.AddLayer(wells, flag).As(IELayerVector.class);
		// Index 0 is NAME, the only field that layer creates, so each well shows its name.
		wellLayer.SetLabelFields(new int[] {0});
		wellLayer.SetLableVisible(true);

		view.SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_RESET, true);
	}

	public OV_MapView getMapView() {
		return view;
	}

	/** A metre-based ED2 feature class with a NAME field. */
	private static IEFeatureClassVectorEd2 layer(String file, IEGisDB_Base.E_GEO_TYPE type) {
		IEField name = new IEField();
		name.SetFieldName("NAME");
		name.SetFieldType(IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_STRING);
		name.SetFieldLen(32);
		IEFieldSet fields = new IEFieldSet();
		fields.AddField(name);
		IEStruct.Spatial_Ref sp = new IEStruct.Spatial_Ref();
		sp.coorSystem(IEGisDB_Base.E_COOR_SYSTEM_TYPE.E_COOR_SYSTEM_TYPE_PRJ.toInt());
		sp.coorUnit(IEGisDB_Base.E_COOR_UNIT_TYPE.E_COOR_UNIT_TYPE_METER.toInt());
		IEFeatureClassVectorEd2 fc = new IEFeatureClassVectorEd2();
		fc.Create(file, type.toInt(), sp, fields);
		return fc;
	}

	/**
	 * Builds and stores one feature: the geometry and a row whose NAME is name are set on the
	 * feature first, then Store writes it out.
	 */
	private static void add(IEFeatureClassVectorEd2 fc, IEGeometry geometry, String name) {
		IEFeature feature = fc.CreateFeature();
		feature.SetGeometry(geometry);
		IERow row = feature.CreateRow();
		row.SetStringValue("NAME", name);
		feature.SetRow(row);
		feature.Store();
	}

	private static IEGeoPoint point(double x, double y) {
		IEGeoPoint p = new IEGeoPoint();
		p.SetX(x);
		p.SetY(y);
		return p;
	}

	/**
	 * Reads xy as x,y pairs, so line(0, 700, 400, 650, 900, 800) gives three points; an odd count
	 * throws ArrayIndexOutOfBoundsException on xy[i + 1].
	 */
	private static IEGeoLine line(double... xy) {
		IEGeoLine l = new IEGeoLine();
		for (int i = 0; i < xy.length; i += 2)
			l.AddPoint(point(xy[i], xy[i + 1]));
		return l;
	}
}
