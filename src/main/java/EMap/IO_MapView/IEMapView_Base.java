/*
 * Holds the integer code tables shared with the native map view library, plus plain data holders
 * and one native-backed struct. Each enum stores its native code, exposes it through toInt, and
 * maps codes back through fromInt. fromInt reads a HashMap that is built once, when that enum
 * class is initialized. HdToolGeoIndex follows the same handle-and-owner pattern as IEMapView,
 * reading and writing its fields through native accessors.
 */
package EMap.IO_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IECore;

import java.util.HashMap;
import java.util.Map;

public class IEMapView_Base {
	static {
		IECore.init();
	}
	

	public static enum EDraw_Mode {
		EMAP_DRAWMODE_REDRAW(0), EMAP_DRAWMODE_UPDATE(1), EMAP_DRAWMODE_PARTDRAW(2);

		/**
		 * Filled by the static block below, which runs after all constants exist, so every
		 * constant's code is present.
		 */
		private static final Map<Integer, EDraw_Mode> intToEnum = new HashMap<Integer, EDraw_Mode>();
		static {
			for (EDraw_Mode type : values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		/**
		 * Returns null for a code that no constant carries; for example, fromInt(3) is null here.
		 */
		public static EDraw_Mode fromInt(int i) {
			return intToEnum.get(i);
		}

		int native_code;

		EDraw_Mode(int new_code) {
			native_code = new_code;
		}

		public int toInt() {
			return native_code;
		}
	}

	/**
	 * Codes passed to native code by IEMapView.SetAction; for example, fromInt(0x0102) yields
	 * EMAP_ACT_ZOOMOUT.
	 */
	public static enum EMAP_ACTION {
		EMAP_ACT_NULL(0x0100), EMAP_ACT_ZOOMIN(0x0101), EMAP_ACT_ZOOMOUT(0x0102), EMAP_ACT_RESET(0x0103), EMAP_ACT_UPDATE_REDRAW(0x0104), EMAP_ACT_UPDATE_NO_REDRAW(0x0105), EMAP_ACT_ZOOMIN_BY_RECT(0x0106), EMAP_ACT_ZOOMOUT_BY_RECT(0x0107);

		private static final Map<Integer, EMAP_ACTION> intToEnum = new HashMap<Integer, EMAP_ACTION>();
		static {
			for (EMAP_ACTION type : values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		public static EMAP_ACTION fromInt(int i) {
			return intToEnum.get(i);
		}

		int native_code;

		EMAP_ACTION(int new_code) {
			native_code = new_code;
		}

		public int toInt() {
			return native_code;
		}
	}

	/**
	 * Every constant carries a distinct code, so fromInt maps each code back to exactly one
	 * constant; for example, fromInt(0x0220) yields EMAP_TOOL_SELECT_PNT_ON_REG.
	 */
	public static enum EMAP_TOOL {
		EMAP_TOOL_NULL(0x0200), EMAP_TOOL_ZOOMIN(0x0201), EMAP_TOOL_ZOOMOUT(0x0202), EMAP_TOOL_PAN(0x0203), EMAP_TOOL_RECT_SELECT(0x0210), EMAP_TOOL_HIT_SELECT(0x0211), EMAP_TOOL_SELECT_PNT(0x0212), EMAP_TOOL_SELECT_LIN(0x0213), EMAP_TOOL_SELECT_REG(0x0214), EMAP_TOOL_SELECT_MPNT(0x0215), EMAP_TOOL_SELECT_MLIN(0x0216), EMAP_TOOL_SELECT_MREG(0x0217), EMAP_TOOL_SELECT_ANNO(0x0218), EMAP_TOOL_SELECT_PNT_ON_LIN(0x0219), EMAP_TOOL_SELECT_PNT_ON_REG(0x0220), EMAP_TOOL_RECT_SELECT_EX(0x0221), EMAP_TOOL_HIT_SELECT_EX(0x0222), EMAP_TOOL_SNAP_NODES(0x0250), EMAP_TOOL_SNAP_NODES_RECT(0x0251), EMAP_TOOL_MAKE(0x0310), EMAP_TOOL_MAKE_PNT(0x0311), EMAP_TOOL_MAKE_LIN(0x0312), EMAP_TOOL_MAKE_REG(0x0313), EMAP_TOOL_MAKE_MUL_PNT(0x0314), EMAP_TOOL_MAKE_MUL_LIN(0x0315), EMAP_TOOL_MAKE_MUL_REG(0x0316), EMAP_TOOL_MAKE_ANNO(0x0317), EMAP_TOOL_ADD_PNT_ON_LIN(0x0318), EMAP_TOOL_ADD_PNT_ON_REG(0x0319), EMAP_TOOL_DELETE(0x0350), EMAP_TOOL_DELETE_PNT(0x0351), EMAP_TOOL_DELETE_LIN(0x0352), EMAP_TOOL_DELETE_REG(0x0353), EMAP_TOOL_DELETE_MUL_PNT(0x0354), EMAP_TOOL_DELETE_MUL_LIN(0x0355), EMAP_TOOL_DELETE_MUL_REG(0x0356), EMAP_TOOL_DELETE_ANNO(0x0357), EMAP_TOOL_DEL_PNT_ON_LIN(0x0358), EMAP_TOOL_DEL_PNT_ON_REG(0x0359), EMAP_TOOL_MOVE(0x0410), EMAP_TOOL_MOVE_PNT(0x0411), EMAP_TOOL_MOVE_LIN(0x0412), EMAP_TOOL_MOVE_REG(0x0413), EMAP_TOOL_MOVE_MUL_PNT(0x0414), EMAP_TOOL_MOVE_MUL_LIN(0x0415), EMAP_TOOL_MOVE_MUL_REG(0x0416), EMAP_TOOL_MOVE_ANNO(0x0417), EMAP_TOOL_MOVE_PNT_ON_LIN(0x0418), EMAP_TOOL_MOVE_PNT_ON_REG(0x0419), EMAP_TOOL_COPY(0x0450), EMAP_TOOL_COPY_PNT(0x0451), EMAP_TOOL_COPY_LIN(0x0452), EMAP_TOOL_COPY_REG(0x0453), EMAP_TOOL_COPY_MUL_PNT(0x0454), EMAP_TOOL_COPY_MUL_LIN(0x0455), EMAP_TOOL_COPY_MUL_REG(0x0456), EMAP_TOOL_COPY_ANNO(0x0457), EMAP_TOOL_PICK_PNT(0x0460), EMAP_TOOL_PICK_LIN(0x0461), EMAP_TOOL_PICK_REG(0x0462), EMAP_TOOL_GPS_MAKE_PNT(0x0480), EMAP_TOOL_GPS_MAKE_LIN(0x0481), EMAP_TOOL_GPS_MAKE_REG(0x0482), EMAP_TOOL_GPS_MAKE_MUL_PNT(0x0483), EMAP_TOOL_GPS_MAKE_MUL_LIN(0x0484), EMAP_TOOL_GPS_MAKE_MUL_REG(0x0485), EMAP_TOOL_GPS_ADD_PNT_ON_LIN(0x0486), EMAP_TOOL_GPS_ADD_PNT_ON_REG(0x0487), EMAP_TOOL_GPS_MOVE_PNT_ON_LIN(0x0488), EMAP_TOOL_GPS_MOVE_PNT_ON_REG(0x0489), EMAP_TOOL_MEASURE_DISTANCE(0x0510), EMAP_TOOL_MEASURE_AREA(0x0511), EMAP_TOOL_MEASURE_FINISH(0x0512), EMAP_TOOL_MAKE_OVER(0x0800), EMAP_TOOL_MAKE_CANCEL(0x0801), EMAP_TOOL_USERS(0x1000), ;

		private static final Map<Integer, EMAP_TOOL> intToEnum = new HashMap<Integer, EMAP_TOOL>();
		static {
			for (EMAP_TOOL type : values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		public static EMAP_TOOL fromInt(int i) {
			return intToEnum.get(i);
		}

		int native_code;

		EMAP_TOOL(int new_code) {
			native_code = new_code;
		}

		public int toInt() {
			return native_code;
		}
	}

	/**
	 * Codes run from 1 to 6, so fromInt(0) returns null.
	 */
	public static enum EMAP_TOOL_EDIT_TYPE {
		EMAP_TOOL_EDIT_OPER_NULL(0x0001), EMAP_TOOL_EDIT_OPER_SELECT_ENTITY(0x0002), EMAP_TOOL_EDIT_OPER_SELECT_NODE(0x0003), EMAP_TOOL_EDIT_OPER_ADD(0x0004), EMAP_TOOL_EDIT_OPER_MODIFY(0x0005), EMAP_TOOL_EDIT_OPER_DELETE(0x0006);

		private static final Map<Integer, EMAP_TOOL_EDIT_TYPE> intToEnum = new HashMap<Integer, EMAP_TOOL_EDIT_TYPE>();
		static {
			for (EMAP_TOOL_EDIT_TYPE type : values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		public static EMAP_TOOL_EDIT_TYPE fromInt(int i) {
			return intToEnum.get(i);
		}

		int native_code;

		EMAP_TOOL_EDIT_TYPE(int new_code) {
			native_code = new_code;
		}

		public int toInt() {
			return native_code;
		}
	}

	/**
	 * Several constants share a code, and HashMap.put keeps only the last one put for each code.
	 * So fromInt(0) returns EMAP_UNIT_LEVEL_CIRCLE, fromInt(1) returns EMAP_UNIT_LEVEL_REG and
	 * fromInt(2) returns EMAP_UNIT_LEVEL_MREG. PNT, MPNT, LIN and MLIN cannot be recovered from
	 * their codes.
	 */
	public enum EMAP_UNIT_LEVEL {
		EMAP_UNIT_LEVEL_PNT(0), EMAP_UNIT_LEVEL_MPNT(0), EMAP_UNIT_LEVEL_LIN(0), EMAP_UNIT_LEVEL_CIRCLE(0), EMAP_UNIT_LEVEL_MLIN(1), EMAP_UNIT_LEVEL_REG(1), EMAP_UNIT_LEVEL_MREG(2);

		private static final Map<Integer, EMAP_UNIT_LEVEL> intToEnum = new HashMap<Integer, EMAP_UNIT_LEVEL>();
		static {
			for (EMAP_UNIT_LEVEL type : values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		public static EMAP_UNIT_LEVEL fromInt(int i) {
			return intToEnum.get(i);
		}

		int native_code;

		EMAP_UNIT_LEVEL(int new_code) {
			native_code = new_code;
		}

		public int toInt() {
			return native_code;
		}
	}

	/**
	 * Every getter and setter goes straight to the native object, so no field value is cached on
	 * the Java side.
	 */
	public static class HdToolGeoIndex {
		private long priv;
		private Object ref;

		private static native int _pt_cnt(long priv);

		private static native void _pt_cnt(long priv, int val);

		public int pt_cnt() {
			int ret;
			ret = _pt_cnt(priv);
			return ret;
		}

		public void pt_cnt(int val) {
			_pt_cnt(priv, val);
		}

		private static native int _part_num(long priv);

		private static native void _part_num(long priv, int val);

		public int part_num() {
			int ret;
			ret = _part_num(priv);
			return ret;
		}

		public void part_num(int val) {
			_part_num(priv, val);
		}

		private static native int[] _part_lens(long priv);

		private static native void _part_lens(long priv, int[] val);

		public int[] part_lens() {
			int[] ret = null;
			ret = _part_lens(priv);
			return ret;
		}

		/**
		 * A null array is rejected before it reaches native code.
		 */
		public void part_lens(int[] val) {
			if (val == null)
				throw (new IllegalArgumentException());
			_part_lens(priv, val);
		}

		private static native long Construct();
		private static native long Clone(long priv);
		private static native void Destruct(long priv);

		/**
		 * Allocates an owned native struct, which finalize destroys.
		 */
		public HdToolGeoIndex() {
			priv = HdToolGeoIndex.Construct();
		}

		public HdToolGeoIndex(long oth) {
			if (0 == oth)
				throw (new IllegalArgumentException());
			priv = oth;
			ref = null;
		}

		/**
		 * Borrowed handle owned by o; finalize will not destroy it.
		 */
		public HdToolGeoIndex(Object o, long oth) {
			if ((0 == oth) || (null == o))
				throw (new IllegalArgumentException());
			priv = oth;
			ref = o;
		}

		/**
		 * The owner constructor requires a non-null owner, so this object is passed only to
		 * satisfy that check. Clearing ref afterwards makes the clone own its native copy and
		 * destroy it in finalize. A zero result from Clone makes the constructor throw.
		 */
		public HdToolGeoIndex clone() {
			HdToolGeoIndex ret = new HdToolGeoIndex(this,HdToolGeoIndex.Clone(priv));
			ret.ref = null;
			return ret;
		}

		/**
		 * Destroys only owned, nonzero handles; zeroing both fields makes a second call do
		 * nothing.
		 */
		protected void finalize() {
			if (null == ref) {
				if (0 != priv)
					HdToolGeoIndex.Destruct(priv);
			}
			priv = 0;
			ref = null;
		}

		public long Priv() {
			return priv;
		}

		public Object Ref() {
			return ref;
		}

	}

	/**
	 * Plain Java pair of an origin point and a scale, with no native backing; o_xy starts as a new
	 * point and scale at zero.
	 */
	public static class emap_coor_t {
		IEBase.lPoint_t o_xy = new IEBase.lPoint_t();
		double scale;
	};

	/**
	 * Plain holder with no native backing: its object fields start null and its long fields start
	 * at zero. Only state and rev are public.
	 */
	public static class emap_coord_t {
		emap_coor_t map2dev;
		emap_coor_t dev2map;
		IEBase.lRect_t win_rc;
		IEBase.lRect_t map_rc;
		IEBase.lPoint_t center;
		IEBase.lPoint_t oxy;
		IEBase.lRect_t disp_rc;
		IEBase.lRect_t vdisp_rc;
		long lp2dp;
		long dp2lp;
		long lp2wp;
		long wp2lp;
		long wp2dp;
		long dp2wp;
		long fastlp2wp;
		public int state;
		public int rev;
	};

	/**
	 * All five rectangles start as new objects, so they can be written without a null check; the
	 * int fields start at zero.
	 */
	public static class EDisp_Param_T {
		public int col_min, col_max, row_min, row_max;
		public int layer_num;
		public int unused;
		public IEBase.lRect_t win_rc = new IEBase.lRect_t();
		public IEBase.lRect_t map_rc = new IEBase.lRect_t();
		public IEBase.f64Rect_t map64_rc = new IEBase.f64Rect_t();
		public IEBase.lRect_t vdisp_rc = new IEBase.lRect_t();
		public IEBase.lRect_t disp_rc = new IEBase.lRect_t();
	};

	/**
	 * data starts null while len and id start at zero; no code here ties len to the length of
	 * data.
	 */
	public static class EDisp_Data_T {
		public IEBase.f64Point_t oxy1 = new IEBase.f64Point_t();
		public IEBase.f64Point_t oxy2 = new IEBase.f64Point_t();
		public IEBase.lPoint_t wxy1 = new IEBase.lPoint_t();
		public IEBase.lPoint_t wxy2 = new IEBase.lPoint_t();
		public int len;
		public int id;
		public byte[] data;
	};

	/**
	 * All three rectangles start null and must be assigned before use.
	 */
	public static class EFB_Rect_T {
		public IEBase.lRect_t part0;
		public IEBase.lRect_t part1;
		public IEBase.lRect_t part2;
	};

	/**
	 * start, move and end are preallocated, while fb1 and fb2 start null.
	 */
	public static class EOper_Data_T {
		public IEBase.lPoint_t start = new IEBase.lPoint_t();
		public IEBase.lPoint_t move = new IEBase.lPoint_t();
		public IEBase.lPoint_t end = new IEBase.lPoint_t();
		public EFB_Rect_T fb1;
		public EFB_Rect_T fb2;
		public int clicked;
		public int moved;
		public int layer_lock;

	};

	/**
	 * Plain int constants rather than an enum, so there is no fromInt lookup; the values start at
	 * 0x0200, the same code EMAP_TOOL_NULL carries.
	 */
	public static class EMAP_TOUCHMODE {
		public final static int EMAP_TOUCH_MODE_NULL = 0x0200;
		public final static int EMAP_TOUCH_MODE_DRAG = 0x0201;
		public final static int EMAP_TOUCH_MODE_ZOOM = 0x0202;
		public final static int EMAP_TOUCH_MODE_TOOL = 0x0203;
	}

}
