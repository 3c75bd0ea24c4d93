package unnamed;

public final class FlagHolder {

    public boolean flag;

    // Always ends in a NullPointerException
    public static final void rejectNull(FlagHolder obj) {
        // A null argument fails here; anything else fails at the throw below.
        obj.getClass();
        throw null;
    }

}
