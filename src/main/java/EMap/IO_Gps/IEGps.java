/*
 * Wraps a native GPS object that is held as a long handle, and forwards each public call to a
 * static native method with that handle as the first argument. Struct arguments such as
 * IEStruct.EGPS_SIGDATA, IEStruct.f64Point and IEStruct.EGPS_7PARAM are passed as their own Priv()
 * handles, and every int result comes back unchanged. A wrapper made with the no-argument
 * constructor owns its handle and destroys it in finalize. One built from an owner and a handle
 * only borrows it.
 */
package EMap.IO_Gps;

import EMap.IO_Base.IEStruct;

public class IEGps
{
	protected long priv;
	/**
	 * When non-null, the handle belongs to owner, so finalize skips Destruct; holding the
	 * reference also keeps owner reachable while this wrapper is.
	 */
	protected Object ref;
	
	public IEGps()
	{
		priv = Construct();
	}

	public IEGps(Object owner, long hdl)
	{
		// A zero handle or null owner is rejected with IllegalArgumentException, so a borrowing
		// wrapper never has an unusable state.
		if((0 == hdl) || (null == owner))
		{
			throw new IllegalArgumentException();
		}
		
		priv = hdl;
		ref = owner;
	}
	
	@Override
	protected void finalize()
	{
		if((null == ref) && (0 != priv))
		{
			Destruct(priv);
		}
		priv = 0;
		ref = null;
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
	private static native void Destruct(long hdl);

	private static native int _Open(long hdl, String commName, int baudrate);
	private static native void _Close(long hdl);
	private static native int _State(long hdl);
	private static native int  _GetNMEAData(long hdl, byte[] nemabuf, int nemalen);
	private static native int _GetData(long hdl, long SigData);
	private static native int _GetPosition(long hdl, long pt);
	private static native void _SetSimu(long hdl, String file);
	private static native int _JWD2DD(long hdl, double x, double y, double[] lon, double[] lat, 
									  double lon0, int units, long param);
	private static native int _DD2JWD(long hdl, double lon, double lat, double[] x, double[] y, 
									  double lon0, int units, long param);
	
	public int Open(String commName, int baudrate)
	{
		int ret = 0;
		ret = _Open(priv, commName, baudrate);
		return ret;
	}
	
	public void Close()
	{
		_Close(priv);
	}
	
	public int State()
	{
		int	ret = 0;
		ret = _State(priv);
		return ret;
	}

	public int GetNMEAData(byte[] nemabuf)
	{
		int ret = 0;
		// The length comes from the array itself, so a null nemabuf throws NullPointerException
		// before the native call.
		ret = _GetNMEAData(priv, nemabuf, nemabuf.length);
		return ret;
	}
	
	public int GetData(IEStruct.EGPS_SIGDATA SigData)
	{
		int ret = 0;
		ret = _GetData(priv, SigData.Priv());
		return ret;
	}
	
	public int GetPosition(IEStruct.f64Point pt)
	{
		int ret = 0;
		ret = _GetPosition(priv, pt.Priv());
		return ret;
	}

	public void SetSimu(String file)
	{
		_SetSimu(priv, file);
	}
	
	public int JWD2DD(double x, double y, double [] lon, double [] lat, double lon0, int units, IEStruct.EGPS_7PARAM param)
	{
		int ret = 0;
		// lon and lat are arrays handed to the native side for the results; param must be non-null
		// because its Priv() is read here.
		ret = _JWD2DD(priv, x, y, lon, lat, lon0, units, param.Priv());
		return ret;
	}
	
	public int DD2JWD(double lon, double lat, double [] x, double [] y, double lon0, int units, IEStruct.EGPS_7PARAM param)
	{
		int ret = 0;
		ret = _DD2JWD(priv, lon, lat, x, y, lon0, units, param.Priv());
		return ret;
	}
}
