package support;

/** Which list of bank places the start screen refreshes. */
public enum BranchType {
    Branch,
    ATM,
    Kiosk
}
