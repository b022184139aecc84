package EMapStub.IO_Systemlib;

/** Stand-in for the engine's fillparts: see Parts. */
public class IEFillPart extends Parts {
}
