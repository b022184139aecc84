package EMap.IO_Base;

/**
 * Java wrappers over native structs. Each nested class holds a native address in priv and an
 * optional owner in ref. A non-null ref marks memory borrowed from that owner; a null ref marks
 * memory this wrapper must free.
 */
public class IEStruct {

    /**
     * Wrapper for a parcel header. Its three index sub-structs and its point are reached as
     * borrowed views into this header's memory.
     */
    public static class eds_parcel_hd{
        private long priv;
        private Object ref;

        private static native long _tregTCURTS(long handle);
        private static native void _tregTCURTS(long handle, long value);
        public eds_parcel_hd_idx treg( ){
            // The result points into this struct's memory and keeps this object as its owner, so
            // it never frees that memory, and this parent stays reachable while the result is in
            // use.
            return new eds_parcel_hd_idx(this,_tregTCURTS(priv));
        }
        public void treg(eds_parcel_hd_idx val){
            // A value obtained from this object's own treg() already aliases the embedded field,
            // so copying it onto itself is skipped. The native call copies val's fields into this
            // struct; val stays a separate object.
            if(val.Ref() == this) return ;
            _tregTCURTS(priv, val.priv);
        }

        private static native long _tlinTCURTS(long handle);
        private static native void _tlinTCURTS(long handle, long value);
        public eds_parcel_hd_idx tlin( ){
            return new eds_parcel_hd_idx(this,_tlinTCURTS(priv));
        }
        public void tlin(eds_parcel_hd_idx val){
            if(val.Ref() == this) return ;
            _tlinTCURTS(priv, val.priv);
        }

        private static native long _tpntTCURTS(long handle);
        private static native void _tpntTCURTS(long handle, long value);
        public eds_parcel_hd_idx tpnt( ){
            return new eds_parcel_hd_idx(this,_tpntTCURTS(priv));
        }
        public void tpnt(eds_parcel_hd_idx val){
            if(val.Ref() == this) return ;
            _tpntTCURTS(priv, val.priv);
        }

        private static native int _pnt_head_linkid(long handle);
        private static native void _pnt_head_linkid(long handle, int value);
        public int pnt_head_linkid( ){
            return _pnt_head_linkid(priv);
        }
        public void pnt_head_linkid(int val){
            _pnt_head_linkid(priv, val);
        }

        private static native int _pnt_tail_linkid(long handle);
        private static native void _pnt_tail_linkid(long handle, int value);
        public int pnt_tail_linkid( ){
            return _pnt_tail_linkid(priv);
        }
        public void pnt_tail_linkid(int val){
            _pnt_tail_linkid(priv, val);
        }

        private static native int _lin_head_linkid(long handle);
        private static native void _lin_head_linkid(long handle, int value);
        public int lin_head_linkid( ){
            return _lin_head_linkid(priv);
        }
        public void lin_head_linkid(int val){
            _lin_head_linkid(priv, val);
        }

        private static native int _lin_tail_linkid(long handle);
        private static native void _lin_tail_linkid(long handle, int value);
        public int lin_tail_linkid( ){
            return _lin_tail_linkid(priv);
        }
        public void lin_tail_linkid(int val){
            _lin_tail_linkid(priv, val);
        }

        private static native int _reg_head_linkid(long handle);
        private static native void _reg_head_linkid(long handle, int value);
        public int reg_head_linkid( ){
            return _reg_head_linkid(priv);
        }
        public void reg_head_linkid(int val){
            _reg_head_linkid(priv, val);
        }

        private static native int _reg_tail_linkid(long handle);
        private static native void _reg_tail_linkid(long handle, int value);
        public int reg_tail_linkid( ){
            return _reg_tail_linkid(priv);
        }
        public void reg_tail_linkid(int val){
            _reg_tail_linkid(priv, val);
        }

        private static native long _o_ptTCURTS(long handle);
        private static native void _o_ptTCURTS(long handle, long value);
        public lPoint o_pt( ){
            return new lPoint(this,_o_ptTCURTS(priv));
        }
        public void o_pt(lPoint val){
            if(val.Ref() == this) return ;
            _o_ptTCURTS(priv, val.priv);
        }

