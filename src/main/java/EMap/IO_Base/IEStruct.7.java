package EMap.IO_Base;

/**
 * Each nested class wraps one native record held at address priv. The field accessors read or
 * write that record directly, so a wrapper is only usable while priv is non-zero.
 */
public class IEStruct {
  
  /**
   * The two fields decide ownership. When ref is null this wrapper owns the native block and frees
   * it in finalize. When ref is set, the block belongs to ref and is never freed here.
   */
  public static class ed2_multi_info{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _att_no(long priv); 
    private static native void _att_no(long priv,int value);
    public int att_no(){
      return _att_no(priv);
    }  
    public void att_no(int val){
      _att_no(priv,val);;
    }  
    private static native int _ent_num(long priv); 
    private static native void _ent_num(long priv,int value);
    public int ent_num(){
      return _ent_num(priv);
    }  
    public void ent_num(int val){
      _ent_num(priv,val);;
    }  
    /**
     * Allocates a fresh native record, which this wrapper owns because ref stays null.
     */
    public ed2_multi_info() {//Construction
      priv=Construct();
    }  
    /**
     * Takes ownership of an existing native address. With ref null, finalize will call Destruct on
     * it, so the same address must not be passed to two owning wrappers. Zero is rejected because
     * every accessor would dereference it.
     */
    public ed2_multi_info(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    /**
     * Builds a borrowed view into memory owned by ref. Holding ref keeps the owner reachable, so
     * its finalize cannot free the block while this view is alive. Both a null owner and a zero
     * address are rejected.
     */
    public ed2_multi_info(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * The view constructor needs a non-null owner to pass its check, so this is passed first and
     * then cleared. That leaves the clone owning its own native copy, which its finalize will
     * free.
     */
    @Override public ed2_multi_info clone()  {
      ed2_multi_info RetObj=new ed2_multi_info(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    /**
     * Only an owning wrapper with a live address calls Destruct. Views leave the block to their
     * owner.
     */
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    /**
     * Gives the raw address to native code. It is not a transfer of ownership.
     */
    public long Priv(){//For C++ JNI
      return priv ;
    }
    /**
     * Returns the owner for a view, or null when this wrapper owns its block.
     */
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    /**
     * These return or free native addresses. Construct and Clone results are owned by whoever
     * wraps them without a ref.
     */
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * The accessor pairs follow the same pattern as ed2_multi_info. The getter takes no argument and
   * the setter takes an int; both act on the native record at priv.
   */
  public static class eds_entity_lin{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _disp_id(long priv); 
    private static native void _disp_id(long priv,int value);
    public int disp_id(){
      return _disp_id(priv);
    }  
    public void disp_id(int val){
      _disp_id(priv,val);;
    }  
    private static native int _note_num(long priv); 
    private static native void _note_num(long priv,int value);
    public int note_num(){
      return _note_num(priv);
    }  
    public void note_num(int val){
      _note_num(priv,val);;
    }  
    private static native int _note_off(long priv); 
    private static native void _note_off(long priv,int value);
    public int note_off(){
      return _note_off(priv);
    }  
    public void note_off(int val){
      _note_off(priv,val);;
    }  
    private static native int _pnt_num(long priv); 
    private static native void _pnt_num(long priv,int value);
    public int pnt_num(){
      return _pnt_num(priv);
    }  
    public void pnt_num(int val){
      _pnt_num(priv,val);;
    }  
    private static native int _pnt_off(long priv); 
    private static native void _pnt_off(long priv,int value);
    public int pnt_off(){
      return _pnt_off(priv);
    }  
    public void pnt_off(int val){
      _pnt_off(priv,val);;
    }  
    private static native int _emap_id(long priv); 
    private static native void _emap_id(long priv,int value);
    public int emap_id(){
      return _emap_id(priv);
    }  
    public void emap_id(int val){
      _emap_id(priv,val);;
    }  
    private static native int _oldgis_id(long priv); 
    private static native void _oldgis_id(long priv,int value);
    public int oldgis_id(){
      return _oldgis_id(priv);
    }  
    public void oldgis_id(int val){
      _oldgis_id(priv,val);;
    }  
    private static native int _rcd_id(long priv); 
    private static native void _rcd_id(long priv,int value);
    public int rcd_id(){
      return _rcd_id(priv);
    }  
    public void rcd_id(int val){
      _rcd_id(priv,val);;
    }  
    private static native int _ow_fd(long priv); 
    private static native void _ow_fd(long priv,int value);
    public int ow_fd(){
      return _ow_fd(priv);
    }  
    public void ow_fd(int val){
      _ow_fd(priv,val);;
    }  
    private static native int _deleted(long priv); 
    private static native void _deleted(long priv,int value);
    public int deleted(){
      return _deleted(priv);
    }  
    public void deleted(int val){
      _deleted(priv,val);;
    }  
    private static native long  _rangeTCURTS(long priv); 
    private static native void _rangeTCURTS(long priv,long value);
    /**
     * Returns a view whose ref is this object. It shares the embedded native rectangle rather than
     * copying it, so writes through it change this record, and it keeps this object alive.
     */
    public lRect range(){
      return new lRect(this,_rangeTCURTS(priv));
    }  
    /**
     * A rectangle obtained from this object's own range() already points into this record, so
     * copying it onto itself is skipped. Any other rectangle's contents are copied in natively by
     * address. A null val throws NullPointerException on the Ref call.
     */
    public void range(lRect val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _rangeTCURTS(priv,val.priv);;
    }  
    public eds_entity_lin() {//Construction
      priv=Construct();
    }  
    public eds_entity_lin(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_lin(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * The ref is cleared after construction so the copy owns its native block.
     */
    @Override public eds_entity_lin clone()  {
      eds_entity_lin RetObj=new eds_entity_lin(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    /**
     * Frees the native block only when this wrapper owns it.
     */
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * This variant exposes some counts and offsets as read-only getters, and the generic
   * data0..data3 slots as read-write pairs.
   */
  public static class eds_entity_llin{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _get_note_num(long priv); 
    public int get_notenum( ){
      return _get_note_num(priv);
    }
    private static native int _get_note_off(long priv); 
    public int get_noteoff( ){
      return _get_note_off(priv);
    }
    private static native int _get_pnt_num(long priv); 
    public int get_pntnum( ){
      return _get_pnt_num(priv);
    }
    private static native int _get_pnt_off(long priv); 
    public int get_pntoff( ){
      return _get_pnt_off(priv);
    }
    private static native int _get_disp_id(long priv); 
    public int get_dispid( ){
      return _get_disp_id(priv);
    }
    private static native long _size(long priv); 
    /**
     * Returns the value the native side reports as the record size, as a long.
     */
    public long Size( ){
      return _size(priv);
    }
    private static native int _get_oid(long priv); 
    public int get_oid( ){
      return _get_oid(priv);
    }
    private static native int _data0(long priv); 
    private static native void _data0(long priv,int value);
    public int data0(){
      return _data0(priv);
    }  
    public void data0(int val){
      _data0(priv,val);;
    }  
    private static native int _data1(long priv); 
    private static native void _data1(long priv,int value);
    public int data1(){
      return _data1(priv);
    }  
    public void data1(int val){
      _data1(priv,val);;
    }  
    private static native int _data2(long priv); 
    private static native void _data2(long priv,int value);
    public int data2(){
      return _data2(priv);
    }  
    public void data2(int val){
      _data2(priv,val);;
    }  
    private static native int _data3(long priv); 
    private static native void _data3(long priv,int value);
    public int data3(){
      return _data3(priv);
    }  
    public void data3(int val){
      _data3(priv,val);;
    }  
    private static native long  _rangeTCURTS(long priv); 
    private static native void _rangeTCURTS(long priv,long value);
    /**
     * This is a shared view, as in eds_entity_lin.range. Mutating it mutates this record.
     */
    public lRect range(){
      return new lRect(this,_rangeTCURTS(priv));
    }  
    /**
     * Passing this object's own range view is a no-op, which avoids a self-copy.
     */
    public void range(lRect val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _rangeTCURTS(priv,val.priv);;
    }  
    public eds_entity_llin() {//Construction
      priv=Construct();
    }  
    public eds_entity_llin(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_llin(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * The clone owns its native copy because ref is cleared after the owner check passes.
     */
    @Override public eds_entity_llin clone()  {
      eds_entity_llin RetObj=new eds_entity_llin(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    /**
     * Only owning wrappers free native memory.
     */
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * This is a point-based variant. pt() exposes an embedded point the same way the line and region
   * variants expose range().
   */
  public static class eds_entity_lpnt{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _get_note_num(long priv); 
    public int get_notenum( ){
      return _get_note_num(priv);
    }
    private static native int _get_note_off(long priv); 
    public int get_noteoff( ){
      return _get_note_off(priv);
    }
    private static native int _get_disp_id(long priv); 
    public int get_dispid( ){
      return _get_disp_id(priv);
    }
    private static native long _size(long priv); 
    public long Size( ){
      return _size(priv);
    }
    private static native int _get_oid(long priv); 
    public int get_oid( ){
      return _get_oid(priv);
    }
    private static native int _data0(long priv); 
    private static native void _data0(long priv,int value);
    public int data0(){
      return _data0(priv);
    }  
    public void data0(int val){
      _data0(priv,val);;
    }  
    private static native int _data1(long priv); 
    private static native void _data1(long priv,int value);
    public int data1(){
      return _data1(priv);
    }  
    public void data1(int val){
      _data1(priv,val);;
    }  
    private static native int _data2(long priv); 
    private static native void _data2(long priv,int value);
    public int data2(){
      return _data2(priv);
    }  
    public void data2(int val){
      _data2(priv,val);;
    }  
    private static native int _data3(long priv); 
    private static native void _data3(long priv,int value);
    public int data3(){
      return _data3(priv);
    }  
    public void data3(int val){
      _data3(priv,val);;
    }  
    private static native long  _ptTCURTS(long priv); 
    private static native void _ptTCURTS(long priv,long value);
    /**
     * Returns an lPoint view sharing this record's storage, with this object as its owner.
     */
    public lPoint pt(){
      return new lPoint(this,_ptTCURTS(priv));
    }  
    /**
     * Skips copying a point that is already this object's own embedded view. Otherwise the point
     * is copied natively from val's address.
     */
    public void pt(lPoint val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _ptTCURTS(priv,val.priv);;
    }  
    public eds_entity_lpnt() {//Construction
      priv=Construct();
    }  
    public eds_entity_lpnt(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_lpnt(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * The clone owns its copy.
     */
    @Override public eds_entity_lpnt clone()  {
      eds_entity_lpnt RetObj=new eds_entity_lpnt(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    /**
     * Only owning wrappers free native memory.
     */
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * This region variant adds a read-only circle count and a fifth data slot, data4, to the pattern
   * of eds_entity_llin.
   */
  public static class eds_entity_lreg{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _get_circle_num(long priv); 
    public int get_circlenum( ){
      return _get_circle_num(priv);
    }
    private static native int _get_pnt_num(long priv); 
    public int get_pntnum( ){
      return _get_pnt_num(priv);
    }
    private static native int _get_pnt_off(long priv); 
    public int get_pntoff( ){
      return _get_pnt_off(priv);
    }
    private static native int _get_disp_id(long priv); 
    public int get_dispid( ){
      return _get_disp_id(priv);
    }
    private static native long _size(long priv); 
    public long Size( ){
      return _size(priv);
    }
    private static native int _get_oid(long priv); 
    public int get_oid( ){
      return _get_oid(priv);
    }
    private static native int _data0(long priv); 
    private static native void _data0(long priv,int value);
    public int data0(){
      return _data0(priv);
    }  
    public void data0(int val){
      _data0(priv,val);;
    }  
    private static native int _data1(long priv); 
    private static native void _data1(long priv,int value);
    public int data1(){
      return _data1(priv);
    }  
    public void data1(int val){
      _data1(priv,val);;
    }  
    private static native int _data2(long priv); 
    private static native void _data2(long priv,int value);
    public int data2(){
      return _data2(priv);
    }  
    public void data2(int val){
      _data2(priv,val);;
    }  
    private static native int _data3(long priv); 
    private static native void _data3(long priv,int value);
    public int data3(){
      return _data3(priv);
    }  
    public void data3(int val){
      _data3(priv,val);;
    }  
    private static native int _data4(long priv); 
    private static native void _data4(long priv,int value);
    public int data4(){
      return _data4(priv);
    }  
    public void data4(int val){
      _data4(priv,val);;
    }  
    private static native long  _rangeTCURTS(long priv); 
    private static native void _rangeTCURTS(long priv,long value);
    /**
     * This is a shared view, so writes through the returned rectangle change this record.
     */
    public lRect range(){
      return new lRect(this,_rangeTCURTS(priv));
    }  
    /**
     * The self-view check prevents copying the rectangle onto itself.
     */
    public void range(lRect val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _rangeTCURTS(priv,val.priv);;
    }  
    public eds_entity_lreg() {//Construction
      priv=Construct();
    }  
    public eds_entity_lreg(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_lreg(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * The clone owns its copy.
     */
    @Override public eds_entity_lreg clone()  {
      eds_entity_lreg RetObj=new eds_entity_lreg(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    /**
     * Only owning wrappers free native memory.
     */
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  

  /**
   * This point entity has read-write fields like eds_entity_lin but no point count. Its geometry
   * is the single embedded point returned by pt().
   */
  public static class eds_entity_pnt{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _disp_id(long priv); 
    private static native void _disp_id(long priv,int value);
    public int disp_id(){
      return _disp_id(priv);
    }  
    public void disp_id(int val){
      _disp_id(priv,val);;
    }  
    private static native int _note_num(long priv); 
    private static native void _note_num(long priv,int value);
    public int note_num(){
      return _note_num(priv);
    }  
    public void note_num(int val){
      _note_num(priv,val);;
    }  
    private static native int _note_off(long priv); 
    private static native void _note_off(long priv,int value);
    public int note_off(){
      return _note_off(priv);
    }  
    public void note_off(int val){
      _note_off(priv,val);;
    }  
    private static native int _pnt_off(long priv); 
    private static native void _pnt_off(long priv,int value);
    public int pnt_off(){
      return _pnt_off(priv);
    }  
    public void pnt_off(int val){
      _pnt_off(priv,val);;
    }  
    private static native int _emap_id(long priv); 
    private static native void _emap_id(long priv,int value);
    public int emap_id(){
      return _emap_id(priv);
    }  
    public void emap_id(int val){
      _emap_id(priv,val);;
    }  
    private static native int _oldgis_id(long priv); 
    private static native void _oldgis_id(long priv,int value);
    public int oldgis_id(){
      return _oldgis_id(priv);
    }  
    public void oldgis_id(int val){
      _oldgis_id(priv,val);;
    }  
    private static native int _rcd_id(long priv); 
    private static native void _rcd_id(long priv,int value);
    public int rcd_id(){
      return _rcd_id(priv);
    }  
    public void rcd_id(int val){
      _rcd_id(priv,val);;
    }  
    private static native int _deleted(long priv); 
    private static native void _deleted(long priv,int value);
    public int deleted(){
      return _deleted(priv);
    }  
    public void deleted(int val){
      _deleted(priv,val);;
    }  
    private static native long  _ptTCURTS(long priv); 
    private static native void _ptTCURTS(long priv,long value);
    /**
     * Returns a view that is tied to this object's lifetime.
     */
    public lPoint pt(){
      return new lPoint(this,_ptTCURTS(priv));
    }  
    /**
     * The self-view check avoids copying the point onto itself.
     */
    public void pt(lPoint val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _ptTCURTS(priv,val.priv);;
    }  
    public eds_entity_pnt() {//Construction
      priv=Construct();
    }  
    public eds_entity_pnt(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_pnt(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * The clone owns its copy.
     */
    @Override public eds_entity_pnt clone()  {
      eds_entity_pnt RetObj=new eds_entity_pnt(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    /**
     * Only owning wrappers free native memory.
     */
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * This region entity adds circle_num to the eds_entity_lin field set. Its range accessors follow
   * the same view semantics.
   */
  public static class eds_entity_reg{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _disp_id(long priv); 
    private static native void _disp_id(long priv,int value);
    public int disp_id(){
      return _disp_id(priv);
    }  
    public void disp_id(int val){
      _disp_id(priv,val);;
    }  
    private static native int _circle_num(long priv); 
    private static native void _circle_num(long priv,int value);
    public int circle_num(){
      return _circle_num(priv);
    }  
    public void circle_num(int val){
      _circle_num(priv,val);;
    }  
    private static native int _note_num(long priv); 
    private static native void _note_num(long priv,int value);
    public int note_num(){
      return _note_num(priv);
    }  
    public void note_num(int val){
      _note_num(priv,val);;
    }  
    private static native int _note_off(long priv); 
    private static native void _note_off(long priv,int value);
    public int note_off(){
      return _note_off(priv);
    }  
    public void note_off(int val){
      _note_off(priv,val);;
    }  
    private static native int _pnt_num(long priv); 
    private static native void _pnt_num(long priv,int value);
    public int pnt_num(){
      return _pnt_num(priv);
    }  
    public void pnt_num(int val){
      _pnt_num(priv,val);;
    }  
    private static native int _pnt_off(long priv); 
    private static native void _pnt_off(long priv,int value);
    public int pnt_off(){
      return _pnt_off(priv);
    }  
    public void pnt_off(int val){
      _pnt_off(priv,val);;
    }  
    private static native int _emap_id(long priv); 
    private static native void _emap_id(long priv,int value);
    public int emap_id(){
      return _emap_id(priv);
    }  
    public void emap_id(int val){
      _emap_id(priv,val);;
    }  
    private static native int _oldgis_id(long priv); 
    private static native void _oldgis_id(long priv,int value);
    public int oldgis_id(){
      return _oldgis_id(priv);
    }  
    public void oldgis_id(int val){
      _oldgis_id(priv,val);;
    }  
    private static native int _rcd_id(long priv); 
    private static native void _rcd_id(long priv,int value);
    public int rcd_id(){
      return _rcd_id(priv);
    }  
    public void rcd_id(int val){
      _rcd_id(priv,val);;
    }  
    private static native int _deleted(long priv); 
    private static native void _deleted(long priv,int value);
    public int deleted(){
      return _deleted(priv);
    }  
    public void deleted(int val){
      _deleted(priv,val);;
    }  
    private static native long  _rangeTCURTS(long priv); 
    private static native void _rangeTCURTS(long priv,long value);
    /**
     * This is a shared view, so writes through the returned rectangle change this record.
     */
    public lRect range(){
      return new lRect(this,_rangeTCURTS(priv));
    }  
    /**
     * The self-view check avoids copying the rectangle onto itself.
     */
    public void range(lRect val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _rangeTCURTS(priv,val.priv);;
    }  
    public eds_entity_reg() {//Construction
      priv=Construct();
    }  
    public eds_entity_reg(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_reg(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * The clone owns its copy.
     */
    @Override public eds_entity_reg clone()  {
      eds_entity_reg RetObj=new eds_entity_reg(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    /**
     * Only owning wrappers free native memory.
     */
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * This record holds an offset and a size as ints. Note that size() here reads a native int
   * field, unlike the long Size() of the entity variants.
   */
  public static class eds_grid{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _off(long priv); 
    private static native void _off(long priv,int value);
    public int off(){
      return _off(priv);
    }  
    public void off(int val){
      _off(priv,val);;
    }  
    private static native int _size(long priv); 
    private static native void _size(long priv,int value);
    public int size(){
      return _size(priv);
    }  
    public void size(int val){
      _size(priv,val);;
    }  
    public eds_grid() {//Construction
      priv=Construct();
    }  
    public eds_grid(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_grid(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * The clone owns its copy.
     */
    @Override public eds_grid clone()  {
      eds_grid RetObj=new eds_grid(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    /**
     * Only owning wrappers free native memory.
     */
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
    
}
