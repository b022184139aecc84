package EMap.IO_Base;
import EMap.IO_Map.IEMap_Base;

public class IEStruct {
	/**
	 * 文件头
	 */
	public static class ed2_hd{
			private long priv;
			private Object ref;
		
			private static native String _file_mask(long handle);
			private static native void _file_mask(long handle, String iVal);
			/**
			 * 文件标识 
			 */
			public  String file_mask(){return _file_mask(priv);}
			/**
			 * 文件标识 
			 */
			public  void file_mask(String iVal){if (iVal == null) throw new IllegalArgumentException(); _file_mask(priv, iVal);}
		
			private static native String _company_name(long handle);
			private static native void _company_name(long handle, String iVal);
			/**
			 * 公司名称 
			 */
			public  String company_name(){return _company_name(priv);}
			/**
			 * 公司名称 
			 */
			public  void company_name(String iVal){if (iVal == null) throw new IllegalArgumentException(); _company_name(priv, iVal);}
		
			private static native String _version(long handle);
			private static native void _version(long handle, String iVal);
			/**
			 * 版本信息 
			 */
			public  String version(){return _version(priv);}
			/**
			 * 版本信息 
			 */
			public  void version(String iVal){if (iVal == null) throw new IllegalArgumentException(); _version(priv, iVal);}
		
			private static native String _file_name(long handle);
			private static native void _file_name(long handle, String iVal);
			/**
			 * 文件名 
			 */
			public  String file_name(){return _file_name(priv);}
			/**
			 * 文件名 
			 */
			public  void file_name(String iVal){if (iVal == null) throw new IllegalArgumentException(); _file_name(priv, iVal);}
		
			private static native String _unused(long handle);
			private static native void _unused(long handle, String iVal);
			/**
			 * 保留 
			 */
			public  String unused(){return _unused(priv);}
			/**
			 * 保留 
			 */
			public  void unused(String iVal){if (iVal == null) throw new IllegalArgumentException(); _unused(priv, iVal);}

			private static native int _file_type(long handle);
			private static native void _file_type(long handle, int iVal);
			/**
			 * 文件类型 
			 */
			public  int file_type(){return _file_type(priv);}
			/**
			 * 文件类型 
			 */
			public  void file_type(int iVal){_file_type(priv, iVal);}
		
			private static native int _geo_type(long handle);
			private static native void _geo_type(long handle, int iVal);
			/**
			 * 空间数据类型 
			 */
			public  int geo_type(){return _geo_type(priv);}
			/**
			 * 空间数据类型 
			 */
			public  void geo_type(int iVal){_geo_type(priv, iVal);}

			private static native int _file_state(long handle);
			private static native void _file_state(long handle, int iVal);
			/**
			 * 文件状态 
			 */
			public  int file_state(){return _file_state(priv);}
			/**
			 * 文件状态 
			 */
			public  void file_state(int iVal){_file_state(priv, iVal);}
		
			private static native int _precision(long handle);
			private static native void _precision(long handle, int iVal);
			/**
			 * 数据精度 
			 */
			public  int precision(){return _precision(priv);}
			/**
			 * 数据精度 
			 */
			public  void precision(int iVal){_precision(priv, iVal);}

			private static native long _spatial_refTCURTS(long handle);
			private static native void _spatial_refTCURTS(long handle, long iVal);
			/**
			 * 空间参考 
			 */
			public  Spatial_Ref spatial_ref(){return new Spatial_Ref(this,_spatial_refTCURTS(priv));}
			/**
			 * 空间参考 
			 */
			public  void spatial_ref(Spatial_Ref iVal){if (iVal.Ref() == this) return; _spatial_refTCURTS(priv, iVal.priv);}

			private static native int _coor_type(long handle);
			private static native void _coor_type(long handle, int iVal);
			/**
			 * 坐标类型 
			 */
			public  int coor_type(){return _coor_type(priv);}
			/**
			 * 坐标类型 
			 */
			public  void coor_type(int iVal){_coor_type(priv, iVal);}
		
			private static native int _mflag(long handle);
			private static native void _mflag(long handle, int iVal);
			/**
			 * 标志 
			 */
			public  int mflag(){return _mflag(priv);}
			/**
			 * 标志 
			 */
			public  void mflag(int iVal){_mflag(priv, iVal);}

			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有对象的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有对象的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}

