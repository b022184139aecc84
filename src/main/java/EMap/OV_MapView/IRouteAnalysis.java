/*
 * Declares operations for routing on a network layer: choosing the layer, setting start and end
 * coordinates, running or clearing the analysis, and reading the path.
 */
package EMap.OV_MapView;

import EMap.IO_GisDB.IENetworkPath;
import EMap.IO_Map.IELayerNetwork;

public interface IRouteAnalysis {
	public boolean SetCurNetworkLayer(IELayerNetwork network);
	public IELayerNetwork GetCurNetworkLayer();
	public IENetworkPath GetNetworkPath();
	public boolean SetStartPoint(double x, double y);
	public boolean SetEndPoint(double x, double y);
	public boolean RouteAnalysis();
	public boolean ClearRoute();
	public OV_GisTool GisTool();
}
