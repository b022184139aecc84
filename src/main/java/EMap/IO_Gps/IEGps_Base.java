/*
 * Runs IECore.init() once, when the class is first initialized, and declares plain Java classes
 * for GPS satellite and signal records.
 */
package EMap.IO_Gps;

import EMap.IO_Base.IECore;

public class IEGps_Base 
{
	static
	{
		IECore.init();
	}
	
	public static class EGPS_GSV_VDATA_T
	{
		public short id;
		public short elevation;
		public short azimuth;
		public short dbhz;
	}
	
	public static class EGPS_SIGDATA_T
	{
		public byte loc_mode, loc_type, loc_state, gps_state;
		public float pdop, hdop, vdop;
		public short vnumber, sig_state, ns_flag, ew_flag;
		/**
		 * Starts as 16 null slots that must be filled before use.
		 */
		EGPS_GSV_VDATA_T  vdata[] = new EGPS_GSV_VDATA_T[16];
		public int utc_date; 
		public int utc_time;
		public double latitude, longitude, height;
		public double mlatitude, mlongitude;
		public float speed;
		public float avi_dir;
		public int speed_state;
		public int unused;
	}
}