			private static native long _drectTCURTS(long handle);
			private static native void _drectTCURTS(long handle, long iVal);
			/**
			 *所有对象的范围 
			 */
			public  f64Rect drect(){return new f64Rect(this,_drectTCURTS(priv));}
			/**
			 *所有对象的范围 
			 */
			public  void drect(f64Rect iVal){if (iVal.Ref() == this) return; _drectTCURTS(priv, iVal.priv);}

			private static native int _index_vnum(long handle);
			private static native void _index_vnum(long handle, int iVal);
			/**
			 *索引版本号 
			 */
			public  int index_vnum(){return _index_vnum(priv);}
			/**
			 *索引版本号 
			 */
			public  void index_vnum(int iVal){_index_vnum(priv, iVal);}
		
			private static native int _index_num(long handle);
			private static native void _index_num(long handle, int iVal);
			/**
			 *索引实体总数 
			 */
			public  int index_num(){return _index_num(priv);}
			/**
			 *索引实体总数 
			 */
			public  void index_num(int iVal){_index_num(priv, iVal);}
			/**
			 * 构造函数 
			 */
			public ed2_hd(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_hd(long p){
				// Zero is the "no native object" value; rejecting it keeps every accessor from
				// passing a zero handle to native code. An instance made this way owns the handle
				// and destroys it on finalize.
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_hd(Object _Ref, long p){
				// An owned view needs both a real handle and the owner object; either missing
				// throws, so every view has a live owner.
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_hd clone(){
				// The clone is built with this instance as owner only to pass the non-null check
				// in the two-argument constructor. Clearing ref next makes the clone own the new
				// native handle, so its finalize destroys it. If ref stayed set, that handle would
				// never be freed.
				ed2_hd ret = new ed2_hd(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				// Only an owner (ref == null) destroys the handle. Views created with a parent
				// share the parent's native memory and must not free it. Zeroing priv afterwards
				// makes a second finalize do nothing.
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			/**
			 * A non-null result means this object is a view into another object's native memory;
			 * that object keeps ownership and is kept reachable through this field.
			 */
			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * 索引点
	 */
	public static class ed2_index_pnt{
			private long priv;
			private Object ref;
		
			private static native long _pointTCURTS(long handle);
			private static native void _pointTCURTS(long handle, long iVal);
			/**
			 *点坐标 
			 */
			public  lPoint point(){return new lPoint(this,_pointTCURTS(priv));}
			/**
			 *点坐标 
			 */
			public  void point(lPoint iVal){if (iVal.Ref() == this) return; _pointTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			/**
			 * Length is read-only here; only ed2_index_mlin exposes setters for length and
			 * disp_id.
			 */
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			/**
			 * Read-only for this index type.
			 */
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_pnt(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_pnt(long p){
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_pnt(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_pnt clone(){
				ed2_index_pnt ret = new ed2_index_pnt(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * 索引线
	 */
	public static class ed2_index_lin{
			private long priv;
			private Object ref;
		
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_lin(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_lin(long p){
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_lin(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_lin clone(){
				ed2_index_lin ret = new ed2_index_lin(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * Index of a multi-line record.
	 */
	public static class ed2_index_mlin{
			private long priv;
			private Object ref;
		
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			private static native int _length(long handle);
			/**
			 * Unlike the other index classes, the multi-line index allows length to be written.
			 */
			private static native void _length(long handle, int iVal);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  void length(int iVal){_length(priv, iVal);}
		
			private static native int _disp_id(long handle);
			/**
			 * Unlike the other index classes, the multi-line index allows disp_id to be written.
			 */
			private static native void _disp_id(long handle, int iVal);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 符号ID号 
			 */
			public  void disp_id(int iVal){_disp_id(priv, iVal);}
			/**
			 * 构造函数 
			 */
			public ed2_index_mlin(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mlin(long p){
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mlin(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_mlin clone(){
				ed2_index_mlin ret = new ed2_index_mlin(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * 索引面
	 */
	public static class ed2_index_reg{
			private long priv;
			private Object ref;
		
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_reg(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_reg(long p){
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_reg(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_reg clone(){
				ed2_index_reg ret = new ed2_index_reg(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * Index of a multi-region record.
	 */
	public static class ed2_index_mreg{
			private long priv;
			private Object ref;
		
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_mreg(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mreg(long p){
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mreg(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_mreg clone(){
				ed2_index_mreg ret = new ed2_index_mreg(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * Index of a multi-point record.
	 */
	public static class ed2_index_mpnt{
			private long priv;
			private Object ref;
		
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_mpnt(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mpnt(long p){
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mpnt(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_mpnt clone(){
				ed2_index_mpnt ret = new ed2_index_mpnt(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * 元数据
	 */
	public static class ed2_metadata{
			private long priv;
			private Object ref;
		
			/**
			 * GPS part of the metadata. Instances returned by ed2_metadata.gps() are views owned
			 * by the metadata object; standalone ones own their native memory.
			 */
			public static class gps{
				private long priv;
				private Object ref;

				private static native float _antanna_height(long handle);
				private static native void _antanna_height(long handle, float iVal);
				/**
				 * 天线高 
				 */
				public  float antanna_height(){return _antanna_height(priv);}
				/**
				 * 天线高 
				 */
				public  void antanna_height(float iVal){_antanna_height(priv, iVal);}

				private static native float _hdop(long handle);
				private static native void _hdop(long handle, float iVal);
				/**
				 * HDOP 
				 */
				public  float hdop(){return _hdop(priv);}
				/**
				 * HDOP 
				 */
				public  void hdop(float iVal){_hdop(priv, iVal);}
			
				private static native int _date(long handle);
				private static native void _date(long handle, int iVal);
				/**
				 * 日期 
				 */
				public  int date(){return _date(priv);}
				/**
				 * 日期 
				 */
				public  void date(int iVal){_date(priv, iVal);}
			
				private static native int _record_type(long handle);
				private static native void _record_type(long handle, int iVal);
				/**
				 *记录类型 
				 */
				public  int record_type(){return _record_type(priv);}
				/**
				 *记录类型 
				 */
				public  void record_type(int iVal){_record_type(priv, iVal);}
			
				private static native int _sol_type(long handle);
				private static native void _sol_type(long handle, int iVal);
				/**
				 * 解类型 
				 */
				public  int sol_type(){return _sol_type(priv);}
				/**
				 * 解类型 
				 */
				public  void sol_type(int iVal){_sol_type(priv, iVal);}
				/**
				 * 构造函数 
				 */
				public gps(){priv = Construct();ref = null;}
				/**
				 * 通过privNative数据构造函数 
				 */
				public gps(long p){
					if (p == 0) throw new IllegalArgumentException();
					priv = p; ref = null;
				}
				/**
				 * 通过privNative数据构造函数 
				 */
				public gps(Object _Ref, long p){
					if (0== p || null == _Ref ) throw new IllegalArgumentException();
					priv = p;	ref = _Ref;
				}
				/**
				 * 克隆一个此实例的副本。 
				 */
				public gps clone(){
					gps ret = new gps(this,Clone(priv));
					ret.ref = null;
					return ret;
				}
				/**
				 * 销毁实例。
				 */
				protected void finalize(){
					if (null == ref && 0 != priv) Destruct(priv);
					priv = 0;
					ref = null;
				}
				/**
				 * 返回privNative数据 
				 */
				public  long Priv(){return priv;}

				public  Object Ref(){return ref;}

				private static  native long Construct();
				private static  native long Clone(long priv);
				private static  native void Destruct(long priv);
		}
		private static native long _gpsTCURTS(long handle);
		private static native void _gpsTCURTS(long handle, long iVal);
		/**
		 *GPS 数据 
		 */
		public  gps gps(){return new gps(this,_gpsTCURTS(priv));}
		/**
		 *GPS 数据 
		 */
		public  void gps(gps iVal){if (iVal.Ref() == this) return; _gpsTCURTS(priv, iVal.priv);}
	
		private static native int _type(long handle);
		private static native void _type(long handle, int iVal);
		/**
		 * 元数据类型 
		 */
		public  IEMap_Base.META_DATA_TYPE type(){return IEMap_Base.META_DATA_TYPE.fromInt(_type(priv));}
		/**
		 * 元数据类型 
		 */
		public  void type(IEMap_Base.META_DATA_TYPE type){_type(priv, type.toInt());}
	
		/**
		 * 构造函数 
		 */
		public ed2_metadata(){priv = Construct();ref = null;}
		/**
		 * 通过privNative数据构造函数 
		 */
		public ed2_metadata(long p){
			if (p == 0) throw new IllegalArgumentException();
			priv = p; ref = null;
		}
		/**
		 * 通过privNative数据构造函数 
		 */
		public ed2_metadata(Object _Ref, long p){
			if (0== p || null == _Ref ) throw new IllegalArgumentException();
			priv = p;	ref = _Ref;
		}
		/**
		 * 克隆一个此实例的副本。 
		 */
		public ed2_metadata clone(){
			ed2_metadata ret = new ed2_metadata(this,Clone(priv));
			ret.ref = null;
			return ret;
		}
		/**
		 * 销毁实例。
		 */
		protected void finalize(){
			if (null == ref && 0 != priv) Destruct(priv);
			priv = 0;
			ref = null;
		}
		/**
		 * 返回privNative数据 
		 */
		public  long Priv(){return priv;}

		public  Object Ref(){return ref;}

		private static  native long Construct();
		private static  native long Clone(long priv);
		private static  native void Destruct(long priv);
	}

	/**
	 * ED2 读取模块 
	 */
	public static class ed2_module{
			private long priv;
			private Object ref;
			/**
			 * 功能：点接口调用id:id号;idx:索引对象地址;entity:ed2点对象地址 
			 */
			private static native int _ed2_get_pnt(long handle, int id, long idx, long entity);
			/**
			 * Reads point record id into the given index object and, when supplied, the entity.
			 * idx must not be null. A null entity is passed as handle 0, so the native side can
			 * fill only the index. The int result is returned unchanged.
			 */
			public int ed2_get_pnt(int id, ed2_index_pnt idx, ed2_entity_pnt entity){
				return _ed2_get_pnt(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			/**
			 * 功能：面接口调用id:id号;idx:索引对象地址;entity:ed2面对象地址 
			 */
			private static native int _ed2_get_reg(long handle, int id, long idx, long entity);
			/**
			 * Same calling pattern as ed2_get_pnt for regions: idx is required, a null entity
			 * becomes 0.
			 */
			public int ed2_get_reg(int id, ed2_index_reg idx, ed2_entity_reg entity){
				return _ed2_get_reg(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			/**
			 * 功能：线接口调用id:id号;idx:索引对象地址;entity:ed2线对象地址 
			 */
			private static native int _ed2_get_lin(long handle, int id, long idx, long entity);
			/**
			 * Same calling pattern as ed2_get_pnt for lines: idx is required, a null entity
			 * becomes 0.
			 */
			public int ed2_get_lin(int id, ed2_index_lin idx, ed2_entity_lin entity){
				return _ed2_get_lin(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			/**
			 * Multi-point variant; idx is required, a null entity becomes 0.
			 */
			private static native int _ed2_get_mpnt(long handle, int id, long idx, long entity);
			public int ed2_get_mpnt(int id, ed2_index_mpnt idx, ed2_entity_mpnt entity){
				return _ed2_get_mpnt(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			/**
			 * Multi-region variant; idx is required, a null entity becomes 0.
			 */
			private static native int _ed2_get_mreg(long handle, int id, long idx, long entity);
			public int ed2_get_mreg(int id, ed2_index_mreg idx, ed2_entity_mreg entity){
				return _ed2_get_mreg(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			/**
			 * Multi-line variant; idx is required, a null entity becomes 0.
			 */
			private static native int _ed2_get_mlin(long handle, int id, long idx, long entity);
			public int ed2_get_mlin(int id, ed2_index_mlin idx, ed2_entity_mlin entity){
				return _ed2_get_mlin(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}

			private static native long _hdTCURTS(long handle);
			private static native void _hdTCURTS(long handle, long iVal);
			/**
			 * 文件头 
			 */
			public  ed2_hd hd(){return new ed2_hd(this,_hdTCURTS(priv));}
			/**
			 * 文件头 
			 */
			public  void hd(ed2_hd iVal){if (iVal.Ref() == this) return; _hdTCURTS(priv, iVal.priv);}

			private static native int _state(long handle);
			private static native void _state(long handle, int iVal);
			/**
			 * 读取状态 
			 */
			public  int state(){return _state(priv);}
			/**
			 * 读取状态 
			 */
			public  void state(int iVal){_state(priv, iVal);}
			/**
			 * 构造函数 
			 */
			public ed2_module(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_module(long p){
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_module(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_module clone(){
				// As in the other classes, the clone starts as a view only to pass the owner check
				// and then becomes the owner of its cloned handle.
				ed2_module ret = new ed2_module(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}
}
