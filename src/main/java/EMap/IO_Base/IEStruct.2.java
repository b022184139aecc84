package EMap.IO_Base;
import EMap.IO_Systemlib.IESymbol_base;

public class IEStruct{
	public static class EOper_Data
	{
		private long priv;
		private Object ref;
		private static native void _startTCURTS(long priv, long startT);
		
		private static native  long _startTCURTS(long priv);
		
		/**
		 * Returns a view into this object's own start field, not a copy. The view holds this as
		 * its ref, which keeps this object, and so the memory behind the view, alive.
		 */
		public lPoint start()
		{	
			return new lPoint(this,_startTCURTS(priv));
		}
		
		/**
		 * If val is a view taken from this object, it already refers to this object's own data, so
		 * the native copy is skipped. Otherwise the native side receives val's pointer, and val
		 * must stay reachable until the call returns.
		 */
		public void start(lPoint val)
		{	
			if(val.Ref()==this)
			  return;
			
			_startTCURTS(priv,val.Priv());
		}
		
		private static native void _moveTCURTS(long priv, long moveT);
		
		private static native  long _moveTCURTS(long priv);
		
		public lPoint move()
		{	
			return new lPoint(this,_moveTCURTS(priv));
		}
		
		/**
		 * Same self-view check as start(lPoint): a view returned by this object is not written
		 * back onto itself.
		 */
		public void move(lPoint val)
		{	
			if(val.Ref()==this)
			  return;
			
			_moveTCURTS(priv,val.Priv());
		}
			
		private static native void _endTCURTS(long priv, long endT);
		
		private static native  long _endTCURTS(long priv);
		
		public lPoint end()
		{	
			return new lPoint(this,_endTCURTS(priv));
		}
		
		/**
		 * Same self-view check as start(lPoint).
		 */
		public void end(lPoint val)
		{	
			if(val.Ref()==this)
			  return;
			
			_endTCURTS(priv,val.Priv());
		}
		
		private static native void _fb1TCURTS(long priv, long fb1);
		
		private static native  long _fb1TCURTS(long priv);
		
		/**
		 * Like start(), the returned rectangle is a view into this struct and keeps this object
		 * alive.
		 */
		public EFB_Rect fb1()
		{	
			return new EFB_Rect(this,_fb1TCURTS(priv));
		}
		
		/**
		 * Skips the native copy when val is a view of this object itself.
		 */
		public void fb1(EFB_Rect val)
		{	
			if(val.Ref()==this)
			  return;
			
			_fb1TCURTS(priv,val.Priv());
		}
		
		private static native void _fb2TCURTS(long priv, long fb2);
		
		private static native  long _fb2TCURTS(long priv);
		
		public EFB_Rect fb2()
		{	
			return new EFB_Rect(this,_fb2TCURTS(priv));
		}
		
		/**
		 * Same self-view check as fb1(EFB_Rect).
		 */
		public void fb2(EFB_Rect val)
		{	
			if(val.Ref()==this)
			  return;
			
			_fb2TCURTS(priv,val.Priv());
		}
		
		private static native void _clicked(long priv, int clicked);
		
		private static native  int _clicked(long priv);
		
		public int clicked()
		{	
			return _clicked(priv);
		}
		
		public void clicked(int val)
		{	
			_clicked(priv,val);
		}
		
		private static native void _moved(long priv, int moved);
		
		private static native  int _moved(long priv);
		
		public int moved()
		{	
			return _moved(priv);
		}
		
		public void moved(int val)
		{	
			_moved(priv,val);
		}
		
		private static native void _drawmode(long priv, int drawmode);
		
		private static native  int _drawmode(long priv);
		
		public int drawmode()
		{	
			return _drawmode(priv);
		}
		
		public void drawmode(int val)
		{	
			_drawmode(priv,val);
		}
		
		private static native void _layer_lock(long priv, int layer_lock);
		
		private static native  int _layer_lock(long priv);
		
		public int layer_lock()
		{	
			return _layer_lock(priv);
		}
		
		public void layer_lock(int val)
		{	
			_layer_lock(priv,val);
		}
		
		/**
		 * Allocates a new native struct. ref stays null, so this wrapper owns it and frees it when
		 * finalized.
		 */
		public EOper_Data() 
		{
			priv=Construct();
		}	
		
		/**
		 * Copies the native struct at p rather than adopting it. The caller keeps ownership of p,
		 * and this wrapper owns and later destroys its own copy.
		 */
		public EOper_Data(long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=Clone(p);
			
			ref=null;
		}	
		
