package unnamed;

public final class JsonKeys {

	/**
	 * Both option sets are built once when the class loads and then shared.
	 */
	public static final JsonTokenReader.JsonOptions keys = JsonTokenReader.JsonOptions.of("fc", "sc", "sw", "t");
	public static final JsonTokenReader.JsonOptions firstKey = JsonTokenReader.JsonOptions.of("a");

}
