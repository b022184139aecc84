/*
 * Defines integer-coded enums for file, geometry, coordinate, projection, scale, web-tile and
 * attribute-field settings, plus a plain holder for spatial-reference values. Each enum constant
 * carries a native int code; toInt returns it, and fromInt maps a code back through a static
 * HashMap that is filled once when that enum is initialized. The outer class calls IECore.init()
 * from its static initializer and also exposes two shared int constants.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IECore;

import java.util.HashMap;
import java.util.Map;

public class IEGisDB_Base {
	/**
	 * Every enum in this class follows this pattern, and fromInt returns null for any code that is
	 * not declared; here the codes run from 0 to 7 with no gaps.
	 */
	public enum E_FILE_TYPE {
		E_FILE_TYPE_UNKNOWN(0), // 未知
		E_FILE_TYPE_VECTOR_ED2(1), // VECTOR_ED2
		E_FILE_TYPE_VECTOR_EDS(2), // VECTOR_EDS
		E_FILE_TYPE_ANNOTATION(3), // 图幅注记
		E_FILE_TYPE_RASTER(4), // 栅格
		E_FILE_TYPE_NETWROK(5), // 网络
		E_FILE_TYPE_VECTOR_SHP(6), // 矢量SHP
		E_FILE_TYPE_CACHE(7); // 缓存;

		// 构造方法，枚举类型只能为私有
		private E_FILE_TYPE(int _nativeCode) {
			// Runs once per constant while the enum initializes, before the static map below
			// exists, so the map has to be filled in the separate static block rather than here.
			this.native_code = _nativeCode;
		}

		/**
		 * Keyed by the boxed native code and only read after the static block fills it; if two
		 * constants shared a code, the one declared later would replace the earlier one.
		 */
		private static final Map<Integer, E_FILE_TYPE> intToEnum = new HashMap<Integer, E_FILE_TYPE>();
		static {
			// values() returns the constants in declaration order, so they are put into the map in
			// the order listed above.
			for (E_FILE_TYPE val : values()) {
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_FILE_TYPE fromInt(int i) {
			// Boxes the argument and looks it up: fromInt(5) gives E_FILE_TYPE_NETWROK, while
			// fromInt(8) or any negative code gives null, so check the result before calling toInt
			// on it.
			return intToEnum.get(Integer.valueOf(i));
		}

		/**
		 * Package-private and not final; the lookup map keeps whatever code each constant had when
		 * the static block ran.
		 */
		int native_code;

		public int toInt() {
			return native_code;
		};
	}

	/**
	 * Codes 0 to 9, so fromInt(3) returns E_GEO_TYPE_REG.
	 */
	public enum E_GEO_TYPE {
		E_GEO_TYPE_UNKNOWN(0),   //未知
		E_GEO_TYPE_PNT(1),       //点
		E_GEO_TYPE_LIN(2),       //线
		E_GEO_TYPE_REG(3),       //面
		E_GEO_TYPE_MPNT(4),      //多点
		E_GEO_TYPE_MLIN(5),      //多线
		E_GEO_TYPE_MREG(6),      //多面
		E_GEO_TYPE_ANNO(7),      //注记
		E_GEO_TYPE_TILE(8),      //栅格图幅
		E_GEO_TYPE_NETWORK(9);   //网络

		// 构造方法，枚举类型只能为私有
		private E_GEO_TYPE(int _nativeCode) {
			this.native_code = _nativeCode;
		}

		private static final Map<Integer, E_GEO_TYPE> intToEnum = new HashMap<Integer, E_GEO_TYPE>();
		static {
			for (E_GEO_TYPE val : values()) {
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_GEO_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		int native_code;

		public int toInt() {
			return native_code;
		};
	}

	/**
	 * Has no UNKNOWN entry, so only 0 and 1 resolve and any other code gives null.
	 */
	public enum E_FILE_STATE
	{
		E_FILE_STATE_NORMAL(0),  //打开
		E_FILE_STATE_EDIT(1);     //编辑
		
		// 构造方法，枚举类型只能为私有
		private E_FILE_STATE(int _nativeCode) {
			this.native_code = _nativeCode;
		}

		private static final Map<Integer, E_FILE_STATE> intToEnum = new HashMap<Integer, E_FILE_STATE>();
		static {
			for (E_FILE_STATE val : values()) {
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_FILE_STATE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		int native_code;

		public int toInt() {
			return native_code;
		};
	}

	/**
	 * Codes 0 to 2, with 0 as UNKNOWN.
	 */
	public enum E_COOR_SYSTEM_TYPE
	{   
		E_COOR_SYSTEM_TYPE_UNKNOWN ( 0 ),
		E_COOR_SYSTEM_TYPE_GEO  (1) ,     //大地坐标系
		E_COOR_SYSTEM_TYPE_PRJ  (2) ;     //投影坐标
		
		// 构造方法，枚举类型只能为私有
		private E_COOR_SYSTEM_TYPE(int _nativeCode) {
			this.native_code = _nativeCode;
		}

		private static final Map<Integer, E_COOR_SYSTEM_TYPE> intToEnum = new HashMap<Integer, E_COOR_SYSTEM_TYPE>();
		static {
			for (E_COOR_SYSTEM_TYPE val : values()) {
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_COOR_SYSTEM_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		int native_code;

		public int toInt() {
			return native_code;
		};
	}

	/**
	 * Codes run from 0 to 12 with no gaps, so fromInt(8) returns E_EARTH_TYPE_WGS84.
	 */
	public enum E_EARTH_TYPE
	{   
		E_EARTH_TYPE_UNKNOWN ( 0 ),
		E_EARTH_TYPE_Beijing54  (1) ,
		E_EARTH_TYPE_Krasovsky  (2) ,
		E_EARTH_TYPE_Xian80     (3) ,
		E_EARTH_TYPE_IUGG1975   (4) ,
		E_EARTH_TYPE_IUGG1979   (5) ,
		E_EARTH_TYPE_IUGG1983   (6) ,
		E_EARTH_TYPE_IUGG1967   (7) ,
		E_EARTH_TYPE_WGS84      (8) ,
		E_EARTH_TYPE_GRS80      (9) ,
		E_EARTH_TYPE_WGS72      (10),
		E_EARTH_TYPE_China2000  (11),
		E_EARTH_TYPE_Australia1965(12);
		
		// 构造方法，枚举类型只能为私有
		private E_EARTH_TYPE(int _nativeCode) {
			this.native_code = _nativeCode;
		}

		private static final Map<Integer, E_EARTH_TYPE> intToEnum = new HashMap<Integer, E_EARTH_TYPE>();
		static {
			for (E_EARTH_TYPE val : values()) {
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_EARTH_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		int native_code;

		public int toInt() {
			return native_code;
		};
	}
	
	/**
	 * Each code is just the constant's position in this list, 0 to 20, so fromInt(5) returns
	 * E_PROJECT_TYPE_Gauss_Kruger.
	 */
	public enum E_PROJECT_TYPE
	{ 
		E_PROJECT_TYPE_UNKNOWN( 0 ),
		E_PROJECT_TYPE_UTM  ( 1 ),
		E_PROJECT_TYPE_Albers_Conical_EQ_Area( 2 ),
		E_PROJECT_TYPE_Lambert_Conformal_Conic( 3 ),
		E_PROJECT_TYPE_Mercator( 4 ),
		E_PROJECT_TYPE_Gauss_Kruger( 5 ),
		E_PROJECT_TYPE_Polyconic( 6 ),
		E_PROJECT_TYPE_EQ_Dist_Conic( 7 ),
		E_PROJECT_TYPE_Transverse_Mecator( 8 ),
		E_PROJECT_TYPE_StereoGraphic( 9 ),
		E_PROJECT_TYPE_Lambert_Azimuthal_EQ_Area( 10 ),
		E_PROJECT_TYPE_Azimuthal_EQ_Dist( 11 ),
		E_PROJECT_TYPE_Gnomonic( 12 ),
		E_PROJECT_TYPE_Orthographic( 13 ),
		E_PROJECT_TYPE_General_VER_NS_Perspective( 14 ),
		E_PROJECT_TYPE_Sinusoidal( 15 ),
		E_PROJECT_TYPE_Equirectangular( 16 ),
		E_PROJECT_TYPE_Miller_Cylindrical( 17 ),
		E_PROJECT_TYPE_V_D_Grinten_I( 18 ),
		E_PROJECT_TYPE_Oblique_Mercator( 19 ),
		E_PROJECT_TYPE_Polar_Srereographic( 20 ) ;
		
				
		// 构造方法，枚举类型只能为私有
		private E_PROJECT_TYPE(int _nativeCode) {
			this.native_code = _nativeCode;
		}

		private static final Map<Integer, E_PROJECT_TYPE> intToEnum = new HashMap<Integer, E_PROJECT_TYPE>();
		static {
			for (E_PROJECT_TYPE val : values()) {
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_PROJECT_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		int native_code;

		public int toInt() {
			return native_code;
		};
	}
	
	/**
	 * The number in each name is not its code: E_ZONE_TYPE_3 is code 1 and E_ZONE_TYPE_6 is code
	 * 2.
	 */
	public enum E_ZONE_TYPE
	{   
		E_ZONE_TYPE_UNKNOWN (0) ,
		E_ZONE_TYPE_3 (1) ,
		E_ZONE_TYPE_6 (2) ;
		// 构造方法，枚举类型只能为私有
		private E_ZONE_TYPE(int _nativeCode) {
			this.native_code = _nativeCode;
		}

		private static final Map<Integer, E_ZONE_TYPE> intToEnum = new HashMap<Integer, E_ZONE_TYPE>();
		static {
			for (E_ZONE_TYPE val : values()) {
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_ZONE_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		int native_code;

		public int toInt() {
			return native_code;
		};
	}
	
	/**
	 * Codes 0 to 4, with each INFO variant having its own code.
	 */
	public enum E_COOR_TYPE{   
		E_COOR_TYPE_UNKNOWN (0) ,
		E_COOR_TYPE_2D (1) ,
		E_COOR_TYPE_3D (2) ,
		E_COOR_TYPE_2DINFO (3) ,
		E_COOR_TYPE_3DINFO (4) ;
		// 构造方法，枚举类型只能为私有
		private E_COOR_TYPE(int _nativeCode) {
			this.native_code = _nativeCode;
		}

		private static final Map<Integer, E_COOR_TYPE> intToEnum = new HashMap<Integer, E_COOR_TYPE>();
		static {
			for (E_COOR_TYPE val : values()) {
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_COOR_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		int native_code;

		public int toInt() {
			return native_code;
		};
	}
	
	/**
	 * Codes 0 to 5, with 0 as UNKNOWN.
	 */
	public enum E_COOR_UNIT_TYPE{
			E_COOR_UNIT_TYPE_UNKNOWN (0) ,
		    E_COOR_UNIT_TYPE_DEGREE (1) ,
			E_COOR_UNIT_TYPE_RADIAN (2) ,
			E_COOR_UNIT_TYPE_METER (3) ,
		    E_COOR_UNIT_TYPE_CM (4) ,
		    E_COOR_UNIT_TYPE_MM (5);
		// 构造方法，枚举类型只能为私有
		private E_COOR_UNIT_TYPE(int _nativeCode) {
			this.native_code = _nativeCode;
		}

		private static final Map<Integer, E_COOR_UNIT_TYPE> intToEnum = new HashMap<Integer, E_COOR_UNIT_TYPE>();
		static {
			for (E_COOR_UNIT_TYPE val : values()) {
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_COOR_UNIT_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		int native_code;

		public int toInt() {
			return native_code;
		};
	}
		
	/**
	 * These codes are not positions in the list: toInt on E_COOR_PRECESION_DEGREE returns
	 * 10000000, and on E_COOR_PRECESION_MM it returns 1.
	 */
	public enum E_COOR_UNIT_PRECESION{   
			E_COOR_PRECESION_UNKNOWN (100) ,
			E_COOR_PRECESION_DEGREE (10000000) ,
			E_COOR_PRECESION_RADIAN (100000000) ,
			E_COOR_PRECESION_METER (100) ,
			E_COOR_PRECESION_CM (10) ,
			E_COOR_PRECESION_MM (1);

		// 构造方法，枚举类型只能为私有
		private E_COOR_UNIT_PRECESION(int _nativeCode) {
			this.native_code = _nativeCode;
		}

		private static final Map<Integer, E_COOR_UNIT_PRECESION> intToEnum = new HashMap<Integer, E_COOR_UNIT_PRECESION>();
		static {
			for (E_COOR_UNIT_PRECESION val : values()) {
				// E_COOR_PRECESION_UNKNOWN and E_COOR_PRECESION_METER both use 100. METER is put
				// later and replaces UNKNOWN, so fromInt(100) returns METER and no code maps back
				// to UNKNOWN.
				intToEnum.put(val.native_code, val);
			}
		}

		public static E_COOR_UNIT_PRECESION fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		int native_code;

		public int toInt() {
			return native_code;
		};
	}
	
	/**
	 * Codes 0 to 5, where code 0 is the NULL field type.
	 */
	public enum ATT_FIELD_TYPE {
		ATT_FIELD_TYPE_NULL (0) ,
		ATT_FIELD_TYPE_LONG (1) ,
		ATT_FIELD_TYPE_DOUBLE (2) ,
		ATT_FIELD_TYPE_STRING (3) ,
		ATT_FIELD_TYPE_BINARY (4) ,
		ATT_FIELD_TYPE_DATETIME(5);
	// 构造方法，枚举类型只能为私有
				private ATT_FIELD_TYPE(int _nativeCode) {
					this.native_code = _nativeCode;
				}

				private static final Map<Integer, ATT_FIELD_TYPE> intToEnum = new HashMap<Integer, ATT_FIELD_TYPE>();
				static {
					for (ATT_FIELD_TYPE val : values()) {
						intToEnum.put(val.native_code, val);
					}
				}

				public static ATT_FIELD_TYPE fromInt(int i) {
					return intToEnum.get(Integer.valueOf(i));
				}

				int native_code;

				public int toInt() {
					return native_code;
				};
	}
	
	/**
	 * The number in each name is not its code: E_CONVERT_TYPE_7 is code 2.
	 */
	public enum E_CONVERT_TYPE
	{
		E_CONVERT_TYPE_UNKNOWN (0) ,
		E_CONVERT_TYPE_4 (1) ,
		E_CONVERT_TYPE_7 (2) ;
	// 构造方法，枚举类型只能为私有
				private E_CONVERT_TYPE(int _nativeCode) {
					this.native_code = _nativeCode;
				}

				private static final Map<Integer, E_CONVERT_TYPE> intToEnum = new HashMap<Integer, E_CONVERT_TYPE>();
				static {
					for (E_CONVERT_TYPE val : values()) {
						intToEnum.put(val.native_code, val);
					}
				}

				public static E_CONVERT_TYPE fromInt(int i) {
					return intToEnum.get(Integer.valueOf(i));
				}

				int native_code;

				public int toInt() {
					return native_code;
				}
	}
		
	/**
	 * The code is an index, not the scale: E_SCALE_TYPE_1000000 is code 1 and E_SCALE_TYPE_500 is
	 * code 12.
	 */
	public enum E_SCALE_TYPE
	{
		E_SCALE_TYPE_UNKNOWN (0) ,
		E_SCALE_TYPE_1000000 (1) ,
		E_SCALE_TYPE_500000 (2) ,
		E_SCALE_TYPE_250000 (3) ,
		E_SCALE_TYPE_200000 (4) ,
		E_SCALE_TYPE_100000 (5) ,
		E_SCALE_TYPE_50000 (6) ,
		E_SCALE_TYPE_25000 (7) ,
		E_SCALE_TYPE_10000 (8) ,
		E_SCALE_TYPE_5000 (9) ,
		E_SCALE_TYPE_2000 (10),
		E_SCALE_TYPE_1000 (11),
		E_SCALE_TYPE_500  (12); 
	// 构造方法，枚举类型只能为私有
				private E_SCALE_TYPE(int _nativeCode) {
					this.native_code = _nativeCode;
				}

				private static final Map<Integer, E_SCALE_TYPE> intToEnum = new HashMap<Integer, E_SCALE_TYPE>();
				static {
					for (E_SCALE_TYPE val : values()) {
						intToEnum.put(val.native_code, val);
					}
				}

				public static E_SCALE_TYPE fromInt(int i) {
					return intToEnum.get(Integer.valueOf(i));
				}

				int native_code;

				public int toInt() {
					return native_code;
				}
	}
	
	/**
	 * Codes 0 to 3, with 0 as E_WEB_COMPANY_UNKOWN.
	 */
	public enum E_WEB_COMPANY
	{
		E_WEB_COMPANY_UNKOWN (0),
		E_WEB_COMPANY_GOOGLE (1),
		E_WEB_COMPANY_TIANDITU (2),
		E_WEB_COMPANY_BAIDU (3);
	// 构造方法，枚举类型只能为私有
				private E_WEB_COMPANY(int _nativeCode) {
					this.native_code = _nativeCode;
				}

				private static final Map<Integer, E_WEB_COMPANY> intToEnum = new HashMap<Integer, E_WEB_COMPANY>();
				static {
					for (E_WEB_COMPANY val : values()) {
						intToEnum.put(val.native_code, val);
					}
				}

				public static E_WEB_COMPANY fromInt(int i) {
					return intToEnum.get(Integer.valueOf(i));
				}

				int native_code;

				public int toInt() {
					return native_code;
				}
	}
		
	/**
	 * Codes 0 to 5, with 0 as E_WEB_TYPE_UNKOWN.
	 */
	public enum E_WEB_TYPE
	{
		E_WEB_TYPE_UNKOWN (0),
		E_WEB_TYPE_IMG (1),
		E_WEB_TYPE_MAP (2),
		E_WEB_TYPE_TER (3),
		E_WEB_TYPE_DLG (4),
		E_WEB_TYPE_LAB (5);
	// 构造方法，枚举类型只能为私有
				private E_WEB_TYPE(int _nativeCode) {
					this.native_code = _nativeCode;
				}

				private static final Map<Integer, E_WEB_TYPE> intToEnum = new HashMap<Integer, E_WEB_TYPE>();
				static {
					for (E_WEB_TYPE val : values()) {
						intToEnum.put(val.native_code, val);
					}
				}

				public static E_WEB_TYPE fromInt(int i) {
					return intToEnum.get(Integer.valueOf(i));
				}

				int native_code;

				public int toInt() {
					return native_code;
				}
		
	}
		
	/**
	 * Codes 0 to 4, so fromInt(3) returns E_TILE_FORMAT_PNG.
	 */
	public enum E_TILE_FORMAT 
	{
		E_TILE_FORMAT_UNKNOWN (0),
		E_TILE_FORMAT_BMP (1),
		E_TILE_FORMAT_JPEG (2),
		E_TILE_FORMAT_PNG (3),
		E_TILE_FORMAT_TIF (4); 
	// 构造方法，枚举类型只能为私有
				private E_TILE_FORMAT(int _nativeCode) {
					this.native_code = _nativeCode;
				}

				private static final Map<Integer, E_TILE_FORMAT> intToEnum = new HashMap<Integer, E_TILE_FORMAT>();
				static {
					for (E_TILE_FORMAT val : values()) {
						intToEnum.put(val.native_code, val);
					}
				}

				public static E_TILE_FORMAT fromInt(int i) {
					return intToEnum.get(Integer.valueOf(i));
				}

				int native_code;

				public int toInt() {
					return native_code;
				}
	}
	
	/**
	 * Mutable holder with public fields, no constructor and no checks. A new instance holds 0 in
	 * every field, and 0 is the UNKNOWN code in E_COOR_SYSTEM_TYPE, E_EARTH_TYPE, E_PROJECT_TYPE,
	 * E_ZONE_TYPE and E_COOR_UNIT_TYPE.
	 */
	public static class Spatial_Ref_t
	{
		  public int coorSystem;   //坐标系类型
		  public int earthType;    //椭球类型
		  public int prjType;      //投影类型
		  public int zoneType;     //带号法类型
		  public int coorUnit;     //坐标单位
		  public double scaleData; //比例尺
		  public double lon ;
		  public double lon1;
		  public double lon2;
		  public double lat;
		  public double lat1;
		  public double lat2;
	};
	
	static {
		// Runs once, when IEGisDB_Base itself is initialized. Using only a nested enum,
		// Spatial_Ref_t, or the two compile-time constants below does not initialize the outer
		// class, so none of those alone triggers this call.
		IECore.init();
	}
	
	/**
	 * This is a compile-time constant that the compiler copies into the code that uses it, so
	 * changing it means recompiling those callers.
	 */
	public static final int ENT_INIT_PNT_NUM = 10240;	
	public static final int ENT_MAX_UNIT_NUM = 2048;
}