		/**
		 * Borrowed view: p belongs to r, and this wrapper never destroys it. Holding r keeps the
		 * owner reachable, so the owner's finalizer cannot free p while this view exists.
		 */
		public EOper_Data(Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * Passing this as ref only gets past the non-null check in the (Object,long) constructor.
		 * Clearing ref right after makes the clone the owner of the fresh copy, so its finalizer
		 * destroys it.
		 */
		public EOper_Data clone()
		{
			EOper_Data ret=new EOper_Data(this,Clone(priv));
			
			ret.ref=null;
			
			return ret;
		}
		
		/**
		 * Only an owner (ref == null) frees native memory; views leave it to their owner. Zeroing
		 * priv afterwards makes a repeated call a no-op instead of a double Destruct.
		 */
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
		
		private static native void Destruct(long p);
	}

	
	public static class E_PJTFourPar{
		private long priv;
		private Object ref;
		
		/*!四参数X轴平移改正值*/
		private static native void _Dx(long priv, double Dx);
		private static native  double _Dx(long priv);
		public double Dx()
		{	
			return _Dx(priv);
		}
		public void Dx(double val)
		{	
			_Dx(priv,val);
		} 
		/*!四参数Y轴平移改正值*/
		private static native void _Dy(long priv, double Dy);
		private static native  double _Dy(long priv);
		public double Dy()
		{	
			return _Dy(priv);
		}
		public void Dy(double val)
		{	
			_Dy(priv,val);
		} 
		/*!四参数旋转角改正值*/
		private static native void _T(long priv, double T);
		private static native  double _T(long priv);
		public double T()
		{	
			return _T(priv);
		}
		public void T(double val)
		{	
			_T(priv,val);
		} 
		/*!四参数尺度改正值*/
		private static native void _K(long priv, double K);
		private static native  double _K(long priv);
		public double K()
		{	
			return _K(priv);
		}
		public void K(double val)
		{	
			_K(priv,val);
		} 

		public E_PJTFourPar() 
		{
			priv=Construct();
		}
		
		/**
		 * Adopts p without copying it. With ref null, this wrapper will Destruct p when finalized,
		 * so the caller must not free p or hand it to another owner.
		 */
		public E_PJTFourPar(long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=null;
		}
		
		/**
		 * Borrowed view onto memory owned by r. It is never destroyed here.
		 */
		public E_PJTFourPar(Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * The clone owns a fresh native copy. The temporary ref only satisfies the constructor
		 * check and is cleared at once.
		 */
		public E_PJTFourPar clone()
		{
			E_PJTFourPar ret=new E_PJTFourPar(this,Clone(priv));
			
			ret.ref=null;
			
			return ret;        
		}
		
		/**
		 * Frees only owned memory, and at most once, because priv is reset to 0.
		 */
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;			
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
			
		private static native void Destruct(long p);
	}
	
	
	public static class E_PJTProjPars{
		private long priv;
		private Object ref;
		
		/*! 半径 */
		private static native void _Rc(long priv, double Rc);
		private static native  double _Rc(long priv);
		public double Rc()
		{
			return _Rc(priv);
		}
		public void Rc(double val)
		{
			_Rc(priv,val);
		} 

		/*! 偏心率 */	
		private static native void _Ac(long priv, double Ac);
		private static native  double _Ac(long priv);
		public double Ac()
		{	
			return _Ac(priv);
		}
		public void Ac(double val)
		{
			_Ac(priv,val);
		}
		/*! 投影中央经线经度 */
		private static native void _Lo(long priv, double Lo);
		private static native  double _Lo(long priv);
		public double Lo()
		{
			return _Lo(priv);
		}
		public void Lo(double val)
		{
			_Lo(priv,val);
		}
		/*! 投影中央经线纬度 */
		private static native void _Bo(long priv, double Bo);
		private static native  double _Bo(long priv);
		public double Bo()
		{
			return _Bo(priv);
		}
		public void Bo(double val)
		{
			_Bo(priv,val);
		}
		
