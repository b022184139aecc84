/*
 * Listens for GIS tool events on behalf of a tool manager; an edit status change is only logged at
 * verbose level.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IELog;

class OV_GisToolManagerNotify extends OV_GisTool.ToolNotify{
	final 	OV_GisTool.OV_GisToolManager outerManager;
	OV_GisToolManagerNotify(OV_GisTool.OV_GisToolManager outerManager)
	{
		this.outerManager = outerManager;
	}

	@Override
	public void onEditStatusChange(OV_GisTool gisTool, EditStatus status,ExtraData extraData) {
		IELog.v("OV_GisTool", "es " + status);	
	}
}
