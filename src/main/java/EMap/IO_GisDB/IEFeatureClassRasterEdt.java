/*
 * Raster feature class variant whose no-argument constructor allocates its own native object,
 * unlike the base raster class. Its finalize destroys that object only when no parent reference is
 * held, then zeroes priv so destruction happens at most once.
 */
package EMap.IO_GisDB;

//////////////////////////////////////////////////////////
//////////////IEFeatureClassRasterEdt///////////////////////
//////////////////////////////////////////////////////////
public class IEFeatureClassRasterEdt extends IEFeatureClassRaster
{
	public IEFeatureClassRasterEdt()
	{
		priv = Construct();
	}

	public IEFeatureClassRasterEdt(long p)
	{
		if (p == 0)
			throw new IllegalArgumentException();

		priv = p;
		ref = null;
	}

	public IEFeatureClassRasterEdt(Object ref, long p) {
		if (0 == p || null == ref)
			throw new IllegalArgumentException();

		priv = p;
		this.ref = ref;
	}

	protected void finalize()
	{
		if (null == ref && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	///////////////////////////////////////////////////////////
	//method of c++, not for API@
	private static native long Construct();

	private static native void Destruct(long p);
}