		/*! <X,Y轴的假东,北;用于换带或分幅 */
		private static native void _NF(long priv, double NF);
		private static native  double _NF(long priv);
		public double NF()
		{
			return _NF(priv);
		}
		public void NF(double val)
		{
			_NF(priv,val);
		}
		private static native void _EF(long priv, double EF);
		private static native  double _EF(long priv);
		public double EF()
		{
			return _EF(priv);
		}
		public void EF(double val)
		{
			_EF(priv,val);
		}
		private static native void _EC(long priv, double EC);
		private static native  double _EC(long priv);
		public double EC()
		{
			return _EC(priv);
		}
		public void EC(double val)
		{
			_EC(priv,val);
		}
		private static native void _NC(long priv, double NC);
		private static native  double _NC(long priv);
		public double NC()
		{
			return _NC(priv);
		}
		public void NC(double val)
		{
			_NC(priv,val);
		}
		/*! 正形、等距的东，北*/	
		private static native void _FE(long priv, double FE);
		private static native  double _FE(long priv);
		public double FE()
		{
			return _FE(priv);
		}
		public void FE(double val)
		{
			_FE(priv,val);
		}
		private static native void _FN(long priv, double FN);
		private static native  double _FN(long priv);
		public double FN()
		{
			return _FN(priv);
		}
		public void FN(double val)
		{
			_FN(priv,val);
		}
		
		/*! 兰伯特1、2标准纬度 */
		private static native void _B1(long priv, double B1);
		private static native  double _B1(long priv);
		public double B1()
		{	
			return _B1(priv);
		}
		public void B1(double val)
		{
			_B1(priv,val);
		}
		private static native void _B2(long priv, double B2);
		private static native  double _B2(long priv);
		public double B2()
		{	
			return _B2(priv);
		}
		public void B2(double val)
		{
			_B2(priv,val);
		}
		/*! 罗盘中央纬度 */
		private static native void _Bf(long priv, double Bf);
		private static native  double _Bf(long priv);
		public double Bf()
		{	
			return _Bf(priv);
		}
		public void Bf(double val)
		{
			_Bf(priv,val);
		}
		/*! 罗盘中央经度 */
		private static native void _Lf(long priv, double Lf);
		private static native  double _Lf(long priv);
		public double Lf()
		{	
			return _Lf(priv);
		}
		public void Lf(double val)
		{
			_Lf(priv,val);
		}

		/*! 斜轴、兰伯特中央纬度*/
		private static native void _Bc(long priv, double Bc);
		private static native  double _Bc(long priv);
		public double Bc()
		{	
			return _Bc(priv);
		}
		public void Bc(double val)
		{
			_Bc(priv,val);
		}
		/*! 斜轴、兰伯特中央经度*/	
		private static native void _Lc(long priv, double Lc);
		private static native  double _Lc(long priv);
		public double Lc()
		{	
			return _Lc(priv);
		}
		public void Lc(double val)
		{
			_Lc(priv,val);
		}
		/*! 斜轴极点纬度 */
		private static native void _Bp(long priv, double Bp);
		private static native  double _Bp(long priv);
		public double Bp()
		{	
			return _Bp(priv);
		}
		public void Bp(double val)
		{
			_Bp(priv,val);
		}
		private static native void _Li(long priv, double Li);
		private static native  double _Li(long priv);
		public double Li()
		{	
			return _Li(priv);
		}
		public void Li(double val)
		{
			_Li(priv,val);
		}
		/*! 中央经线缩放系数，横轴墨卡托中央经线缩放系数*/
		private static native void _Ko(long priv, double Ko);
		private static native  double _Ko(long priv);
		public double Ko()
		{	
			return _Ko(priv);
		}
		public void Ko(double val)
		{
			_Ko(priv,val);
		}
		/*! 斜轴中央点缩放系数或极射赤中心纬度或兰伯特1标准纬度 */
		private static native void _Kc(long priv, double Kc);
		private static native  double _Kc(long priv);
		public double Kc()
		{	
			return _Kc(priv);
		}
		public void Kc(double val)
		{
			_Kc(priv,val);
		}
		/*! 兰伯特2标准纬度*/
		private static native void _Kp(long priv, double Kp);
		private static native  double _Kp(long priv);
		public double Kp()
		{	
			return _Kp(priv);
		}
		public void Kp(double val)
		{
			_Kp(priv,val);
		}
		/*! 投影带度数*/
		private static native void _W(long priv, int W);
		private static native  int _W(long priv);
		public int W()
		{
			return _W(priv);
		}
		public void W(int val)
		{
			_W(priv,val);
		}
		/*-------------------------垂线参数--------------------------*/


		/*! 虚拟大地点的垂线偏差*/
		 private static native void _PH(long priv, double PH);
		 private static native  double _PH(long priv);
		 public double PH()
		 {
			 return _PH(priv);
		 }
		 public void PH(double val)
		 {
			 _PH(priv,val);
		 }


		/*---------------------投影或换带选项----------------------*/