        private static native int _pnt_off(long handle);
        private static native void _pnt_off(long handle, int value);
        public int pnt_off( ){
            return _pnt_off(priv);
        }
        public void pnt_off(int val){
            _pnt_off(priv, val);
        }

        private static native int _note_off(long handle);
        private static native void _note_off(long handle, int value);
        public int note_off( ){
            return _note_off(priv);
        }
        public void note_off(int val){
            _note_off(priv, val);
        }

        /**
         * A wrapper made from a bare handle owns it and will Destruct it in finalize. Pass only a
         * handle that no other wrapper will also free. A zero handle is rejected.
         */
        public eds_parcel_hd(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        /**
         * Allocates a new native struct that this wrapper owns, with ref left null.
         */
        public eds_parcel_hd(){
            priv = Construct();
        }
        /**
         * Borrowed view: owner keeps the enclosing memory alive, and finalize never frees this
         * handle. Both a zero handle and a null owner are rejected.
         */
        public eds_parcel_hd(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        /**
         * Deep copy that owns its new memory, whether or not the source owned its own.
         */
        public eds_parcel_hd clone(){
            eds_parcel_hd ret = new eds_parcel_hd(this,Clone(priv));
            // Clone has a fresh native copy, so clearing ref makes this wrapper its owner; without
            // it the copy would be treated as borrowed from the source and never freed.
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            // Memory is released only when the wrapper owns it: ref is null and priv is nonzero. A
            // wrapper built with an owner never frees, because the owner's block holds that
            // memory.
            if(ref == null && 0!= priv) Destruct(priv);
            // Zeroing priv and ref keeps a second finalize run from destroying the same handle
            // twice.
            priv = 0;
            ref = null;
        }

        /**
         * Raw address for passing to native calls. It is zero after finalize has run.
         */
        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wrapper for an index entry with an off and a num field. It is used for the treg, tlin and
     * tpnt members of eds_parcel_hd.
     */
    public static class eds_parcel_hd_idx{
        private long priv;
        private Object ref;

        private static native int _off(long handle);
        private static native void _off(long handle, int value);
        public int off( ){
            return _off(priv);
        }
        public void off(int val){
            _off(priv, val);
        }

        private static native int _num(long handle);
        private static native void _num(long handle, int value);
        public int num( ){
            return _num(priv);
        }
        public void num(int val){
            _num(priv, val);
        }

        public eds_parcel_hd_idx(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public eds_parcel_hd_idx(){
            priv = Construct();
        }
        public eds_parcel_hd_idx(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        /**
         * The copy owns its new memory, the same as eds_parcel_hd.clone.
         */
        public eds_parcel_hd_idx clone(){
            eds_parcel_hd_idx ret = new eds_parcel_hd_idx(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        /**
         * Frees the memory only if this wrapper owns it, then zeroes the handle so a repeat run
         * does nothing.
         */
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wrapper for a type index entry. Size() reports a value from native code and has no setter.
     */
    public static class eds_parcel_type_idx{
        private long priv;
        private Object ref;

        private static native long _size(long handle);
        /**
         * Read-only; there is no matching native setter.
         */
        public long Size(){
            return _size(priv);
        }
        private static native int _off(long handle);
        private static native void _off(long handle, int value);
        public int off( ){
            return _off(priv);
        }
        public void off(int val){
            _off(priv, val);
        }

        private static native short _in_num(long handle);
        private static native void _in_num(long handle, short value);
        public short in_num( ){
            return _in_num(priv);
        }
        public void in_num(short val){
            _in_num(priv, val);
        }

        private static native short _out_num(long handle);
        private static native void _out_num(long handle, short value);
        public short out_num( ){
            return _out_num(priv);
        }
        public void out_num(short val){
            _out_num(priv, val);
        }

        private static native short _tabid(long handle);
        private static native void _tabid(long handle, short value);
        public short tabid( ){
            return _tabid(priv);
        }
        public void tabid(short val){
            _tabid(priv, val);
        }

        private static native short _tid(long handle);
        private static native void _tid(long handle, short value);
        public short tid( ){
            return _tid(priv);
        }
        public void tid(short val){
            _tid(priv, val);
        }

        public eds_parcel_type_idx(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public eds_parcel_type_idx(){
            priv = Construct();
        }
        public eds_parcel_type_idx(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public eds_parcel_type_idx clone(){
            eds_parcel_type_idx ret = new eds_parcel_type_idx(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wrapper for a tile entry. Its tile bytes are read through tile_data(), and there is no
     * setter for them.
     */
    public static class edt_entity_tile{
        private long priv;
        private Object ref;

        private static native byte[] _tile(long handle);
        /**
         * Each call returns the array produced by native code. There is no write path, so changing
         * the array is not shown to affect the native tile.
         */
        public byte[] tile_data(){
            return _tile(priv);
        }

        private static native int _tile_id(long handle);
        private static native void _tile_id(long handle, int value);
        public int tile_id( ){
            return _tile_id(priv);
        }
        public void tile_id(int val){
            _tile_id(priv, val);
        }

        private static native int _length(long handle);
        private static native void _length(long handle, int value);
        public int length( ){
            return _length(priv);
        }
        public void length(int val){
            _length(priv, val);
        }

        public edt_entity_tile(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_entity_tile(){
            priv = Construct();
        }
        public edt_entity_tile(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public edt_entity_tile clone(){
            edt_entity_tile ret = new edt_entity_tile(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wrapper for a file header: string fields, counts and types, a spatial reference, and two
     * bounding rectangles, one integer and one double.
     */
    public static class edt_hd{
        private long priv;
        private Object ref;

        private static native String _file_mask(long handle);
        private static native void _file_mask(long handle, String value);
        public String file_mask( ){
            return _file_mask(priv);
        }
        public void file_mask(String val){
            // Null is rejected before the native call, so native code never gets a null string.
            // The same check guards every string setter here.
            if(val == null) throw new IllegalArgumentException();
            _file_mask(priv, val);
        }

        private static native String _company_name(long handle);
        private static native void _company_name(long handle, String value);
        public String company_name( ){
            return _company_name(priv);
        }
        public void company_name(String val){
            if(val == null) throw new IllegalArgumentException();
            _company_name(priv, val);
        }

        private static native String _version(long handle);
        private static native void _version(long handle, String value);
        public String version( ){
            return _version(priv);
        }
        public void version(String val){
            if(val == null) throw new IllegalArgumentException();
            _version(priv, val);
        }

        private static native String _file_name(long handle);
        private static native void _file_name(long handle, String value);
        public String file_name( ){
            return _file_name(priv);
        }
        public void file_name(String val){
            if(val == null) throw new IllegalArgumentException();
            _file_name(priv, val);
        }

        private static native String _unused(long handle);
        private static native void _unused(long handle, String value);
        public String unused( ){
            return _unused(priv);
        }
        public void unused(String val){
            if(val == null) throw new IllegalArgumentException();
            _unused(priv, val);
        }

        private static native int _pack_num(long handle);
        private static native void _pack_num(long handle, int value);
        public int pack_num( ){
            return _pack_num(priv);
        }
        public void pack_num(int val){
            _pack_num(priv, val);
        }

        private static native int _file_type(long handle);
        private static native void _file_type(long handle, int value);
        public int file_type( ){
            return _file_type(priv);
        }
        public void file_type(int val){
            _file_type(priv, val);
        }

        private static native int _geo_type(long handle);
        private static native void _geo_type(long handle, int value);
        public int geo_type( ){
            return _geo_type(priv);
        }
        public void geo_type(int val){
            _geo_type(priv, val);
        }

        private static native int _file_state(long handle);
        private static native void _file_state(long handle, int value);
        public int file_state( ){
            return _file_state(priv);
        }
        public void file_state(int val){
            _file_state(priv, val);
        }

        private static native int _precision(long handle);
        private static native void _precision(long handle, int value);
        public int precision( ){
            return _precision(priv);
        }
        public void precision(int val){
            _precision(priv, val);
        }

        private static native long _spatial_refTCURTS(long handle);
        private static native void _spatial_refTCURTS(long handle, long value);
        /**
         * Borrowed view into this header's embedded spatial reference. It is freed with the
         * header, not on its own.
         */
        public Spatial_Ref spatial_ref( ){
            return new Spatial_Ref(this,_spatial_refTCURTS(priv));
        }
        /**
         * Assigning the view obtained from this same header is skipped, since source and target
         * are the same memory.
         */
        public void spatial_ref(Spatial_Ref val){
            if(val.Ref() == this) return ;
            _spatial_refTCURTS(priv, val.priv);
        }

        private static native int _coor_type(long handle);
        private static native void _coor_type(long handle, int value);
        public int coor_type( ){
            return _coor_type(priv);
        }
        public void coor_type(int val){
            _coor_type(priv, val);
        }

        private static native int _layer_num(long handle);
        private static native void _layer_num(long handle, int value);
        public int layer_num( ){
            return _layer_num(priv);
        }
        public void layer_num(int val){
            _layer_num(priv, val);
        }

        private static native long _lrectTCURTS(long handle);
        private static native void _lrectTCURTS(long handle, long value);
        /**
         * Borrowed view, owned by this header, like spatial_ref().
         */
        public lRect lrect( ){
            return new lRect(this,_lrectTCURTS(priv));
        }
        public void lrect(lRect val){
            if(val.Ref() == this) return ;
            _lrectTCURTS(priv, val.priv);
        }

        private static native long _drectTCURTS(long handle);
        private static native void _drectTCURTS(long handle, long value);
        /**
         * Borrowed view of the double rectangle, held the same way as lrect().
         */
        public f64Rect drect( ){
            return new f64Rect(this,_drectTCURTS(priv));
        }
        public void drect(f64Rect val){
            if(val.Ref() == this) return ;
            _drectTCURTS(priv, val.priv);
        }

        public edt_hd(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_hd(){
            priv = Construct();
        }
        public edt_hd(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public edt_hd clone(){
            edt_hd ret = new edt_hd(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wrapper for a layer: its header info, a module array and a state value, plus tile lookup.
     */
    public static class edt_layer{
        private long priv;
        private Object ref;

        private static native long _edt_get_tile(long handle, long tile_id, long entity);
        /**
         * entity is passed by its raw handle, so it must be live. A null entity throws
         * NullPointerException before native code runs. The long result is returned just as native
         * code gives it.
         */
        public long get_tile(long tile_id, edt_entity_tile entity){
            return _edt_get_tile(priv, tile_id, entity.Priv());
        }

        private static native long _hdTCURTS(long handle);
        private static native void _hdTCURTS(long handle, long value);
        /**
         * Borrowed view of the embedded layer header. Keeping it keeps this layer reachable.
         */
        public edt_layer_hd_info hd( ){
            return new edt_layer_hd_info(this,_hdTCURTS(priv));
        }
        public void hd(edt_layer_hd_info val){
            if(val.Ref() == this) return ;
            _hdTCURTS(priv, val.priv);
        }

        private static native edt_module[] _module(long handle);
        private static native void _module(long handle, edt_module[] value);
        /**
         * The array is built by native code on each call. Changes to it reach the layer only when
         * passed back through module(val).
         */
        public edt_module[] module( ){
            return _module(priv);
        }
        public void module(edt_module[] val){
            // A null array is rejected. An empty array is passed through to native code.
            if(val == null) throw new IllegalArgumentException();
            _module(priv, val);
        }

        private static native int _state(long handle);
        private static native void _state(long handle, int value);
        public int state( ){
            return _state(priv);
        }
        public void state(int val){
            _state(priv, val);
        }

        public edt_layer(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_layer(){
            priv = Construct();
        }
        public edt_layer(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public edt_layer clone(){
            edt_layer ret = new edt_layer(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wrapper for per-layer header data: ids, grid size, tile layout and size limits, scale,
     * resolution and an origin point.
     */
    public static class edt_layer_hd_info{
        private long priv;
        private Object ref;

        private static native long _spatial_refTCURTS(long handle);
        private static native void _spatial_refTCURTS(long handle, long value);
        public Spatial_Ref spatial_ref( ){
            // Borrowed view owned by this header info, so it is never freed on its own.
            return new Spatial_Ref(this,_spatial_refTCURTS(priv));
        }
        public void spatial_ref(Spatial_Ref val){
            if(val.Ref() == this) return ;
            _spatial_refTCURTS(priv, val.priv);
        }

        private static native short _layer_id(long handle);
        private static native void _layer_id(long handle, short value);
        public short layer_id( ){
            return _layer_id(priv);
        }
        public void layer_id(short val){
            _layer_id(priv, val);
        }

        private static native short _level_id(long handle);
        private static native void _level_id(long handle, short value);
        public short level_id( ){
            return _level_id(priv);
        }
        public void level_id(short val){
            _level_id(priv, val);
        }

        private static native int _col_num(long handle);
        private static native void _col_num(long handle, int value);
        public int col_num( ){
            return _col_num(priv);
        }
        public void col_num(int val){
            _col_num(priv, val);
        }

        private static native int _row_num(long handle);
        private static native void _row_num(long handle, int value);
        public int row_num( ){
            return _row_num(priv);
        }
        public void row_num(int val){
            _row_num(priv, val);
        }

        private static native int _offset(long handle);
        private static native void _offset(long handle, int value);
        public int offset( ){
            return _offset(priv);
        }
        public void offset(int val){
            _offset(priv, val);
        }

        private static native short _tile_format(long handle);
        private static native void _tile_format(long handle, short value);
        public short tile_format( ){
            return _tile_format(priv);
        }
        public void tile_format(short val){
            _tile_format(priv, val);
        }

        private static native short _tile_quality(long handle);
        private static native void _tile_quality(long handle, short value);
        public short tile_quality( ){
            return _tile_quality(priv);
        }
        public void tile_quality(short val){
            _tile_quality(priv, val);
        }

        private static native int _tile_cols(long handle);
        private static native void _tile_cols(long handle, int value);
        public int tile_cols( ){
            return _tile_cols(priv);
        }
        public void tile_cols(int val){
            _tile_cols(priv, val);
        }

        private static native int _tile_rows(long handle);
        private static native void _tile_rows(long handle, int value);
        public int tile_rows( ){
            return _tile_rows(priv);
        }
        public void tile_rows(int val){
            _tile_rows(priv, val);
        }

        private static native int _tile_dpi(long handle);
        private static native void _tile_dpi(long handle, int value);
        public int tile_dpi( ){
            return _tile_dpi(priv);
        }
        public void tile_dpi(int val){
            _tile_dpi(priv, val);
        }

        private static native int _max_size(long handle);
        private static native void _max_size(long handle, int value);
        public int max_size( ){
            return _max_size(priv);
        }
        public void max_size(int val){
            _max_size(priv, val);
        }

        private static native int _min_size(long handle);
        private static native void _min_size(long handle, int value);
        public int min_size( ){
            return _min_size(priv);
        }
        public void min_size(int val){
            _min_size(priv, val);
        }

        private static native double _scale(long handle);
        private static native void _scale(long handle, double value);
        public double scale( ){
            return _scale(priv);
        }
        public void scale(double val){
            _scale(priv, val);
        }

        private static native double _resolution(long handle);
        private static native void _resolution(long handle, double value);
        public double resolution( ){
            return _resolution(priv);
        }
        public void resolution(double val){
            _resolution(priv, val);
        }

        private static native long _oxyTCURTS(long handle);
        private static native void _oxyTCURTS(long handle, long value);
        /**
         * Origin point as a borrowed f64Point view into this struct.
         */
        public f64Point oxy( ){
            return new f64Point(this,_oxyTCURTS(priv));
        }
        public void oxy(f64Point val){
            // Copying a point taken from this same struct back onto itself is skipped.
            if(val.Ref() == this) return ;
            _oxyTCURTS(priv, val.priv);
        }

        public edt_layer_hd_info(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_layer_hd_info(){
            priv = Construct();
        }
        public edt_layer_hd_info(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public edt_layer_hd_info clone(){
            edt_layer_hd_info ret = new edt_layer_hd_info(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wrapper for a layer index entry holding a length and an offset.
     */
    public static class edt_layer_index{
        private long priv;
        private Object ref;

        private static native int _length(long handle);
        private static native void _length(long handle, int value);
        public int length( ){
            return _length(priv);
        }
        public void length(int val){
            _length(priv, val);
        }

        private static native int _offset(long handle);
        private static native void _offset(long handle, int value);
        public int offset( ){
            return _offset(priv);
        }
        public void offset(int val){
            _offset(priv, val);
        }

        public edt_layer_index(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_layer_index(){
            priv = Construct();
        }
        public edt_layer_index(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        /**
         * The copy owns new native memory and is freed by its own finalize.
         */
        public edt_layer_index clone(){
            edt_layer_index ret = new edt_layer_index(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

}
