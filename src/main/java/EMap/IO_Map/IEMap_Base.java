/*
 * Defines the constant groups and enums used by the map API, each tied to the integer code the
 * native layer expects. Every enum stores its code, exposes it with toInt, and keeps a static
 * reverse map for fromInt. The outer class calls IECore.init() when it is initialized.
 */
package EMap.IO_Map;

import EMap.IO_Base.IECore;

import java.util.HashMap;
import java.util.Map;

/** 
 * 天地图库相关参数的定义
 */
public class IEMap_Base{
    static
    {
    	// Runs once, when IEMap_Base itself is initialized. Using only a nested type such as
    	// FILE_PARAM does not initialize the outer class, so this call does not run in that case.
    	IECore.init();
    }
    public static class IDisp_Raster_T{
        public int col_min;      
        public int col_max;    
        public int row_min;    
        public int row_max;    
    }
	/*底图重绘显示方式*/
	public static class EDraw_Mode{
		//底图重绘/clear
		static final public int	EMAP_DRAWMODE_REDRAW = 0  ;
		//底图刷新/图层卷帘
		static final public int EMAP_DRAWMODE_UPDATE = 1  ;					
		//底图局部重绘/Empty/box/line/ruler/mask
		static final public int EMAP_DRAWMODE_PARTDRAW  = 2  ;
	}    
    /**
    	地图文件(CreateMap与OpenMap用)的模式参数定义
    */
    public enum FILE_PARAM{    	
		/**
		 * Codes 0x01 to 0x20 are single bits; E_RDWR 0x30 is E_READ plus E_WRITE.
		 */
		E_CREATE(0x01),
		E_EXIST(0x02),
		E_TEXT(0x04),
		E_BINARY(0x08),
		E_READ(0x10),
		E_WRITE(0x20),
		E_RDWR(0x30),
		
		/**
		 * The seek codes count up from 0x1001 and are not bit flags, so they must not be combined
		 * with the modes above.
		 */
		ESEEK_SET(0x1001),
		ESEEK_CUR(0X1002),
		ESEEK_END(0x1003);    
		
	    private FILE_PARAM(int value) {
	        this.native_code = value;
	    }
	    int native_code;
	    /**
	     * Filled in the static block below. It runs after all the constants are built, so values()
	     * is complete.
	     */
	    private final static Map<Integer, FILE_PARAM> intToEnum = new HashMap<Integer, FILE_PARAM>();
	    static {
	        for (FILE_PARAM val : FILE_PARAM.values()) {
	            intToEnum.put(val.native_code, val);
	        }
	    }

	    /**
	     * Returns null for any code without a constant. For example, fromInt(0x30) gives E_RDWR,
	     * but fromInt(0x03) gives null.
	     */
	    public static FILE_PARAM fromInt(int i) {
	        return intToEnum.get(i);
	    }
	    
	    public int toInt(){
	    	return this.native_code;
	    }
    }	
    
	/**
		*元数据类型	
	*/
 	public enum META_DATA_TYPE{
	 	/**
	 	 * Codes 0 and 1; fromInt returns null for anything else.
	 	 */
	 	META_DATA_TYPE_NULL(0),
	 	META_DATA_TYPE_GPS(1);
	 	
	    private META_DATA_TYPE(int value) {
	        this.native_code = value;
	    }
	    int native_code;
	    private final static Map<Integer, META_DATA_TYPE> intToEnum = new HashMap<Integer, META_DATA_TYPE>();
	    static {
	        for (META_DATA_TYPE val : META_DATA_TYPE.values()) {
	            intToEnum.put(val.native_code, val);
	        }
	    }
	    public static META_DATA_TYPE fromInt(int i) {
	        return intToEnum.get(i);
	    }
	    
	    public int toInt(){
	    	return this.native_code;
	    }
 	} 	
		/**
			*图层路径类型				
		*/
 	public enum E_LAYER_PATH_TYPE{
	 	/**
	 	 * Codes start at 1, so fromInt(0) returns null.
	 	 */
	 	E_LAYER_PATH_TYPE_ABSOLUTE(1),//绝对路径	  
	 	E_LAYER_PATH_TYPE_RELATIVE(2);//相对路径	  
	 	
	    private E_LAYER_PATH_TYPE(int value) {
	        this.native_code = value;
	    }
	    int native_code;
	    private final static Map<Integer, E_LAYER_PATH_TYPE> intToEnum = new HashMap<Integer, E_LAYER_PATH_TYPE>();
	    static {
	        for (E_LAYER_PATH_TYPE val : E_LAYER_PATH_TYPE.values()) {
	            intToEnum.put(val.native_code, val);
	        }
	    }
	    public static E_LAYER_PATH_TYPE fromInt(int i) {
	        return intToEnum.get(i);
	    }
	    
	    public int toInt(){
	    	return this.native_code;
	    }
	 }
		/**
			*图层状态				
		*/
 	public enum E_LAYER_STATE{
	 	/**
	 	 * Codes 1 to 4; fromInt maps back each one and returns null for any other value.
	 	 */
	 	E_LAYER_STATE_OPEN(1),//打开	  
	 	E_LAYER_STATE_CLOSE(2),//关闭	  
	 	E_LAYER_STATE_EDIT(3),//编辑	  
	 	E_LAYER_STATE_VIEW(4);//查看	  
	 	
	    private E_LAYER_STATE(int value) {
	        this.native_code = value;
	    }
	    int native_code;
	    private final static Map<Integer, E_LAYER_STATE> intToEnum = new HashMap<Integer, E_LAYER_STATE>();
	    static {
	        for (E_LAYER_STATE val : E_LAYER_STATE.values()) {
	            intToEnum.put(val.native_code, val);
	        }
	    }
	    public static E_LAYER_STATE fromInt(int i) {
	        return intToEnum.get(i);
	    }
	    
	    public int toInt(){
	    	return this.native_code;
	    }
	 }	
		/**
			*图层填充方式
		*/
		/*点 线 面 的填充方式*/
 	public enum E_LAYER_FILL_MODE{
	 	/**
	 	 * Codes 1 to 3, from no fill to full fill.
	 	 */
	 	E_LAYER_FILL_MODE_EMPTY(1), //不填充	  
	 	E_LAYER_FILL_MODE_HALF(2),	//半填充 	  
	 	E_LAYER_FILL_MODE_FULL(3);	//全填充 	  
	 	
	    private E_LAYER_FILL_MODE(int value) {
	        this.native_code = value;
	    }
	    int native_code;
	    private final static Map<Integer, E_LAYER_FILL_MODE> intToEnum = new HashMap<Integer, E_LAYER_FILL_MODE>();
	    static {
	        for (E_LAYER_FILL_MODE val : E_LAYER_FILL_MODE.values()) {
	            intToEnum.put(val.native_code, val);
	        }
	    }
	    public static E_LAYER_FILL_MODE fromInt(int i) {
	        return intToEnum.get(i);
	    }
	    
	    public int toInt(){
	    	return this.native_code;
	    }
	 }
}