		 private static native void _Add(long priv, int Add);
		 private static native  int _Add(long priv);
		 public int Add()
		 {
			 return _Add(priv);
		 }
		 public void Add(int val)
		 {
			 _Add(priv,val);
		 }

		 private static native void _bAdd(long priv, int bAdd);
		 private static native  int _bAdd(long priv);
		 public int bAdd()
		 {
			 return _bAdd(priv);
		 }
		 public void bAdd(int val)
		 {
			 _bAdd(priv,val);
		 }
		

		/*---------------------地图的北方向----------------------*/

		 private static native void _North(long priv, int North);
		 private static native  int _North(long priv);
		 public int North()
		 {
			 return _North(priv);
		 }
		 public void North(int val)
		 {
			 _North(priv,val);
		 }

		 private static native void _Eath(long priv, int Eath);
		 private static native  int _Eath(long priv);
		 /**
		  * Backed by the native accessor _Eath.
		  */
		 public int East()
		 {
			 return _Eath(priv);
		 }
		 public void East(int val)
		 {
			 _Eath(priv,val);
		 }


		public E_PJTProjPars() 
		{
			priv=Construct();
		}
			
		/**
		 * Takes ownership of p; it is destroyed when this wrapper is finalized.
		 */
		public E_PJTProjPars(long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=null;
		}
		
		/**
		 * Non-owning view. r keeps the real owner alive.
		 */
		public E_PJTProjPars(Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * Returns an owning deep copy made by the native Clone.
		 */
		public E_PJTProjPars clone()
		{
			E_PJTProjPars ret=new E_PJTProjPars(this,Clone(priv));
			
			ret.ref=null;
			
			return ret;        
		}
		
		/**
		 * Owner-only release; zeroing priv guards against a second Destruct.
		 */
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;			
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
			
		private static native void Destruct(long p);
	}
	

	
	public static class E_PJTSevenPar{
		private long priv;
		private Object ref;
		
		/*!七参数X轴平移改正值*/
		private static native void _DX(long priv, double DX);
		private static native  double _DX(long priv);
		public double DX()
		{
			return _DX(priv);
		} 
			
		public void DX(double val)
		{
			_DX(priv,val);
		} 
		
		/*!七参数Y轴平移改正值*/
		private static native void _DY(long priv, double DY);
		private static native  double _DY(long priv);
		public double DY()
		{
			return _DY(priv);
		} 
			
		public void DY(double val)
		{
			_DY(priv,val);
		} 
		
		/*!七参数Z轴平移改正值*/
		private static native void _DZ(long priv, double DZ);
		private static native  double _DZ(long priv);
		public double DZ()
		{
			return _DZ(priv);
		} 
			
		public void DZ(double val)
		{
			_DZ(priv,val);
		} 
		
		/*!七参数X轴旋转改正值*/
		private static native void _WX(long priv, double WX);
		private static native  double _WX(long priv);
		public double WX()
		{
			return _WX(priv);
		} 
			
		public void WX(double val)
		{
			_WX(priv,val);
		} 
		
		/*!七参数Y轴旋转改正值*/
		private static native void _WY(long priv, double WY);
		private static native  double _WY(long priv);
		public double WY()
		{
			return _WY(priv);
		} 
			
		public void WY(double val)
		{
			_WY(priv,val);
		} 
		
	    /*!七参数Z轴旋转改正值*/
		private static native void _WZ(long priv, double WZ);
		private static native  double _WZ(long priv);
		public double WZ()
		{
			return _WZ(priv);
		} 
			
		public void WZ(double val)
		{
			_WZ(priv,val);
		} 
		
		/*!七参数尺度改正值*/
		private static native void _K(long priv, double K);
		private static native  double _K(long priv);
		public double K()
		{
			return _K(priv);
		} 
			
		public void K(double val)
		{
			_K(priv,val);
		} 

		
		public E_PJTSevenPar () 
		{
			priv=Construct();
		}	
		
		/**
		 * Takes ownership of p; it is destroyed when this wrapper is finalized.
		 */
		public E_PJTSevenPar (long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=null;
		}	
		
		/**
		 * Non-owning view that keeps r reachable.
		 */
		public E_PJTSevenPar (Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * Returns an owning deep copy made by the native Clone.
		 */
		public E_PJTSevenPar  clone()
		{
			E_PJTSevenPar  ret=new E_PJTSevenPar (this,Clone(priv));
			
			ret.ref=null;
			
			return ret;        
		}
		
		/**
		 * Owner-only release, guarded against running twice.
		 */
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;			
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
			
		private static native void Destruct(long p);
	}

    
	
