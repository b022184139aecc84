package EMapStub.IO_Systemlib;

/** Stand-in for the engine's lineparts: see Parts. */
public class IELinePart extends Parts {
}
