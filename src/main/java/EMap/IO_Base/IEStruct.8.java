package EMap.IO_Base;

// Nested wrapper classes for layers, layer headers, map header info, map layer types,
// modules and parcels, each wrapping a native handle.
public class IEStruct {

  public static class eds_layer_head {
	private long priv;
	private Object ref;
  	
  	/**
  	 * Allocates a fresh native struct owned by this wrapper. The result of Construct is not
  	 * checked for zero.
  	 */
  	public eds_layer_head() {
  		priv = Construct();
  	}

  	/**
  	 * Adopts l as an owned handle, so finalize will Destruct it. Pass only handles nobody else
  	 * frees. Zero is rejected.
  	 */
  	public eds_layer_head(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	// Wraps a handle owned by another object, which keeps it alive and frees it
  	public eds_layer_head(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  	
	private static native String _name(long mdl);
	public	String name() { return _name(this.priv); }
	private static native void _name(long mdl, String val);
	public void name(String val) 
	{ 
		// Null is refused here, before the native call ever sees it.
		if (val == null) 
			throw new IllegalArgumentException(); 

		_name(this.priv, val); 
	}
	private static native int _type_off(long mdl);
	public	int type_off() {return _type_off(this.priv); }
	private static native void _type_off(long mdl, int val);
	public	void type_off(int val) { _type_off(this.priv, val); }
	private static native short _coordination(long mdl);
	public	short coordination() {return _coordination(this.priv); }
	private static native void _coordination(long mdl, short val);
	public	void coordination(short val) { _coordination(this.priv, val); }
	private static native short _type_num(long mdl);
	public	short type_num() {return _type_num(this.priv); }
	private static native void _type_num(long mdl, short val);
	public	void type_num(short val) { _type_num(this.priv, val); }
	private static native double _min_disprate(long mdl);
	public	double min_disprate() {return _min_disprate(this.priv); }
	private static native void _min_disprate(long mdl, double val);
	public	void min_disprate(double val) { _min_disprate(this.priv, val); }
	private static native double _max_disprate(long mdl);
	public	double max_disprate() {return _max_disprate(this.priv); }
	private static native void _max_disprate(long mdl, double val);
	public	void max_disprate(double val) { _max_disprate(this.priv, val); }
	private static native double _disprate(long mdl);
	public	double disprate() {return _disprate(this.priv); }
	private static native void _disprate(long mdl, double val);
	public	void disprate(double val) { _disprate(this.priv, val); }
	private static native int _grid_off(long mdl);
	public	int grid_off() {return _grid_off(this.priv); }
	private static native void _grid_off(long mdl, int val);
	public	void grid_off(int val) { _grid_off(this.priv, val); }
	private static native byte _state(long mdl);
	public	byte state() {return _state(this.priv); }
	private static native void _state(long mdl, byte val);
	public	void state(byte val) { _state(this.priv, val); }
	private static native byte _id(long mdl);
	public	byte id() {return _id(this.priv); }
	private static native void _id(long mdl, byte val);
	public	void id(byte val) { _id(this.priv, val); }
	private static native short _datlf_id(long mdl);
	public	short datlf_id() {return _datlf_id(this.priv); }
	private static native void _datlf_id(long mdl, short val);
	public	void datlf_id(short val) { _datlf_id(this.priv, val); }
	private static native int _grid_num(long mdl);
	public	int grid_num() {return _grid_num(this.priv); }
	private static native void _grid_num(long mdl, int val);
	public	void grid_num(int val) { _grid_num(this.priv, val); }
	private static native int _grid_vnum(long mdl);
	public	int grid_vnum() {return _grid_vnum(this.priv); }
	private static native void _grid_vnum(long mdl, int val);
	public	void grid_vnum(int val) { _grid_vnum(this.priv, val); }
	private static native int _grid_wid(long mdl);
	public	int grid_wid() {return _grid_wid(this.priv); }
	private static native void _grid_wid(long mdl, int val);
	public	void grid_wid(int val) { _grid_wid(this.priv, val); }
	private static native int _grid_hei(long mdl);
	public	int grid_hei() {return _grid_hei(this.priv); }
	private static native void _grid_hei(long mdl, int val);
	public	void grid_hei(int val) { _grid_hei(this.priv, val); }
	private static native int _grid_col(long mdl);
	public	int grid_col() {return _grid_col(this.priv); }
	private static native void _grid_col(long mdl, int val);
	public	void grid_col(int val) { _grid_col(this.priv, val); }
	private static native int _grid_row(long mdl);
	public	int grid_row() {return _grid_row(this.priv); }
	private static native void _grid_row(long mdl, int val);
	public	void grid_row(int val) { _grid_row(this.priv, val); }
	private static native long _o64_xyTCURTS(long mdl);
	/**
	 * Returns a view into this header's embedded point, not a copy. Writes through it change this
	 * header, and it keeps this header alive.
	 */
	public	f64Point o64_xy() {return new f64Point(this, _o64_xyTCURTS(this.priv)); }
	private static native void _o64_xyTCURTS(long mdl, long val);
	/**
	 * A value whose Ref is this is already a view of this very field, so copying it onto itself is
	 * skipped. Any other value is passed by its handle; a null val throws NullPointerException.
	 */
	public	void o64_xy(f64Point val) { if (val.Ref() == this) return; _o64_xyTCURTS(this.priv, val.priv); }
	private static native long _o_xyTCURTS(long mdl);
	public	lPoint o_xy() {return new lPoint(this, _o_xyTCURTS(this.priv)); }
	private static native void _o_xyTCURTS(long mdl, long val);
	public	void o_xy(lPoint val) { if (val.Ref() == this) return; _o_xyTCURTS(this.priv, val.priv); }

	@Override
	public eds_layer_head clone() {
		// The two-argument constructor is borrowed only for its nonzero check. Clearing ref right
		// after makes the clone own its native copy, so its finalize frees it independently of
		// this object.
		eds_layer_head ret = new eds_layer_head(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	/**
	 * Frees the handle only when this wrapper owns it (ref is null). A view handed out by a parent
	 * leaves the memory to that parent. Zeroing priv afterwards keeps a second call from freeing
	 * the same handle twice.
	 */
	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	/**
	 * The raw native handle. It is zero once finalize has run.
	 */
	public	long Priv() { return priv; }
	/**
	 * The owning object, or null when this wrapper owns its handle.
	 */
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  
  /**
   * Same ownership scheme as eds_layer_head: one owned handle, or a view kept alive through ref.
   */
  public static class eds_map_hd_info {
	private long priv;
	private Object ref;
  	
  	public eds_map_hd_info() {
  		priv = Construct();
  	}

  	public eds_map_hd_info(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	public eds_map_hd_info(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  	
	private static native String _name(long mdl);
	public	String name() { return _name(this.priv); }
	private static native void _name(long mdl, String val);
	public void name(String val) 
	{ 
		if (val == null) 
			throw new IllegalArgumentException(); 

		_name(this.priv, val); 
	}
	private static native String _mask(long mdl);
	public	String mask() { return _mask(this.priv); }
	private static native void _mask(long mdl, String val);
	public void mask(String val) 
	{ 
		if (val == null) 
			throw new IllegalArgumentException(); 

		_mask(this.priv, val); 
	}
	private static native String _company_name(long mdl);
	public	String company_name() { return _company_name(this.priv); }
	private static native void _company_name(long mdl, String val);
	public void company_name(String val) 
	{ 
		if (val == null) 
			throw new IllegalArgumentException(); 

		_company_name(this.priv, val); 
	}
	private static native String _version(long mdl);
	public	String version() { return _version(this.priv); }
	private static native void _version(long mdl, String val);
	public void version(String val) 
	{ 
		if (val == null) 
			throw new IllegalArgumentException(); 

		_version(this.priv, val); 
	}
	private static native long _map64_rcTCURTS(long mdl);
	/**
	 * The rectangle is a view into this header info. Edits made through it write straight into
	 * this struct.
	 */
	public	f64Rect map64_rc() {return new f64Rect(this, _map64_rcTCURTS(this.priv)); }
	private static native void _map64_rcTCURTS(long mdl, long val);
	public	void map64_rc(f64Rect val) { if (val.Ref() == this) return; _map64_rcTCURTS(this.priv, val.priv); }
	private static native long _map_rcTCURTS(long mdl);
	public	lRect map_rc() {return new lRect(this, _map_rcTCURTS(this.priv)); }
	private static native void _map_rcTCURTS(long mdl, long val);
	public	void map_rc(lRect val) { if (val.Ref() == this) return; _map_rcTCURTS(this.priv, val.priv); }
	private static native long _paramTCURTS(long mdl);
	/**
	 * The spatial reference is returned as a view tied to this header info, not as a separate
	 * copy.
	 */
	public	Spatial_Ref param() {return new Spatial_Ref(this, _paramTCURTS(this.priv)); }
	private static native void _paramTCURTS(long mdl, long val);
	public	void param(Spatial_Ref val) { if (val.Ref() == this) return; _paramTCURTS(this.priv, val.priv); }
	private static native long _layer_typeTCURTS(long mdl);
	/**
	 * The layer type is embedded in the header info. The returned wrapper never frees it.
	 */
	public	eds_map_layer_type layer_type() {return new eds_map_layer_type(this, _layer_typeTCURTS(this.priv)); }
	private static native void _layer_typeTCURTS(long mdl, long val);
	public	void layer_type(eds_map_layer_type val) { if (val.Ref() == this) return; _layer_typeTCURTS(this.priv, val.priv); }
	private static native int _layer_num(long mdl);
	public	int layer_num() {return _layer_num(this.priv); }
	private static native void _layer_num(long mdl, int val);
	public	void layer_num(int val) { _layer_num(this.priv, val); }
	private static native int _layer_off(long mdl);
	public	int layer_off() {return _layer_off(this.priv); }
	private static native void _layer_off(long mdl, int val);
	public	void layer_off(int val) { _layer_off(this.priv, val); }
	private static native int _precision(long mdl);
	public	int precision() {return _precision(this.priv); }
	private static native void _precision(long mdl, int val);
	public	void precision(int val) { _precision(this.priv, val); }
	private static native int _idt_off(long mdl);
	public	int idt_off() {return _idt_off(this.priv); }
	private static native void _idt_off(long mdl, int val);
	public	void idt_off(int val) { _idt_off(this.priv, val); }
	private static native int _zflag(long mdl);
	public	int zflag() {return _zflag(this.priv); }
	private static native void _zflag(long mdl, int val);
	public	void zflag(int val) { _zflag(this.priv, val); }
	private static native int _mflag(long mdl);
	public	int mflag() {return _mflag(this.priv); }
	private static native void _mflag(long mdl, int val);
	public	void mflag(int val) { _mflag(this.priv, val); }

	@Override
	public eds_map_hd_info clone() {
		eds_map_hd_info ret = new eds_map_hd_info(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  
  /**
   * Same ownership scheme: it frees its handle only when created without an owner.
   */
  public static class eds_map_layer_type {
	private long priv;
	private Object ref;
  	
  	public eds_map_layer_type() {
  		priv = Construct();
  	}

  	public eds_map_layer_type(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	public eds_map_layer_type(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  	
	private static native int _type(long mdl);
	public	int type() {return _type(this.priv); }
	private static native void _type(long mdl, int val);
	public	void type(int val) { _type(this.priv, val); }
	private static native int _etype(long mdl);
	public	int etype() {return _etype(this.priv); }
	private static native void _etype(long mdl, int val);
	public	void etype(int val) { _etype(this.priv, val); }
	private static native byte _state(long mdl);
	public	byte state() {return _state(this.priv); }
	private static native void _state(long mdl, byte val);
	public	void state(byte val) { _state(this.priv, val); }
	private static native byte _note_mode(long mdl);
	public	byte note_mode() {return _note_mode(this.priv); }
	private static native void _note_mode(long mdl, byte val);
	public	void note_mode(byte val) { _note_mode(this.priv, val); }
	private static native byte _note_switch(long mdl);
	public	byte note_switch() {return _note_switch(this.priv); }
	private static native void _note_switch(long mdl, byte val);
	public	void note_switch(byte val) { _note_switch(this.priv, val); }
	private static native byte _alpha(long mdl);
	public	byte alpha() {return _alpha(this.priv); }
	private static native void _alpha(long mdl, byte val);
	public	void alpha(byte val) { _alpha(this.priv, val); }
	private static native int _tablid(long mdl);
	public	int tablid() {return _tablid(this.priv); }
	private static native void _tablid(long mdl, int val);
	public	void tablid(int val) { _tablid(this.priv, val); }
	private static native int _idt_off(long mdl);
	public	int idt_off() {return _idt_off(this.priv); }
	private static native void _idt_off(long mdl, int val);
	public	void idt_off(int val) { _idt_off(this.priv, val); }
	private static native int _idt_num(long mdl);
	public	int idt_num() {return _idt_num(this.priv); }
	private static native void _idt_num(long mdl, int val);
	public	void idt_num(int val) { _idt_num(this.priv, val); }
	private static native int _idtdata_off(long mdl);
	public	int idtdata_off() {return _idtdata_off(this.priv); }
	private static native void _idtdata_off(long mdl, int val);
	public	void idtdata_off(int val) { _idtdata_off(this.priv, val); }
	private static native int _idtdata_len(long mdl);
	public	int idtdata_len() {return _idtdata_len(this.priv); }
	private static native void _idtdata_len(long mdl, int val);
	public	void idtdata_len(int val) { _idtdata_len(this.priv, val); }

	@Override
	public eds_map_layer_type clone() {
		eds_map_layer_type ret = new eds_map_layer_type(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  
  /**
   * Module wrapper. Layers opened from it are views that hold the module alive.
   */
  public static class eds_module {
	private long priv;
	private Object ref;
  	
  	public eds_module() {
  		priv = Construct();
  	}

  	public eds_module(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	public eds_module(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}

	private static native long _eds_openlayer(long mdl, int layerid);
	private static native void _eds_closelayer(long mdl, long layer);
  	
	/**
	 * A zero handle from the native open means the layer could not be opened, and null is
	 * returned. A nonzero layer is a view tied to this module, so the module stays alive while the
	 * layer is used.
	 */
	public	eds_layer eds_openlayer(int layerid) {
		long layer = _eds_openlayer(this.priv,layerid);
		if (0 != layer) 
			return new eds_layer(this,layer);
		
		return null;
	}
	
	/**
	 * Passes the layer's handle to the native close. The wrapper keeps its handle afterwards, so
	 * do not use the layer object once it is closed. A null layer throws NullPointerException.
	 */
	public	void eds_closelayer(eds_layer layer) {
		_eds_closelayer(this.priv,layer.Priv());
	}

	private static native long _hdTCURTS(long mdl);
	/**
	 * The header is a view inside this module. Changing it changes the module, and the module is
	 * kept alive by the view.
	 */
	public	eds_map_hd_info hd() {return new eds_map_hd_info(this, _hdTCURTS(this.priv)); }
	private static native void _hdTCURTS(long mdl, long val);
	/**
	 * Skips a self-assignment when val already views this module's header. Otherwise the native
	 * side receives val's handle.
	 */
	public	void hd(eds_map_hd_info val) { if (val.Ref() == this) return; _hdTCURTS(this.priv, val.priv); }

	@Override
	public eds_module clone() {
		eds_module ret = new eds_module(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  
  /**
   * Parcel wrapper. Every entity, index and header it returns is a view tied to this parcel.
   */
  public static class eds_parcel {
	private long priv;
	private Object ref;
  	
  	public eds_parcel() {
  		priv = Construct();
  	}

  	public eds_parcel(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	public eds_parcel(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  	
	private static native long _get_parcel_type_idx(long mdl,long position);
	/**
	 * The returned object is a view owned by this parcel, built from the native result at
	 * position. A zero result makes the owned-view constructor throw IllegalArgumentException
	 * rather than return null.
	 */
	public	eds_parcel_type_idx get_parcel_type_idx(long position){	return new eds_parcel_type_idx(this,_get_parcel_type_idx(this.priv,position));}
	private static native long _get_parcel_entity_lpnt(long mdl,long position);
	public	eds_entity_lpnt get_parcel_entity_lpnt(long position){	return new eds_entity_lpnt(this,_get_parcel_entity_lpnt(this.priv,position));}
	private static native long _get_parcel_entity_llin(long mdl,long position);
	public	eds_entity_llin get_parcel_entity_llin(long position){	return new eds_entity_llin(this,_get_parcel_entity_llin(this.priv,position));}
	private static native long _get_parcel_entity_lreg(long mdl,long position);
	public	eds_entity_lreg get_parcel_entity_lreg(long position){	return new eds_entity_lreg(this,_get_parcel_entity_lreg(this.priv,position));}
	private static native long _get_parcel_points(long mdl,long position);
	/**
	 * Returns the raw native address of the points at position, with no wrapper and no owner link.
	 * It is valid only while this parcel is alive and unchanged.
	 */
	public	long get_parcel_pointsadr(long position){	return _get_parcel_points(this.priv,position);}
	private static native int [] _get_parcel_circlearr(long mdl,long position,int circlenum);
	/**
	 * The native side returns circlenum ints read at position.
	 */
	public	int [] get_parcel_circlearr(long position,int circlenum){	return _get_parcel_circlearr(this.priv,position,circlenum);}
	private static native String _get_parcel_note(long mdl,long position,int len);
	/**
	 * Reads a note of len units at position through the native side.
	 */
	public	String get_parcel_note(long position,int len){	return _get_parcel_note(this.priv,position,len);}
	
    String mem;
    String pnt_mem;
    String note_mem;

	private static native long _gridTCURTS(long mdl);
	public	eds_grid grid() {return new eds_grid(this, _gridTCURTS(this.priv)); }
	private static native void _gridTCURTS(long mdl, long val);
	/**
	 * Skips the copy when val is already this parcel's own grid view.
	 */
	public	void grid(eds_grid val) { if (val.Ref() == this) return; _gridTCURTS(this.priv, val.priv); }
	private static native long _hd(long mdl);
	/**
	 * Unlike the other struct getters, this one reads through _hd rather than a TCURTS accessor.
	 * The result is still a view owned by this parcel.
	 */
	public	eds_parcel_hd hd(){return new eds_parcel_hd(this, _hd(this.priv));}
	private static native void _hd(long mdl,long val);
	/**
	 * Null is refused explicitly. Unlike the other struct setters, there is no self-assignment
	 * shortcut here.
	 */
	public	void hd(eds_parcel_hd val){if (val == null) throw new IllegalArgumentException(); _hd(this.priv, val.Priv());}
	private static native int _type_off(long mdl);
	public	int type_off() {return _type_off(this.priv); }
	private static native void _type_off(long mdl, int val);
	public	void type_off(int val) { _type_off(this.priv, val); }
	
	private static native int _idx_off(long mdl);
	public	int idx_off() {return _idx_off(this.priv); }
	private static native void _idx_off(long mdl, int val);
	public	void idx_off(int val) { _idx_off(this.priv, val); }
	
	private static native short _reg_num(long mdl);
	public	short reg_num() {return _reg_num(this.priv); }
	private static native void _reg_num(long mdl, short val);
	public	void reg_num(short val) { _reg_num(this.priv, val); }
	
	private static native short _lin_num(long mdl);
	public	short lin_num() {return _lin_num(this.priv); }
	private static native void _lin_num(long mdl, short val);
	public	void lin_num(short val) { _lin_num(this.priv, val); }
	
	private static native short _pnt_num(long mdl);
	public	short pnt_num() {return _pnt_num(this.priv); }
	private static native void _pnt_num(long mdl, short val);
	public	void pnt_num(short val) { _pnt_num(this.priv, val); }
	
	private static native short _coordination(long mdl);
	public	short coordination() {return _coordination(this.priv); }
	private static native void _coordination(long mdl, short val);
	public	void coordination(short val) { _coordination(this.priv, val); }
	
	private static native int _pnt_size(long mdl);
	public	int pnt_size() {return _pnt_size(this.priv); }
	private static native void _pnt_size(long mdl, int val);
	public	void pnt_size(int val) { _pnt_size(this.priv, val); }
	
	private static native int _note_size(long mdl);
	public	int note_size() {return _note_size(this.priv); }
	private static native void _note_size(long mdl, int val);
	public	void note_size(int val) { _note_size(this.priv, val); }
	
	private static native int _vsize(long mdl);
	public	int vsize() {return _vsize(this.priv); }
	private static native void _vsize(long mdl, int val);
	public	void vsize(int val) { _vsize(this.priv, val); }
	
	private static native int _max_size(long mdl);
	public	int max_size() {return _max_size(this.priv); }
	private static native void _max_size(long mdl, int val);
	public	void max_size(int val) { _max_size(this.priv, val); }
	
	private static native int _grid_id(long mdl);
	public	int grid_id() {return _grid_id(this.priv); }
	private static native void _grid_id(long mdl, int val);
	public	void grid_id(int val) { _grid_id(this.priv, val); }

	@Override
	public eds_parcel clone() {
		eds_parcel ret = new eds_parcel(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 

  /**
   * Layer wrapper, usually obtained from eds_module.eds_openlayer as a view of the module.
   */
  public static class eds_layer {
	private long priv;
	private Object ref;
  	
  	public eds_layer() {
  		priv = Construct();
  	}

  	public eds_layer(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	public eds_layer(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  
		private static native long _eds_initparcel(long mdl, long parc);
		/**
		 * Hands the parcel's handle to the native init and returns the native result unchanged.
		 * The parcel must not be null.
		 */
		public	long eds_initparcel(eds_parcel parc){	return _eds_initparcel(this.priv, parc.Priv());}
		
		private static native long _eds_readparcel(long mdl, int parcid, long parc);
		/**
		 * Fills the caller's parcel with parcel parcid of this layer and returns the native result
		 * unchanged.
		 */
		public	long eds_readparcel(int parcid,eds_parcel parc){	return _eds_readparcel(this.priv, parcid, parc.Priv());}
  	
	private static native long _hdTCURTS(long mdl);
	/**
	 * The layer head is a view owned by this layer and keeps the layer alive.
	 */
	public	eds_layer_head hd() {return new eds_layer_head(this, _hdTCURTS(this.priv)); }
	private static native void _hdTCURTS(long mdl, long val);
	public	void hd(eds_layer_head val) { if (val.Ref() == this) return; _hdTCURTS(this.priv, val.priv); }
	private static native int _ref(long mdl);
	/**
	 * This reads the native ref value of the struct. It is not the Java owner field, which is also
	 * named ref.
	 */
	public	int ref() {return _ref(this.priv); }
	private static native void _ref(long mdl, int val);
	public	void ref(int val) { _ref(this.priv, val); }

	@Override
	public eds_layer clone() {
		eds_layer ret = new eds_layer(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  
}