	public static class FONT_INFO{
		private long priv;
		private Object ref;
		
		private static native void _FontSize(long priv, double FontSize);
		
		private static native  double _FontSize(long priv);
		
		public double FontSize()
		{	
			return _FontSize(priv);
		}
		
		public void FontSize(double val)
		{	
			_FontSize(priv,val);
		}
		
		private static native void _Angle(long priv, double Angle);
		
		private static native double _Angle(long priv);
		
		public double Angle()
		{	
			return _Angle(priv);
		}
		
		public void Angle(double val)
		{	
			_Angle(priv,val);
		}
		
		private static native void _FontColor(long priv, int FontColor);
		
		private static native  int _FontColor(long priv);
		
		/**
		 * The native side stores colors in the common encoding. This converts them to the Android
		 * int color format for callers.
		 */
		public int FontColor()
		{	
			int ret=IESymbol_base.getAndroidColorFromCommonColor(_FontColor(priv));
			return ret;
		}
		
		/**
		 * Accepts an Android color and converts it back to the common encoding before storing it,
		 * so a get after a set goes through both conversions.
		 */
		public void FontColor(int val)
		{	
			val=IESymbol_base.convertAndroidColorToCommonColor(val);
			_FontColor(priv,val);
		}
		
		private static native void _BackColor(long priv, int BackColor);
		
		private static native  int _BackColor(long priv);
		
		/**
		 * Converts the stored common-encoded color to Android format, as FontColor() does.
		 */
		public int BackColor()
		{	
			int ret=IESymbol_base.getAndroidColorFromCommonColor(_BackColor(priv));
			return ret;
		}
		
		/**
		 * Converts the Android color to the common encoding before storing it.
		 */
		public void BackColor(int val)
		{
			val=IESymbol_base.convertAndroidColorToCommonColor(val);
			_BackColor(priv,val);
		}
		
		private static native void _Transparent(long priv, int Transparent);
		
		private static native  int _Transparent(long priv);
		
		public int Transparent()
		{	
			return _Transparent(priv);
		}
		
		public void Transparent(int val)
		{	
			_Transparent(priv,val);
		}
		
		private static native void _Bold(long priv, int Bold);
		
		private static native  int _Bold(long priv);
		
		public int Bold()
		{	
			return _Bold(priv);
		}
		
		public void Bold(int val)
		{	
			_Bold(priv,val);
		}
		
		private static native void _Italic(long priv, int Italic);
		
		private static native  int _Italic(long priv);
		
		public int Italic()
		{	
			return _Italic(priv);
		}
		
		public void Italic(int val)
		{	
			_Italic(priv,val);
		}
		
		private static native void _Underline(long priv, int Underline);
		
		private static native  int _Underline(long priv);
		
		public int Underline()
		{	
			return _Underline(priv);
		}
		
		public void Underline(int val)
		{	
			_Underline(priv,val);
		}
		
		private static native void _XOffset(long priv, int XOffset);
		
		private static native  int _XOffset(long priv);
		
		public int XOffset()
		{	
			return _XOffset(priv);
		}
		
		public void XOffset(int val)
		{	
			_XOffset(priv,val);
		}
		
		private static native void _YOffset(long priv, int YOffset);
		
		private static native  int _YOffset(long priv);
		
		public int YOffset()
		{	
			return _YOffset(priv);
		}
		
		public void YOffset(int val)
		{	
			_YOffset(priv,val);
		}
		
		private static native void _FontName(long priv, String FontName);
		
		private static native  String _FontName(long priv);
		
		public String FontName()
		{	
			return _FontName(priv);
		}
		
		/**
		 * A null name is rejected here, before it reaches the native setter.
		 */
		public void FontName(String val)
		{	
		  if(val==null) throw new IllegalArgumentException();
		  
		  _FontName(priv,val);
		}
		
		public FONT_INFO() 
		{
			priv=Construct();
		}	
		
		/**
		 * Takes ownership of p; it is destroyed when this wrapper is finalized.
		 */
		public FONT_INFO(long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=null;
		}	
		
		/**
		 * Non-owning view onto memory owned by r.
		 */
		public FONT_INFO(Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * Returns an owning deep copy made by the native Clone.
		 */
		public FONT_INFO clone()
		{
			FONT_INFO ret=new FONT_INFO(this,Clone(priv));
			
			ret.ref=null;
			
			return ret;        
		}
		
		/**
		 * Owner-only release, guarded against a repeated call.
		 */
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;			
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
			
		private static native void Destruct(long p);
	}
	
}
