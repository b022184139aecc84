package EMap.IO_Base;

import EMap.Platform.Platform;

public class IECore {
    static {
    	// Runs once, when the class is first loaded, so Platform is set up before any member is
    	// used.
    	init();
    }
    
    public IECore()
    {
    	
    }
    //////////////////////////////////////
    // base function
    public static void init()
    {
    	Platform.init();
    }
        
    public static void release()
    {
    	Platform.release();
    }
    
    /**
     * A collected instance leaves the shared Platform alone: init ran once for the class, not for
     * the instance, and only release() ends it.
     */
    @Override
    protected void finalize()
    {
    }
}
