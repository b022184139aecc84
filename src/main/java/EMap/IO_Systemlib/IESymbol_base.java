/*
 * Holds the integer codes the native symbol layer uses, as enums, plus two helpers that convert
 * colors between Android's ARGB int and a packed form with red in the low byte and blue in the
 * third byte. Each enum keeps its code in native_code and returns it through toInt. Each also
 * builds a code-to-constant map once, when the enum loads, so fromInt can do the reverse lookup.
 * IESymbolManager.OpenSymbolFile passes HdSymbolFileModeEnum.toInt() to the native open call.
 * IESymbolMarker runs every color it gets or sets through the two helpers, so the packed form is
 * what crosses the native boundary.
 */
package EMap.IO_Systemlib;

import EMap.IO_Base.IECore;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class IESymbol_base {
	static {
		IECore.init();
	}

	public enum HdSymbolFileModeEnum {
		READONLY(0x00000018), ///< 只读方式打开符号库.
		READANDWRITE(0x00000038); ///< 读写方式打开符号库.

		/**
		 * Filled in the static block below rather than from the constructor, because an enum's
		 * static fields are not yet initialized while its constants are being constructed. Each
		 * code here is distinct, so there is one entry per constant; a duplicate code would let
		 * the later constant overwrite the earlier one.
		 */
		private static final Map<Integer, HdSymbolFileModeEnum> intToEnum = new HashMap<Integer, HdSymbolFileModeEnum>();
		static {
			for (HdSymbolFileModeEnum type : HdSymbolFileModeEnum.values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		int native_code;

		HdSymbolFileModeEnum(int native_code) {
			this.native_code = native_code;
		}

		/**
		 * Returns null for any code not listed, such as 0 or 0x10, so callers must check the
		 * result before using it; the same holds for every fromInt below.
		 */
		public static HdSymbolFileModeEnum fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		public int toInt() {
			return this.native_code;
		}
	}

	public enum LIN_SYMBOL_ARROW_STYLE {
		LIN_SYMBOL_ARROW_NO(0), ///< 无箭头
		LIN_SYMBOL_ARROW_START(1), ///< 起点箭头
		LIN_SYMBOL_ARROW_END(2), ///< 终点箭头
		LIN_SYMBOL_ARROW_ALL(3); ///< 双箭头

		private static final Map<Integer, LIN_SYMBOL_ARROW_STYLE> intToEnum = new HashMap<Integer, LIN_SYMBOL_ARROW_STYLE>();
		static {
			for (LIN_SYMBOL_ARROW_STYLE type : LIN_SYMBOL_ARROW_STYLE.values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		int native_code;

		LIN_SYMBOL_ARROW_STYLE(int native_code) {
			this.native_code = native_code;
		}

		public static LIN_SYMBOL_ARROW_STYLE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		public int toInt() {
			return this.native_code;
		}
	}

	public enum LIN_SYMBOL_CAP_STYLE {
		LIN_SYMBOL_CAP_BUTT(1), ///< 平头
		LIN_SYMBOL_CAP_ROUND(2), ///< 圆头
		LIN_SYMBOL_CAP_SQUARE(3); ///< 投影平头

		private static final Map<Integer, LIN_SYMBOL_CAP_STYLE> intToEnum = new HashMap<Integer, LIN_SYMBOL_CAP_STYLE>();
		static {
			for (LIN_SYMBOL_CAP_STYLE type : LIN_SYMBOL_CAP_STYLE.values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		int native_code;

		LIN_SYMBOL_CAP_STYLE(int native_code) {
			this.native_code = native_code;
		}

		public static LIN_SYMBOL_CAP_STYLE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		public int toInt() {
			return this.native_code;
		}
	}

	public enum LIN_SYMBOL_JOIN_STYLE {
		LIN_SYMBOL_JOIN_MITRE(1), ///< 断点处给出一个尖头
		LIN_SYMBOL_JOIN_ROUND(2), ///< 断点处给出一个圆弧头
		LIN_SYMBOL_JOIN_BEVEL(3); ///< 断点处给出两个平头

		private static final Map<Integer, LIN_SYMBOL_JOIN_STYLE> intToEnum = new HashMap<Integer, LIN_SYMBOL_JOIN_STYLE>();
		static {
			for (LIN_SYMBOL_JOIN_STYLE type : LIN_SYMBOL_JOIN_STYLE.values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		int native_code;

		LIN_SYMBOL_JOIN_STYLE(int native_code) {
			this.native_code = native_code;
		}

		public static LIN_SYMBOL_JOIN_STYLE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		public int toInt() {
			return this.native_code;
		}
	}

	public enum LIN_SYMBOL_TYPE {
		LIN_SYMBOL_PART_SOLID(1), ///< 实线
		LIN_SYMBOL_PART_DASH(2), ///< 虚线
		LIN_SYMBOL_PART_FONT(3); ///< 文字

		private static final Map<Integer, LIN_SYMBOL_TYPE> intToEnum = new HashMap<Integer, LIN_SYMBOL_TYPE>();
		static {
			for (LIN_SYMBOL_TYPE type : LIN_SYMBOL_TYPE.values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		int native_code;

		LIN_SYMBOL_TYPE(int native_code) {
			this.native_code = native_code;
		}

		public static LIN_SYMBOL_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		public int toInt() {
			return this.native_code;
		}
	}

	public enum PNT_SYMBOL_TYPE {
		PNT_SYMBOL_PART_VECTOR(1), ///< 矢量部件
		PNT_SYMBOL_PART_RASTER(2), ///< 栅格部件
		PNT_SYMBOL_PART_FONT(3); ///< 文字部件

		private static final Map<Integer, PNT_SYMBOL_TYPE> intToEnum = new HashMap<Integer, PNT_SYMBOL_TYPE>();
		static {
			for (PNT_SYMBOL_TYPE type : PNT_SYMBOL_TYPE.values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		int native_code;

		PNT_SYMBOL_TYPE(int native_code) {
			this.native_code = native_code;
		}

		public static PNT_SYMBOL_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		public int toInt() {
			return this.native_code;
		}
	}

	public enum PNT_SYMBOL_VECTOR_STYLE {
		PNT_SYMBOL_VECTOR_POINT(1), ///< 点符号
		PNT_SYMBOL_VECTOR_POLYLINE(2), ///< 折线符号
		PNT_SYMBOL_VECTOR_POLYGON(3), ///< 面符号
		PNT_SYMBOL_VECTOR_RECT(4), ///< 矩形符号
		PNT_SYMBOL_VECTOR_ELLIPSE(5); ///< 椭圆符号

		private static final Map<Integer, PNT_SYMBOL_VECTOR_STYLE> intToEnum = new HashMap<Integer, PNT_SYMBOL_VECTOR_STYLE>();
		static {
			for (PNT_SYMBOL_VECTOR_STYLE type : PNT_SYMBOL_VECTOR_STYLE.values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		int native_code;

		PNT_SYMBOL_VECTOR_STYLE(int native_code) {
			this.native_code = native_code;
		}

		public static PNT_SYMBOL_VECTOR_STYLE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		public int toInt() {
			return this.native_code;
		}
	};

	public enum REG_SYMBOL_TYPE {
		REG_SYMBOL_PART_SIMPLE(1), ///< 简单填充
		REG_SYMBOL_PART_GRIDENT(2), ///< 渐变填充
		REG_SYMBOL_PART_LINE(3), ///< 配置线
		REG_SYMBOL_PART_FONT(4), ///< 文字
		REG_SYMBOL_PART_PIC(5); ///< 图片

		private static final Map<Integer, REG_SYMBOL_TYPE> intToEnum = new HashMap<Integer, REG_SYMBOL_TYPE>();
		static {
			for (REG_SYMBOL_TYPE type : REG_SYMBOL_TYPE.values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		int native_code;

		REG_SYMBOL_TYPE(int native_code) {
			this.native_code = native_code;
		}

		public static REG_SYMBOL_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		public int toInt() {
			return this.native_code;
		}
	}

	/**
	 * These codes match the values GetSymbolType reports (1 point, 2 line, 3 region) and are the
	 * type argument for the symbol-ID iteration methods; the error value 0 has no constant, so
	 * fromInt(0) gives null.
	 */
	public enum SYMBOL_TYPE {
		GISLIB_SYMBOL_PNT(1), ///< 点符号
		GISLIB_SYMBOL_LIN(2), ///< 线符号
		GISLIB_SYMBOL_REG(3); ///< 区符号

		private static final Map<Integer, SYMBOL_TYPE> intToEnum = new HashMap<Integer, SYMBOL_TYPE>();
		static {
			for (SYMBOL_TYPE type : SYMBOL_TYPE.values()) {
				intToEnum.put(type.toInt(), type);
			}
		}

		int native_code;

		SYMBOL_TYPE(int native_code) {
			this.native_code = native_code;
		}

		public static SYMBOL_TYPE fromInt(int i) {
			return intToEnum.get(Integer.valueOf(i));
		}

		public int toInt() {
			return this.native_code;
		}
	}

	/**
	 * Drops alpha and repacks the channels in reverse byte order: Android 0xFF112233 gives r=0x11,
	 * g=0x22, b=0x33 and returns 0x332211. The top byte stays zero, so the result is never
	 * negative.
	 */
	public static int convertAndroidColorToCommonColor(int intColor) {
		int r = Color.red(intColor);
		int g = Color.green(intColor);
		int b = Color.blue(intColor);
		return (b << 16) | (g << 8) | r;
	}

	/**
	 * Reverses the packing above: for 0x332211 the shifts and % 256 isolate B=0x33, G=0x22,
	 * R=0x11, and Color.rgb returns 0xFF112233 with full alpha, so an alpha passed to SetColor is
	 * not recovered here. For a non-negative input each % 256 keeps just the low byte of its
	 * shifted value.
	 */
	public static int getAndroidColorFromCommonColor(int color) {
		int B = color >> 16;
		int G = color >> 8;
		int R = color;
		B = B % 256;
		G = G % 256;
		R = R % 256;
		return Color.rgb(R, G, B);
	}
}
