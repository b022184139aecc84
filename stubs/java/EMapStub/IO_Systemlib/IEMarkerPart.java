package EMapStub.IO_Systemlib;

/** Stand-in for the engine's markerparts: see Parts. */
public class IEMarkerPart extends Parts {
}
